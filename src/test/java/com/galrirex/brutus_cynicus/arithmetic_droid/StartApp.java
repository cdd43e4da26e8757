/*
 * Builds MainActivity through its full start, draws the window's decor view into an ARGB_8888
 * bitmap of the same size and writes it as a PNG, printing the file's absolute path. It asserts
 * nothing. Native graphics mode makes the drawing real, and the fixed qualifiers keep the screen
 * size and density the same on every run.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric launches MainActivity as the launcher would and saves its window as
 * target/screen.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // The bitmap is sized after setup has laid the window out; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(bitmap));
        File screen = new File("target/screen.png").getAbsoluteFile();
        FileOutputStream out = new FileOutputStream(screen);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println(screen);
    }
}
