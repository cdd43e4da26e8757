/*
 * Runs a drill of the five-times table from 5×1 to 5×9 on one screen: digit buttons build a typed
 * answer, Enter checks it against the expected product, and each of the nine facts keeps a counter
 * of correct answers still required. A correct answer lowers that fact's counter and draws a new
 * random fact whose counter is still positive, showing its expression, words and additive hint and
 * speaking it through a SoundPool from a short background task. A wrong non-zero answer or a help
 * press raises the fact's counter by two and spends one allowed error. Level, help, sound and
 * music settings are read from small private files in onCreate and written back when toggled, when
 * the drill is passed or when it is failed. When all counters reach zero the test and end buttons
 * open up; when the error allowance drops below zero the error button appears.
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
 * Shared state sits in fields: the typed answer, the expected product, nine per-fact counters and
 * the error allowance, which the digit handlers, onClickHelp2 and onClickEnter all read and
 * update.
 */
public class Five_testActivity extends AppCompatActivity {


    /**
     * Answer typed so far; the digit handlers keep it between 0 and 99, and Enter or Help resets
     * or overwrites it.
     */
    private int result = 0;

    /**
     * Expected product of the current question, always 5 times a number from 1 to 9; it starts at
     * 5 so the first question is 5×1, matching the DigitSound set at the end of onCreate.
     */
    private int QuestNumer = 5;

    /**
     * Private files holding two-character levels such as "09" or "10"; onCreate reads exactly two
     * characters from each before parsing.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMELearn = "learn_level.txt";

    /**
     * Private files holding one character; a parsed 1 means on and any other digit counts as off,
     * and the toggles rewrite them with "0" or "1".
     */
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";

    /**
     * Output stream reused by every write; it is reopened with MODE_PRIVATE each time, which
     * replaces the file's previous content.
     */
    FileOutputStream fos;
    Button myButton;
    /**
     * Text for the next file write, set just before each write.
     */
    String mystring;

    /**
     * Levels parsed in onCreate; learn_lev decides whether a pass raises the stored level to 10
     * and whether a failure lowers it to 9.
     */
    int test_lev;
    int learn_lev;

    /**
     * Setting flags compared with 1 through unboxing, so each must have been set in onCreate
     * before any handler reads it.
     */
    Integer activ_sound;
    Integer activ_help;
    Integer activ_music;

    /**
     * Errors still allowed; each wrong answer or help use takes one, and failure fires once it
     * drops below zero, e.g. ten wrong answers bring it to 0 and the eleventh to -1.
     */
    int ErrorResult = 10;

