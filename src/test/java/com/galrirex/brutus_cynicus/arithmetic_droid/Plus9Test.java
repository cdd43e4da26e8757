package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.LEARN;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.TEST;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.levels;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.answer;
import static com.galrirex.brutus_cynicus.arithmetic_droid.DigitTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sums within 9: the lesson (Plus9Activity) and its test (Plus9_testActivity). */
@RunWith(RobolectricTestRunner.class)
public class Plus9Test {

    @Test
    public void lessonAsksSumsAndUnlocksItsTestAfter51RightAnswers() throws Exception {
        Steps.firstLaunch();
        levels("01", "01");
        Plus9Activity lesson = Steps.open(Plus9Activity.class);
        View test = lesson.findViewById(R.id.btn_test);
        answer(lesson, 4);
        assertEquals(R.drawable.android_error, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
        assertEquals(" 0", text(lesson, R.id.textViewDigitError));
        answerRight(lesson, 50);
        assertFalse(test.isEnabled());
        assertEquals("01", Steps.read(TEST));

        answerRight(lesson, 1);
        assertTrue(test.isEnabled());
        assertEquals("Завершено", text(lesson, R.id.textFinish));
        assertEquals("02", Steps.read(TEST));
        test.performClick();
        assertEquals("Plus9_testActivity", Steps.started(lesson));
    }

    @Test
    public void testIsPassedWith40RightAnswersAndLeadsOnToDifferences() throws Exception {
        Steps.firstLaunch();
        levels("01", "02");
        Plus9_testActivity test = Steps.open(Plus9_testActivity.class);
        View learn = test.findViewById(R.id.btn_test), end = test.findViewById(R.id.btn_end);
        answerRight(test, 39);
        assertFalse(learn.isEnabled());
        assertEquals(View.INVISIBLE, end.getVisibility());
        assertEquals("01", Steps.read(LEARN));

        answerRight(test, 1);
        assertEquals("Осталось 0", text(test, R.id.textFinish));
        assertEquals("02", Steps.read(LEARN));
        assertEquals(View.VISIBLE, end.getVisibility());
        assertTrue(learn.isEnabled());
        learn.performClick();
        assertEquals("Minus9Activity", Steps.started(test));
        end.performClick();
        assertEquals("Minus9Activity", Steps.started(test));
    }

    @Test
    public void anErrorDemotesOnlyAtTheTestsOwnLevelAndNothingLowersAHigherOne() throws Exception {
        Steps.firstLaunch();
        levels("02", "02");
        Plus9_testActivity test = Steps.open(Plus9_testActivity.class);
        View error = test.findViewById(R.id.btn_error);
        answer(test, 6);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("01/01", levels());
        error.performClick();
        assertEquals("Plus9Activity", Steps.started(test));

        // Past this step, the lesson, an error and a pass all leave the levels as they are.
        levels("05", "05");
        Plus9Activity lesson = Steps.open(Plus9Activity.class);
        answerRight(lesson, 51);
        test = Steps.open(Plus9_testActivity.class);
        answer(test, 6);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        answerRight(test, 40);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
        assertEquals("05/05", levels());
    }

    /** Both screens show the sum as "a+b=". */
    private static void answerRight(Activity screen, int times) {
        for (int i = 0; i < times; i++) {
            String[] terms = text(screen, R.id.textViewDigit2).split("[+=]");
            answer(screen, Integer.parseInt(terms[0]) + Integer.parseInt(terms[1]));
        }
    }
}
