/*
 * Shows a fullscreen about screen, gives its text views a bundled font, and tracks a music on/off
 * flag kept as one character in the app's private file MusicActiv.txt. onCreate reads the first
 * character of that file into activ_music and shows the off icon on the music button unless the
 * value is 1. onClickMusic flips the flag, swaps the icon, starts or stops MyService, and rewrites
 * the file with "0" or "1", so the next onCreate restores the same state. Leaving through back or
 * the home button stops MyService, and the menu button closes this screen and opens MainActivity.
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

public class AboutActivity extends AppCompatActivity {

    /**
     * Name of the private file that both onCreate and onClickMusic use; it holds a single
     * character, "0" or "1".
     */
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Music flag parsed from the file; 1 means music is on, and any other value is treated as off.
     */
    Integer activ_music;
    Button myButton;
    String mystring;
    FileOutputStream fos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_about);

        // If the file cannot be opened, the exception is printed and fIn stays null.
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // A one-character buffer means only the first character of the file is read, matching the
        // single digit that onClickMusic writes.
        char[] inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String(inputBuffer);
        // Parses that character, so a file containing "0" gives 0 and "1" gives 1.
        activ_music = Integer.valueOf(music_activ);

        // For every value except 1, the button's bottom drawable is replaced with the off icon;
        // when the value is 1, the layout's own drawable is kept.
        if(activ_music != 1){
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.musicoff);
        }

        // устанавливаем объект для работы со шрифтом
        TextView propisiText = (TextView)findViewById(R.id.textView1);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText2 = (TextView)findViewById(R.id.textView9);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText3 = (TextView)findViewById(R.id.textView2);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText4 = (TextView)findViewById(R.id.textView3);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText5 = (TextView)findViewById(R.id.textView4);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText6 = (TextView)findViewById(R.id.textView5);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText7 = (TextView)findViewById(R.id.textView6);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText8 = (TextView)findViewById(R.id.textView7);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText11 = (TextView)findViewById(R.id.textView8);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText111 = (TextView)findViewById(R.id.textView10);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText112 = (TextView)findViewById(R.id.textView11);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText113 = (TextView)findViewById(R.id.textView12);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText114 = (TextView)findViewById(R.id.textView13);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText115 = (TextView)findViewById(R.id.textView14);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText116 = (TextView)findViewById(R.id.textView15);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText117 = (TextView)findViewById(R.id.textView19);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText118 = (TextView)findViewById(R.id.textView20);
        // устанавливаем объект для работы со шрифтом
        TextView propisiText119 = (TextView)findViewById(R.id.textView21);
        //устанавливаем тип шрифта
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText2.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText3.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText4.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText5.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText6.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText7.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText8.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        //устанавливаем тип шрифта
        propisiText11.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        // The remaining views get the same font, and each call builds a separate Typeface from the
        // asset.
        propisiText111.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText112.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText113.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText114.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText115.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText116.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText117.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText118.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        propisiText119.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

    }

    /**
     * super is not called, so pressing back does not close the screen; it only stops the music
     * service, which leaves the menu button as the way to leave.
     */
    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Called when the user leaves through a system action such as the home button, so the music
     * does not keep playing in the background.
     */
    @Override
    public void onUserLeaveHint(){
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Closes this screen before opening the menu, so it is not left under MainActivity.
     */
    public void onClickMenu(View Button) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Toggles the flag: from 1 it goes to 0 with the off icon and stops the service, and from
     * anything else it goes to 1 with the on icon and starts the service.
     */
    public void onClickMusic(View Button) {
        if(activ_music == 1){
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            stopService(new Intent(this, MyService.class));
        } else{
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            startService(new Intent(this, MyService.class));
        }
        // MODE_PRIVATE replaces the file's contents, so only the new digit remains. For example,
        // with a flag of 1, a click writes "0", and the next onCreate reads '0' and shows the off
        // icon.
        fos = null;
        try {
            fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // The digit is a single byte, which is what the one-character read in onCreate
            // expects.
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Closing the stream completes the write before the next read of the file.
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
