/*
 * Runs a drill screen for the six-times table: the learner picks a product with the digit buttons
 * and confirms it with Enter, and each correct answer moves the question from 6×1 up to 6×9 and
 * back round. onCreate loads the spoken clips into a SoundPool, reads the test-level, help, sound
 * and music flags from small private files, and switches each button whose flag is not 1 to its
 * off icon. The digit handlers store the chosen product in result, and onClickEnter compares it
 * with QuestNumer, speaks the next question through SoundTask and counts correct answers in
 * Counterstudy to unlock the test screen. The toggles write "0" or "1" back to their files, and
 * playSound stays silent while the sound flag is off.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class SixActivity extends AppCompatActivity {

    /**
     * mResult shows the expected product as a hint and mResult2 the learner's chosen product;
     * mResult3, mResult4 and mResult5 hold the equation, its wording and the repeated-addition
     * help line.
     */
    private TextView mResult, mResult2, mResult3, mResult4, mResult5;
    int test_lev;
    /**
     * Product picked with a digit button; 0 means nothing is picked, and onClickEnter ignores that
     * state.
     */
    private int result = 0;
    /**
     * Expected product for the current question; it starts at 6 and onClickEnter steps it by 6,
     * wrapping 60 back to 6, so it stays between 6 and 54.
     */
    private int QuestNumer = 6;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Stream id of the last clip started; playSound returns it even when it starts nothing.
     */
    private int mStreamID;
    /**
     * Counts successful loads of the two clips the first question needs.
     */
    private int mQuestionClipsLoaded;
    /**
     * Sample ids from loadSound, or -1 where an asset could not be opened. DigitSound is the
     * multiplier or units clip and DigitSound0 the tens clip, both read when a SoundTask or
     * SoundTask2 is created.
     */
    private int oneSound, twoSound, threeSound, fourSound, fiveSound, sixSound, sevenSound, eightSound, nineSound, sixtimesdSound, DigitSound, DigitSound0, errorSound;
    private int twelveSound, eighteenSound, twentySound, thirtySound, fortySound, fiftySound;
    private TextView TextViewTemp;
    String mystring;
    Button myButton;
    FileOutputStream fos;
    /**
     * Flags read from the files below; 1 means on, and any other value is treated as off.
     */
    Integer activ_sound, activ_help, activ_music;
    /**
     * Each file holds its value as text: two characters for the test level, one for each flag.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Correct answers still needed before the test button unlocks. onClickEnter compares the value
     * after decrementing, so starting at 45 the unlock comes on the 45th correct answer.
     */
    int Counterstudy = 45;
    SoundTask soundtask;
    SoundTask2 soundtask2;


    /**
     * Builds the screen in order: fonts and views, the SoundPool with its load listener, the clip
     * loads, then the four settings files.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_six);


        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        // The same asset font is applied to each of the four caption views.
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText3 = (TextView) findViewById(R.id.textViewDigit2);
        propisiText3.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText4 = (TextView) findViewById(R.id.textType);
        propisiText4.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText5 = (TextView) findViewById(R.id.textFinish);
        propisiText5.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));


        mResult = (TextView) findViewById(R.id.result);
        mResult2 = (TextView) findViewById(R.id.result2);
        mResult3 = (TextView) findViewById(R.id.vyrag);
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);


        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
        // deprecated constructor.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        mAssetManager = getAssets();
        // The listener is set before any load starts, so no completion callback for the question
        // clips can be missed.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening question once both of its clips have loaded.
                if (status == 0 && (sampleId == sixtimesdSound || sampleId == oneSound)) {
                    mQuestionClipsLoaded++;
                    // Both clips are needed because SoundTask plays "6×" and then DigitSound,
                    // which onCreate sets to the 1 clip.
                    if (mQuestionClipsLoaded == 2) {
                        soundtask = new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });
        // Each call returns a sample id at once; decoding finishes later and is reported to the
        // listener above. A failed open yields -1, which playSound skips.
        errorSound = loadSound("error.ogg");
        sixtimesdSound = loadSound("6x.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");
        twelveSound = loadSound("12.ogg");
        eighteenSound = loadSound("18.ogg");
        twentySound = loadSound("20.ogg");
        thirtySound = loadSound("30.ogg");
        fortySound = loadSound("40.ogg");
        fiftySound = loadSound("50.ogg");


        // Reads the test level: the first two characters are parsed as an integer, matching the
        // "11" that onClickEnter writes.
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        char[] inputBuffer = new char[2];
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
        String test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

        // The help flag is read as a single character; when it is not 1 the help button switches
        // to its off icon.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr1.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        if (activ_help != 1) {

            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);

        }

        // Same one-character read for the sound flag; when it is off, playSound stays silent from
        // the first question on.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr2.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        if (activ_sound != 1) {

            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);

        }

        // Only the icon is set from the music flag; MyService is neither started nor stopped here.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr3 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr3.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {

            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);

        }


        // The test screen stays locked until Counterstudy runs out in onClickEnter.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // The first question, "6×" then "1", is spoken by the load listener. Later questions are
        // spoken from onClickEnter.
        DigitSound = oneSound;

    }

    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    @Override
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the loaded clips; after this every sample id held in the fields is invalid.
        mSoundPool.release();
    }


    /**
     * Finishing before starting the menu means this screen is not kept underneath it.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Reachable once btn_test has been enabled by enough correct answers in onClickEnter.
     */
    public void onClicktest(View view) {
        finish();
        Intent intent01 = new Intent(this, Six_testActivity.class);
        startActivity(intent01);
    }


    /**
     * Flips the help flag, swaps the icon and saves the new value; the help line on screen is
     * cleared only on the next correct answer, not here.
     */
    public void onClickhelp(View view) {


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


        // openFileOutput in MODE_PRIVATE truncates the file, so it ends up holding just the one
        // character that onCreate reads back.
        fos = null;
        //создаем или открываем существующий файл для записи

        try {
            fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);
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
     * Only the flag changes here; playSound checks it before every clip, so the change applies at
     * once, even to a SoundTask already waiting between its two clips.
     */
    public void onClickSound(View view) {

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
        //создаем или открываем существующий файл для записи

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

    /**
     * Besides saving the flag, this starts or stops MyService directly.
     */
    public void onClickMusic(View view) {

        if (activ_music == 1) {

            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";

            stopService(new Intent(this, MyService.class));

        } else {

            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring = "1";

            startService(new Intent(this, MyService.class));
        }


        fos = null;
        //создаем или открываем существующий файл для записи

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
     * Each digit button sets result to 6 times its digit, shows it in mResult2 and clears the
     * hint. If that is the current answer the product is spoken, but the question only advances on
     * Enter.
     */
    public void onClick1(View view) {
        result = 6;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            playSound(sixSound);
        }
    }
    public void onClick2(View view) {
        result = 12;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            playSound(twelveSound);
        }
    }
    public void onClick3(View view) {
        result = 18;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            playSound(eighteenSound);
        }
    }
    public void onClick4(View view) {
        result = 24;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            // Products made of a tens word and a units word go through SoundTask2: 24 plays the 20
            // clip, waits 800 ms, then plays the 4 clip.
            DigitSound0 = twentySound;
            DigitSound = fourSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }
    }
    public void onClick5(View view) {
        result = 30;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            // 30 has a clip of its own, so a single playSound call is enough.
            playSound(thirtySound);
        }
    }
    public void onClick6(View view) {
        result = 36;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            // 36 is spoken as the 30 clip followed by the 6 clip.
            DigitSound0 = thirtySound;
            DigitSound = sixSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }
    }
    public void onClick7(View view) {
        result = 42;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            // 42 is spoken as the 40 clip followed by the 2 clip.
            DigitSound0 = fortySound;
            DigitSound = twoSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }
    }
    public void onClick8(View view) {
        result = 48;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            DigitSound0 = fortySound;
            DigitSound = eightSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }
    }
    public void onClick9(View view) {
        result = 54;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            // 54 is spoken as the 50 clip followed by the 4 clip.
            DigitSound0 = fiftySound;
            DigitSound = fourSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }
    }




    /**
     * Clears the pick, puts the expected product back as the hint and restores the neutral
     * picture.
     */
    public void onClickBack(View view) {
        result = 0;
        mResult2.setText("");
        mResult.setText("" + QuestNumer);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
    }


    public void onClickEnter(View view) {

        // result is 0 until a digit is pressed and again after each correct answer, so Enter does
        // nothing in that state.
        if (result > 0) {


            if (result == QuestNumer) {

                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                img.setImageResource(R.drawable.android_normal);
                // Clearing result here stops a second press of Enter from counting the same answer
                // twice.
                result = 0;
                // From the 45th correct answer on, Counterstudy stays below 1, so this branch runs
                // on every later correct answer too.
                if (--Counterstudy < 1) {
                    myButton = (Button) findViewById(R.id.btn_test);
                    myButton.setEnabled(true);
                    TextViewTemp = (TextView) findViewById(R.id.textFinish);
                    TextViewTemp.setText("Завершено");

                    // A stored level of 11 or more is left as it is. test_lev is not updated after
                    // the write, so while it stays below 11 the file is rewritten with "11" on
                    // each further correct answer on this screen.
                    if (test_lev < 11) {
                        mystring = "11";
                        fos = null;

                        try {
                            fos = openFileOutput(FILENAMETest, MODE_PRIVATE);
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
                // Stepping by 6 walks the products 6, 12, ..., 54; 54 + 6 = 60 is wrapped to 6, so
                // the drill restarts at 6×1. At most one block below matches; each sets the hint,
                // equation, wording and help line and speaks "6×" and then the multiplier.
                QuestNumer += 6;
                if (QuestNumer == 60) {
                    QuestNumer = 6;
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×1=");
                    mResult4.setText("Шестью один");
                    mResult5.setText("6");
                    DigitSound = oneSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 12) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×2=");
                    mResult4.setText("Шестью два");
                    mResult5.setText("6+6");
                    DigitSound = twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 18) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×3=");
                    mResult4.setText("Шестью три");
                    mResult5.setText("6+6+6");
                    DigitSound = threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 24) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×4=");
                    mResult4.setText("Шестью четыре");
                    mResult5.setText("6+6+6+6");
                    DigitSound = fourSound;
                    soundtask = new SoundTask();
                    soundtask.execute();

                }
                if (QuestNumer == 30) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×5=");
                    mResult4.setText("Шестью пять");
                    mResult5.setText("6+6+6+6+6");
                    DigitSound = fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 36) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×6=");
                    mResult4.setText("Шестью шесть");
                    mResult5.setText("6+6+6+6+6+6");
                    DigitSound = sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 42) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×7=");
                    mResult4.setText("Шестью семь");
                    mResult5.setText("6+6+6+6+6+6+6");
                    DigitSound = sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 48) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×8=");
                    mResult4.setText("Шестью восемь");
                    mResult5.setText("6+6+6+6+6+6+6+6");
                    DigitSound = eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 54) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("6×9=");
                    mResult4.setText("Шестью девять");
                    mResult5.setText("6+6+6+6+6+6+6+6+6");
                    DigitSound = nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }

                // With help off, the addition line is cleared right after the block above has
                // filled it.
                if (activ_help == 0) {
                    mResult5.setText("");
                }

            } else {

                // result is kept, so Enter can be pressed again or a different digit chosen.
                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                img.setImageResource(R.drawable.android_error);
                playSound(errorSound);


            }
        }
    }

    /**
     * Tags the pool's output as game sonification; the stream limit is left at the builder's
     * default.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();

    }

    @SuppressWarnings("deprecation")
    private void createOldSoundPool() {
        // Allows up to three clips at once on the music stream.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Plays at full volume on both channels with priority 1, no loop and normal rate. Ids of 0 or
     * below, such as the -1 from a failed load, are skipped, and so is every clip while the sound
     * flag is off.
     */
    private int playSound(int sound) {

        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }

    /**
     * Opens the asset as a descriptor and queues it in the pool. If the open fails it shows a
     * toast with the file name and returns -1, so the field keeps a value that playSound ignores.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Не могу загрузить файл " + fileName,
                    Toast.LENGTH_SHORT).show();
            return -1;
        }

        int soundId = mSoundPool.load(afd, 1);
        // A failure to close is only logged; the sample id is still returned.
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;

    }


    /**
     * Speaks a two-part number: the tens clip, an 800 ms pause, then the units clip. The pause
     * runs on the task's background thread, so the UI thread is not blocked.
     */
    class SoundTask2 extends AsyncTask<Void, Void, Void> {
        private final int tensSound = DigitSound0, unitsSound = DigitSound;

        @Override

        protected Void doInBackground(Void... params) {

            // DigitSound0 and DigitSound are copied when the task is created, not read when it
            // runs. The caller must set both before that, and a later change is not heard.
            try {
                playSound(tensSound);
                Thread.sleep(800);
                playSound(unitsSound);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Speaks a question: the "6×" clip, a 1100 ms pause, then the multiplier clip. Started with
     * execute, tasks run one at a time on a shared background thread, so a new question waits
     * behind one that is still speaking.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Taken from DigitSound when the task object is built, so DigitSound must be set before
         * each new SoundTask().
         */
        private final int digit = DigitSound;

        @Override

        protected Void doInBackground(Void... params) {

            try {
                playSound(sixtimesdSound);
                Thread.sleep(1100);
                playSound(digit);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
