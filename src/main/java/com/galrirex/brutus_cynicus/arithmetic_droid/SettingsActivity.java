/*
 * Shows a settings screen with help, sound and music toggles, each kept as a single '0' or '1'
 * character in its own private app file, plus buttons that overwrite progress files. onCreate
 * reads each flag file once into activ_help, activ_sound and activ_music, and switches a button to
 * its off image when its flag is not 1. Each toggle handler flips its field, swaps the button
 * image and rewrites the whole file, so the fields match the files only because onCreate has
 * already loaded them. The music toggle also starts or stops MyService, and pressing back or
 * leaving the app stops it as well.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Holds 1 for on and any other value for off, as parsed from the sound file; the click handler
     * relies on it being set by onCreate before any click.
     */
    Integer activ_sound;
    Integer activ_help;
    Integer activ_music;
    Button myButton;
    /**
     * Shared by the three toggle handlers as the text to write; each handler sets it just before
     * writing its own file.
     */
    String mystring;

    /**
     * Reused by every handler that writes a file; each one resets it to null and reopens it, so
     * its value is not kept between calls.
     */
    FileOutputStream fos;

    /**
     * Names of the flag files in the app's private storage; reads and writes of the same setting
     * must use the same name.
     */
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";

    /**
     * Counts taps on the button handled by onClickTemp; it lives only as long as this activity
     * instance, so it starts again at 0 whenever the screen is recreated.
     */
    int admin = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; this must happen before setContentView so the layout is built for
        // the full window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);

        TextView tt = (TextView)findViewById(R.id.textView1);
        // Loads the same font asset again for each label; textView2 is left out and keeps its
        // default font.
        tt.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        TextView tt4 = (TextView)findViewById(R.id.textView3);
        tt4.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView tt5 = (TextView)findViewById(R.id.textView4);
        tt5.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView tt6 = (TextView)findViewById(R.id.textView5);
        tt6.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView tt7 = (TextView)findViewById(R.id.textView6);
        tt7.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        // each settings file holds a single '0' or '1' flag
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        InputStreamReader isr = new InputStreamReader(fIn);
        // A one-character buffer reads only the first character of the file, which is enough for
        // the '0' or '1' flag and ignores anything after it.
        char[] inputBuffer = new char[1];

        try {
            isr.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String String_help_activ = new String(inputBuffer);

        // For example, a file holding "1" parses to 1 and the button keeps the image from the
        // layout; a file holding "0" gives 0, so the help-off image is set instead.
        activ_help = Integer.valueOf(String_help_activ);
        if (activ_help != 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.helpoff);
        }


        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String String_sound_activ = new String(inputBuffer);

        // Same read-and-parse sequence as the help flag, applied to the sound file and its button.
        activ_sound = Integer.valueOf(String_sound_activ);
        if (activ_sound != 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.soundoff);
        }

        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        isr = new InputStreamReader(fIn);
        inputBuffer = new char[1];

        try {
            isr.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String String_music_activ = new String(inputBuffer);

        // Only changes the music button's image; it does not start or stop MyService, which
        // happens only in onClickMusic.
        activ_music = Integer.valueOf(String_music_activ);
        if (activ_music != 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.musicoff);
       }

    }

    /**
     * Does not call super, so back only stops the music service and this screen stays open;
     * onClickMenu is the way to return.
     */
    @Override
    public void onBackPressed() {
        stopService(new Intent(this,MyService.class));
    }


    /**
     * Runs when the user leaves by pressing the home button, so the music does not keep playing in
     * the background.
     */
    @Override
    public void onUserLeaveHint()
    {
        stopService(new Intent(this,MyService.class));
    }

    /**
     * finish() only marks this activity to close, so startActivity on the next line still runs and
     * opens MainActivity in its place.
     */
    public void onClickMenu(View view){
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Treats any value other than 1 as off, so one tap always moves to the opposite state and
     * writes that state to the file.
     */
    public void onClickhelp(View view){
        if (activ_help == 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        } else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }
        fos = null;
        try {
            // MODE_PRIVATE replaces the file's old contents, so after each write the file holds
            // exactly the one new character.
            fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // The digits '0' and '1' each encode as one byte, so the file stays one character
            // long, which is what onCreate reads back.
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toggle, image swap and file rewrite as onClickhelp, for the sound flag.
     */
    public void onClickSound(View view){

        if (activ_sound == 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";

        } else {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound = 1;
            mystring = "1";
        }
        fos = null;
        try {
            fos = openFileOutput(FILENAMESound, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void onClickMusic(View view){
        if (activ_music == 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            // Music stops as soon as it is switched off, not only on the next launch.
            stopService(new Intent(this,MyService.class));
        } else {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            // Starting MyService here is the only place on this screen that begins playback.
            startService(new Intent(this,MyService.class));
        }
        fos = null;
        try {
            fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Declares its own mystring and fos, which hide the fields, so calling it leaves the toggle
     * handlers' shared text unchanged.
     */
    public void onClickSbros(View view){

        String FILENAME = "learn_level.txt";
        // The same two-character value "00" is written to both level files below.
        String mystring = "00";
        FileOutputStream fos = null;
        try {
            fos = openFileOutput(FILENAME, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }



        // Reuses the local fos after it was closed, opening a new stream for the second file.
        FILENAME = "learn_test_level.txt";
        try {
            fos = openFileOutput(FILENAME, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void onClickRecord(View view){

        String FILENAME = "record.txt";
        // Replaces the contents of record.txt with the five-character text "00099".
        mystring = "00099";
        fos = null;
        try {
            fos = openFileOutput(FILENAME, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the 20th tap and every tap after it write anything; earlier taps just raise the
     * counter.
     */
    public void onClickTemp(View view) {

        admin++;
        // With admin starting at 0, the 20th call raises it to 20, the first value above 19.
        if (admin > 19) {
            String FILENAME = "learn_level.txt";
            String mystring = "14";
            FileOutputStream fos = null;
            try {
                fos = openFileOutput(FILENAME, MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                fos.write(mystring.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // Writes the same "14" to the second level file, so both level files end with
            // identical contents.
            FILENAME = "learn_test_level.txt";
            try {
                fos = openFileOutput(FILENAME, MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            try {
                fos.write(mystring.getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
