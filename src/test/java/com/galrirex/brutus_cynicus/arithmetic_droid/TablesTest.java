/*
 * Drives each of the six times-table lessons under Robolectric and checks the question text, its
 * word and its repeated-addition hint, the Android picture after wrong and right picks, and when
 * the test button unlocks. Both tests start from Steps.firstLaunch. For each lesson they then
 * write a level into learn_test_level.txt before opening the screen, so that level is the starting
 * point the screen is checked against. pickRight parses the shown question and presses its
 * product, and answerRight adds Enter. The call counts 10, 34 and 1 are chosen so that the 45th
 * right answer lands on the last call.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The times-table lessons ×2, ×3, ×5, ×6, ×7, ×9: one question after another, then the unlocked test. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /** Lesson, table, the word that starts each question, the level it earns, the test it opens. */
    private static final Object[][] LESSONS = {
            {TwoActivity.class, 2, "Дважды", "07", "Two_testActivity"},
            {threeActivity.class, 3, "Трижды", "08", "three_testActivity"},
            {FiveActivity.class, 5, "Пятью", "10", "Five_testActivity"},
            {SixActivity.class, 6, "Шестью", "11", "Six_testActivity"},
            {SevenActivity.class, 7, "Семью", "12", "Seven_testActivity"},
            {NineActivity.class, 9, "Девятью", "14", "Nine_testActivity"},
    };
    private static final String[] WORDS = {"один", "два", "три", "четыре", "пять", "шесть", "семь", "восемь", "девять"};

    /**
     * The unchecked cast is needed because LESSONS keeps mixed column types as Object; column 0 of
     * every row is an Activity class.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Object[] lesson) {
        return Steps.open((Class<? extends Activity>) lesson[0]);
    }

    /** Reads "N×k=" from the screen and picks N·k. */
    private static void pickRight(Activity lesson) {
        // Strips "=" and splits on "×", so "7×4=" gives ["7", "4"]. The key pressed is the one
        // labelled with the whole product, "28", not its digits one by one.
        String[] question = Steps.text(lesson, R.id.vyrag).replace("=", "").split("×");
        Steps.press(lesson, "" + Integer.parseInt(question[0]) * Integer.parseInt(question[1]));
    }

    /**
     * A pick alone only changes the picture; only Enter moves to the next question and counts the
     * answer, as the first test checks.
     */
    private static void answerRight(Activity lesson, int times) {
        for (int i = 0; i < times; i++) {
            pickRight(lesson);
            Steps.press(lesson, "Ввод");
        }
    }

    @Test
    public void eachLessonAsksItsTableAndAfter45RightAnswersUnlocksItsTest() throws Exception {
        Steps.firstLaunch();
        for (Object[] lesson : LESSONS) {
            int n = (Integer) lesson[1];
            String level = (String) lesson[3];
            String name = ((Class<?>) lesson[0]).getSimpleName() + ": ";
            // The stored level is one below the lesson's own and zero-padded to two digits. For
            // "07" this writes "06", so the lesson opens with its test still locked.
            String before = String.format("%02d", Integer.parseInt(level) - 1);
            Steps.write("learn_test_level.txt", before);
            Activity screen = open(lesson);
            View test = screen.findViewById(R.id.btn_test);
            assertFalse(name + "test locked", test.isEnabled());

            // A wrong pick shows nothing until Enter, which shows the error and keeps the question.
            Steps.press(screen, "" + n * 2);
            assertEquals(R.drawable.android_normal, Steps.drawable(screen.findViewById(R.id.imageViewAndroid)));
            Steps.press(screen, "Ввод");
            assertEquals(name, R.drawable.android_error, Steps.drawable(screen.findViewById(R.id.imageViewAndroid)));
            assertEquals(name, n + "×1=", Steps.text(screen, R.id.vyrag));

            // Every question of the table, in order, with its word and hint; then it starts over.
            for (int k = 1; k <= 10; k++) {
                // Maps k = 1..9 to q = 1..9 and k = 10 back to 1, (10 − 1) % 9 + 1 = 1, which
                // checks that the table wraps after nine questions.
                int q = (k - 1) % 9 + 1;
                assertEquals(name, n + "×" + q + "=", Steps.text(screen, R.id.vyrag));
                assertEquals(name, lesson[2] + " " + WORDS[q - 1], Steps.text(screen, R.id.textViewDigit));
                // The hint is n repeated q times: n = 3 and q = 4 give "3+3+3+3".
                assertEquals(name, String.join("+", Collections.nCopies(q, "" + n)),
                        Steps.text(screen, R.id.textViewDigit3));
                pickRight(screen);
                assertEquals(name, R.drawable.android_ok, Steps.drawable(screen.findViewById(R.id.imageViewAndroid)));
                Steps.press(screen, "Ввод");
                assertEquals(name, R.drawable.android_normal, Steps.drawable(screen.findViewById(R.id.imageViewAndroid)));
            }

            // The 45th right answer ends the run.
            answerRight(screen, 34);
            assertFalse(name + "locked after 44", test.isEnabled());
            assertEquals(name, before, Steps.read("learn_test_level.txt"));
            answerRight(screen, 1);
            assertTrue(name + "unlocked after 45", test.isEnabled());
            assertEquals(name, "Завершено", Steps.text(screen, R.id.textFinish));
            assertEquals(name, level, Steps.read("learn_test_level.txt"));

            // The unlocked test button must start the row's test activity and finish the lesson.
            test.performClick();
            assertEquals(name, lesson[4], Steps.started(screen));
            assertTrue(name, screen.isFinishing());
        }
    }

    @Test
    public void levelIsNeverLoweredHintHidesWithHelpOffAndEnterNeedsAPick() throws Exception {
        Steps.firstLaunch();
        // Writing "0" here is what leaves textViewDigit3 empty for every lesson in this test.
        Steps.write("HelpActiv.txt", "0");
        for (Object[] lesson : LESSONS) {
            int n = (Integer) lesson[1];
            String name = ((Class<?>) lesson[0]).getSimpleName() + ": ";
            // 14 is the highest level in LESSONS (the ×9 row), so finishing any lesson must leave
            // it as it is.
            Steps.write("learn_test_level.txt", "14");
            Activity screen = open(lesson);

            // Enter with nothing picked, or after Back, does nothing.
            Steps.press(screen, "Ввод");
            // Back clears the right pick, so the following Enter has nothing to check and the
            // question stays n×1 with the normal picture.
            pickRight(screen);
            Steps.press(screen, "←");
            Steps.press(screen, "Ввод");
            assertEquals(name, n + "×1=", Steps.text(screen, R.id.vyrag));
            assertEquals(name, R.drawable.android_normal, Steps.drawable(screen.findViewById(R.id.imageViewAndroid)));

            answerRight(screen, 1);
            assertEquals(name, n + "×2=", Steps.text(screen, R.id.vyrag));
            assertEquals(name + "hint hidden", "", Steps.text(screen, R.id.textViewDigit3));

            // One right answer is already counted, so 45 more go past the unlock point; the button
            // stays enabled and the file keeps 14.
            answerRight(screen, 45);
            assertTrue(name, screen.findViewById(R.id.btn_test).isEnabled());
            assertEquals(name + "level kept", "14", Steps.read("learn_test_level.txt"));
        }
    }
}
