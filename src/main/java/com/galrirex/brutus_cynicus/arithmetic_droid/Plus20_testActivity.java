/*
 * Runs an addition drill whose sums lie between 10 and 20. It opens on 10+1 and draws a new random
 * pair of operands after each correct answer. The digit keys build a one- or two-digit answer in
 * result, and onClickEnter compares it with QuestNumer. On success, onClickEnter redraws both
 * operands as image grids, sets the number words in textViewDigit, picks the matching clips and
 * queues a SoundTask that speaks the question on a background thread. Settings and levels live in
 * small private files that onCreate reads and the toggles and onClickEnter rewrite. After 30
 * correct answers btn_test is enabled; a wrong answer plays an error clip, shows the correct sum
 * and reveals btn_error.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.annotation.TargetApi;
import android.content.Context;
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
 * All state is held in instance fields shared by the click handlers on the main thread. SoundTask
 * reads some of them from a background thread: it copies the two operand clip ids when it is
 * built, and reads plusSound and activ_sound while it plays.
 */
public class Plus20_testActivity extends AppCompatActivity{

    /**
     * Holds the stream id from the latest play call. playSound and playSound2 return it even when
     * they skip playing, so a skipped call returns the previous id, or 0 before anything has
     * played.
     */
    private int mStreamID;
    /**
     * The answer typed so far. The digit handlers keep it within 0..99, and only a correct answer
     * in onClickEnter resets it to 0.
     */
    private int result = 0;
    /**
     * Shows ResStr followed by result, for example "13+4=17". It is bound to the same view that
     * gets the second font assignment in onCreate.
     */
    private TextView mResult;
    /**
     * The expected sum. It starts at 11 to match the opening ResStr "10+1=", and onClickEnter
     * replaces it with a value in 10..20 after each correct answer.
     */
    private int QuestNumer = 11;
    /**
     * First operand. It starts at 10 and is redrawn in 1..19. QuestNumer2 below is always
     * QuestNumer minus this value.
     */
    private int QuestNumer1 = 10;
    private int QuestNumer2 = 1;
    /**
     * Pieces of the spoken text shown in textViewDigit. Both tens branches in onClickEnter set
     * Tens and Tens2 to empty, so each whole operand word, for example eleven through nineteen,
     * comes from Units or Units2.
     */
    String Tens, Tens2, Units, Units2;
    /**
     * Created in onCreate before any loadSound call and released in onDestroy.
     */
    private SoundPool mSoundPool;
    /**
     * Sample ids returned by loadSound, or -1 for a clip that failed to open. oneDigitSound holds
     * the clip for the whole first operand and twoDigitSound the clip for the whole second one.
     * For example, an operand of 14 selects fourteenSound, not two separate digit clips.
     */
    private int tenSound, oneSound, twoSound, threeSound, fourSound, fiveSound, sixSound, sevenSound, eightSound, nineSound,
            elevenSound, twelveSound, thirteenSound, fourteenSound, fifteenSound, sixteenSound, seventeenSound, eighteenSound,
            nineteenSound, oneDigitSound, twoDigitSound, plusSound;
    /**
     * Played with playSound2 from the main thread when an answer is wrong.
     */
    private int errorSound;
    /**
     * Counts successful load completions of the ten, plus and one clips. The first SoundTask
     * starts when this reaches exactly 3, so it starts once, after all three clips needed for "10
     * plus 1" are ready.
     */
    private int mQuestionClipsLoaded;
    /**
     * loadSound opens clips through this field, so it must be assigned before the first loadSound
     * call in onCreate.
     */
    private AssetManager mAssetManager;
    /**
     * Holds a two-character level such as "04". onCreate reads it with a two-char buffer into
     * test_lev, and onClickEnter overwrites it with "04" on an error at learn level 5.
     */
    String FILENAMETest = "learn_test_level.txt";
    /**
     * Same two-character format. onClickEnter writes "05" here once the minimum number of correct
     * answers is reached, and "04" on an error at level 5.
     */
    String FILENAMELearn = "learn_level.txt";
    /**
     * These three files each hold a single character, "1" for on and "0" for off. onCreate reads
     * them with a one-char buffer, and the matching toggle handler rewrites them.
     */
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Boxed flags parsed from the one-character files. Comparing them with an int literal unboxes
     * them, so the checks compare values rather than references.
     */
    Integer activ_help, activ_sound, activ_music;
    /**
     * learn_lev decides which level writes onClickEnter performs. test_lev is parsed from the test
     * level file in onCreate.
     */
    int test_lev, learn_lev;
    /**
     * Scratch reference, reassigned by findViewById each time a button's icon, visibility or
     * enabled state is changed.
     */
    Button myButton;
    private TextView TextViewTemp;
    /**
     * Drawable ids looked up by name on each correct answer, according to the help flag. resID
     * marks a tens digit of 1, and resID2 marks the filled cells of a units grid.
     */
    int resID, resID2;
    /**
     * A new task is created for each question because an AsyncTask instance can be executed only
     * once.
     */
    SoundTask soundtask;
    /**
     * Shared output stream, reopened with MODE_PRIVATE for every write. Each write therefore
     * replaces the whole file content.
     */
    FileOutputStream fos;
    /**
     * The text about to be written: "0" or "1" for a flag file, "04" or "05" for a level file.
     */
    String mystring;
    /**
     * Decremented only on correct answers. Starting at 30, the 30th correct answer brings it to 0,
     * which passes the check below 1 and unlocks btn_test; later correct answers take it below
     * zero.
     */
    int Counterstudy=30;//Какое количество вопросов (минимальное) надо дать пользователю
    /**
     * Set to "1" in onClickEnter once the required number of correct answers has been given.
     */
    String finished="0";
    /**
     * The equation prefix shown before the typed answer. It starts as "10+1=" and is rebuilt from
     * the operands, for example "13+4=".
     */
    String ResStr = "10+1=";
    /**
     * Tens and units digits of the two operands. For example, 14 splits into 1 and 4, and 7 splits
     * into 0 and 7.
     */
    private int QuestNumer11, QuestNumer12, QuestNumer21, QuestNumer22;

