/*
 * Plays GameActivity in real time with a match built on the settings screen: only multiplication
 * by 2 switched on, both ages 30, and sound off through SoundActiv.txt. draw() runs the draw that
 * marks who starts, and turn() posts a watcher on the main looper that answers the next question
 * for whoever is marked, while Steps.waitFor idles the looper. The tests check the draw, a start
 * without it, scoring and alternating turns over a right, a wrong and a missing answer, and a win
 * at the level of 1000 followed by a fresh match.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** GameActivity: the draw, the rounds and the winner, in a match of multiplication by 2 between two adults, sound off. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Keypad buttons indexed by digit, so KEYS[d] types d.
     */
    private static final int[] KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5,
            R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    /** The match as the settings screen hands it over: one type (multiplication by 2), ages 30, sound off. */
    private static GameActivity match() throws Exception {
        Steps.firstLaunch();
        Steps.write("SoundActiv.txt", "0");
        GameSettingsActivity settings = Steps.open(GameSettingsActivity.class);
        // Clicking every type except btn_7 switches those off, leaving that one type on.
        for (int id : GameSettingsTest.TYPES) if (id != R.id.btn_7) settings.findViewById(id).performClick();
        GameSettingsTest.type(settings, R.id.Age1, "30");
        GameSettingsTest.type(settings, R.id.Age2, "30");
        settings.onClickForward(null);
        assertEquals("GameActivity", Steps.started(settings));
        return Steps.open(GameActivity.class);
    }

    private static boolean shown(GameActivity game, int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Runs the draw; returns the player marked at its end (1 or 2). */
    private static int draw(GameActivity game) throws Exception {
        game.findViewById(R.id.btn_first).performClick();
        // The draw has ended once its button is gone; the marked player is the one whose marker is
        // still shown.
        Steps.waitFor(() -> game.findViewById(R.id.btn_first).getVisibility() == View.GONE, 10000);
        return shown(game, R.id.ActivGamer1) ? 1 : 2;
    }

    private static int answer(String question) {
        // Splitting "7x2=" on x and = gives "7" and "2", so the answer is 14.
        String[] terms = question.split("[x=]");
        return Integer.parseInt(terms[0]) * Integer.parseInt(terms[1]);
    }

    /**
     * The player on turn watches the screen between the game's ticks for up to the given time: at the next question
     * it notes {question, marked player} and types the answer plus offset, or nothing for null. Each tick
     * sleeps on the main thread while its background step posts the next, so one idle() of Steps.waitFor runs a whole
     * round; this watcher is posted on the main looper to act within it.
     */
    private static String[] turn(GameActivity game, Integer offset, long millis) {
        // The watcher fills seen as it runs, so both entries stay null if no question came within
        // the time.
        String[] seen = new String[2];
        Handler main = new Handler(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        main.post(new Runnable() {
            @Override
            public void run() {
                String question = Steps.text(game, R.id.vyrag);
                // Reposts itself until a multiplication shows with an empty answer field, and
                // stops reposting once the time is up.
                if (!"Умножение".equals(Steps.text(game, R.id.tipProverki)) || question.isEmpty()
                        || !Steps.text(game, R.id.result).isEmpty()) {
                    if (System.currentTimeMillis() < end) main.post(this);
                    return;
                }
                seen[0] = question;
                seen[1] = shown(game, R.id.ActivGamer1) ? "1" : "2";
                if (offset != null) {
                    for (char digit : ("" + (answer(question) + offset)).toCharArray()) {
                        Steps.touch(game.findViewById(KEYS[digit - '0']));
                    }
                }
            }
        });
        return seen;
    }

    @Test
    public void theDrawBlinksBothMarkersAndEndsWithOneMarked() throws Exception {
        GameActivity game = match();
        View first = game.findViewById(R.id.btn_first);
        assertFalse(shown(game, R.id.ActivGamer1) || shown(game, R.id.ActivGamer2));
        first.performClick();
        assertFalse(first.isEnabled());
        // Indices 1 and 2 stand for the two players; index 0 is unused.
        boolean[] seen = new boolean[3];
        // Each poll notes whether either marker showed while the draw blinks.
        Steps.waitFor(() -> {
            seen[1] |= shown(game, R.id.ActivGamer1);
            seen[2] |= shown(game, R.id.ActivGamer2);
            return first.getVisibility() == View.GONE;
        }, 10000);
        assertTrue("both markers blink", seen[1] && seen[2]);
        assertNotEquals("one marked", shown(game, R.id.ActivGamer1), shown(game, R.id.ActivGamer2));
    }

    @Test
    public void startWithoutTheDrawStillAsksAQuestion() throws Exception {
        GameActivity game = match();
        // Touching start before any draw has run.
        Steps.touch(game.findViewById(R.id.btn_ret));
        Steps.waitFor(() -> "Умножение".equals(Steps.text(game, R.id.tipProverki))
                && Steps.text(game, R.id.vyrag).matches("\\d+x\\d+="), 5000);
    }

    @Test
    public void roundsScoreTheRightAnswerShowTheMissedOnesAndAlternate() throws Exception {
        GameActivity game = match();
        String first = "" + draw(game);
        int record = first.equals("1") ? R.id.Record1 : R.id.Record2;
        int other = first.equals("1") ? R.id.Record2 : R.id.Record1;

        // The watcher is posted before start so it catches the first question; offset 0 types the
        // right answer.
        String[] seen = turn(game, 0, 5000);
        Steps.touch(game.findViewById(R.id.btn_ret));
        assertEquals("СТОП", Steps.text(game, R.id.btn_ret));
        Steps.waitFor(() -> "ПРАВИЛЬНО".equals(Steps.text(game, R.id.tipProverki)), 10000);
        assertEquals("the player marked by the draw answers first", first, seen[1]);
        String balls = Steps.text(game, R.id.Balls);
        // A right answer scores between 1 and 99 points, all added to the first player's total and
        // none to the other's.
        assertTrue(balls, Integer.parseInt(balls) > 0 && Integer.parseInt(balls) < 100);
        assertEquals(balls, Steps.text(game, record));
        assertEquals("0", Steps.text(game, other));

        // Offset 1 types a wrong answer; the other player is on turn, both totals stay put and the
        // right answer shows in the error field.
        seen = turn(game, 1, 10000);
        Steps.waitFor(() -> "ОШИБКА".equals(Steps.text(game, R.id.tipProverki)), 15000);
        assertNotEquals("turns alternate", first, seen[1]);
        assertEquals("" + answer(seen[0]), Steps.text(game, R.id.textViewDigitError).trim());
        assertEquals(balls, Steps.text(game, record));
        assertEquals("0", Steps.text(game, other));

        // With no answer the round scores 0, the start key returns to "ПУСК" and the totals stay
        // as they were.
        seen = turn(game, null, 10000);
        Steps.waitFor(() -> "НЕТ ОТВЕТА".equals(Steps.text(game, R.id.tipProverki)), 15000);
        assertEquals(first, seen[1]);
        assertEquals("" + answer(seen[0]), Steps.text(game, R.id.textViewDigitError));
        assertEquals("0", Steps.text(game, R.id.Balls));
        assertEquals("ПУСК", Steps.text(game, R.id.btn_ret));
        assertEquals(balls, Steps.text(game, record));
        // It pauses: no question comes after the 3 s pause.
        seen = turn(game, null, 4000);
        Steps.waitFor(() -> true, 100);
        assertNull(seen[0]);
    }

    @Test
    public void theFirstToReachLevelWinsAndANewMatchStarts() throws Exception {
        GameActivity game = match();
        int first = draw(game);
        Steps.touch(game.findViewById(R.id.btn_ret));
        // Each round the player on turn answers right until the winner's status shows; the loop
        // fails after 25 rounds.
        for (int round = 0; !shown(game, R.id.btn_status); round++) {
            assertTrue("no winner after " + round + " rounds", round < 25);
            String[] seen = turn(game, 0, 10000);
            Steps.waitFor(() -> "ПРАВИЛЬНО".equals(Steps.text(game, R.id.tipProverki)), 10000);
            assertNotNull("round " + round, seen[0]);
        }
        // The player marked by the draw must win, and the match count records it as 1:0 or 0:1.
        assertEquals("победитель соревнования\n" + (first == 1 ? "Первый" : "Второй"), Steps.text(game, R.id.btn_status));
        assertEquals(first == 1 ? "1:0" : "0:1", Steps.text(game, R.id.Total));
        assertTrue(Integer.parseInt(Steps.text(game, first == 1 ? R.id.Record1 : R.id.Record2)) >= 1000);
        assertTrue(Integer.parseInt(Steps.text(game, first == 1 ? R.id.Record2 : R.id.Record1)) < 1000);
        assertEquals("ПУСК", Steps.text(game, R.id.btn_ret));

        // Tapping the winner's status clears both scores and brings back the draw, while the match
        // count is kept.
        game.findViewById(R.id.btn_status).performClick();
        assertFalse(shown(game, R.id.btn_status));
        assertTrue(shown(game, R.id.btn_first) && game.findViewById(R.id.btn_first).isEnabled());
        assertEquals("0", Steps.text(game, R.id.Record1));
        assertEquals("0", Steps.text(game, R.id.Record2));
        assertEquals(first == 1 ? "1:0" : "0:1", Steps.text(game, R.id.Total));
    }
}
