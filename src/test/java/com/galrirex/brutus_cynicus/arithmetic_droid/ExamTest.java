/*
 * Drives the timed exam screen in real time: open writes both level files, and optionally
 * record.txt, so the unlocked question types and the best score are fixed before a speed button
 * and the start key begin a run. question() waits for the arrow view's next animation, which marks
 * a new round, and works out the answer from the word or the expression shown; verdict() waits for
 * one of the four verdict texts. The field turns counts the arrow animations already taken, so
 * each round must go question, then the typed answer, then verdict, in that order. The @After hook
 * stops any run a failed test left going.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam: timed runs over the unlocked question types, the score, the record and its ranks, the speeds. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Digit words by value, for rounds that show the question as a word.
     */
    private static final List<String> DIGITS = Arrays.asList(
            "Ноль", "Один", "Два", "Три", "Четыре", "Пять", "Шесть", "Семь", "Восемь", "Девять");
    /**
     * Keypad buttons indexed by digit, so KEYS[d] types d.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
    /**
     * The texts that end a round in the verdict field; verdict() waits until any of them shows.
     */
    private static final List<String> VERDICTS = Arrays.asList("ПРАВИЛЬНО", "НОВЫЙ РЕКОРД", "ОШИБКА", "НЕТ ОТВЕТА");

    private ExamActivity exam;
    /**
     * The current round's arrow animation, kept so answerInWindow can check its duration.
     */
    private Animation turn;
    /**
     * How many arrow animations question() has taken so far; the next round's animation is the one
     * at this index.
     */
    private int turns;

    @Test
    public void aRunAsksTheUnlockedTypesInTurnAndAddsEachRightAnswersTypeNumber() throws Exception {
        // Level "02" unlocks digits and sums, which the run then asks in turn; the record stays as
        // firstLaunch left it, read below as "00099".
        open("02", null);
        click(R.id.btn_hare);
        // Before the start key is touched, a key types nothing into the result field.
        touch(R.id.btn_5);
        assertEquals("the keys are closed before the run", "", text(R.id.result));

        touch(R.id.btn_ret);
        assertEquals("СТОП", text(R.id.btn_ret));
        assertEquals("Цифры", text(R.id.tipProverki));
        // A digit round adds 1 and a sum round adds 2, so after both the score reads 1 + 2 = 3.
        int answer = question();
        type(answer);
        assertEquals("" + answer, text(R.id.result));
        assertEquals("ПРАВИЛЬНО", verdict());
        assertEquals("1", text(R.id.MyRecord));

        answer = question();
        assertEquals("Сложение", text(R.id.tipProverki));
        assertTrue(text(R.id.vyrag), text(R.id.vyrag).matches("\\d\\+\\d="));
        // A wrong key followed by back erases it, so only the right answer typed afterwards is
        // judged.
        touch(KEYS[(answer + 1) % 10]);
        touch(R.id.btn_back);
        type(answer);
        assertEquals("" + answer, text(R.id.result));
        assertEquals("ПРАВИЛЬНО", verdict());
        assertEquals("3", text(R.id.MyRecord));
        assertEquals("below the record nothing is saved", "00099", Steps.read("record.txt"));

        answer = question();
        assertEquals("Цифры", text(R.id.tipProverki));
        type(answer);
        touch(R.id.btn_ret); // stop: the round still runs out and is judged
        assertEquals("ПУСК", text(R.id.btn_ret));
        assertEquals("ПРАВИЛЬНО", verdict());
        assertEquals("4", text(R.id.MyRecord));
    }

    @Test
    public void aMissingOrWrongAnswerCostsTheTypesNumberNotBelowZeroAndStopsTheRun() throws Exception {
        // Level "03" adds subtraction as the third type: digits and sums score 1 + 2 = 3 before
        // the unanswered subtraction.
        open("03", null);
        click(R.id.btn_hare);
        touch(R.id.btn_ret);
        type(question());
        assertEquals("ПРАВИЛЬНО", verdict());
        type(question());
        assertEquals("ПРАВИЛЬНО", verdict());
        assertEquals("3", text(R.id.MyRecord));

        // Leaving the subtraction unanswered shows "НЕТ ОТВЕТА", shows the right answer in the
        // error field, costs 3 (3 − 3 = 0) and stops the run.
        int answer = question();
        assertEquals("Вычитание", text(R.id.tipProverki));
        assertTrue(text(R.id.vyrag), text(R.id.vyrag).matches("\\d-\\d="));
        assertEquals("НЕТ ОТВЕТА", verdict());
        assertEquals("" + answer, text(R.id.textViewDigitError));
        assertEquals("0", text(R.id.MyRecord));
        assertEquals("ПУСК", text(R.id.btn_ret));
        // Idling 1.5 s proves no new round replaced the verdict.
        idle(1500);
        assertEquals("the run has stopped", "НЕТ ОТВЕТА", text(R.id.tipProverki));

        touch(R.id.btn_ret);
        assertEquals("СТОП", text(R.id.btn_ret));
        answer = question();
        assertEquals("Цифры", text(R.id.tipProverki));
        // (answer + 1) % 10 is always another single digit, so this is surely wrong; the new run
        // starts at digits again and the score, at 0, stays at 0 instead of dropping to −1.
        type((answer + 1) % 10);
        assertEquals("ОШИБКА", verdict());
        assertEquals("" + answer, text(R.id.textViewDigitError).trim());
        assertEquals("0", text(R.id.MyRecord));
        assertEquals("ПУСК", text(R.id.btn_ret));
    }

    @Test
    public void aNewBestIsSavedInFiveDigitsAndANewHundredBandWaitsForItsRankToBeTapped() throws Exception {
        // Only digits, against a record of 0, so the first point is a new best, saved padded to
        // five digits as "00001".
        open("01", "00000");
        click(R.id.btn_hare);
        touch(R.id.btn_ret);
        type(question());
        assertEquals("НОВЫЙ РЕКОРД", verdict());
        assertEquals("00001", Steps.read("record.txt"));
        assertEquals("1", text(R.id.TextRecord));
        assertEquals(View.VISIBLE, exam.findViewById(R.id.record).getVisibility());
        assertEquals(View.GONE, exam.findViewById(R.id.btn_status).getVisibility());

        int answer = question();
        // Setting the score field to 99 lets this one right answer reach 100, the start of a new
        // hundred band.
        exam.Myrecord = 99; // a run that has scored 99 so far (a hundred points take a dozen rounds)
        type(answer);
        assertEquals("НОВЫЙ РЕКОРД", verdict());
        assertEquals("00100", Steps.read("record.txt"));
        assertEquals("100", text(R.id.TextRecord));
        View status = exam.findViewById(R.id.btn_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(text(R.id.btn_status), text(R.id.btn_status).contains("Кандидат в ученики"));
        // While the rank button shows, the run waits and no next round starts.
        idle(1500);
        assertEquals("no next round until the rank is tapped", "НОВЫЙ РЕКОРД", text(R.id.tipProverki));

        status.performClick();
        assertEquals(View.GONE, status.getVisibility());
        type(question());
        touch(R.id.btn_ret);
        assertEquals("НОВЫЙ РЕКОРД", verdict());
        assertEquals("00101", Steps.read("record.txt"));
        // 101 is in the same hundred band as 100, so the rank button stays hidden.
        assertEquals("the rank shows once per band", View.GONE, status.getVisibility());
    }

    @Test
    public void hareRobotAndTortoiseHalveKeepAndDoubleTheAnswerWindow() throws Exception {
        open("01", null);
        click(R.id.btn_torttle);
        assertIcons(R.drawable.hare_off, R.drawable.android_off, R.drawable.torttle_on);
        click(R.id.btn_android);
        assertIcons(R.drawable.hare_off, R.drawable.android_on, R.drawable.torttle_off);
        click(R.id.btn_hare);
        assertIcons(R.drawable.hare_on, R.drawable.android_off, R.drawable.torttle_off);

        // The robot's window is 5 s at first and 1/101 shorter each round: 5000, 4950, 4900 ms.
        touch(R.id.btn_ret);
        // Hare halves the first round's 5000 ms to 2500, robot keeps the second's 4950, tortoise
        // doubles the third's 4900 to 9800; the last call stops the run after its round.
        answerInWindow(2500, false);
        click(R.id.btn_android);
        answerInWindow(4950, false);
        click(R.id.btn_torttle);
        answerInWindow(9800, true);
    }

    @Test
    public void theRecordAndPlayerColumnsAreSizedFromTheTwoScores() throws Exception {
        // Level "02" with a record of 2, so the first right answer gives 1 and the second 1 + 2 =
        // 3.
        open("02", "00002");
        click(R.id.btn_hare);
        View record = exam.findViewById(R.id.kolonna_center);
        View player = exam.findViewById(R.id.kolonna2_center);
        assertTrue(record.getParent() instanceof LinearLayout && player.getParent() instanceof LinearLayout);
        // The record column starts at full height, as the record is the only score above zero.
        int top = record.getLayoutParams().height;
        assertTrue("full column " + top, top > 0);

        touch(R.id.btn_ret);
        type(question());
        assertEquals("ПРАВИЛЬНО", verdict()); // 1 against the record 2
        assertEquals(top, record.getLayoutParams().height);
        // The larger score's column gets full height and the other is scaled by score / larger: 1
        // of 2 gives top / 2, and 2 of 3 gives top * 2 / 3 in integer arithmetic.
        assertEquals(top / 2, player.getLayoutParams().height);

        type(question());
        touch(R.id.btn_ret);
        assertEquals("НОВЫЙ РЕКОРД", verdict()); // 3 against the record 2
        assertEquals(top, player.getLayoutParams().height);
        assertEquals(top * 2 / 3, record.getLayoutParams().height);
    }

    /** After a test that failed mid-run: stop it and let its round end, so no round holds the shared task queue. */
    @After
    public void stopTheRun() throws Exception {
        // Only a run still going shows "СТОП" on the start key; stopping it and waiting for the
        // verdict lets its last round end.
        if (exam != null && text(R.id.btn_ret).equals("СТОП")) {
            touch(R.id.btn_ret);
            verdict();
        }
    }

    /**
     * Writes the same level to both files so the lesson and test levels agree.
     */
    private void open(String level, String record) throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", level);
        Steps.write("learn_test_level.txt", level);
        if (record != null) Steps.write("record.txt", record);
        exam = Steps.open(ExamActivity.class);
    }

    /** Waits for the next question (the arrow starts a new turn as the keys open) and works out its answer. */
    private int question() throws Exception {
        View arrow = exam.findViewById(R.id.arrow);
        // Each round starts one more arrow animation; waits up to 4 s for the count to pass turns,
        // then takes that animation and moves turns on.
        Steps.waitFor(() -> shadowOf(arrow).getAnimations().size() > turns, 4000);
        turn = shadowOf(arrow).getAnimations().get(turns++);
        String sum = text(R.id.vyrag);
        // An empty expression means a digit round, asked as a word.
        if (sum.isEmpty()) {
            assertTrue(text(R.id.textViewDigit), DIGITS.contains(text(R.id.textViewDigit)));
            return DIGITS.indexOf(text(R.id.textViewDigit));
        }
        // Otherwise the expression is "a+b=", "a-b=" or "axb=" and is computed, e.g. "7-3=" gives
        // 4 and "3x4=" gives 12.
        Matcher m = Pattern.compile("(\\d+)([-+x])(\\d+)=").matcher(sum);
        assertTrue(sum, m.matches());
        int one = Integer.parseInt(m.group(1));
        int two = Integer.parseInt(m.group(3));
        return m.group(2).equals("+") ? one + two : m.group(2).equals("-") ? one - two : one * two;
    }

    /** The question's arrow turns in the expected time, and the verdict comes when it has turned. */
    private void answerInWindow(int millis, boolean last) throws Exception {
        int answer = question();
        // Real time from the question to the verdict must fall between 500 ms under and 2 s over
        // the arrow's duration.
        long shown = System.currentTimeMillis();
        assertEquals(millis, turn.getDuration());
        type(answer);
        if (last) touch(R.id.btn_ret);
        assertEquals("ПРАВИЛЬНО", verdict());
        long window = System.currentTimeMillis() - shown;
        assertTrue("window " + window, window > millis - 500 && window < millis + 2000);
    }

    private String verdict() throws Exception {
        // Waits up to 12 s for the round to end with a verdict.
        Steps.waitFor(() -> VERDICTS.contains(text(R.id.tipProverki)), 12000);
        return text(R.id.tipProverki);
    }

    private void type(int answer) {
        // Types each decimal digit in order, e.g. 12 as 1 then 2.
        for (char digit : String.valueOf(answer).toCharArray()) touch(KEYS[digit - '0']);
    }

    private void assertIcons(int hare, int robot, int tortoise) {
        assertEquals(hare, Steps.bottomIcon(exam.findViewById(R.id.btn_hare)));
        assertEquals(robot, Steps.bottomIcon(exam.findViewById(R.id.btn_android)));
        assertEquals(tortoise, Steps.bottomIcon(exam.findViewById(R.id.btn_torttle)));
    }

    private static void idle(long millis) throws InterruptedException {
        // Runs the main looper's due tasks every 20 ms for the given real time, so delayed round
        // steps fire meanwhile.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
        }
    }

    private void touch(int id) {
        Steps.touch(exam.findViewById(id));
    }

    private void click(int id) {
        exam.findViewById(id).performClick();
    }

    private String text(int id) {
        return Steps.text(exam, id);
    }
}
