/*
 * Robolectric tests of MenuStudyActivity and MenuTestActivity. A level written to the menu's file
 * decides which numbered buttons btn_1 to btn_14 are enabled, and each enabled button finishes the
 * menu and starts one screen. Buttons are looked up by resource name so that loops can reach them
 * by number. A fresh menu is built for each check, because the file is read when the menu is built
 * and a click finishes it.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The study and test menus: which buttons the level files open, and which screen each button leads to. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * Indexed by button number minus one: btn_n opens LESSONS[n - 1], so btn_2 opens
     * Plus9Activity, and TESTS pairs with btn_1 to btn_14 the same way.
     */
    private static final String[] LESSONS = {"DigitActivity", "Plus9Activity", "Minus9Activity", "Digit100Activity",
            "Plus20Activity", "Minus20Activity", "TwoActivity", "threeActivity", "FourActivity", "FiveActivity",
            "SixActivity", "SevenActivity", "EightActivity", "NineActivity"};
    private static final String[] TESTS = {"Digit_testActivity", "Plus9_testActivity", "Minus9_testActivity",
            "Digit100_testActivity", "Plus20_testActivity", "Minus20_testActivity", "Two_testActivity",
            "three_testActivity", "Four_testActivity", "Five_testActivity", "Six_testActivity", "Seven_testActivity",
            "Eight_testActivity", "Nine_testActivity"};

    private static View btn(Activity menu, int n) {
        return menu.findViewById(menu.getResources().getIdentifier("btn_" + n, "id", menu.getPackageName()));
    }

    /** On every level from 0 to 14, buttons first..14 are enabled exactly up to level + shift. */
    private static void assertUnlocks(Class<? extends Activity> screen, String file, int first, int shift) throws Exception {
        // Each level goes in as two digits, such as 3 as "03". With the study menu's shift of 1,
        // level 3 enables btn_2 to btn_4 and disables btn_5 to btn_14; with the test menu's shift
        // of 0, it enables btn_1 to btn_3.
        for (int level = 0; level <= 14; level++) {
            Steps.write(file, String.format("%02d", level));
            Activity menu = Steps.open(screen);
            for (int n = first; n <= 14; n++) {
                assertEquals("level " + level + " btn_" + n, n <= level + shift, btn(menu, n).isEnabled());
            }
        }
    }

    private static void assertOpens(Class<? extends Activity> screen, int n, String next) {
        Activity menu = Steps.open(screen);
        // The button must be enabled first, so a click on a locked button cannot make the check
        // pass.
        assertTrue(next, btn(menu, n).isEnabled());
        btn(menu, n).performClick();
        assertTrue(next, menu.isFinishing());
        assertEquals(next, Steps.started(menu));
    }

    @Test
    public void studyMenuOpensLessonsUpToTheLevelPlusOne() throws Exception {
        Steps.firstLaunch();
        assertUnlocks(MenuStudyActivity.class, "learn_level.txt", 2, 1);
        Steps.write("learn_level.txt", "00");
        MenuStudyActivity menu = Steps.open(MenuStudyActivity.class);
        Steps.press(menu, "Цифры"); // fails unless the button is shown and enabled
        assertTrue(menu.isFinishing());
        assertEquals("DigitActivity", Steps.started(menu));

        // Level 13 plus the shift of 1 reaches 14, so every study button from btn_2 on is open.
        Steps.write("learn_level.txt", "13");
        for (int n = 2; n <= 14; n++) assertOpens(MenuStudyActivity.class, n, LESSONS[n - 1]);
    }

    @Test
    public void testMenuOpensTestsUpToTheLevel() throws Exception {
        Steps.firstLaunch();
        assertUnlocks(MenuTestActivity.class, "learn_test_level.txt", 1, 0);
        // assertUnlocks ends with "14" in the file, so every test button is open for this loop.
        for (int n = 1; n <= 14; n++) assertOpens(MenuTestActivity.class, n, TESTS[n - 1]);
    }
}
