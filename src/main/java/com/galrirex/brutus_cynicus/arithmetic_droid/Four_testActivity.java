/*
 * Runs a drill on the four-times table: it asks 4×1 through 4×9 in random order, takes a one- or
 * two-digit answer from on-screen digit buttons, and speaks each question through a SoundPool on a
 * background task. Each multiplier starts out needing five correct answers, and each wrong answer
 * or hint adds two more for that multiplier. The round ends when all nine counts reach zero, which
 * enables the test button and may raise the saved learning level to 9. Running out of allowed
 * errors lowers a saved level of 9 to 8 and shows an error button. The help, sound and music
 * switches are read from small private files in onCreate and written back on every toggle, and all
 * handlers work on fields that onCreate sets.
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

/**
 * The whole drill state lives in instance fields, and onCreate resets it every time it runs, so
 * only the settings and level files carry over between runs.
 */
public class Four_testActivity extends AppCompatActivity {

    /**
     * Created in onCreate by one of two builders, chosen by API level, and released in onDestroy.
     */
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Stream id from the last successful play; it keeps its old value when playSound skips a clip.
     */
    private int mStreamID;
    /**
     * Counts successful loads of the two clips of the opening question; the first question is
     * spoken once this reaches 2.
     */
    private int mQuestionClipsLoaded;
    /**
     * Answer typed so far, with 0 meaning nothing typed; the digit handlers stop appending once it
     * reaches 10, so it holds at most two digits.
     */
    private int result = 0;
    /**
     * Expected product for the current question, always a multiple of 4 from 4 to 36; it starts at
     * 4 for the opening question 4×1.
     */
    private int QuestNumer = 4;
    /**
     * Sum of the nine counts below, recomputed after every correct answer and shown as the number
     * of questions left.
     */
    int Counterstudy;
    /**
     * Counterstudy1 through Counterstudy9 hold the correct answers still needed for 4×1 through
     * 4×9; each starts at 5, drops by one per correct answer down to 0, and rises by two per wrong
     * answer or hint.
     */
    int Counterstudy1;
    int Counterstudy2;
    int Counterstudy3;
    int Counterstudy4;
    int Counterstudy5;
    int Counterstudy6;
    int Counterstudy7;
    int Counterstudy8;
    int Counterstudy9;
    /**
     * Holds a two-character level such as "09"; it is read in onCreate and overwritten with "08"
     * when errors run out at level 9.
     */
    String FILENAMETest = "learn_test_level.txt";
    FileOutputStream fos;
    /**
     * Two-character learning level: raised to "09" when a round is finished at a lower level, and
     * lowered to "08" when errors run out at level 9.
     */
    String FILENAMELearn = "learn_level.txt";
    /**
     * The sound, help and music files each hold one character, "1" for on and "0" for off, written
     * by the toggle handlers.
     */
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Text for the next write to a settings or level file.
     */
    String mystring;
    int test_lev;
    int learn_lev;
    /**
     * Boxed flags parsed from the settings files, where 1 means on; comparing them with 1 unboxes
     * them.
     */
    Integer activ_sound;
    Integer activ_help;
    Integer activ_music;
    Button myButton;
    /**
     * Error allowance left, starting at 10; wrong answers and hints lower it, and once it falls
     * below zero the error button appears.
     */
    int ErrorResult;
    /**
     * These hold SoundPool sample ids returned by loadSound, or -1 when an asset could not be
     * opened; playSound skips such ids.
     */
    private int errorSound;
    /**
     * Sample id of the spoken multiplier for the current question; each new SoundTask copies it
     * when it is created.
     */
    private int DigitSound;
    private int fourfoldSound;
    private int oneSound;
    private int twoSound;
    private int threeSound;
    private int fourSound;
    private int fiveSound;
    private int sixSound;
    private int sevenSound;
    private int eightSound;
    private int nineSound;
    /**
     * mResult shows the typed answer, mResult3 the expression, mResult4 the question in words, and
     * mResult5 the repeated-addition hint.
     */
    private TextView mResult;
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;
    /**
     * Scratch reference that is looked up again before each use.
     */
    private TextView TextViewTemp;
    /**
     * Latest sound task; a new one is made for each question because an AsyncTask can be executed
     * only once.
     */
    SoundTask soundtask;

