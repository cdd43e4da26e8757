package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galrirex.brutus_cynicus.arithmetic_droid.Plus20Test.answer;
import static com.galrirex.brutus_cynicus.arithmetic_droid.Plus20Test.assertPictures;
import static com.galrirex.brutus_cynicus.arithmetic_droid.Plus20Test.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Differences within 20: the lesson Minus20Activity and its test Minus20_testActivity. */
@RunWith(RobolectricTestRunner.class)
public class Minus20Test {

    @Test
    public void lessonAsksDifferencesWithPicturesAndUnlocksTheTestAt06() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "05");
        Steps.write("learn_test_level.txt", "05");
        Minus20Activity lesson = Steps.open(Minus20Activity.class);
        TextView question = lesson.findViewById(R.id.result);
        assertEquals("10-1=", question.getText().toString());

        answer(lesson, 1);
        assertEquals(R.drawable.android_error, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
        assertEquals("10-1=10", question.getText().toString());
        key(lesson, "←").performClick();
        key(lesson, "←").performClick();

        for (int i = 1; i <= 31; i++) {
            assertFalse(lesson.findViewById(R.id.btn_test).isEnabled());
            answer(lesson, 0);
            assertEquals(R.drawable.android_ok, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
            String[] next = question.getText().toString().split("[-=]");
            int a = Integer.parseInt(next[0]), b = Integer.parseInt(next[1]);
            assertTrue(question.getText() + " within 20", a <= 20 && b >= 1 && a - b >= 1);
            assertPictures(lesson, "", a - b, R.drawable.then, R.drawable.one_little);
            assertPictures(lesson, "2", b, R.drawable.nten, R.drawable.none_little);
        }
        assertTrue(lesson.findViewById(R.id.btn_test).isEnabled());
        assertEquals("Завершено", ((TextView) lesson.findViewById(R.id.textFinish)).getText().toString());
        assertEquals("06", Steps.read("learn_test_level.txt"));
        lesson.findViewById(R.id.btn_test).performClick();
        assertEquals("Minus20_testActivity", Steps.started(lesson));
    }

    @Test
    public void testRunOfRightAnswersRaisesTheLearnLevelTo06() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "05");
        Steps.write("learn_test_level.txt", "06");
        Minus20_testActivity test = Steps.open(Minus20_testActivity.class);
        for (int i = 1; i <= 30; i++) {
            assertFalse(test.findViewById(R.id.btn_test).isEnabled());
            assertEquals("05", Steps.read("learn_level.txt"));
            answer(test, 0);
        }
        assertTrue(test.findViewById(R.id.btn_test).isEnabled());
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
        assertEquals("06", Steps.read("learn_level.txt"));
        test.findViewById(R.id.btn_test).performClick();
        assertEquals("TwoActivity", Steps.started(test));
    }

    @Test
    public void testErrorShowsBtnErrorAndDemotesOnlyAtLevel06() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "06");
        Steps.write("learn_test_level.txt", "06");
        Minus20_testActivity test = Steps.open(Minus20_testActivity.class);
        answer(test, 1);
        assertEquals(R.drawable.android_error, Steps.drawable(test.findViewById(R.id.imageViewAndroid)));
        assertEquals(" 9", ((TextView) test.findViewById(R.id.textViewDigitError)).getText().toString());
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        assertEquals("05", Steps.read("learn_level.txt"));
        assertEquals("05", Steps.read("learn_test_level.txt"));
        test.findViewById(R.id.btn_error).performClick();
        assertEquals("Minus20Activity", Steps.started(test));
    }

    @Test
    public void higherLevelsAreKeptByLessonPassAndFail() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "09");
        Steps.write("learn_test_level.txt", "09");
        Minus20Activity lesson = Steps.open(Minus20Activity.class);
        for (int i = 1; i <= 31; i++) answer(lesson, 0);
        assertTrue(lesson.findViewById(R.id.btn_test).isEnabled());
        assertEquals("09", Steps.read("learn_test_level.txt"));

        Minus20_testActivity test = Steps.open(Minus20_testActivity.class);
        for (int i = 1; i <= 30; i++) answer(test, 0);
        assertTrue(test.findViewById(R.id.btn_test).isEnabled());
        assertEquals("09", Steps.read("learn_level.txt"));
        answer(test, 1);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        assertEquals("09", Steps.read("learn_level.txt"));
        assertEquals("09", Steps.read("learn_test_level.txt"));
    }
}
