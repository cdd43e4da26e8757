/*
 * Robolectric tests for the numbers-to-100 lesson and its test screen, using the level files, grid
 * ids and helpers imported from DigitTest. levels(a, b) sets the two stored levels before a screen
 * opens, and levels() reads them back as "learn/test". The tests read the shown number back from
 * the tens grid (GRID, "then" pictures) and the units grid (UNITS, "one" pictures). They check
 * when each screen unlocks the next step, and that a wrong answer lowers the levels only at the
 * test's own step.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.GRID;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.LEARN;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.TEST;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.levels;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Numbers to 100: the lesson (Digit100Activity) and its test (Digit100_testActivity). */
@RunWith(RobolectricTestRunner.class)
public class Digit100Test {

    /**
     * The nine views of the units grid, one picture per unit.
     */
    static final int[] UNITS = {R.id.imageView112, R.id.imageView122, R.id.imageView132, R.id.imageView212,
            R.id.imageView222, R.id.imageView232, R.id.imageView312, R.id.imageView322, R.id.imageView332};

    @Test
    public void lessonShowsTensAndUnitsAndUnlocksItsTestAfter50RightAnswers() throws Exception {
        Steps.firstLaunch();
        levels("03", "03");
        Digit100Activity lesson = Steps.open(Digit100Activity.class);
        View test = lesson.findViewById(R.id.btn_test);
        // The lesson's first number is 10, so 5 is wrong and shows the error picture.
        Steps.answer(lesson, 5);
        assertEquals(R.drawable.android_error, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
        assertEquals("Число 10", Steps.text(lesson, R.id.textViewDigit2));
        Steps.press(lesson, "←");
        // At i == 49 only 49 right answers have been given, so the test is still locked; the 50th
        // unlocks it and raises TEST from "03" to "04".
        for (int i = 0; i < 50; i++) {
            if (i == 49) {
                assertFalse(test.isEnabled());
                assertEquals("03", Steps.read(TEST));
            }
            int number = number(lesson);
            // Tens are "then" pictures (at 100 they run on into the units grid), units are "one" pictures.
            assertEquals("grids for " + number, number, 10 * (count(lesson, R.drawable.then, GRID)
                    + count(lesson, R.drawable.then, UNITS)) + count(lesson, R.drawable.one, UNITS));
            Steps.answer(lesson, number);
        }
        assertTrue(test.isEnabled());
        assertEquals("Завершено", Steps.text(lesson, R.id.textFinish));
        assertEquals("04", Steps.read(TEST));
        test.performClick();
        assertEquals("Digit100_testActivity", Steps.started(lesson));
    }

    @Test
    public void testIsPassedWith40RightAnswersAndLeadsOnToSumsTo20() throws Exception {
        Steps.firstLaunch();
        levels("03", "04");
        Digit100_testActivity test = Steps.open(Digit100_testActivity.class);
        View learn = test.findViewById(R.id.btn_test), end = test.findViewById(R.id.btn_end);
        // 39 right answers fall one short, so the button stays disabled, the end button hidden and
        // LEARN at "03".
        answerRight(test, 39);
        assertFalse(learn.isEnabled());
        assertEquals(View.INVISIBLE, end.getVisibility());
        assertEquals("03", Steps.read(LEARN));

        // The 40th right answer passes the test and raises LEARN to "04".
        answerRight(test, 1);
        assertEquals("Осталось 0", Steps.text(test, R.id.textFinish));
        assertEquals("04", Steps.read(LEARN));
        assertEquals(View.VISIBLE, end.getVisibility());
        assertTrue(learn.isEnabled());
        // Both the learn and end buttons lead on to Plus20Activity.
        learn.performClick();
        assertEquals("Plus20Activity", Steps.started(test));
        end.performClick();
        assertEquals("Plus20Activity", Steps.started(test));
    }

    @Test
    public void anErrorDemotesOnlyAtTheTestsOwnLevelAndNothingLowersAHigherOne() throws Exception {
        Steps.firstLaunch();
        levels("04", "04");
        Digit100_testActivity test = Steps.open(Digit100_testActivity.class);
        View error = test.findViewById(R.id.btn_error);
        // A wrong answer at levels 04/04 shows the error button and lowers both levels to 03/03.
        Steps.answer(test, 5);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("03/03", levels());
        error.performClick();
        assertEquals("Digit100Activity", Steps.started(test));

        // Past this step, the lesson, an error and a pass all leave the levels as they are.
        levels("05", "05");
        Digit100Activity lesson = Steps.open(Digit100Activity.class);
        // 51 answers go past the 50 that unlock the test at level 03, yet the levels must stay at
        // 05.
        for (int i = 0; i < 51; i++) Steps.answer(lesson, number(lesson));
        test = Steps.open(Digit100_testActivity.class);
        Steps.answer(test, 5);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        Steps.press(test, "←");
        answerRight(test, 40);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
        // Neither the error nor the pass at level 05 changed either level.
        assertEquals("05/05", levels());
    }

    /** The lesson shows its number as "Число N". */
    private static int number(Digit100Activity lesson) {
        // "Число 10" gives 10.
        return Integer.parseInt(Steps.text(lesson, R.id.textViewDigit2).replace("Число ", ""));
    }

    /** The test shows its number only in words and in the tens and units grids. */
    private static void answerRight(Digit100_testActivity test, int times) {
        for (int i = 0; i < times; i++) {
            // Example: 6 "then" pictures in GRID and 4 "one" pictures in UNITS give 10 * 6 + 4 =
            // 64.
            Steps.answer(test, 10 * count(test, R.drawable.then, GRID) + count(test, R.drawable.one, UNITS));
        }
    }
}
