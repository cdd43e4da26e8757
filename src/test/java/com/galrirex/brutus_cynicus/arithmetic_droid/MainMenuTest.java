/*
 * Robolectric tests of MainActivity that seed text files in the app's files directory with
 * Steps.write, then build a fresh menu with Steps.open. Each test checks what that menu shows,
 * which buttons it enables, which screen it starts and which service it starts or stops. Every
 * test calls Steps.firstLaunch first so the default files exist, then overwrites only the files it
 * needs. Files persist for the whole test, so each write must come before the open that should see
 * it, and a later case must undo any earlier write it does not want.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main menu: best score and rank, the locks on Test and Exam, where each button leads, the music. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * The record is written before the menu is built so that the new instance reads it.
     */
    private static MainActivity menuWithRecord(String record) throws Exception {
        Steps.write("record.txt", record);
        return Steps.open(MainActivity.class);
    }

    /**
     * The record is a zero-padded five-digit string, and the menu must show it without the
     * padding: "00150" parses to 150 and is expected as "150". The record also serves as the
     * assertion message, so a failing case names its score.
     */
    private static void assertRank(String record, String rank) throws Exception {
        MainActivity menu = menuWithRecord(record);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.record).getVisibility());
        assertEquals(String.valueOf(Integer.parseInt(record)), Steps.text(menu, R.id.TextRecord));
        assertEquals(record, rank, Steps.text(menu, R.id.TextStatus));
    }

    /**
     * The first launch leaves the default record of 99, for which the record image is hidden and
     * both texts stay empty.
     */
    @Test
    public void bestScoreAbove99ShowsScoreImageAndRank() throws Exception {
        MainActivity menu = Steps.firstLaunch();
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.record).getVisibility());
        assertEquals("", Steps.text(menu, R.id.TextRecord));
        assertEquals("", Steps.text(menu, R.id.TextStatus));

        assertRank("00150", "Кандидат в ученики");
        assertRank("00450", "Помощник счетовода");
    }

    /**
     * Checks both sides of two boundaries: 100 and 199 share a rank while 200 starts the next, and
     * 2299 and 2300 differ.
     */
    @Test
    public void ranksStepAtEachHundred() throws Exception {
        Steps.firstLaunch();
        assertRank("00100", "Кандидат в ученики");
        assertRank("00199", "Кандидат в ученики");
        assertRank("00200", "Младший ученик счетовода");
        assertRank("02299", "Волшебник");
        assertRank("02300", "Хакер или читер");
    }

    @Test
    public void testAndExamUnlockEachByItsOwnLevelFile() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_test_level.txt", "01");
        MainActivity menu = Steps.open(MainActivity.class);
        assertTrue(menu.findViewById(R.id.test_btn).isEnabled());
        assertFalse(menu.findViewById(R.id.exam_btn).isEnabled());

        // The earlier "01" is still on disk, so the test level goes back to "00" to show that the
        // exam button follows learn_level.txt alone.
        Steps.write("learn_test_level.txt", "00");
        Steps.write("learn_level.txt", "01");
        menu = Steps.open(MainActivity.class);
        assertFalse(menu.findViewById(R.id.test_btn).isEnabled());
        assertTrue(menu.findViewById(R.id.exam_btn).isEnabled());
    }

    @Test
    public void eachButtonFinishesTheMenuAndOpensItsScreen() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "01");
        Steps.write("learn_test_level.txt", "01");
        String[] screens = {"MenuStudyActivity", "MenuTestActivity", "ExamActivity", "GameSettingsActivity",
                "AboutActivity", "SettingsActivity"};
        // A fresh menu is built on each pass because every button finishes it; index i pairs
        // screens[i] with the call made for it, and the handlers called directly get a null View.
        for (int i = 0; i < screens.length; i++) {
            MainActivity menu = Steps.open(MainActivity.class);
            if (i == 0) menu.onClickstudy(null);
            if (i == 1) menu.findViewById(R.id.test_btn).performClick();
            if (i == 2) menu.findViewById(R.id.exam_btn).performClick();
            if (i == 3) menu.onClickgame(null);
            if (i == 4) menu.onClickabout(null);
            if (i == 5) menu.onClicksettings(null);
            assertTrue(screens[i], menu.isFinishing());
            assertEquals(screens[i], Steps.started(menu));
        }

        // Exit finishes the menu without starting any screen and stops the music service.
        MainActivity menu = Steps.open(MainActivity.class);
        menu.onClickexit(null);
        assertTrue(menu.isFinishing());
        assertNull(Steps.started(menu));
        assertEquals(MyService.class.getName(), shadowOf(menu).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theMenuStartsTheMusicOnlyWhenItIsOn() throws Exception {
        MainActivity menu = Steps.firstLaunch();
        Intent music = shadowOf(menu).getNextStartedService();
        assertEquals(MyService.class.getName(), music.getComponent().getClassName());

        // First launch writes "1" here, so the service starts; after "0" is written, the fresh
        // menu's shadow records no started service.
        Steps.write("MusicActiv.txt", "0");
        menu = Steps.open(MainActivity.class);
        assertNull(shadowOf(menu).getNextStartedService());
    }
}