    /**
     * Correct answers still needed for 5×1 through 5×9 in order; each starts at 5, a correct
     * answer takes one off and never below zero, a wrong answer or help adds two, so a run with no
     * mistakes needs 45 correct answers.
     */
    int Counterstudy1 = 5;
    int Counterstudy2 = 5;
    int Counterstudy3 = 5;
    int Counterstudy4 = 5;
    int Counterstudy5 = 5;
    int Counterstudy6 = 5;
    int Counterstudy7 = 5;
    int Counterstudy8 = 5;
    int Counterstudy9 = 5;
    /**
     * Sum of the nine counters, recomputed after each correct answer; below 1 means the drill is
     * complete.
     */
    int Counterstudy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_five_test);

        // Applies the asset font to each label; the typeface is created afresh for each view.
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText1 = (TextView) findViewById(R.id.textErrors);
        propisiText1.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText2 = (TextView) findViewById(R.id.textType);
        propisiText2.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText3 = (TextView) findViewById(R.id.textFinish);
        propisiText3.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText4 = (TextView) findViewById(R.id.textFin);
        propisiText4.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));


        // mResult shows the typed answer, mResult3 the expression, mResult4 the question in words
        // and mResult5 the repeated-addition hint; mResult4 is the same view as propisiText.
        mResult = (TextView) findViewById(R.id.result);
        mResult3 = (TextView) findViewById(R.id.vyrag);
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);

        // SoundPool.Builder and AudioAttributes need API 21, so older devices take the deprecated
        // constructor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }

        // Must be set before the first loadSound call, because loadSound opens assets through it.
        mAssetManager = getAssets();

        // The opening prompt starts once both of its sounds have finished loading.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Counts only the prompt clip and the digit-one clip, and the increment runs only
                // on a match because of the short-circuit; when the second of them reports in, the
                // first question, 5×1, is spoken. The listener is registered before any load call
                // so no completion can arrive unheard.
                if ((sampleId == fivetimesdSound || sampleId == oneSound) && ++mQuestionClipsLoaded == 2) {
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
            }
        });

        // Each call queues an asset and returns its sample id, or -1 when the asset cannot be
        // opened; playSound skips ids that are not above zero.
        errorSound = loadSound("error.ogg");
        fivetimesdSound = loadSound("5x.ogg");

        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");

        // Each setting below is read the same way: open the private file, read a fixed number of
        // characters into a buffer, close it and parse the buffer as an integer.
        FileInputStream fIn = null;

        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        InputStreamReader isr = new InputStreamReader(fIn);
        // Two characters, so a stored "10" parses as 10 and "09" as 9.
        char[] inputBuffer = new char[2];
        String test_level;

        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //читающиеся данные
        test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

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
        //читающиеся данные
        test_level = new String(inputBuffer);
        learn_lev = Integer.valueOf(test_level);

        fIn = null;

        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        InputStreamReader isr2 = new InputStreamReader(fIn);
        // One character is enough for the "0" or "1" flag.
        inputBuffer = new char[1];
        String help_activ;

        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //читающиеся данные
        help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        // When help is stored as off, the button gets the off icon so it matches the setting from
        // the first frame.
        if (activ_help != 1){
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
        String sound_activ;

        try {
            isr3.read(inputBuffer);
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //читающиеся данные
        sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        if (activ_sound != 1){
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
        String music_activ;

        try {
            isr4.read(inputBuffer);
            isr4.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //читающиеся данные
        music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1){
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        // The test button stays disabled until every counter reaches zero in onClickEnter.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // The first question is 5×1, so the digit spoken after the prompt is one; the load
        // listener creates the SoundTask that copies this value.
        DigitSound = oneSound;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the loaded samples together with the pool.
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
     * Finishing first removes this drill from the back stack, so Back from the menu does not
     * return to it.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Same finish-then-start pattern as onClickMenu, leading to SixActivity.
     */
    public void onClicklearn(View view) {
        finish();
        Intent intent01 = new Intent(this, SixActivity.class);
        startActivity(intent01);
    }

    /**
     * Flips the help flag, updates the icon and stores the new value; the hint line itself changes
     * only when onClickEnter shows the next question.
     */
    public void onClickhelp(View view) {
        if (activ_help == 1){
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        }
        else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }

        // Opening with MODE_PRIVATE truncates the file, so it ends up holding just the new
        // character.
        fos = null;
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
     * Flips the sound flag and stores it; playSound reads the flag on each call, so the change
     * applies from the next clip.
     */
    public void onClickSound(View view) {
        if (activ_sound == 1){
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        }
        else {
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
     * Same toggle as onClickSound, but also starts or stops MyService to match the new state.
     */
    public void onClickMusic(View view) {

        if (activ_music == 1){
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            stopService(new Intent(this, MyService.class));
        }
        else {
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
     * Appends a digit only while the answer has one digit or none, so answers are capped at two
     * digits; e.g. 4 then 5 gives 45 and a third press changes nothing. Unlike the other digit
     * keys it leaves the shown correct answer in place.
     */
    public void onClick0(View view) {
        if (result < 10) {
            // While result is 0, pressing 0 keeps it at 0.
            result = result * 10;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);
    }

    /**
     * Same as onClick0 with digit 1, and also clears the correct answer shown after the last
     * mistake.
     */
    public void onClick1(View view) {
        if (result < 10) {
            result = result * 10 + 1;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    /**
     * onClick2 through onClick9 each follow onClick1 with their own digit.
     */
    public void onClick2(View view) {
        if (result < 10) {
            result = result * 10 + 2;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick3(View view) {
        if (result < 10) {
            result = result * 10 + 3;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick4(View view) {
        if (result < 10) {
            result = result * 10 + 4;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick5(View view) {
        if (result < 10) {
            result = result * 10 + 5;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick6(View view) {
        if (result < 10) {
            result = result * 10 + 6;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick7(View view) {
        if (result < 10) {
            result = result * 10 + 7;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick8(View view) {
        if (result < 10) {
            result = result * 10 + 8;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick9(View view) {
        if (result < 10) {
            result = result * 10 + 9;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    /**
     * Drops the last digit: result/10 is already integer division, so 45 becomes 4 and 4 becomes 0
     * before Math.round sees it.
     */
    public void onClickBack(View view) {
        result = Math.round(result/10);
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

    }

    /**
     * Reveals the answer for the current question at the cost of one allowed error and two more
     * required repetitions of that fact; it does nothing when no errors remain or the right answer
     * is already typed. It never checks for failure, so it can bring ErrorResult down to 0 but not
     * below.
     */
    public void onClickHelp2(View view) {

        if (ErrorResult > 0) {
                if (QuestNumer != result) {

                    ErrorResult = ErrorResult - 1;
                    TextViewTemp = (TextView) findViewById(R.id.textErrors);
                    TextViewTemp.setText("Ошибок " + ErrorResult);
                    // Fills in the answer so the next Enter counts as correct, which then takes
                    // one off the counter just raised by two.
                    result = QuestNumer;
                    mResult.setText(result + "");
                    ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                    img.setImageResource(R.drawable.android_normal);

                    if (QuestNumer == 5) {
                        // Two increments raise the counter by two, e.g. 5×1 at 5 becomes 7.
                        Counterstudy1 = Counterstudy1 + 1;
                        Counterstudy1 = Counterstudy1 + 1;
                    }
                    if (QuestNumer == 10) {
                        Counterstudy2 = Counterstudy2 + 1;
                        Counterstudy2 = Counterstudy2 + 1;
                    }
                    if (QuestNumer == 15) {
                        Counterstudy3 = Counterstudy3 + 1;
                        Counterstudy3 = Counterstudy3 + 1;
                    }
                    if (QuestNumer == 20) {
                        Counterstudy4 = Counterstudy4 + 1;
                        Counterstudy4 = Counterstudy4 + 1;
                    }
                    if (QuestNumer == 25) {
                        Counterstudy5 = Counterstudy5 + 1;
                        Counterstudy5 = Counterstudy5 + 1;
                    }
                    if (QuestNumer == 30) {
                        Counterstudy6 = Counterstudy6 + 1;
                        Counterstudy6 = Counterstudy6 + 1;
                    }
                    if (QuestNumer == 35) {
                        Counterstudy7 = Counterstudy7 + 1;
                        Counterstudy7 = Counterstudy7 + 1;
                    }
                    if (QuestNumer == 40) {
                        Counterstudy8 = Counterstudy8 + 1;
                        Counterstudy8 = Counterstudy8 + 1;
                    }
                    if (QuestNumer == 45) {
                        Counterstudy9 = Counterstudy9 + 1;
                        Counterstudy9 = Counterstudy9 + 1;
                    }
                }
        }
    }

    /**
     * Made visible by the failure branch of onClickEnter; leaves for FiveActivity.
     */
    public void onClickError(View view) {
        finish();
        Intent intent01 = new Intent(this, FiveActivity.class);
        startActivity(intent01);
    }

    /**
     * Made visible when every counter reaches zero; moves on to SixActivity.
     */
    public void onClickEnd(View view) {
        finish();
        Intent intent01 = new Intent(this, SixActivity.class);
        startActivity(intent01);

    }

    private SoundPool mSoundPool;

    private AssetManager mAssetManager;

    /**
     * Id of the last stream started by playSound, returned again when a call plays nothing.
     */
    private int mStreamID;

    private TextView mResult;
    private TextView TextViewTemp;

    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;

    /**
     * Sample ids from loadSound, or -1 for a clip that failed to open.
     */
    private int errorSound;
    private int fivetimesdSound;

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
     * Digit clip for the current question, read by each new SoundTask when it is constructed.
     */
    private int DigitSound;

    /**
     * How many of the two opening clips have finished loading; the first prompt waits for 2.
     */
    private int mQuestionClipsLoaded;



    /**
     * Checks the typed answer against QuestNumer. On a match the fact's counter drops by one and
     * the remaining total is shown; at zero the drill ends, otherwise a new random fact is set up
     * and spoken. On a non-zero mismatch the fact's counter rises by two, one allowed error is
     * spent, the correct product is shown and the error sound plays.
     */
    public void onClickEnter(View view) {

        if (result == QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            // Only the counter of the answered fact changes, and only while it is above zero.
            if (result == 5 && Counterstudy1 > 0) {
                Counterstudy1--;

            }
            if (result == 10 && Counterstudy2 > 0) {
                Counterstudy2--;

            }
            if (result == 15 && Counterstudy3 > 0) {
                Counterstudy3--;

            }
            if (result == 20 && Counterstudy4 > 0) {
                Counterstudy4--;

            }
            if (result == 25 && Counterstudy5 > 0) {
                Counterstudy5--;

            }
            if (result == 30 && Counterstudy6 > 0) {
                Counterstudy6--;

            }
            if (result == 35 && Counterstudy7 > 0) {
                Counterstudy7--;

            }
            if (result == 40 && Counterstudy8 > 0) {
                Counterstudy8--;

            }
            if (result == 45 && Counterstudy9 > 0) {
                Counterstudy9--;

            }

            // Total correct answers still required across all nine facts, shown as the question
            // count.
            Counterstudy = Counterstudy1 + Counterstudy2 + Counterstudy3 + Counterstudy4 + Counterstudy5 + Counterstudy6 + Counterstudy7 + Counterstudy8 + Counterstudy9;
            TextViewTemp = (TextView)findViewById(R.id.textFinish);
            TextViewTemp.setText("Вопросов "+ Counterstudy);
            result = 0;
            // The drill is passed: unlock the test button and show the end button.
            if (Counterstudy < 1) {
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);

                // Raises the stored learning level to 10 when it was lower; the in-memory
                // learn_lev is not changed.
                if (learn_lev < 10) {
                    mystring = "10";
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
            }
            else{
            // Loops until it draws a fact with a counter of at least 1; the total is at least 1
            // here and counters never go negative, so such a fact exists. The fact just answered
            // may be drawn again.
            int COuter = 0;
            // pick a random question that still has repetitions left
            while(COuter < 1) {
                // Math.random()*9+1 lies in [1,10) and the cast truncates it to 1..9 before the
                // multiplication, so QuestNumer is one of 5, 10, …, 45; e.g. 0.47 gives 5.23, then
                // 5, then 25.
                QuestNumer = (int) ((Math.random() * ((9 - 1) + 1)) + 1) * 5;

                if (QuestNumer == 5) {
                    COuter = Counterstudy1;
                }
                if (QuestNumer == 10) {
                    COuter = Counterstudy2;
                }
                if (QuestNumer == 15) {
                    COuter = Counterstudy3;
                }
                if (QuestNumer == 20) {
                    COuter = Counterstudy4;
                }
                if (QuestNumer == 25) {
                    COuter = Counterstudy5;
                }
                if (QuestNumer == 30) {
                    COuter = Counterstudy6;
                }
                if (QuestNumer == 35) {
                    COuter = Counterstudy7;
                }
                if (QuestNumer == 40) {
                    COuter = Counterstudy8;
                }
                if (QuestNumer == 45) {
                    COuter = Counterstudy9;
                }

            }
            // Resets the visible entry to match the cleared result.
            mResult.setText("0");

            // Each branch sets the expression, words and hint for the drawn fact and starts a
            // fresh SoundTask, since an AsyncTask runs only once; DigitSound must be set before
            // the constructor copies it.
            if (QuestNumer == 5) {
                mResult3.setText("5×1=");
                mResult4.setText("Пятью один");
                mResult5.setText("5");
                DigitSound = oneSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 10) {
                mResult3.setText("5×2=");
                mResult4.setText("Пятью два");
                mResult5.setText("5+5");
                DigitSound = twoSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 15) {
                mResult3.setText("5×3=");
                mResult4.setText("Пятью три");
                mResult5.setText("5+5+5");
                DigitSound = threeSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 20) {
                mResult3.setText("5×4=");
                mResult4.setText("Пятью четыре");
                mResult5.setText("5+5+5+5");
                DigitSound = fourSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 25) {
                mResult3.setText("5×5=");
                mResult4.setText("Пятью пять");
                mResult5.setText("5+5+5+5+5");
                DigitSound = fiveSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 30) {
                mResult3.setText("5×6=");
                mResult4.setText("Пятью шесть");
                mResult5.setText("5+5+5+5+5+5");
                DigitSound = sixSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 35) {
                mResult3.setText("5×7=");
                mResult4.setText("Пятью семь");
                mResult5.setText("5+5+5+5+5+5+5");
                DigitSound = sevenSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 40) {
                mResult3.setText("5×8=");
                mResult4.setText("Пятью восемь");
                mResult5.setText("5+5+5+5+5+5+5+5");
                DigitSound = eightSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            if (QuestNumer == 45) {
                mResult3.setText("5×9=");
                mResult4.setText("Пятью девять");
                mResult5.setText("5+5+5+5+5+5+5+5+5");
                DigitSound = nineSound;
                soundtask = new SoundTask();
                soundtask.execute();

            }
            // With help off, the additive hint filled in above is blanked.
            if (activ_help == 0) {
                mResult5.setText("");
            }


        }}
        else {
            // An entry of 0 is not counted as a mistake, so pressing Enter with nothing typed
            // costs nothing.
            if (result != 0) {
                ErrorResult = ErrorResult - 1;
                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                img.setImageResource(R.drawable.android_error);
                if (QuestNumer == 5) {
                    Counterstudy1 = Counterstudy1 + 1;
                    Counterstudy1 = Counterstudy1 + 1;
                }
                if (QuestNumer == 10) {
                    Counterstudy2 = Counterstudy2 + 1;
                    Counterstudy2 = Counterstudy2 + 1;
                }
                if (QuestNumer == 15) {
                    Counterstudy3 = Counterstudy3 + 1;
                    Counterstudy3 = Counterstudy3 + 1;
                }
                if (QuestNumer == 20) {
                    Counterstudy4 = Counterstudy4 + 1;
                    Counterstudy4 = Counterstudy4 + 1;
                }
                if (QuestNumer == 25) {
                    Counterstudy5 = Counterstudy5 + 1;
                    Counterstudy5 = Counterstudy5 + 1;
                }
                if (QuestNumer == 30) {
                    Counterstudy6 = Counterstudy6 + 1;
                    Counterstudy6 = Counterstudy6 + 1;
                }
                if (QuestNumer == 35) {
                    Counterstudy7 = Counterstudy7 + 1;
                    Counterstudy7 = Counterstudy7 + 1;
                }
                if (QuestNumer == 40) {
                    Counterstudy8 = Counterstudy8 + 1;
                    Counterstudy8 = Counterstudy8 + 1;
                }
                if (QuestNumer == 45) {
                    Counterstudy9 = Counterstudy9 + 1;
                    Counterstudy9 = Counterstudy9 + 1;
                }

                // Clears the entry; the display keeps the wrong number until the next key press.
                result = 0;

                playSound(errorSound);

                TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
                // Shows the correct product; pressing any of the digit keys 1 to 9 clears it.
                TextViewTemp.setText(" " + QuestNumer);

                // Failure happens only once the allowance is overdrawn, e.g. the wrong answer that
                // takes it from 0 to -1.
                if (ErrorResult < 0) {

                    // A learner at level 10 drops to 9 in both level files, written as "09" to
                    // keep the two-character format onCreate reads.
                    if (learn_lev == 10) {
                        mystring = "09";
                        learn_lev = 9;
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

                    // The error button is shown on each failure, whatever the level.
                    myButton = (Button) findViewById(R.id.btn_error);
                    myButton.setVisibility(View.VISIBLE);

                }
                TextViewTemp = (TextView)findViewById(R.id.textErrors);
                TextViewTemp.setText("Ошибок "+ ErrorResult);
            }

        }

    }

    /**
     * Plays a sample at full volume on both channels, priority 1, no loop and normal rate, only
     * when the id is valid and sound is on; SoundTask calls it from its background thread.
     */
    private int playSound(int sound) {
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f);
        }
        // May return a stream id from an earlier call when this one played nothing.
        return mStreamID;
    }

    /**
     * Opens an asset as a file descriptor and queues it in the pool; on failure it shows a toast
     * naming the file and returns -1, which playSound treats as no sound.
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
        // Priority argument 1; the id comes back at once, and the load listener reports when the
        // sample is ready.
        int soundId = mSoundPool.load(afd, 1);
        try {
            // The descriptor is closed once load has been called.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

/**
 * Holds the latest prompt task; each new question replaces it with a new instance.
 */
SoundTask soundtask;

/**
 * Plays the spoken "5×" prompt, then the multiplier 700 ms later. The wait runs on a background
 * thread so the UI does not freeze. DigitSound is copied when the task is created, so it must be
 * set before that.
 */
class SoundTask extends AsyncTask<Void, Void, Void> {
    private final int digit = DigitSound;
    @Override
    protected Void doInBackground(Void... params) {
        try {
            playSound(fivetimesdSound);

            // If the sleep is interrupted, the digit clip is not played.
            Thread.sleep(700);
            playSound(digit);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }
}

    /**
     * Game usage with sonification content; the stream limit is left at the builder's default.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        // Up to three streams at once on the music stream, with quality argument 0.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

}
