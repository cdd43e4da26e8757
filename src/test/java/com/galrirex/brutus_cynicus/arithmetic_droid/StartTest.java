/*
 * Robolectric tests of the app's start, in four checks. The first covers the default files and
 * locked buttons after MainActivity's first launch. The second checks that the defaults are
 * written again when record.txt is missing. The third builds every activity declared for the
 * package after the first launch, and the fourth follows MyService's media player from start to
 * destroy.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: MainActivity's first launch, every declared screen opening after it, the music service. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchWritesTheDefaultsAndLocksTestAndExam() throws Exception {
        MainActivity menu = Steps.firstLaunch();

        assertEquals("00", Steps.read("learn_level.txt"));
        assertEquals("00", Steps.read("learn_test_level.txt"));
        assertEquals("1", Steps.read("SoundActiv.txt"));
        assertEquals("1", Steps.read("HelpActiv.txt"));
        assertEquals("1", Steps.read("MusicActiv.txt"));
        assertEquals("00099", Steps.read("record.txt"));
        assertFalse(menu.findViewById(R.id.test_btn).isEnabled());
        assertFalse(menu.findViewById(R.id.exam_btn).isEnabled());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.record).getVisibility());
    }

    @Test
    public void aFirstLaunchCutOffBeforeTheRecordFileIsDoneAgain() throws Exception {
        // Only MusicActiv.txt exists before launch and the defaults are still written, so one
        // existing settings file does not make the launch skip them.
        Steps.write("MusicActiv.txt", "1");
        Steps.firstLaunch();
        assertEquals("00", Steps.read("learn_level.txt"));
        assertEquals("00099", Steps.read("record.txt"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredScreenOpensAfterTheFirstLaunch() throws Exception {
        Steps.firstLaunch();
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] screens = packages.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        // Pins the declared count, so adding or removing a screen means changing this number.
        assertEquals(36, screens.length);
        for (ActivityInfo screen : screens) {
            if (screen.name.endsWith(".GameActivity")) {
                // The game opens only with the match that its settings screen saves.
                GameSettingsActivity settings = Steps.open(GameSettingsActivity.class);
                settings.onClickForward(null);
            }
            // Each screen is built through setup, and any exception thrown while it starts fails
            // the test.
            Steps.open((Class<? extends Activity>) Class.forName(screen.name));
        }
    }

    @Test
    public void musicLoopsWhileStartedAndIsReleasedWhenStopped() throws Exception {
        // Gives every data source a 2000 ms duration and no preparation delay, so the shadow
        // player can prepare whatever source the service sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Creates the service and sends it one start command with flags 0 and start id 1.
        MyService service = Robolectric.buildService(MyService.class).create().startCommand(0, 1).get();
        MediaPlayer player = service.player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        // A second start command must keep the same player object rather than make a new one.
        service.onStartCommand(null, 0, 2);
        assertTrue(service.player == player);

        service.onDestroy();
        // END is the state the shadow player reaches after release, and a null from onBind means
        // the service offers no binding.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(service.onBind(null));
    }
}
