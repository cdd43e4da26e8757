/*
 * Drives the digits lesson and its test under Robolectric, using the shared Steps helpers to reset
 * the app, open screens, press answers and read or write the two level files. The lesson test
 * reads the shown digit from its "Цифра N" label, checks its word and its dots, and answers until
 * the test button unlocks. The test-screen tests read the digit from its word alone and answer
 * right until the next lesson opens. The third test writes both level files first, so each part
 * starts from a known level pair, and checks when an error demotes and when the levels stay as
 * they are.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The digits lesson (DigitActivity) and its test (Digit_testActivity). */
@RunWith(RobolectricTestRunner.class)
public class DigitTest {

    /**
     * The two level files the app reads and writes; each holds a two-character level such as "00"
     * or "01".
     */
    static final String LEARN = "learn_level.txt", TEST = "learn_test_level.txt";
    /**
     * Digit words indexed by value, so WORDS[d] is the word for d and indexOf maps a shown word
     * back to its digit.
     */
    static final String[] WORDS = {"Ноль", "Один", "Два", "Три", "Четыре", "Пять", "Шесть", "Семь", "Восемь", "Девять"};
    /**
     * The nine cells of the 3×3 dot grid, row by row; a cell not showing drawable i0 holds a dot,
     * so digit d leaves 9 − d cells at i0 (all nine for 0).
     */
    static final int[] GRID = {R.id.imageView11, R.id.imageView12, R.id.imageView13, R.id.imageView21,
            R.id.imageView22, R.id.imageView23, R.id.imageView31, R.id.imageView32, R.id.imageView33};

    @Test
    public void lessonShowsEachDigitAndUnlocksItsTestAfter50RightAnswers() throws Exception {
        Steps.firstLaunch();
        DigitActivity lesson = Steps.open(DigitActivity.class);
        View test = lesson.findViewById(R.id.btn_test);
        // The first digit is 0, so answering 3 is wrong: the face turns to the error picture and
        // the lesson stays on digit 0.
        Steps.answer(lesson, 3);
        assertEquals(R.drawable.android_error, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
        assertEquals("Цифра 0", Steps.text(lesson, R.id.textViewDigit2));
        // 49 right answers keep the test button disabled and the test level at "00"; the 50th,
        // below, enables it and writes "01".
        for (int i = 0; i < 49; i++) {
            int digit = digit(lesson);
            assertEquals(WORDS[digit], Steps.text(lesson, R.id.textViewDigit));
            assertEquals("dots for " + digit, digit, 9 - count(lesson, R.drawable.i0, GRID));
            Steps.answer(lesson, digit);
        }
        assertFalse(test.isEnabled());
        assertEquals("00", Steps.read(TEST));

        Steps.answer(lesson, digit(lesson));
        assertTrue(test.isEnabled());
        assertEquals("Завершено", Steps.text(lesson, R.id.textFinish));
        assertEquals("01", Steps.read(TEST));
        // Steps.started gives the simple class name of the screen the click started.
        test.performClick();
        assertEquals("Digit_testActivity", Steps.started(lesson));
    }

    @Test
    public void testIsPassedWith40RightAnswersAndLeadsOnToSums() throws Exception {
        Steps.firstLaunch();
        // The test screen opens at test level "01", the value the finished lesson leaves.
        Steps.write(TEST, "01");
        Digit_testActivity test = Steps.open(Digit_testActivity.class);
        View learn = test.findViewById(R.id.btn_learn), end = test.findViewById(R.id.btn_end);
        // 39 right answers keep the learn level at "00" and the end button hidden; the 40th writes
        // "01", shows the end button and enables the learn button.
        answerRight(test, 39);
        assertFalse(learn.isEnabled());
        assertEquals(View.INVISIBLE, end.getVisibility());
        assertEquals("00", Steps.read(LEARN));

        answerRight(test, 1);
        assertEquals("Осталось 0", Steps.text(test, R.id.textFinish));
        assertEquals("01", Steps.read(LEARN));
        assertEquals(View.VISIBLE, end.getVisibility());
        assertTrue(learn.isEnabled());
        // Both the learn and the end buttons lead on to Plus9Activity.
        learn.performClick();
        assertEquals("Plus9Activity", Steps.started(test));
        end.performClick();
        assertEquals("Plus9Activity", Steps.started(test));
    }

    @Test
    public void anErrorDemotesOnlyAtTheTestsOwnLevelAndNothingLowersAHigherOne() throws Exception {
        Steps.firstLaunch();
        levels("01", "01");
        Digit_testActivity test = Steps.open(Digit_testActivity.class);
        View error = test.findViewById(R.id.btn_error);
        // This answer of 7 is judged an error here: it shows the error button, sends both levels
        // from "01" back to "00", and the button leads back to the lesson.
        Steps.answer(test, 7);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("00/00", levels());
        error.performClick();
        assertEquals("DigitActivity", Steps.started(test));

        // Past this step, the lesson, an error and a pass all leave the levels as they are.
        levels("05", "05");
        DigitActivity lesson = Steps.open(DigitActivity.class);
        // 51 right answers pass the 50 that unlock the test, yet the level pair "05/05" stays
        // untouched.
        for (int i = 0; i < 51; i++) Steps.answer(lesson, digit(lesson));
        test = Steps.open(Digit_testActivity.class);
        Steps.answer(test, 7);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        answerRight(test, 40);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
        assertEquals("05/05", levels());
    }

    /** The lesson shows its digit as "Цифра N". */
    private static int digit(DigitActivity lesson) {
        // Strips the "Цифра " prefix and parses what remains, e.g. "Цифра 7" gives 7.
        return Integer.parseInt(Steps.text(lesson, R.id.textViewDigit2).replace("Цифра ", ""));
    }

    /** The test names its digit only in words. */
    private static void answerRight(Activity test, int times) {
        for (int i = 0; i < times; i++) {
            // Maps the shown word back to its value through WORDS and answers with that value.
            Steps.answer(test, Arrays.asList(WORDS).indexOf(Steps.text(test, R.id.textViewDigit)));
        }
    }

    /** learn_level.txt and learn_test_level.txt, as the app would have left them. */
    static void levels(String learn, String test) throws IOException {
        Steps.write(LEARN, learn);
        Steps.write(TEST, test);
    }

    /**
     * Both levels joined as "learn/test", e.g. "00/00", so one assertion checks the pair.
     */
    static String levels() throws IOException {
        return Steps.read(LEARN) + "/" + Steps.read(TEST);
    }

    /**
     * Counts the given cells whose drawable is the given resource; with no cells it returns 0.
     */
    static int count(Activity screen, int drawable, int... cells) {
        int n = 0;
        for (int cell : cells) {
            if (Steps.drawable(screen.findViewById(cell)) == drawable) n++;
        }
        return n;
    }
}