    @SuppressWarnings("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets full-screen mode before the content view is attached, hiding the status bar for
        // this window.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.activity_four_test);

        // Five labels get the same asset font; each createFromAsset call builds its own Typeface
        // from the file.
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textErrors);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textFin);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf"));

        mResult = (TextView) findViewById(R.id.result);
        mResult3 = (TextView) findViewById(R.id.vyrag);
        // This is the same textViewDigit view whose font was set above; it receives the question
        // in words.
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);

        // Round setup: 10 errors allowed and 5 correct answers needed for each of the nine
        // multipliers, 45 answers in total.
        ErrorResult = 10;
        Counterstudy1 = 5;
        Counterstudy2 = 5;
        Counterstudy3 = 5;
        Counterstudy4 = 5;
        Counterstudy5 = 5;
        Counterstudy6 = 5;
        Counterstudy7 = 5;
        Counterstudy8 = 5;
        Counterstudy9 = 5;

        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
        // deprecated constructor.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // The listener is registered before the first loadSound call, so no completion event
        // arrives before it is in place.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening question once both of its clips have loaded.
                if (status == 0 && (sampleId == fourfoldSound || sampleId == oneSound)) {
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 2) {
                        soundtask = new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });
        // loadSound opens its files through mAssetManager, so it must be set before the first
        // load.
        mAssetManager = getAssets();
        // Each load returns a sample id at once while decoding goes on in the background; only the
        // 4x and 1 clips are waited for, by the listener above.
        errorSound = loadSound("error.ogg");
        fourfoldSound = loadSound("4x.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");

        // Reads the saved test level, expecting two digit characters in the file; for example "09"
        // parses to 9.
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
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

        // The same two-character read for the learning level, which onClickEnter uses to decide
        // whether to write "09" on completion or "08" when errors run out.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMELearn);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[2];
        try {
            isr1.read(inputBuffer);
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level1 = new String(inputBuffer);
        learn_lev = Integer.valueOf(test_level1);

        // Settings files are read one character each; here only the off state changes the button
        // icon, to its off image.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        if (activ_help != 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }

        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr3 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr3.read(inputBuffer);
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        if (activ_sound != 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }

        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr4 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr4.read(inputBuffer);
            isr4.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        // The test button stays disabled until onClickEnter sees every count reach zero.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // The opening question, 4×1, is spoken by the load listener once its clips have loaded.
        // SoundTask copies DigitSound when it is created, so this must be set before then.
        DigitSound = oneSound;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool together with every sample loaded into it.
        mSoundPool.release();
    }

    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    @Override
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * finish only schedules the close, so startActivity still runs from this context afterward.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    public void onClicklearn(View view) {
        finish();
        Intent intent01 = new Intent(this, FiveActivity.class);
        startActivity(intent01);
    }

    /**
     * Flips the help flag and its icon, then overwrites the file with the new value; onClickEnter
     * reads the flag to blank the hint for each new question.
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
        fos = null;
        try {
            // MODE_PRIVATE replaces the old contents, so the file always holds just the one
            // character written here.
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
     * playSound checks activ_sound at play time, so a change applies to the next clip, including
     * one still waiting inside a SoundTask.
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
     * Besides saving the flag, this starts or stops MyService at once.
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
     * Digits are appended in decimal until result reaches 10; unlike the other digit handlers,
     * this one leaves the correct answer shown after a wrong answer in place.
     */
    public void onClick0(View view) {
        if (result < 10) {
            result = result * 10;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

    }

    /**
     * Worked example for every digit handler: pressing 3 turns 0 into 3, pressing 6 turns 3 into
     * 36, and further presses leave 36 as it is. Each press also clears the correct answer shown
     * after the last wrong answer.
     */
    public void onClick1(View view) {
        if (result < 10) {
            result = result * 10 + 1;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick2(View view) {
        if (result < 10) {
            result = result * 10 + 2;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick3(View view) {
        if (result < 10) {
            result = result * 10 + 3;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick4(View view) {
        if (result < 10) {
            result = result * 10 + 4;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick5(View view) {
        if (result < 10) {
            result = result * 10 + 5;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick6(View view) {
        if (result < 10) {
            result = result * 10 + 6;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick7(View view) {
        if (result < 10) {
            result = result * 10 + 7;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick8(View view) {
        if (result < 10) {
            result = result * 10 + 8;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick9(View view) {
        if (result < 10) {
            result = result * 10 + 9;
        }
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClickBack(View view) {
        // Integer division drops the last digit, for example 36 becomes 3 and 3 becomes 0;
        // Math.round receives an int, so it changes nothing.
        result = Math.round(result / 10);
        mResult.setText("" + result);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
    }

    /**
     * A hint works only while the allowance is above zero and the typed answer is not already
     * right. It fills in the answer, charges one error and adds two to that multiplier's count.
     * The user still has to press Enter, which takes one back, so a count of 5 goes to 7 and then
     * 6.
     */
    public void onClickHelp2(View view) {
        if (ErrorResult > 0) {
            if ((QuestNumer != result)) {
                ErrorResult--;
                TextViewTemp = (TextView) findViewById(R.id.textErrors);
                TextViewTemp.setText("Ошибок " + ErrorResult);
                result = QuestNumer;
                mResult.setText("" + result);
                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                img.setImageResource(R.drawable.android_normal);
                if (QuestNumer == 4) {Counterstudy1++;  Counterstudy1++;}
                if (QuestNumer == 8) {Counterstudy2++;  Counterstudy2++;}
                if (QuestNumer == 12) {Counterstudy3++;  Counterstudy3++;}
                if (QuestNumer == 16) {Counterstudy4++;  Counterstudy4++;}
                if (QuestNumer == 20) {Counterstudy5++;  Counterstudy5++;}
                if (QuestNumer == 24) {Counterstudy6++;  Counterstudy6++;}
                if (QuestNumer == 28) {Counterstudy7++;  Counterstudy7++;}
                if (QuestNumer == 32) {Counterstudy8++;  Counterstudy8++;}
                if (QuestNumer == 36) {Counterstudy9++;  Counterstudy9++;}
            }
        }
    }

    /**
     * Reachable once onClickEnter has made the error button visible.
     */
    public void onClickError(View view) {
        finish();
        Intent intent01 = new Intent(this, FourActivity.class);
        startActivity(intent01);
    }

    /**
     * Reachable once onClickEnter has made the end button visible at the finish of the round.
     */
    public void onClickEnd(View view) {
        finish();
        Intent intent01 = new Intent(this, FiveActivity.class);
        startActivity(intent01);
    }

    /**
     * Checks the typed answer. A match lowers that multiplier's count and either finishes the
     * round or picks and speaks the next question. A nonzero mismatch charges an error and a
     * two-answer penalty.
     */
    public void onClickEnter(View view) {
        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            // Only the count of the answered multiplier drops, and the floor of 0 keeps extra
            // correct answers from taking it negative.
            if (result==4 && Counterstudy1>0){ Counterstudy1=Counterstudy1-1; }
            if (result==8 && Counterstudy2>0){ Counterstudy2=Counterstudy2-1; }
            if (result==12 && Counterstudy3>0){ Counterstudy3=Counterstudy3-1; }
            if (result==16 && Counterstudy4>0){ Counterstudy4=Counterstudy4-1; }
            if (result==20 && Counterstudy5>0){ Counterstudy5=Counterstudy5-1; }
            if (result==24 && Counterstudy6>0){ Counterstudy6=Counterstudy6-1; }
            if (result==28 && Counterstudy7>0){ Counterstudy7=Counterstudy7-1; }
            if (result==32 && Counterstudy8>0){ Counterstudy8=Counterstudy8-1; }
            if (result==36 && Counterstudy9>0){ Counterstudy9=Counterstudy9-1; }
            // Worked example: after the first correct 4×1 the sum is 4 + 8×5 = 44.
            Counterstudy=Counterstudy1+Counterstudy2+Counterstudy3+Counterstudy4+
                    Counterstudy5+Counterstudy6+Counterstudy7+Counterstudy8+Counterstudy9;
            TextViewTemp = (TextView) findViewById(R.id.textFinish);
            TextViewTemp.setText("Вопросов " + Counterstudy);
            // Clears the typed answer for the next question.
            result = 0;
            // A sum below 1 means all nine counts are zero.
            if (Counterstudy < 1) {
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);

                // The level is raised only when it is below 9; the learn_lev field itself is left
                // unchanged here.
                if (learn_lev < 9 ) {
                    mystring = "09";
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, MODE_PRIVATE);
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
            } else {
                // (int) applies to 9*r+1 before the multiplication by 4. Since r is in [0,1), this
                // gives 1 to 9 and so 4 to 36; for example r = 0.5 gives 5.5, then 5, then 20. The
                // loop repeats while the chosen count is 0, and it can stop because the sum is at
                // least 1 here. The same question can come up again if its count is still
                // positive.
                int i = 0;
                while (i < 1) {
                    QuestNumer = (int) (9 * Math.random() + 1) * 4;
                    if (QuestNumer == 4){i = Counterstudy1;}
                    if (QuestNumer == 8){i = Counterstudy2; }
                    if (QuestNumer == 12){i = Counterstudy3; }
                    if (QuestNumer == 16){i = Counterstudy4; }
                    if (QuestNumer == 20){i = Counterstudy5; }
                    if (QuestNumer == 24){i = Counterstudy6; }
                    if (QuestNumer == 28){i = Counterstudy7; }
                    if (QuestNumer == 32){i = Counterstudy8; }
                    if (QuestNumer == 36){i = Counterstudy9; }
                }
                // Resets the shown answer to match result, which was already set to 0.
                mResult.setText("" + 0);
                // Each branch sets the expression, the words, the repeated-addition hint and the
                // spoken digit. It starts the task only after DigitSound is set, because the task
                // copies that value when it is created.
                if (QuestNumer == 4){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 1 + "=");
                    mResult4.setText("Четырежды один");
                    mResult5.setText("" + 4);
                    DigitSound=oneSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 8){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 2 + "=");
                    mResult4.setText("Четырежды два");
                    mResult5.setText("" + 4 + "+" + 4);
                    DigitSound=twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 12){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 3 + "=");
                    mResult4.setText("Четырежды три");
                    mResult5.setText("" + 4 + "+" + 4 + "+" + 4);
                    DigitSound=threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 16){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 4 + "=");
                    mResult4.setText("Четырежды четыре");
                    mResult5.setText("" + 4 + "+" + 4 + "+" + 4 + "+" + 4);
                    DigitSound=fourSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 20){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 5 + "=");
                    mResult4.setText("Четырежды пять");
                    mResult5.setText("" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4);
                    DigitSound=fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 24){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 6 + "=");
                    mResult4.setText("Четырежды шесть");
                    mResult5.setText("" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4);
                    DigitSound=sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 28){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 7 + "=");
                    mResult4.setText("Четырежды семь");
                    mResult5.setText("" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4);
                    DigitSound=sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 32){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 8 + "=");
                    mResult4.setText("Четырежды восемь");
                    mResult5.setText("" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4);
                    DigitSound=eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                if (QuestNumer == 36){
                    mResult3.setText("" + 4 + "" + "\u00D7" + "" + 9 + "=");
                    mResult4.setText("Четырежды девять");
                    mResult5.setText("" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4 + "+" + 4);
                    DigitSound=nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();}
                // With help off, the hint that was just set is blanked again.
                if (activ_help == 0) {mResult5.setText("");}
            }
        } else {
            // A result of 0 means nothing was typed, so pressing Enter with an empty answer costs
            // nothing.
            if (result != 0){
                ErrorResult--;
                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                img.setImageResource(R.drawable.android_error);
                // The penalty is two more required answers, for example a count of 3 becomes 5.
                if (QuestNumer == 4) {Counterstudy1++;  Counterstudy1++;}
                if (QuestNumer == 8) {Counterstudy2++;  Counterstudy2++;}
                if (QuestNumer == 12) {Counterstudy3++;  Counterstudy3++;}
                if (QuestNumer == 16) {Counterstudy4++;  Counterstudy4++;}
                if (QuestNumer == 20) {Counterstudy5++;  Counterstudy5++;}
                if (QuestNumer == 24) {Counterstudy6++;  Counterstudy6++;}
                if (QuestNumer == 28) {Counterstudy7++;  Counterstudy7++;}
                if (QuestNumer == 32) {Counterstudy8++;  Counterstudy8++;}
                if (QuestNumer == 36) {Counterstudy9++;  Counterstudy9++;}
                result = 0;
                playSound(errorSound);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
                // Shows the correct product until the next digit from 1 to 9 is pressed.
                TextViewTemp.setText(" " + QuestNumer);
                // Starting from 10, the eleventh wrong answer brings this to -1. Hints cannot push
                // it below zero because they require an allowance above zero.
                if (ErrorResult < 0) {
                    // Writes "08" to both level files. Setting learn_lev to 8 makes this happen
                    // once, so later wrong answers skip it.
                    if (learn_lev == 9 ) {
                        mystring = "08";
                        learn_lev = 8;
                        fos = null;
                        try {
                            fos = openFileOutput(FILENAMELearn, MODE_PRIVATE);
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
                    // The error button is shown again on every wrong answer while the allowance
                    // stays below zero.
                    myButton = (Button) findViewById(R.id.btn_error);
                    myButton.setVisibility(View.VISIBLE);
                }
                // Shows the remaining allowance, which can be negative.
                TextViewTemp = (TextView) findViewById(R.id.textErrors);
                TextViewTemp.setText("Ошибок " + ErrorResult);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool() {
        // Marks the pool as game sound effects for the audio system.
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
        // Allows up to three streams at once on the music stream; the last argument is the
        // sample-rate quality.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Plays at full volume on both channels with priority 1, no loop and normal rate. It skips ids
     * of 0 or less, such as the -1 from a failed load, and skips everything while sound is off. It
     * returns the last stream id, which is unchanged when nothing was played.
     */
    private int playSound(int sound) {
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }

    /**
     * Returns the sample id, or shows a toast and returns -1 when the asset cannot be opened. The
     * descriptor is closed once load has been called.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    "Не могу загрузить файл " + fileName,
                    Toast.LENGTH_SHORT).show();
            return -1;
        }
        int soundId = mSoundPool.load(afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * Speaks "4x" and then, after 700 ms, the multiplier clip. It runs on a background thread so
     * the sleep does not block the UI.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Copied at construction, so a later change to DigitSound does not alter a task that is
         * already pending.
         */
        private final int digit = DigitSound;

        protected Void doInBackground(Void... unused) {
            try {
                playSound(fourfoldSound);
                Thread.sleep(700);
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
