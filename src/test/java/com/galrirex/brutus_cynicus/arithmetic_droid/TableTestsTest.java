/*
 * Runs the same scenarios over the eight times-table test screens, each described by one Table
 * row. start writes both level files and opens a screen, and question reads the shown expression,
 * checks its two hints and returns the multiplier. Steps.answer types a reply, so a right answer
 * is t.n times the value that question returns. pass answers all 45 questions right, and the tests
 * then check the two level files, the error count and the screens the end buttons open.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The times-table tests ×2 … ×9 (Two_testActivity … Nine_testActivity), which share one code path. */
@RunWith(RobolectricTestRunner.class)
public class TableTestsTest {

    /** One test screen: its table, its level, its spoken word, its lesson and the screens its end buttons open. */
    private static final class Table {
        final Class<? extends Activity> screen;
        /**
         * The multiplicand every question must show, checked in question.
         */
        final int n;
        /**
         * The level both files hold after a pass, and the level that eleven errors lower by one
         * when the learn level equals it.
         */
        final int level;
        /**
         * The first word of the spoken hint; question expects it followed by NUMBERS[k].
         */
        final String word;
        /**
         * The screen that btn_error opens after a failed test.
         */
        final String lesson;
        final String next;
        /**
         * The screen that btn_end opens after a pass; only the ×9 row sends it to MainActivity.
         */
        final String end;

        Table(Class<? extends Activity> screen, int n, int level, String word, String lesson, String next, String end) {
            this.screen = screen;
            this.n = n;
            this.level = level;
            this.word = word;
            this.lesson = lesson;
            this.next = next;
            this.end = end;
        }
    }

    /**
     * Rows run from ×2 to ×9 with levels 7 to 14, so each level is n + 5 and the ×9 row reaches
     * the top level, 14.
     */
    private static final Table[] TABLES = {
            new Table(Two_testActivity.class, 2, 7, "Дважды", "TwoActivity", "threeActivity", "threeActivity"),
            new Table(three_testActivity.class, 3, 8, "Трижды", "threeActivity", "FourActivity", "FourActivity"),
            new Table(Four_testActivity.class, 4, 9, "Четырежды", "FourActivity", "FiveActivity", "FiveActivity"),
            new Table(Five_testActivity.class, 5, 10, "Пятью", "FiveActivity", "SixActivity", "SixActivity"),
            new Table(Six_testActivity.class, 6, 11, "Шестью", "SixActivity", "SevenActivity", "SevenActivity"),
            new Table(Seven_testActivity.class, 7, 12, "Семью", "SevenActivity", "EightActivity", "EightActivity"),
            new Table(Eight_testActivity.class, 8, 13, "Восемью", "EightActivity", "NineActivity", "NineActivity"),
            new Table(Nine_testActivity.class, 9, 14, "Девятью", "NineActivity", "ExamActivity", "MainActivity"),
    };

    /**
     * Indexed by the multiplier k, so NUMBERS[3] is the word expected after t.word for a question
     * n×3.
     */
    private static final String[] NUMBERS = {"", "один", "два", "три", "четыре", "пять", "шесть", "семь", "восемь", "девять"};

    @Test
    public void eachTestAsksItsTableAndPassingRaisesTheLearnLevel() throws Exception {
        Steps.firstLaunch();
        for (Table t : TABLES) {
            // The learn level is one below the table's and the test level equals it; the first
            // question must be n×1, and btn_test stays off until a pass.
            Activity test = start(t, t.level - 1, t.level);
            assertEquals(t.n + "×1=", Steps.text(test, R.id.vyrag));
            assertFalse(test.findViewById(R.id.btn_test).isEnabled());
            // Typing 9 then ← must leave the entry empty, or the first answer in pass would carry
            // the 9 and be wrong.
            Steps.press(test, "9");
            Steps.press(test, "←");

            pass(test, t);

            String name = t.screen.getSimpleName();
            // The last question stays; answering it again leaves the count at 0.
            Steps.answer(test, t.n * question(test, t));
            assertEquals(name, "Вопросов 0", Steps.text(test, R.id.textFinish));
            // For ×2 the files start at "06" and "07", and a pass leaves both at "07".
            assertEquals(name, two(t.level), Steps.read("learn_level.txt"));
            assertEquals(name, two(t.level), Steps.read("learn_test_level.txt"));
            assertTrue(name, test.findViewById(R.id.btn_test).isEnabled());
            assertEquals(name, View.VISIBLE, test.findViewById(R.id.btn_end).getVisibility());
            assertEquals(name, View.INVISIBLE, test.findViewById(R.id.btn_error).getVisibility());
            // Steps.started takes the next started intent, so each click is checked right after
            // it.
            test.findViewById(R.id.btn_test).performClick();
            assertEquals(name, t.next, Steps.started(test));
            test.findViewById(R.id.btn_end).performClick();
            assertEquals(name, t.end, Steps.started(test));
        }
    }

    @Test
    public void passingNeverLowersAHigherLearnLevel() throws Exception {
        Steps.firstLaunch();
        for (Table t : TABLES) {
            pass(start(t, 14, 14), t);
            assertEquals(t.screen.getSimpleName(), "14", Steps.read("learn_level.txt"));
        }
    }

