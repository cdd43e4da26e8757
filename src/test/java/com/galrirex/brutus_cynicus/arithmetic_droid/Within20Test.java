/*
 * Runs the within-20 lesson and test screens twice, once for sums and once for differences, with a
 * row of screens() bound to the @Parameter fields before each test. Each test first seeds the two
 * stored levels through DigitTest.levels and then opens a screen. It answers through answer(),
 * which reads the question from R.id.result and types the result plus a delta, so delta 0 is right
 * and 1 is wrong. The lesson test also checks the two-digit input limit and the two picture grids,
 * which assertPictures finds by building view ids from names. The remaining tests check when the
 * learn and test levels rise, fall or stay put.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameter;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.LEARN;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.TEST;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.levels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sums and differences within 20: the lessons Plus20Activity and Minus20Activity and their tests
 * Plus20_testActivity and Minus20_testActivity, which take the same path with their own sign, level, pictures and
 * next screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class Within20Test {

    /**
     * Each pair's questions and sign, lesson and test, the levels before and after them, the test's next lesson, and
     * the ten and dot pictures of its second term (crossed out where it is taken away).
     */
    @Parameters(name = "{0}")
    public static Object[][] screens() {
        // Row values map to @Parameter indexes 0 to 8 in order. Sums move the level from 04 to 05
        // and lead on to Minus20Activity; differences move it from 05 to 06 and lead on to
        // TwoActivity.
        return new Object[][] {
                {"sums", '+', Plus20Activity.class, Plus20_testActivity.class, "04", "05", "Minus20Activity",
                        R.drawable.then, R.drawable.one_little},
                {"differences", '-', Minus20Activity.class, Minus20_testActivity.class, "05", "06", "TwoActivity",
                        R.drawable.nten, R.drawable.none_little},
        };
    }

    @Parameter(0) public String questions;
    @Parameter(1) public char sign;
    @Parameter(2) public Class<? extends Activity> lessonScreen;
    @Parameter(3) public Class<? extends Activity> testScreen;
    @Parameter(4) public String before;
    @Parameter(5) public String level;
    @Parameter(6) public String next;
    /**
     * ten and dot are expected only in the second grid; the first grid is always checked against
     * then and one_little.
     */
    @Parameter(7) public int ten;
    @Parameter(8) public int dot;

    @Test
    public void lessonAsksItsQuestionsWithPicturesAndUnlocksItsTestAfter30RightAnswers() throws Exception {
        Steps.firstLaunch();
        levels(before, before);
        Activity lesson = Steps.open(lessonScreen);
        // Both lessons open on "10+1=" or "10-1=", so the first answers can be checked with fixed
        // numbers.
        String first = "10" + sign + "1=";
        assertEquals(first, Steps.text(lesson, R.id.result));

        answer(lesson, 1);
        assertEquals(R.drawable.android_error, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
        // After a wrong answer the typed digits stay after the "=": 11 + 1 = 12 for sums and 9 + 1
        // = 10 for differences.
        assertEquals(first + (sign == '+' ? 12 : 10), Steps.text(lesson, R.id.result));
        // Two Back presses remove both typed digits before the length check.
        Steps.press(lesson, "←");
        Steps.press(lesson, "←");
        // An answer has two digits at most: a third key is not taken.
        for (String key : new String[]{"1", "0", "0"}) Steps.press(lesson, key);
        assertEquals(first + 10, Steps.text(lesson, R.id.result));
        Steps.press(lesson, "←");
        Steps.press(lesson, "←");

        // Only wrong answers came before this loop, so the button is locked at the top of each
        // pass and the 30th right answer is the one that unlocks it.
        for (int i = 1; i <= 30; i++) {
            assertFalse(lesson.findViewById(R.id.btn_test).isEnabled());
            answer(lesson, 0);
            assertEquals(R.drawable.android_ok, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
            // The next question: the first grid shows the first term (of a difference, what is left), the second
            // grid the second term.
            String question = Steps.text(lesson, R.id.result);
            // Pattern.quote keeps "+" literal, so this pattern matches only the screen's own sign.
            Matcher m = Pattern.compile("(\\d+)" + Pattern.quote("" + sign) + "(\\d+)=").matcher(question);
            assertTrue(question, m.matches());
            int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2));
            // For differences a is the number taken from. It must be at most 20, b at least 1, and
            // the result a − b at least 1.
            if (sign == '-') assertTrue(question + " within 20", a <= 20 && b >= 1 && a - b >= 1);
            // The first grid shows a for sums and a − b for differences. For "14-5=" it shows 9
            // dots and no ten, and the second grid shows 5 crossed-out dots.
            assertPictures(lesson, "", sign == '+' ? a : a - b, R.drawable.then, R.drawable.one_little);
            assertPictures(lesson, "2", b, ten, dot);
        }
        assertTrue(lesson.findViewById(R.id.btn_test).isEnabled());
        assertEquals("Завершено", Steps.text(lesson, R.id.textFinish));
        // Passing the lesson raises the test level from before to level.
        assertEquals(level, Steps.read(TEST));
        lesson.findViewById(R.id.btn_test).performClick();
        assertEquals(testScreen.getSimpleName(), Steps.started(lesson));
    }

    @Test
    public void testRunOfRightAnswersRaisesTheLearnLevelToItsOwn() throws Exception {
        Steps.firstLaunch();
        // The learn level sits one step below the test's. It must stay at before after each of the
        // first 29 right answers, and the 30th raises it.
        levels(before, level);
        Activity test = Steps.open(testScreen);
        for (int i = 1; i <= 30; i++) {
            assertFalse(test.findViewById(R.id.btn_test).isEnabled());
            assertEquals(before, Steps.read(LEARN));
            answer(test, 0);
        }
        assertTrue(test.findViewById(R.id.btn_test).isEnabled());
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
        assertEquals(level, Steps.read(LEARN));
        test.findViewById(R.id.btn_test).performClick();
        assertEquals(next, Steps.started(test));
    }

    @Test
    public void testErrorShowsBtnErrorAndDemotesOnlyAtItsOwnLevel() throws Exception {
        Steps.firstLaunch();
        levels(level, level);
        Activity test = Steps.open(testScreen);
        answer(test, 1);
        assertEquals(R.drawable.android_error, Steps.drawable(test.findViewById(R.id.imageViewAndroid)));
        // The error view shows the right answer with a leading space, not the typed one. For sums
        // 12 is typed and " 11" shown; for differences 10 is typed and " 9" shown.
        assertEquals(sign == '+' ? " 11" : " 9", Steps.text(test, R.id.textViewDigitError));
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        // An error while both levels stand at the test's own level drops both to before.
        assertEquals(before + "/" + before, levels());
        test.findViewById(R.id.btn_error).performClick();
        assertEquals(lessonScreen.getSimpleName(), Steps.started(test));
    }

    @Test
    public void higherLevelsAreKeptByLessonPassAndFail() throws Exception {
        Steps.firstLaunch();
        // "09" is above both rows' levels, so a lesson pass, a test pass and a test error must all
        // leave it unchanged.
        levels("09", "09");
        Activity lesson = Steps.open(lessonScreen);
        // 31 right answers go one past the 30 that unlock the lesson's test.
        for (int i = 1; i <= 31; i++) answer(lesson, 0);
        assertTrue(lesson.findViewById(R.id.btn_test).isEnabled());
        assertEquals("09", Steps.read(TEST));

        Activity test = Steps.open(testScreen);
        for (int i = 1; i <= 30; i++) answer(test, 0);
        assertTrue(test.findViewById(R.id.btn_test).isEnabled());
        assertEquals("09", Steps.read(LEARN));
        answer(test, 1);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        assertEquals("09/09", levels());
    }

    /** Types the answer to the shown "a+b=" (or "a-b="), plus delta, on the keypad and presses Enter. */
    private static void answer(Activity screen, int delta) {
        // The sign is captured, so one helper serves both rows. lookingAt needs a match only from
        // the start of the text, so digits already typed after "=" do not stop it.
        Matcher m = Pattern.compile("(\\d+)([+-])(\\d+)=").matcher(Steps.text(screen, R.id.result));
        assertTrue(m.lookingAt());
        int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(3));
        // delta 0 types the right result; delta 1 types one more, a wrong answer for both signs.
        Steps.answer(screen, (m.group(2).equals("+") ? a + b : a - b) + delta);
    }

    /** The grid with the id suffix shows n: the ten picture in its middle tens cell, n % 10 dots. */
    private static void assertPictures(Activity screen, String suffix, int n, int ten, int dot) {
        // Counts dot pictures over rows 1 to 3 and columns 2 to 4, nine cells, enough for n % 10
        // up to 9.
        int dots = 0;
        for (int row = 1; row <= 3; row++) {
            for (int col = 2; col <= 4; col++) {
                if (Steps.drawable(cell(screen, "" + row + col + suffix)) == dot) dots++;
            }
        }
        assertEquals("dots of " + n, n % 10, dots);
        // Cell 21 must hold the ten picture exactly when n ≥ 10: 13 gives the ten and 3 dots,
        // while 7 gives no ten and 7 dots.
        assertEquals("ten of " + n, n >= 10, Steps.drawable(cell(screen, "21" + suffix)) == ten);
    }

    private static View cell(Activity screen, String name) {
        // The id is looked up by name at run time because the cell name is built from row, column
        // and suffix, such as imageView23 or imageView232.
        return screen.findViewById(screen.getResources().getIdentifier("imageView" + name, "id", screen.getPackageName()));
    }
}
