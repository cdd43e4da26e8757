package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sums within 20: the lesson Plus20Activity and its test Plus20_testActivity. */
@RunWith(RobolectricTestRunner.class)
public class Plus20Test {

    /** Types the answer to the shown "a+b=" (or "a-b="), plus delta, on the keypad and presses Enter. */
    static void answer(Activity screen, int delta) {
        Matcher m = Pattern.compile("(\\d+)([+-])(\\d+)=").matcher(((TextView) screen.findViewById(R.id.result)).getText());
        assertTrue(m.lookingAt());
        int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(3));
        int sum = (m.group(2).equals("+") ? a + b : a - b) + delta;
        for (char digit : String.valueOf(sum).toCharArray()) key(screen, String.valueOf(digit)).performClick();
        key(screen, "Ввод").performClick();
    }

    static View key(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View key(Activity screen, String label) {
        return key(screen.getWindow().getDecorView(), label);
    }

    /** The grid with the id suffix shows n: the ten picture in its middle tens cell, n % 10 dots. */
    static void assertPictures(Activity screen, String suffix, int n, int ten, int dot) {
        int dots = 0;
        for (int row = 1; row <= 3; row++) {
            for (int col = 2; col <= 4; col++) {
                if (Steps.drawable(cell(screen, "" + row + col + suffix)) == dot) dots++;
            }
        }
        assertEquals("dots of " + n, n % 10, dots);
        assertEquals("ten of " + n, n >= 10, Steps.drawable(cell(screen, "21" + suffix)) == ten);
    }

    private static View cell(Activity screen, String name) {
        return screen.findViewById(screen.getResources().getIdentifier("imageView" + name, "id", screen.getPackageName()));
    }

    @Test
    public void lessonAsksSumsWithPicturesAndUnlocksTheTestAt05() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "04");
        Steps.write("learn_test_level.txt", "04");
        Plus20Activity lesson = Steps.open(Plus20Activity.class);
        TextView question = lesson.findViewById(R.id.result);
        assertEquals("10+1=", question.getText().toString());

        answer(lesson, 1);
        assertEquals(R.drawable.android_error, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
        assertEquals("10+1=12", question.getText().toString());
        key(lesson, "←").performClick();
        key(lesson, "←").performClick();

        for (int i = 1; i <= 31; i++) {
            assertFalse(lesson.findViewById(R.id.btn_test).isEnabled());
            answer(lesson, 0);
            assertEquals(R.drawable.android_ok, Steps.drawable(lesson.findViewById(R.id.imageViewAndroid)));
            int[] next = answerShown(lesson);
            assertPictures(lesson, "", next[0], R.drawable.then, R.drawable.one_little);
            assertPictures(lesson, "2", next[1], R.drawable.then, R.drawable.one_little);
        }
        assertTrue(lesson.findViewById(R.id.btn_test).isEnabled());
        assertEquals("Завершено", ((TextView) lesson.findViewById(R.id.textFinish)).getText().toString());
        assertEquals("05", Steps.read("learn_test_level.txt"));
        lesson.findViewById(R.id.btn_test).performClick();
        assertEquals("Plus20_testActivity", Steps.started(lesson));
    }

    /** The addends of the question on screen, which after a right answer is the new one. */
    private static int[] answerShown(Activity screen) {
        Matcher m = Pattern.compile("(\\d+)\\+(\\d+)=$").matcher(((TextView) screen.findViewById(R.id.result)).getText());
        assertTrue(m.find());
        return new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
    }

    @Test
    public void testRunOfRightAnswersRaisesTheLearnLevelTo05() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "04");
        Steps.write("learn_test_level.txt", "05");
        Plus20_testActivity test = Steps.open(Plus20_testActivity.class);
        for (int i = 1; i <= 30; i++) {
            assertFalse(test.findViewById(R.id.btn_test).isEnabled());
            assertEquals("04", Steps.read("learn_level.txt"));
            answer(test, 0);
        }
        assertTrue(test.findViewById(R.id.btn_test).isEnabled());
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
        assertEquals("05", Steps.read("learn_level.txt"));
        test.findViewById(R.id.btn_test).performClick();
        assertEquals("Minus20Activity", Steps.started(test));
    }

    @Test
    public void testErrorShowsBtnErrorAndDemotesOnlyAtLevel05() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "05");
        Steps.write("learn_test_level.txt", "05");
        Plus20_testActivity test = Steps.open(Plus20_testActivity.class);
        answer(test, 1);
        assertEquals(R.drawable.android_error, Steps.drawable(test.findViewById(R.id.imageViewAndroid)));
        assertEquals(" 11", ((TextView) test.findViewById(R.id.textViewDigitError)).getText().toString());
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        assertEquals("04", Steps.read("learn_level.txt"));
        assertEquals("04", Steps.read("learn_test_level.txt"));
        test.findViewById(R.id.btn_error).performClick();
        assertEquals("Plus20Activity", Steps.started(test));
    }

    @Test
    public void higherLevelsAreKeptByLessonPassAndFail() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "09");
        Steps.write("learn_test_level.txt", "09");
        Plus20Activity lesson = Steps.open(Plus20Activity.class);
        for (int i = 1; i <= 31; i++) answer(lesson, 0);
        assertTrue(lesson.findViewById(R.id.btn_test).isEnabled());
        assertEquals("09", Steps.read("learn_test_level.txt"));

        Plus20_testActivity test = Steps.open(Plus20_testActivity.class);
        for (int i = 1; i <= 30; i++) answer(test, 0);
        assertTrue(test.findViewById(R.id.btn_test).isEnabled());
        assertEquals("09", Steps.read("learn_level.txt"));
        answer(test, 1);
        assertEquals(View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
        assertEquals("09", Steps.read("learn_level.txt"));
        assertEquals("09", Steps.read("learn_test_level.txt"));
    }
}
