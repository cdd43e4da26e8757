package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What a user and the device do in the tests: launch, tap, touch, wait, and the app's files. */
final class Steps {

    private Steps() {
    }

    /** MainActivity's first launch, which writes the default files, as the launcher opens it. */
    static MainActivity firstLaunch() {
        return open(MainActivity.class);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void write(String file, String text) throws IOException {
        FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), file));
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    static String read(String file) throws IOException {
        return new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), file).toPath()), "UTF-8");
    }

    /** Clicks the shown button whose whole label is the given one (the lessons' keys, Enter and Back have no id). */
    static void press(Activity screen, String label) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
                assertTrue(label + " enabled", view.isEnabled());
                view.performClick();
                return;
            }
        }
        fail("no button " + label);
    }

    /** Types the number on the keypad and presses Enter. */
    static void answer(Activity screen, int number) {
        for (char digit : String.valueOf(number).toCharArray()) press(screen, String.valueOf(digit));
        press(screen, "Ввод");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The exam's and game's keypads listen for touch-down only. */
    static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** Lets the timed screens' background tasks run until the condition holds. */
    static void waitFor(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("not reached in " + millis + " ms");
    }

    /** The screen that the activity started last, or null. */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst("^\\.", "");
    }

    static int drawable(View imageView) {
        return shadowOf(((android.widget.ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    static int bottomIcon(View button) {
        return shadowOf(((TextView) button).getCompoundDrawables()[3]).getCreatedFromResId();
    }
}
