/*
 * Robolectric tests of SettingsActivity, covering three groups of controls. Three toggles each
 * write "1" or "0" to their own file and show it as the button's bottom icon, and the music toggle
 * also stops or starts MyService. Two resets each clear their own files, and a counter of taps on
 * the title raises both level files. The parallel arrays describe the toggles so that one loop
 * covers all three.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Settings: the help, sound and music toggles, the two resets and the hidden unlock. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Index i of FILES, BUTTONS, ON and OFF belongs to one toggle; music comes last and is the
     * only toggle whose service calls are checked.
     */
    private static final String[] FILES = {"HelpActiv.txt", "SoundActiv.txt", "MusicActiv.txt"};
    private static final int[] BUTTONS = {R.id.btn_help, R.id.btn_sound, R.id.btn_music};
    private static final int[] ON = {R.drawable.helpon, R.drawable.soundon, R.drawable.musicon};
    private static final int[] OFF = {R.drawable.helpoff, R.drawable.soundoff, R.drawable.musicoff};

    /**
     * Keeps the leading dot of the short class name, giving ".MyService", and maps a null intent
     * to null for assertNull.
     */
    private static String service(Intent intent) {
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void eachToggleFlipsItsIconAndFileAndMusicItsService() throws Exception {
        Steps.firstLaunch();
        SettingsActivity settings = Steps.open(SettingsActivity.class);
        // Drops any service start recorded while the screen opened, so that only starts caused by
        // the toggles are counted.
        shadowOf(settings).clearStartedServices();
        // First launch leaves every file at "1", so each toggle starts on, goes off with "0" and
        // comes back with "1".
        for (int i = 0; i < 3; i++) {
            View button = settings.findViewById(BUTTONS[i]);
            assertEquals(FILES[i], ON[i], Steps.bottomIcon(button));
            button.performClick();
            assertEquals(FILES[i], OFF[i], Steps.bottomIcon(button));
            assertEquals(FILES[i], "0", Steps.read(FILES[i]));
            button.performClick();
            assertEquals(FILES[i], ON[i], Steps.bottomIcon(button));
            assertEquals(FILES[i], "1", Steps.read(FILES[i]));
        }
        // Turning music off and on gives exactly one stop and one start of MyService, and the
        // other two toggles start nothing.
        assertEquals(".MyService", service(shadowOf(settings).getNextStoppedService()));
        assertEquals(".MyService", service(shadowOf(settings).getNextStartedService()));
        assertNull(shadowOf(settings).getNextStartedService());
    }

    @Test
    public void aFileHolding0OpensOffAndTheFirstTapTurnsItOn() throws Exception {
        Steps.firstLaunch();
        for (String file : FILES) Steps.write(file, "0");
        SettingsActivity settings = Steps.open(SettingsActivity.class);
        shadowOf(settings).clearStartedServices();
        for (int i = 0; i < 3; i++) {
            View button = settings.findViewById(BUTTONS[i]);
            assertEquals(FILES[i], OFF[i], Steps.bottomIcon(button));
            button.performClick();
            assertEquals(FILES[i], ON[i], Steps.bottomIcon(button));
            assertEquals(FILES[i], "1", Steps.read(FILES[i]));
        }
        assertEquals(".MyService", service(shadowOf(settings).getNextStartedService()));
        // Turning music on from off starts the service and stops nothing.
        assertNull(shadowOf(settings).getNextStoppedService());
    }

    @Test
    public void resetsClearTheLevelsAndTheRecordEachOnItsOwn() throws Exception {
        Steps.firstLaunch();
        Steps.write("learn_level.txt", "07");
        Steps.write("learn_test_level.txt", "08");
        Steps.write("record.txt", "00450");
        SettingsActivity settings = Steps.open(SettingsActivity.class);

        // onClickSbros puts both level files back to "00" and leaves the record; onClickRecord
        // writes the default "00099" and leaves the levels alone.
        settings.onClickSbros(null);
        assertEquals("00", Steps.read("learn_level.txt"));
        assertEquals("00", Steps.read("learn_test_level.txt"));
        assertEquals("00450", Steps.read("record.txt"));

        Steps.write("learn_level.txt", "07");
        settings.onClickRecord(null);
        assertEquals("00099", Steps.read("record.txt"));
        assertEquals("07", Steps.read("learn_level.txt"));
    }

    @Test
    public void theTwentiethTapOnTheTitleUnlocksEverything() throws Exception {
        Steps.firstLaunch();
        SettingsActivity settings = Steps.open(SettingsActivity.class);
        View title = settings.findViewById(R.id.textView1);
        // Nineteen taps change nothing; the twentieth writes "14" to both level files, and a
        // further tap after they are lowered to "03" writes "14" again.
        for (int i = 0; i < 19; i++) title.performClick();
        assertEquals("00", Steps.read("learn_level.txt"));
        assertEquals("00", Steps.read("learn_test_level.txt"));

        title.performClick();
        assertEquals("14", Steps.read("learn_level.txt"));
        assertEquals("14", Steps.read("learn_test_level.txt"));

        Steps.write("learn_level.txt", "03");
        Steps.write("learn_test_level.txt", "03");
        title.performClick();
        assertEquals("14", Steps.read("learn_level.txt"));
        assertEquals("14", Steps.read("learn_test_level.txt"));
    }
}
