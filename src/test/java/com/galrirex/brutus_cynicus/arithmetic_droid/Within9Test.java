/*
 * Runs the within-9 lesson and test screens for sums and for differences, with a row of screens()
 * bound to the @Parameter fields. Each test seeds the two stored levels through DigitTest.levels
 * and opens a screen. It then gives right answers through answerRight, which reads the question
 * from R.id.textViewDigit2, or a fixed wrong one through Steps.answer. The tests check that 50
 * right answers unlock a lesson's test and 40 pass a test. They also check that a test error
 * lowers the levels only when both stand at the test's own level.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameter;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.LEARN;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.TEST;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.levels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sums and differences within 9: the lessons Plus9Activity and Minus9Activity and their tests
 * Plus9_testActivity and Minus9_testActivity, which take the same path with their own sign, level and next screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class Within9Test {

    /** Each pair's questions and sign, lesson and test, the levels before and after them, the test's next lesson. */
    @Parameters(name = "{0}")
    public static Object[][] screens() {
        return new Object[][] {
                {"sums", '+', Plus9Activity.class, Plus9_testActivity.class, "01", "02", "Minus9Activity"},
                {"differences", '-', Minus9Activity.class, Minus9_testActivity.class, "02", "03", "Digit100Activity"},
        };
    }

    @Parameter(0) public String questions;
    @Parameter(1) public char sign;
    @Parameter(2) public Class<? extends Activity> lessonScreen;
    @Parameter(3) public Class<? extends Activity> testScreen;
    @Parameter(4) public String before;
    @Parameter(5) public String level;
    @Parameter(6) public String next;

    @Test
    public void lessonAsksItsQuestionsAndUnlocksItsTestAfter50RightAnswers() throws Exception {
        Steps.firstLaunch();
        levels(before, before);
        Activity lesson = Steps.open(lessonScreen);
        View test = lesson.findViewById(R.id.btn_test);
        Steps.answer(lesson, 4);
        assertEquals(R.drawable.android_error, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
        assertEquals(" 0", Steps.text(lesson, R.id.textViewDigitError));
        // The wrong answer is not counted: 49 right answers after it still leave the test locked,
        // and one more unlocks it at 50.
        answerRight(lesson, 49);
        assertFalse(test.isEnabled());
        assertEquals(before, Steps.read(TEST));

        answerRight(lesson, 1);
        assertTrue(test.isEnabled());
        assertEquals("Завершено", Steps.text(lesson, R.id.textFinish));
        assertEquals(level, Steps.read(TEST));
        test.performClick();
        assertEquals(testScreen.getSimpleName(), Steps.started(lesson));
    }

    @Test
    public void testIsPassedWith40RightAnswersAndLeadsOnToTheNextLesson() throws Exception {
        Steps.firstLaunch();
        levels(before, level);
        Activity test = Steps.open(testScreen);
        View learn = test.findViewById(R.id.btn_test), end = test.findViewById(R.id.btn_end);
        // After 39 right answers btn_test must still be disabled, btn_end invisible and the learn
        // level at before.
        answerRight(test, 39);
        assertFalse(learn.isEnabled());
        assertEquals(View.INVISIBLE, end.getVisibility());
        assertEquals(before, Steps.read(LEARN));

        answerRight(test, 1);
        // The 40th right answer brings the counter to "Осталось 0" and raises the learn level.
        assertEquals("Осталось 0", Steps.text(test, R.id.textFinish));
        assertEquals(level, Steps.read(LEARN));
        assertEquals(View.VISIBLE, end.getVisibility());
        assertTrue(learn.isEnabled());
        // btn_test and btn_end both lead on to the same next lesson.
        learn.performClick();
        assertEquals(next, Steps.started(test));
        end.performClick();
        assertEquals(next, Steps.started(test));
    }

    @Test
    public void anErrorDemotesOnlyAtTheTestsOwnLevelAndNothingLowersAHigherOne() throws Exception {
        Steps.firstLaunch();
        levels(level, level);
        Activity test = Steps.open(testScreen);
        View error = test.findViewById(R.id.btn_error);
        // A typed 6 is checked here as a wrong answer, which shows btn_error.
        Steps.answer(test, 6);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(before + "/" + before, levels());
        // Passing the rest of the test after that error earns the level back.
        answerRight(test, 40);
        assertEquals(level, Steps.read(LEARN));
        error.performClick();
        assertEquals(lessonScreen.getSimpleName(), Steps.started(test));

        // Past this step, the lesson, an error and a pass all leave the levels as they are.
        levels("05", "05");
        // 51 right answers carry the lesson one past the 50 that unlock its test.
        answerRight(Steps.open(lessonScreen), 51);
        test = Steps.open(testScreen);
        Steps.answer(test, 6);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        answerRight(test, 40);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
        assertEquals("05/05", levels());
    }

    /** Both screens show the question as "a+b=" (or "a-b="), with the screen's own sign. */
    private void answerRight(Activity screen, int times) {
        for (int i = 0; i < times; i++) {
            // Splits on the sign and "=", so "3+4=" gives ["3", "4"]. Inside the character class
            // "+" and "-" are taken literally.
            String[] terms = Steps.text(screen, R.id.textViewDigit2).split("[" + sign + "=]");
            int a = Integer.parseInt(terms[0]), b = Integer.parseInt(terms[1]);
            Steps.answer(screen, sign == '+' ? a + b : a - b);
        }
    }
}
