/*
 * Robolectric tests that open AboutActivity after Steps.firstLaunch and check its captions, its
 * music button and its menu button. The music test writes "0" to MusicActiv.txt before opening the
 * screen, so the button starts in its off state. It then checks each click three ways: the icon,
 * the file and the service intent.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About: its captions in the GOST font, the music toggle, the way back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void captionsShowInTheGostFont() throws Exception {
        Steps.firstLaunch();
        AboutActivity about = Steps.open(AboutActivity.class);
        // Eighteen caption views, each checked for visibility and the GOST font.
        int[] ids = {R.id.textView1, R.id.textView9, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
                R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView10, R.id.textView11, R.id.textView12,
                R.id.textView13, R.id.textView14, R.id.textView15, R.id.textView19, R.id.textView20, R.id.textView21};
        for (int id : ids) {
            TextView text = (TextView) about.findViewById(id);
            // The resource entry name is the assertion message, so a failure names the view rather
            // than a bare id.
            String name = about.getResources().getResourceEntryName(id);
            assertEquals(name, View.VISIBLE, text.getVisibility());
            // ShadowTypeface keeps the font description the typeface was made from, so the family
            // name can be compared with the asset file name.
            assertEquals(name, "GOST_type_B.ttf",
                    ((ShadowTypeface) Shadow.extract(text.getTypeface())).getFontDescription().getFamilyName());
            // Only textView21 is let off the non-empty check.
            if (id != R.id.textView21) assertFalse(name, text.getText().toString().isEmpty());
        }
        assertEquals("О ПРОГРАММЕ", Steps.text(about, R.id.textView1));
    }

    @Test
    public void musicTogglesIconFileAndService() throws Exception {
        Steps.firstLaunch();
        Steps.write("MusicActiv.txt", "0");
        AboutActivity about = Steps.open(AboutActivity.class);
        // Services started while the screen opened are cleared, so getNextStartedService returns
        // the one started by the click.
        shadowOf(about).clearStartedServices();
        View music = about.findViewById(R.id.btn_music);
        assertEquals(R.drawable.musicoff, Steps.bottomIcon(music));

        // The first click turns music on: icon musicon, file "1", and a start intent for
        // MyService.
        music.performClick();
        assertEquals(R.drawable.musicon, Steps.bottomIcon(music));
        assertEquals("1", Steps.read("MusicActiv.txt"));
        assertEquals(MyService.class.getName(), shadowOf(about).getNextStartedService().getComponent().getClassName());

        // The second click reverses all three and sends a stop intent instead.
        music.performClick();
        assertEquals(R.drawable.musicoff, Steps.bottomIcon(music));
        assertEquals("0", Steps.read("MusicActiv.txt"));
        assertEquals(MyService.class.getName(), shadowOf(about).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void menuReturnsToTheMainMenu() throws Exception {
        Steps.firstLaunch();
        AboutActivity about = Steps.open(AboutActivity.class);
        // The handler is called directly with a null view, without a button press.
        about.onClickMenu(null);
        assertTrue(about.isFinishing());
        assertEquals("MainActivity", Steps.started(about));
    }
}