    /**
     * Sets up the screen, the sound pool and the clip loads. It then reads the five settings files
     * in a fixed order, applies the help, sound and music flags to their buttons and locks
     * btn_test. The first question is the one fixed by the field initialisers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flags are set before setContentView, while the window is being
        // configured.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_plus20_test);

        TextView propisiText;

        // The same asset font is applied to five text views. Each view gets its own
        // createFromAsset call.
        propisiText = (TextView) findViewById(R.id.textViewDigit);
        Typeface propisiFont = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisiFont);

        propisiText = (TextView) findViewById(R.id.result);
        propisiFont = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisiFont);

        propisiText = (TextView) findViewById(R.id.textViewDigit2);
        propisiFont = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisiFont);

        propisiText = (TextView) findViewById(R.id.textType);
        propisiFont = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisiFont);

        propisiText = (TextView) findViewById(R.id.textFinish);
        propisiFont = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisiFont);


        mResult = (TextView) findViewById(R.id.result);

        // SoundPool.Builder and AudioAttributes exist only from Lollipop on, so older devices use
        // the deprecated constructor instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // Must come before the loadSound calls below, which open the clip files through
        // mAssetManager.
        mAssetManager = getAssets();
        // The listener is registered before any load is started, so it receives the completion of
        // every clip, including the three that gate the first question.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the first question once its three clips have loaded.
                if (status == 0 && (sampleId == tenSound || sampleId == plusSound || sampleId == oneSound)) {
                    // A status of 0 means the clip loaded. Only the ten, plus and one ids are
                    // counted, so the error clip and the other number clips do not affect the
                    // gate.
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 3) {
                        // The task copies oneDigitSound and twoDigitSound when it is built. These
                        // are set to the ten and one clips at the end of onCreate, so the opening
                        // question is spoken as "10 plus 1".
                        soundtask = new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });
        // A missing asset yields -1. playSound and playSound2 skip ids that are not positive, so
        // that clip simply stays silent.
        errorSound = loadSound("error.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");
        tenSound = loadSound("10.ogg");
        elevenSound = loadSound("11.ogg");
        twelveSound = loadSound("12.ogg");
        thirteenSound = loadSound("13.ogg");
        fourteenSound = loadSound("14.ogg");
        fifteenSound = loadSound("15.ogg");
        sixteenSound = loadSound("16.ogg");
        seventeenSound = loadSound("17.ogg");
        eighteenSound = loadSound("18.ogg");
        nineteenSound = loadSound("19.ogg");
        plusSound = loadSound("plus.ogg");

        // Reads the test level. The two-char buffer matches the two-digit form "04" or "05" used
        // by the writes in onClickEnter.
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
        // Integer.valueOf accepts a leading zero, so "04" parses to 4.
        test_lev = Integer.valueOf(test_level);

        fIn = null;
        try {
            // The learn level file uses the same two-character format as the test level file.
            fIn = openFileInput(FILENAMELearn);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        test_level = new String(inputBuffer);
        // The buffer holds the learn level text, despite the reused variable name test_level. For
        // example, "05" gives learn_lev 5.
        learn_lev = Integer.valueOf(test_level);

        fIn = null;
        try {
            // The help flag is one character, so the buffer shrinks to a single char.
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr1.read(inputBuffer);
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        // Only the off state changes the UI here: the help-off icon is set and the "+" label is
        // cleared. The on state is left as the layout defines it.
        if (activ_help != 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            TextViewTemp = (TextView) findViewById(R.id.textViewPlus);
            TextViewTemp.setText("");
        }

        fIn = null;
        try {
            // The sound flag is kept in activ_sound, which playSound and playSound2 check before
            // every play.
            fIn = openFileInput(FILENAMESound);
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
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        // Any value other than 1 swaps in the sound-off icon. Playback is gated later through
        // activ_sound rather than here.
        if (activ_sound != 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }

        fIn = null;
        try {
            // The music flag only sets the button icon here. Starting and stopping MyService is
            // done in onClickMusic.
            fIn = openFileInput(FILENAMEMusic);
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
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        //делаем кнопку недоступной, пока пользователь не ответит на минимально_допустимое_количество_вопросов
        myButton = (Button) findViewById(R.id.btn_test);
        // onClickEnter re-enables this button after the required number of correct answers.
        myButton.setEnabled(false);
        //конец кода для минимально_допустимое_количество_вопросов

        oneDigitSound = tenSound;
        twoDigitSound = oneSound;
        // The first question is spoken by the load listener once its clips have loaded. Later
        // questions are spoken from onClickEnter.
    }

    /**
     * Does not call super, so the back key does not close this screen; it only stops the music
     * service. Leaving the screen goes through the menu, test, end and error buttons.
     */
    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));

    }

    /**
     * Called when the user leaves the activity by their own choice, for example with the Home key.
     * It stops the background music service.
     */
    @Override
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Finishes this screen and opens MainActivity. The start request still goes through after
     * finish, because finishing takes effect only after this handler returns.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(Plus20_testActivity.this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Opens Minus20Activity. The btn_test button stays disabled until Counterstudy drops below 1.
     */
    public void onClicktest(View view) {
        finish();
        Intent intent01 = new Intent(Plus20_testActivity.this, Minus20Activity.class);
        startActivity(intent01);
    }

    /**
     * Flips the help flag, swaps the icon and shows or clears the "+" label, then saves the new
     * flag. The new state also decides which drawables onClickEnter uses for the next question's
     * grids.
     */
    public void onClickhelp(View view) {

        if (activ_help == 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring="0";

            TextViewTemp = (TextView) findViewById(R.id.textViewPlus);
            TextViewTemp.setText("");

        } else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring="1";

            TextViewTemp = (TextView) findViewById(R.id.textViewPlus);
            TextViewTemp.setText("+");
        }
        // The file is rewritten with the single character "0" or "1", which is exactly what
        // onCreate reads back on the next launch.
        fos = null;
        try {
            fos=openFileOutput(FILENAMEHelp, Context.MODE_PRIVATE);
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
     * Flips the sound flag and saves it. playSound reads activ_sound at the moment each clip
     * plays, so muting also silences the remaining clips of a SoundTask that is already running.
     */
    public void onClickSound(View view) {
        if (activ_sound == 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring="0";
        } else {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound = 1;
            mystring="1";
        }
        fos = null;
        try {
            fos=openFileOutput(FILENAMESound, Context.MODE_PRIVATE);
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
     * Besides flipping the saved flag and the icon, this starts or stops MyService right away. The
     * music therefore follows the button without waiting for a restart.
     */
    public void onClickMusic(View view) {
        if (activ_music == 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring="0";
            stopService(new Intent(this, MyService.class));
        } else {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring="1";
            startService(new Intent(this, MyService.class));
        }
        fos = null;
        try {
            fos=openFileOutput(FILENAMEMusic, Context.MODE_PRIVATE);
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

    public void onClick0(View view) {//    Клавиша 0
        // As with the other digit keys, a zero is appended only while result is a single digit,
        // so 1 becomes 10 and at most two digits are accepted.
        if (result < 10) {
            result = result * 10;
        }
        // The display always shows the prefix plus the number, so an empty answer appears as
        // "13+4=0".
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        // Every key press resets the robot image to normal, clearing the ok or error image from
        // the last check.
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * Trace: 0 becomes 1, then 1 becomes 11. At 11 the guard blocks further input, so the value
     * stays 11.
     */
    public void onClick1(View view) {//    Клавиша 1
        if (result < 10) {
            result = result * 10 + 1;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick2(View view) {//    Клавиша 2
        if (result < 10) {
            result = result * 10 + 2;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick3(View view) {//    Клавиша 3
        if (result < 10) {
            result = result * 10 + 3;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick4(View view) {//    Клавиша 4
        if (result < 10) {
            result = result * 10 + 4;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick5(View view) {//    Клавиша 5
        if (result < 10) {
            result = result * 10 + 5;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick6(View view) {//    Клавиша 6
        if (result < 10) {
            result = result * 10 + 6;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick7(View view) {//    Клавиша 7
        if (result < 10) {
            result = result * 10 + 7;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick8(View view) {//    Клавиша 8
        if (result < 10) {
            result = result * 10 + 8;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * Pressing 9 twice from 0 gives 99, the largest value the guard allows.
     */
    public void onClick9(View view) {//    Клавиша 9
        if (result < 10) {
            result = result * 10 + 9;
        }
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * Integer division drops the last digit before Math.round runs, so 15 becomes 1, 1 becomes 0,
     * and 0 stays 0.
     */
    public void onClickBack(View view) {
        result = Math.round(result / 10);
        mResult.setText(ResStr + result);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * btn_error becomes visible after a wrong answer. This handler leaves for Plus20Activity.
     */
    public void onClickError(View view) {
        finish();
        Intent intent01 = new Intent(Plus20_testActivity.this, Plus20Activity.class);
        startActivity(intent01);
    }

    /**
     * btn_end is shown once the required number of correct answers is reached. This handler opens
     * Minus20Activity, the same target as onClicktest.
     */
    public void onClickEnd(View view) {
        finish();
        Intent intent01 = new Intent(Plus20_testActivity.this, Minus20Activity.class);
        startActivity(intent01);
    }

    //это была неактивная кнопка. пользователь обязан правильно
    //ответить минимально_допустимое_количество_вопросов, прежде чем сможет перейти на другой тест

    //дальше - код кнопки, которая проверяет результат теста
    public void onClickEnter(View view) {

        // Compares the typed number with the stored sum. A correct answer builds and announces the
        // next question; a wrong one keeps the current question and result as they are.
        if (result == QuestNumer) {//Если пример решен верно
            ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
            imageView.setImageResource(R.drawable.android_ok);

            // The help flag picks the drawable names. The ids are looked up by name at run time,
            // and each later grid cell either gets one of these ids or a fixed drawable.
            if (activ_help == 0) {
                resID = getResources().getIdentifier("i00", "drawable", getApplicationContext().getPackageName());
                resID2 = getResources().getIdentifier("i0", "drawable", getApplicationContext().getPackageName());

            } else {
                resID = getResources().getIdentifier("then", "drawable", getApplicationContext().getPackageName());
                resID2 = getResources().getIdentifier("one_little", "drawable", getApplicationContext().getPackageName());
            }

            //показываем, сколько вопросов осталось
            Counterstudy = Counterstudy - 1;
            // Shows the count still needed, for example 29 after the first correct answer.
            TextViewTemp = (TextView) findViewById(R.id.textFinish);
            TextViewTemp.setText("Осталось " + Counterstudy);
            // The check passes from the 30th correct answer on and keeps passing as the count goes
            // negative, so the unlock steps repeat on each later correct answer.
            if (Counterstudy < 1) {
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);
                finished = "1";//метка завершения
                // learn_lev itself is not changed here. While it stays below 5, every later
                // correct answer writes "05" to the learn file again.
                if (learn_lev<5){//сохраняем уровень обучения 05
                    mystring = "05";
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, Context.MODE_PRIVATE);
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
            //конец кода завершения
            //конец кода показа количества оставшихся вопросов

            ImageView imageViewOk = (ImageView) findViewById(R.id.imageViewAndroid);
            imageViewOk.setImageResource(R.drawable.android_ok);

            // Gives an int in 1..19: the random value times 19 lies in [0,19), plus 1, then
            // truncated.
            QuestNumer1 =(int) (Math.random() * 19 + 1);
            // Gives QuestNumer1+1 up to 20. For example, with QuestNumer1 = 13 and a random value
            // of 0.5: 0.5 × 7 + 14 = 17.5, which truncates to 17.
            QuestNumer =(int)(Math.random() * (20-QuestNumer1) + QuestNumer1+1);
            // Sums below 10 are replaced by a fresh value in 10..20. For example, with QuestNumer1
            // = 3 a first draw of 7 is redrawn; the new sum exceeds 3, so the second operand stays
            // positive.
            if (QuestNumer<10){QuestNumer=(int)(Math.random() * 11 + 10);}
            // Always in 1..19. Continuing the example above, 17 - 13 = 4.
            QuestNumer2=QuestNumer-QuestNumer1;
            // The int division already truncates, so Math.round receives a whole number: 13 / 10 =
            // 1. Since the operand is at most 19, the tens digit is only ever 0 or 1.
            QuestNumer11 = Math.round(QuestNumer1/10);
            QuestNumer12 = QuestNumer1-QuestNumer11*10;
            // Same split for the second operand: 4 gives a tens digit of 0 and a units digit of 4.
            QuestNumer21 = Math.round(QuestNumer2/10);
            QuestNumer22 = QuestNumer2-QuestNumer21*10;
            // For the example above, this builds "13+4=". The prefix is shown at once with no
            // typed digits.
            ResStr = QuestNumer1 + "+" + QuestNumer2 + "=";
            mResult.setText(ResStr);
            // Clears the typed answer so that the next key press starts a fresh number.
            result = 0;

            // Three views form the tens column of the first operand. Only the middle one changes,
            // showing resID when the tens digit is 1. Neither branch puts a word in Tens.
            if (QuestNumer11 == 0) {
                ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                imageView11.setImageResource(R.drawable.i00);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                imageView21.setImageResource(R.drawable.i00);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                imageView31.setImageResource(R.drawable.i00);
                Tens="";
            }
            if (QuestNumer11 == 1) {
                ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                imageView11.setImageResource(R.drawable.i00);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                imageView21.setImageResource(resID);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                imageView31.setImageResource(R.drawable.i00);
                Tens="";
            }

            // Cells 12–14, 22–24 and 32–34 form a 3×3 grid for the units digit. Each branch gives
            // resID2 to exactly as many cells as the digit's value. A units digit of 0 only
            // happens for an operand of 10, so this branch speaks ten.
            if (QuestNumer12 == 0) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(R.drawable.i0_little);
                Units=" десять";
                oneDigitSound = tenSound;
            }

            // A units digit of 1 marks only the centre cell. The word and clip depend on the whole
            // operand: 1 gives the one clip, and 11 gives elevenSound.
            if (QuestNumer12 == 1) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(R.drawable.i0_little);
                if (QuestNumer1<10){Units=" один";oneDigitSound = oneSound;}
                else {Units=" одиннадцать";oneDigitSound = elevenSound;}
            }

            // A units digit of 2 marks the two ends of the middle row. An operand of 12 instead
            // selects the twelve clip.
            if (QuestNumer12 == 2) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(R.drawable.i0_little);
                if (QuestNumer1<10){Units=" два";oneDigitSound=twoSound;}else {Units=" двенадцать";oneDigitSound=twelveSound;}
            }

            // A units digit of 3 fills the whole middle row.
            if (QuestNumer12 == 3) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(R.drawable.i0_little);
                if (QuestNumer1<10){Units=" три";oneDigitSound = threeSound;}
                else{Units=" тринадцать";oneDigitSound = thirteenSound;}
            }
            // A units digit of 4 marks the four corners.
            if (QuestNumer12 == 4) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(resID2);
                if (QuestNumer1<10){Units=" четыре";oneDigitSound = fourSound;}
                else {Units=" четырнадцать";oneDigitSound = fourteenSound;}
            }
            // A units digit of 5 marks the four corners plus the centre.
            if (QuestNumer12 == 5) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(resID2);
                if (QuestNumer1<10){Units=" пять";oneDigitSound = fiveSound;}
                else{Units=" пятнадцать";oneDigitSound = fifteenSound;}
            }
            // A units digit of 6 fills the top and bottom rows.
            if (QuestNumer12 == 6) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(resID2);
                if (QuestNumer1<10){Units=" шесть";oneDigitSound = sixSound;}
                else {Units=" шестнадцать";oneDigitSound = sixteenSound;}
            }
            // A units digit of 7 fills the top and bottom rows plus the centre.
            if (QuestNumer12 == 7) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(resID2);
                if (QuestNumer1<10){Units=" семь";oneDigitSound = sevenSound;}
                else {Units=" семнадцать";oneDigitSound = seventeenSound;}
            }
            // A units digit of 8 fills every cell except the centre.
            if (QuestNumer12 == 8) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(resID2);
                if (QuestNumer1<10){Units="восемь";oneDigitSound = eightSound;}
                else {Units=" восемнадцать";oneDigitSound = eighteenSound;}
            }
            // A units digit of 9 fills all nine cells. An operand of 19 selects nineteenSound.
            if (QuestNumer12 == 9) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView12);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView13);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView14);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView23);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView24);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView33);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView34);
                imageView32.setImageResource(resID2);
                if (QuestNumer1<10){Units="девять";oneDigitSound = nineSound;}
                else{Units=" девятнадцать";oneDigitSound = nineteenSound;}
            }
            // The tens column for the second operand follows the same rules as the first, using
            // the views 112, 212 and 312.
            if (QuestNumer21 == 0) {
                ImageView imageView11 = (ImageView) findViewById(R.id.imageView112);
                imageView11.setImageResource(R.drawable.i00);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView212);
                imageView21.setImageResource(R.drawable.i00);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView312);
                imageView31.setImageResource(R.drawable.i00);
                Tens2="";
            }
            if (QuestNumer21 == 1) {
                ImageView imageView11 = (ImageView) findViewById(R.id.imageView112);
                imageView11.setImageResource(R.drawable.i00);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView212);
                imageView21.setImageResource(resID);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView312);
                imageView31.setImageResource(R.drawable.i00);
                Tens2="";
            }
            // The second operand's units grid uses views 122 through 342 with the same fill
            // patterns as the first grid. Its zero branch can only come from a second operand of
            // 10.
            if (QuestNumer22 == 0) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(R.drawable.i0_little);
                Units2=" десять";twoDigitSound = tenSound;
            }

            // As with the first operand, the whole value chooses the clip. For example, a second
            // operand of 11 gives elevenSound, and 1 gives oneSound.
            if (QuestNumer22 == 1) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(R.drawable.i0_little);
                if (QuestNumer2<10){Units2=" один";twoDigitSound = oneSound;}
                else{Units2=" одиннадцать";twoDigitSound = elevenSound;}
            }

            if (QuestNumer22 == 2) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(R.drawable.i0_little);
                if (QuestNumer2<10){Units2=" два";twoDigitSound = twoSound;}else{Units2=" двенадцать";twoDigitSound = twelveSound;}
            }

            if (QuestNumer22 == 3) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(R.drawable.i0_little);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(R.drawable.i0_little);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(R.drawable.i0_little);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(R.drawable.i0_little);
                if (QuestNumer2<10){Units2=" три";twoDigitSound = threeSound;}else{Units2=" тринадцать";twoDigitSound = thirteenSound;}
            }

            if (QuestNumer22 == 4) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(resID2);
                if (QuestNumer2<10){Units2=" четыре";twoDigitSound = fourSound;}else{Units2=" четырнадцать";twoDigitSound = fourteenSound;}
            }

            if (QuestNumer22 == 5) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(R.drawable.i0_little);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(R.drawable.i0_little);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(resID2);
                if (QuestNumer2<10){Units2=" пять";twoDigitSound = fiveSound;}else{Units2=" пятнадцать";twoDigitSound = fifteenSound;}
            }

            if (QuestNumer22 == 6) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(resID2);
                if (QuestNumer2<10){Units2=" шесть";twoDigitSound = sixSound;}else{Units2=" шестнадцать";twoDigitSound = sixteenSound;}
            }

            if (QuestNumer22 == 7) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(R.drawable.i0_little);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(R.drawable.i0_little);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(resID2);
                if (QuestNumer2<10){Units2=" семь";twoDigitSound = sevenSound;}else{Units2=" семнадцать";twoDigitSound = seventeenSound;}
            }

            if (QuestNumer22 == 8) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(R.drawable.i0_little);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(resID2);
                if (QuestNumer2<10){Units2=" восемь";twoDigitSound = eightSound;}else{Units2=" восемнадцать";twoDigitSound = eighteenSound;}
            }

            if (QuestNumer22 == 9) {
                ImageView imageView1 = (ImageView) findViewById(R.id.imageView122);
                imageView1.setImageResource(resID2);
                ImageView imageView2 = (ImageView) findViewById(R.id.imageView132);
                imageView2.setImageResource(resID2);
                ImageView imageView3 = (ImageView) findViewById(R.id.imageView142);
                imageView3.setImageResource(resID2);

                ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                imageView11.setImageResource(resID2);
                ImageView imageView21 = (ImageView) findViewById(R.id.imageView232);
                imageView21.setImageResource(resID2);
                ImageView imageView31 = (ImageView) findViewById(R.id.imageView242);
                imageView31.setImageResource(resID2);

                ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                imageView12.setImageResource(resID2);
                ImageView imageView22 = (ImageView) findViewById(R.id.imageView332);
                imageView22.setImageResource(resID2);
                ImageView imageView32 = (ImageView) findViewById(R.id.imageView342);
                imageView32.setImageResource(resID2);
                if (QuestNumer2<10){Units2=" девять";twoDigitSound = nineSound;}else{Units2=" девятнадцать";twoDigitSound = nineteenSound;}
            }
            // For 13+4 this shows an empty Tens, " тринадцать", " плюс", an empty Tens2 and "
            // четыре".
            TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
            TextViewTemp.setText(Tens+Units + " плюс" +Tens2 + Units2);
            // The task copies oneDigitSound and twoDigitSound when it is constructed, so it must
            // be created after both grid blocks above have set them.
            soundtask = new SoundTask();
            soundtask.execute();
        } else {//    Если пример решен не верно
            // Wrong answer: the robot image changes and the error clip plays immediately. The
            // current question, QuestNumer and result stay as they are.
            ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
            imageView.setImageResource(R.drawable.android_error);
            // This runs on the main thread, so playSound2 is used, which does not wait after
            // play(). The error image, the correct sum and btn_error are drawn after this method
            // returns.
            playSound2(errorSound);
            TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
            // Shows the expected sum, for example " 17", next to the wrong answer.
            TextViewTemp.setText(" " + QuestNumer);//избавиться от пробела

            // Learn level 5 drops back to 4, and "04" is written to both the learn and test files.
            // Setting learn_lev to 4 means a later error does not rewrite the files, and a later
            // completion writes "05" again.
            if (learn_lev==5){//при ошибке на уровне 5 уровни обучения и теста сбрасываются на 04
                mystring = "04";
                learn_lev = 4;
                fos = null;
                try {
                    fos = openFileOutput(FILENAMELearn, Context.MODE_PRIVATE);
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
                    fos = openFileOutput(FILENAMETest, Context.MODE_PRIVATE);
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

            // Reveals the button that leads to Plus20Activity. The user can also keep editing
            // result and press enter again.
            myButton = (Button) findViewById(R.id.btn_error);
            myButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Builds the pool for Lollipop and later, with game usage and sonification content attributes.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool when the activity is destroyed. Sample ids loaded into it are not valid
        // afterwards.
        mSoundPool.release();
    }

    private void createOldSoundPool() {
        // Pre-Lollipop pool: up to three streams at once on the music stream. The last argument is
        // the sample-rate converter quality.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Starts the clip and then blocks the calling thread for 900 ms, so that consecutive clips do
     * not overlap. SoundTask calls it from its background thread. When sound is off, or the id is
     * -1 or 0, it neither plays nor sleeps.
     */
    private int playSound(int sound) {
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        try {
            Thread.sleep(900);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        }
        return mStreamID;
    }
    /**
     * Like playSound but returns right after play(), so it can be called from the main thread
     * without freezing the UI.
     */
    private int playSound2(int sound) {
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }

    /**
     * Opens the asset as a file descriptor and queues it for decoding at priority 1. The
     * descriptor is closed after load() returns. A missing asset shows a short toast with the file
     * name and yields -1.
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
        // load() returns a sample id right away, but the clip can only play after the pool reports
        // completion to the listener set in onCreate.
        int soundId = mSoundPool.load(afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * Announces the current question as first operand, "plus", second operand. The sound ids are
     * copied from the fields when the task is created, not when it runs. A task still waiting
     * behind an earlier one therefore speaks its own question.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;
        @Override
        protected Void doInBackground(Void... params) {

            // With sound on, one announcement takes about 900 + 250 + 900 + 250 + 900 = 3200 ms.
            // With sound off, only the two 250 ms pauses remain, about 500 ms.
            try {
                playSound(firstSound);
                Thread.sleep(250);
                // plusSound is read at run time rather than copied, which works because it is
                // assigned only once, in onCreate.
                playSound(plusSound);
                Thread.sleep(250);
                playSound(secondSound);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;

        }

    }
}
