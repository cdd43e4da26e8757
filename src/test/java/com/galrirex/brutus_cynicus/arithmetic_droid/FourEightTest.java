/*
 * Walks the 4× and 8× lessons from their first question to the unlocked test, pressing answer
 * buttons by their labels through Steps.press. lesson() sets both level files to the given
 * starting level, checks the first two questions and one wrong answer, then answers right until
 * the test button enables, and checks the test level written and the test screen started. The last
 * test starts each lesson with a test level above the one it would write and checks that level
 * stays.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lessons of the 4× and 8× tables, FourActivity and EightActivity. */
@RunWith(RobolectricTestRunner.class)
public class FourEightTest {

    /**
     * The drawable of the robot face that shows whether the last answer was right.
     */
    private static int face(Activity screen) {
        return Steps.drawable(screen.findViewById(R.id.imageViewAndroid));
    }

    /** Presses the answer button for the question k×n= on screen (plus extra n) and Enter. */
    private static void answer(Activity screen, int k, int extra) {
        // Reads n from the question "k×n=" by replacing the whole text with its digit, then
        // presses k × (n + extra): extra 0 is the right answer, 1 a wrong one, e.g. "4×3=" with
        // extra 1 presses 16.
        int n = Integer.parseInt(Steps.text(screen, R.id.vyrag).replaceAll("^" + k + "×(\\d)=$", "$1"));
        Steps.press(screen, String.valueOf(k * (n + extra)));
        Steps.press(screen, "Ввод");
    }

    /** From the first question to the finished lesson, at a test level below the lesson's own. */
    private static void lesson(Class<? extends Activity> screen, int k, String before, String two, String level, String test)
            throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", before);
        Steps.write("learn_test_level.txt", before);
        Activity lesson = Steps.open(screen);
        assertEquals(k + "×1=", Steps.text(lesson, R.id.vyrag));

        // The right answer to k×1 is k itself, which already shows the happy face before Enter.
        Steps.press(lesson, String.valueOf(k));
        assertEquals(R.drawable.android_ok, face(lesson));
        Steps.press(lesson, "Ввод");
        assertEquals(k + "×2=", Steps.text(lesson, R.id.vyrag));
        assertEquals(two, Steps.text(lesson, R.id.textViewDigit));
        assertEquals(k + "+" + k, Steps.text(lesson, R.id.textViewDigit3));
        assertEquals(R.drawable.android_normal, face(lesson));

        // k above the right answer is wrong: the face shows the error picture and the question
        // stays on k×2.
        answer(lesson, k, 1);
        assertEquals(R.drawable.android_error, face(lesson));
        assertEquals(k + "×2=", Steps.text(lesson, R.id.vyrag));

        // 44 right answers leave the test locked; the 45th (the one above and 44 more) unlocks it.
        for (int i = 2; i <= 45; i++) {
            assertFalse(lesson.findViewById(R.id.btn_test).isEnabled());
            answer(lesson, k, 0);
            assertEquals(R.drawable.android_normal, face(lesson));
        }
        assertEquals(k + "×1=", Steps.text(lesson, R.id.vyrag));
        assertTrue(lesson.findViewById(R.id.btn_test).isEnabled());
        assertEquals("Завершено", Steps.text(lesson, R.id.textFinish));
        assertEquals(level, Steps.read("learn_test_level.txt"));
        lesson.findViewById(R.id.btn_test).performClick();
        assertEquals(test, Steps.started(lesson));
    }

    @Test
    public void fourLessonAnswersAndUnlocksTheTestAt09() throws Exception {
        // Starting from level "08", the finished 4× lesson writes test level "09".
        lesson(FourActivity.class, 4, "08", "Четырежды два", "09", "Four_testActivity");
    }

    @Test
    public void eightLessonAnswersAndUnlocksTheTestAt13() throws Exception {
        // Starting from level "12", the finished 8× lesson writes test level "13".
        lesson(EightActivity.class, 8, "12", "Восемью два", "13", "Eight_testActivity");
    }

    @Test
    public void aHigherTestLevelIsKept() throws Exception {
        Steps.firstLaunch();
        // Test level "10" is already above the "09" the 4× lesson writes; later "14" is above the
        // 8× lesson's "13".
        Steps.write("learn_level.txt", "14");
        Steps.write("learn_test_level.txt", "10");
        Activity four = Steps.open(FourActivity.class);
        for (int i = 1; i <= 46; i++) answer(four, 4, 0);
        assertTrue(four.findViewById(R.id.btn_test).isEnabled());
        assertEquals("10", Steps.read("learn_test_level.txt"));

        Steps.write("learn_test_level.txt", "14");
        Activity eight = Steps.open(EightActivity.class);
        for (int i = 1; i <= 46; i++) answer(eight, 8, 0);
        assertTrue(eight.findViewById(R.id.btn_test).isEnabled());
        assertEquals("14", Steps.read("learn_test_level.txt"));
    }
}
