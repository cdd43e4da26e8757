/*
 * Checks the match settings screen: toggling the fourteen question types, the level stepper and
 * its bounds, the two players' logo cycles and the name and age fields; that the choices come back
 * when the screen opens again; that Forward refuses no types or an age below four; and that
 * Forward saves the match in the "mysettings" preferences for GameActivity to show. Handlers are
 * called directly with a null view, and type and logo buttons are read by their right-hand
 * compound drawable.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** GameSettingsActivity: the match's choices, the checks on Forward and the hand-over to GameActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {

    /**
     * The fourteen question-type buttons, in order; GameTest reuses them to switch off all types
     * but one.
     */
    static final int[] TYPES = {R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7,
            R.id.btn_8, R.id.btn_9, R.id.btn_10, R.id.btn_11, R.id.btn_12, R.id.btn_13, R.id.btn_14};
    /**
     * The nine logos in the order each click steps through them, wrapping from the last back to
     * the first.
     */
    static final int[] LOGOS = {R.drawable.pretendent, R.drawable.pretendent2, R.drawable.pretendent3,
            R.drawable.pretendent4, R.drawable.pretendent5, R.drawable.pretendent6, R.drawable.pretendent7,
            R.drawable.pretendent8, R.drawable.pretendent9};

    private static GameSettingsActivity open() {
        Steps.firstLaunch();
        return Steps.open(GameSettingsActivity.class);
    }

    private static int rightIcon(Activity screen, int id) {
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-hand
        // icon; the shadow gives the resource it was made from.
        return shadowOf(((TextView) screen.findViewById(id)).getCompoundDrawables()[2]).getCreatedFromResId();
    }

    /**
     * Package-visible so GameTest can fill in the ages.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id, int times) {
        for (int n = 0; n < times; n++) screen.findViewById(id).performClick();
    }

    @Test
    public void typesToggleLevelStepsWithinBoundsLogosCycle() {
        GameSettingsActivity settings = open();
        for (int id : TYPES) {
            // Each type starts on with the ok icon; one click turns it off with the error icon, a
            // second turns it back on.
            assertEquals(R.drawable.ok, rightIcon(settings, id));
            click(settings, id, 1);
            assertEquals(R.drawable.error, rightIcon(settings, id));
            click(settings, id, 1);
            assertEquals(R.drawable.ok, rightIcon(settings, id));
        }

        // The level starts at 1000, steps by 1000 and is held between 1000 and 10000: a decrease
        // at 1000 stays put, nine increases from 2000 stop at 10000, and ten decreases stop back
        // at 1000.
        assertEquals("1000", Steps.text(settings, R.id.level));
        settings.onClickdec(null);
        assertEquals("1000", Steps.text(settings, R.id.level));
        settings.onClickinc(null);
        assertEquals("2000", Steps.text(settings, R.id.level));
        for (int n = 0; n < 9; n++) settings.onClickinc(null);
        assertEquals("10000", Steps.text(settings, R.id.level));
        for (int n = 0; n < 10; n++) settings.onClickdec(null);
        assertEquals("1000", Steps.text(settings, R.id.level));

        // Player one starts on the first logo and player two on the second; at n = 9 each has
        // wrapped round, back to LOGOS[0] and LOGOS[1].
        for (int n = 0; n <= 9; n++) {
            assertEquals(LOGOS[n % 9], rightIcon(settings, R.id.gamer1logo));
            assertEquals(LOGOS[(n + 1) % 9], rightIcon(settings, R.id.gamer2logo));
            click(settings, R.id.gamer1logo, 1);
            click(settings, R.id.gamer2logo, 1);
        }

        for (int id : new int[]{R.id.editText1, R.id.editText2, R.id.Age1, R.id.Age2}) {
            assertTrue(settings.findViewById(id) instanceof EditText);
        }
        // Both ages default to "10" and accept only numbers.
        for (int id : new int[]{R.id.Age1, R.id.Age2}) {
            assertEquals("10", Steps.text(settings, id));
            assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) settings.findViewById(id)).getInputType() & InputType.TYPE_MASK_CLASS);
        }
    }

    @Test
    public void choicesAreKeptWhenTheScreenIsOpenedAgain() {
        GameSettingsActivity settings = open();
        // Switches off types 1 to 13, leaving only type 14 on.
        for (int t = 0; t < 13; t++) click(settings, TYPES[t], 1);
        type(settings, R.id.editText1, "Аня");
        type(settings, R.id.editText2, "Боря");
        type(settings, R.id.Age1, "7");
        type(settings, R.id.Age2, "35");
        // Two clicks move player one from logo index 0 to 2; eight move player two from index 1
        // round to (1 + 8) % 9 = 0.
        click(settings, R.id.gamer1logo, 2);
        click(settings, R.id.gamer2logo, 8);
        settings.onClickinc(null);
        settings.onClickinc(null);
        settings.onClickMenu(null);
        assertEquals("MainActivity", Steps.started(settings));

        settings = Steps.open(GameSettingsActivity.class);
        for (int t = 0; t < 13; t++) assertEquals("type " + (t + 1), R.drawable.error, rightIcon(settings, TYPES[t]));
        assertEquals(R.drawable.ok, rightIcon(settings, R.id.btn_14));
        assertEquals("Аня", Steps.text(settings, R.id.editText1));
        assertEquals("Боря", Steps.text(settings, R.id.editText2));
        assertEquals("7", Steps.text(settings, R.id.Age1));
        assertEquals("35", Steps.text(settings, R.id.Age2));
        assertEquals(R.drawable.pretendent3, rightIcon(settings, R.id.gamer1logo));
        assertEquals(R.drawable.pretendent, rightIcon(settings, R.id.gamer2logo));
        // Two increases from 1000 give 3000.
        assertEquals("3000", Steps.text(settings, R.id.level));
        // The flags came back too, not only the icons: switching off the last type leaves none.
        click(settings, R.id.btn_14, 1);
        settings.onClickForward(null);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_zero).getVisibility());
        assertNull(Steps.started(settings));
    }

    @Test
    public void forwardStaysWithNoTypeOrAnAgeBelowFour() {
        GameSettingsActivity settings = open();
        // Every type switched off, so Forward shows the no-type button and starts nothing.
        for (int id : TYPES) click(settings, id, 1);
        settings.onClickForward(null);
        View zero = settings.findViewById(R.id.btn_zero);
        assertEquals(View.VISIBLE, zero.getVisibility());
        zero.performClick();
        assertEquals(View.GONE, zero.getVisibility());

        click(settings, R.id.btn_9, 1);
        View error = settings.findViewById(R.id.btn_error);
        // Each age pair has one age empty or below four ("" / 10, 3 / 10, 4 / 3); each shows the
        // error button, which a click hides again.
        for (String[] ages : new String[][]{{"", "10"}, {"3", "10"}, {"4", "3"}}) {
            type(settings, R.id.Age1, ages[0]);
            type(settings, R.id.Age2, ages[1]);
            settings.onClickForward(null);
            assertEquals("ages " + ages[0] + "/" + ages[1], View.VISIBLE, error.getVisibility());
            error.performClick();
            assertEquals(View.GONE, error.getVisibility());
        }
        assertNull(Steps.started(settings));
        assertFalse(settings.isFinishing());

        // With both ages at 4, the lower bound, Forward now starts the game.
        type(settings, R.id.Age2, "4");
        settings.onClickForward(null);
        assertEquals("GameActivity", Steps.started(settings));
    }

    @Test
    public void forwardSavesTheMatchAndTheGameShowsIt() {
        GameSettingsActivity settings = open();
        type(settings, R.id.editText1, "Аня");
        type(settings, R.id.editText2, "Боря");
        type(settings, R.id.Age1, "30");
        type(settings, R.id.Age2, "40");
        click(settings, R.id.gamer1logo, 1);
        // Player one moves to logo index 1 and player two to 1 + 3 = 4; one increase sets the
        // level to 2000.
        click(settings, R.id.gamer2logo, 3);
        settings.onClickinc(null);
        settings.onClickForward(null);
        assertEquals("GameActivity", Steps.started(settings));
        assertTrue(settings.isFinishing());
        // The preferences file and keys the settings screen writes for the game to read.
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        assertEquals("30", saved.getString("Age1", null));
        assertEquals("40", saved.getString("Age2", null));
        assertEquals(2000, saved.getInt("Level", 0));

        GameActivity game = Steps.open(GameActivity.class);
        assertEquals("Аня", Steps.text(game, R.id.Gamer1));
        assertEquals("Боря", Steps.text(game, R.id.Gamer2));
        assertEquals(R.drawable.pretendent2, Steps.drawable(game.findViewById(R.id.gamer1logo)));
        assertEquals(R.drawable.pretendent2, Steps.drawable(game.findViewById(R.id.ActivGamer1)));
        assertEquals(R.drawable.pretendent5, Steps.drawable(game.findViewById(R.id.gamer2logo)));
        assertEquals(R.drawable.pretendent5, Steps.drawable(game.findViewById(R.id.ActivGamer2)));
    }
}