    @Test
    public void wrongAnswersCountDownAndTheEleventhDemotesTheTestsOwnLevel() throws Exception {
        Steps.firstLaunch();
        for (Table t : TABLES) {
            String name = t.screen.getSimpleName();
            Activity test = start(t, t.level, t.level);
            // Enter with nothing typed is not counted, so the error count stays at 10.
            Steps.press(test, "Ввод");
            assertEquals(name, "Ошибок 10", Steps.text(test, R.id.textErrors));

            for (int errors = 1; errors <= 11; errors++) {
                // product + 1 is always wrong; the screen then shows the right product after a
                // space, and the count falls from 9 to -1 by the eleventh error.
                int product = t.n * question(test, t);
                Steps.answer(test, product + 1);
                assertEquals(name, R.drawable.android_error, Steps.drawable(test.findViewById(R.id.imageViewAndroid)));
                assertEquals(name, "Ошибок " + (10 - errors), Steps.text(test, R.id.textErrors));
                assertEquals(name, " " + product, Steps.text(test, R.id.textViewDigitError));
                // Only the eleventh error changes the files: both drop to level - 1, for ×2 from
                // "07" to "06", and btn_error becomes visible.
                String level = two(errors < 11 ? t.level : t.level - 1);
                assertEquals(name + " after " + errors, level, Steps.read("learn_level.txt"));
                assertEquals(name + " after " + errors, level, Steps.read("learn_test_level.txt"));
                assertEquals(name + " after " + errors, errors < 11 ? View.INVISIBLE : View.VISIBLE,
                        test.findViewById(R.id.btn_error).getVisibility());
            }
            // Passing the rest of the test after that earns the learn level back.
            while (!"Вопросов 0".equals(Steps.text(test, R.id.textFinish)))
                Steps.answer(test, t.n * question(test, t));
            assertEquals(name, two(t.level), Steps.read("learn_level.txt"));
            test.findViewById(R.id.btn_error).performClick();
            assertEquals(name, t.lesson, Steps.started(test));
        }
    }

    @Test
    public void failingKeepsBothLevelsWhereTheLearnLevelIsNotTheTestsOwn() throws Exception {
        Steps.firstLaunch();
        for (Table t : TABLES) {
            // Uses learn levels one below the table's and 14, and the skip drops 14 for ×9, whose
            // own level is 14. The test level is the higher of the two, so ×2 at 6 gives "07" and
            // at 14 gives "14".
            for (int learn : new int[]{t.level - 1, 14}) {
                if (learn == t.level) continue;
                String name = t.screen.getSimpleName() + " at " + learn;
                Activity test = start(t, learn, Math.max(learn, t.level));
                for (int i = 0; i < 11; i++) Steps.answer(test, t.n * question(test, t) + 1);
                assertEquals(name, View.VISIBLE, test.findViewById(R.id.btn_error).getVisibility());
                // After eleven errors neither file moves, because the learn level is not the
                // table's own.
                assertEquals(name, two(learn), Steps.read("learn_level.txt"));
                assertEquals(name, two(Math.max(learn, t.level)), Steps.read("learn_test_level.txt"));
            }
        }
    }

    private static Activity start(Table t, int learn, int test) throws IOException {
        Steps.write("learn_level.txt", two(learn));
        Steps.write("learn_test_level.txt", two(test));
        return Steps.open(t.screen);
    }

    /** Answers every question right, checking each one and the count of questions left. */
    private static void pass(Activity test, Table t) {
        // There are 45 questions: left counts from 44 down to 0, and each right answer must show
        // the ok image and that count.
        for (int left = 44; left >= 0; left--) {
            Steps.answer(test, t.n * question(test, t));
            assertEquals(R.drawable.android_ok, Steps.drawable(test.findViewById(R.id.imageViewAndroid)));
            assertEquals("Вопросов " + left, Steps.text(test, R.id.textFinish));
        }
    }

    /** Reads "N×k=" from the screen, checks its words and its hint, and returns k. */
    private static int question(Activity test, Table t) {
        // Both numbers must be single digits, so a two-digit multiplier would fail the match.
        Matcher m = Pattern.compile("(\\d)×(\\d)=").matcher(Steps.text(test, R.id.vyrag));
        assertTrue(Steps.text(test, R.id.vyrag), m.matches());
        int k = Integer.parseInt(m.group(2));
        assertEquals(t.n, Integer.parseInt(m.group(1)));
        assertEquals(t.word + " " + NUMBERS[k], Steps.text(test, R.id.textViewDigit));
        // The sum hint repeats n k times joined by "+"; for n = 3 and k = 4 it is "3+3+3+3".
        assertEquals(String.join("+", Collections.nCopies(k, "" + t.n)),
                Steps.text(test, R.id.textViewDigit3));
        return k;
    }

    /**
     * Zero-pads to two digits as the level files hold them, so 7 becomes "07".
     */
    private static String two(int level) {
        return String.format("%02d", level);
    }
}
