/*
 * Drills the two-times table: each question shows a product such as 2×3 with its spoken and
 * repeated-addition forms, the learner picks an even answer from nine buttons, and Enter checks it
 * against QuestNumer. onCreate loads the sound samples into a SoundPool, reads the stored test
 * level and the help, sound and music switches from private one-line files, and prepares a
 * SoundTask that the load listener starts once every sample has finished loading. The fields
 * result, QuestNumer and Counterstudy carry the state between the button handlers. The toggle
 * handlers write each switch back to its file so the next onCreate restores it.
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

public class TwoActivity extends AppCompatActivity {

    private AssetManager mAssetManager;
    private SoundPool mSoundPool;
    /**
     * Stream ID of the most recent successful play call; playSound returns it, and it keeps its
     * previous value when a sound is skipped.
     */
    private int mStreamID;
    /**
     * Number of samples handed to SoundPool.load whose completion callback has not yet arrived;
     * loadSound raises it only after the asset opens, so a missing file never leaves the count
     * stuck above zero.
     */
    private int mLoadsPending;
    /**
     * Holds the task for the current question; it is replaced rather than re-run for each new
     * question, because an AsyncTask instance can be executed only once.
     */
    SoundTask soundtask;

    private TextView mResult;
    private TextView mResult2;
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;
    private TextView TextViewTemp;
    /**
     * Sample IDs returned by loadSound, or -1 when the asset could not be opened; playSound skips
     * any ID that is not positive.
     */
    private int errorSound;
    private int twiceSound;
    private int oneSound;
    private int twoSound;
    private int threeSound;
    private int fourSound;
    private int fiveSound;
    private int sixSound;
    private int sevenSound;
    private int eightSound;
    private int nineSound;
    private int tenSound;
    private int twelveSound;
    private int fourteenSound;
    private int sixteenSound;
    private int eighteenSound;
    /**
     * Sample spoken after the "2x" sample for the current question; it holds the multiplier's
     * sound, not the product's, e.g. oneSound for 2×1.
     */
    private int DigitSound;
    /**
     * The answer currently chosen on the keypad, an even number from 2 to 18, or 0 when nothing is
     * chosen; onClickEnter ignores Enter while it is 0.
     */
    private int result = 0;
    /**
     * Expected product of the current question; it steps by 2 from 2 to 18 and wraps back to 2, so
     * question 2×n is held as 2n.
     */
    private int QuestNumer = 2;
    /**
     * Private-storage files; the test-level file holds two digit characters and each switch file
     * holds one character, "1" for on and "0" for off.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Switch states parsed from those files; every check treats 1 as on and any other value as
     * off.
     */
    Integer activ_help;
    Integer activ_sound;
    Integer activ_music;
    /**
     * Stored test level read at start-up; it is not updated in memory after onClickEnter writes a
     * new level.
     */
    int test_lev;
    /**
     * Correct answers still needed before the test button is enabled; nothing resets it while the
     * activity lives.
     */
    int Counterstudy = 45;
    FileOutputStream fos;
    String mystring;
    Button myButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_two);
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        // The same asset typeface is created separately for each of the four text views;
        // textViewDigit gets it here and is also the view that mResult4 later rewrites.
        Typeface type = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(type);
        TextView propisiText3 = (TextView) findViewById(R.id.textViewDigit2);
        Typeface type3 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText3.setTypeface(type3);
        TextView propisiText4 = (TextView) findViewById(R.id.textType);
        Typeface type4 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText4.setTypeface(type4);
        TextView propisiText5 = (TextView) findViewById(R.id.textFinish);
        Typeface type5 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText5.setTypeface(type5);

        mResult = (TextView) findViewById(R.id.result);
        mResult2 = (TextView) findViewById(R.id.result2);
        mResult3 = (TextView) findViewById(R.id.vyrag);
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);
        // SoundPool.Builder and AudioAttributes exist only from Lollipop on, so older devices use
        // the older constructor instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }

        // The listener is registered before the first load call so no completion is missed. Each
        // callback lowers mLoadsPending, and when it reaches zero the first question is spoken.
        // The PENDING check prevents a second execute, which AsyncTask rejects with an exception.
        // The status argument is not checked, so a sample that fails to decode still counts as
        // finished.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (--mLoadsPending == 0 && soundtask.getStatus() == AsyncTask.Status.PENDING) soundtask.execute();
            }
        });
        // Must be set before the loadSound calls below, which open every asset through it.
        mAssetManager = getAssets();
        // загружаем звуки в память
        errorSound = loadSound("error.ogg");
        twiceSound = loadSound("2x.ogg");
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
        twelveSound = loadSound("12.ogg");
        fourteenSound = loadSound("14.ogg");
        sixteenSound = loadSound("16.ogg");
        eighteenSound = loadSound("18.ogg");
        // The stored test level is read as exactly two characters, e.g. "07", which
        // Integer.valueOf parses as 7; the leading zero lets a single-digit level fill the
        // two-character buffer.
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
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

        fIn = null;
        try {
            // Each switch file is read as a single character, '1' or '0', and parsed to an
            // Integer.
            fIn = openFileInput(FILENAMEHelp);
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
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);

        // Only the off state is applied here; when a switch is on, the icon from the layout stays.
        if (activ_help!=1){myButton = (Button)findViewById(R.id.btn_help);myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);}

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
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);

        if (activ_sound!=1){myButton = (Button)findViewById(R.id.btn_sound);myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);}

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
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);

        if (activ_music!=1){myButton = (Button)findViewById(R.id.btn_music);myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);}

        // The test button stays disabled until onClickEnter has counted the required number of
        // correct answers.
        myButton = (Button)findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // The first question is 2×1, so the task will speak the "2x" sample followed by "1".
        DigitSound=oneSound;
        soundtask = new SoundTask();
        // Speaks the first question once all samples have loaded (started by the load listener).
    }

    /**
     * Because super is not called, Back does not finish the activity; it only stops the background
     * music service.
     */
    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }
    /**
     * Called when the user leaves for another app, e.g. via Home, so the music stops instead of
     * playing on behind it.
     */
    @Override
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Releasing the pool frees every loaded sample; no sample ID stays valid after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }

    /**
     * The current screen closes and the main menu opens in its place.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Opens the test screen for this table; the button is enabled only after the practice goal is
     * met.
     */
    public void onClicktest(View view) {
        finish();
        Intent intent01 = new Intent(this, Two_testActivity.class);
        startActivity(intent01);
    }

    /**
     * Flips the help switch, swaps its icon and overwrites the help file with the new character.
     * The flag also decides in onClickEnter whether the repeated-addition hint is cleared for
     * later questions.
     */
    public void onClickhelp(View view) {

        if (activ_help==1) {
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
        // Записываем строку в файл
        fos = null;
        try {
            // MODE_PRIVATE replaces the whole file, so it holds just the latest "0" or "1".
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
     * Flips the sound-effect switch; playSound reads activ_sound on every call, so the change also
     * silences or enables a SoundTask that is already running.
     */
    public void onClickSound(View view) {


        if (activ_sound==1) {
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
        // Записываем строку в файл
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
     * Flips the music switch and starts or stops MyService to match, then saves the new state as
     * the other toggles do.
     */
    public void onClickMusic(View view) {


        if (activ_music==1) {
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
        // Записываем строку в файл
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
     * Each of the nine answer buttons n sets result to 2n and replaces the displayed expected
     * answer with the chosen value. A match shows the happy image and speaks the product at once,
     * but the question advances only on Enter. Example: for 2×3 QuestNumer is 6, so onClick3 sets
     * 6, matches and plays sixSound.
     */
    public void onClick1(View view) {
        result = 2;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(twoSound);
        }
    }
    public void onClick2(View view) {
        result = 4;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(fourSound);
        }
    }
    public void onClick3(View view) {
        result = 6;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(sixSound);
        }
    }
    public void onClick4(View view) {
        result = 8;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(eightSound);
        }
    }
    public void onClick5(View view) {
        result = 10;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(tenSound);
        }
    }
    public void onClick6(View view) {
        result = 12;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(twelveSound);
        }
    }
    public void onClick7(View view) {
        result = 14;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(fourteenSound);
        }
    }
    public void onClick8(View view) {
        result = 16;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(sixteenSound);
        }
    }
    /**
     * 18 is the largest answer, the product of the last question, 2×9.
     */
    public void onClick9(View view) {
        result = 18;
        mResult.setText("");
        mResult2.setText("" + result);
        if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            playSound(eighteenSound);
        }
    }
    /**
     * Clears the chosen answer and restores the expected answer and the neutral image, undoing any
     * answer button.
     */
    public void onClickBack(View view) {
        result = 0;
        mResult2.setText("");
        mResult.setText("" + QuestNumer);
        ImageView imageAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
    }
    /**
     * Checks the chosen answer; with nothing chosen (result 0) Enter does nothing. A wrong answer
     * leaves result set, so pressing Enter again repeats the error image and sound.
     */
    public void onClickEnter(View view) {
        if (result > 0){
            if (result == QuestNumer) {
                ImageView imageAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_normal);
                // Resetting result first means a second Enter before a new answer is chosen is
                // ignored.
                result = 0;
                // Pre-decrement compares the new value. Starting from 45, this first fires on the
                // 45th correct answer, and then on every correct answer after that, because the
                // counter keeps going below zero.
                if (--Counterstudy<1){
                    myButton=(Button)findViewById(R.id.btn_test);
                    myButton.setEnabled(true);
                    TextViewTemp = (TextView) findViewById(R.id.textFinish);
                    TextViewTemp.setText("Завершено");
                    // Writes "07" only when the stored level is below 7, so a higher level already
                    // reached is never lowered; two characters are written because onCreate reads
                    // exactly two.
                    if (test_lev<7){
                    mystring = "07";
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
                // Moves to the next question; after 2×9 (18) the value becomes 20 and wraps to 2,
                // restarting at 2×1.
                QuestNumer = QuestNumer + 2;
                // These checks are separate ifs, not else-ifs; after the wrap QuestNumer is 2,
                // which none of the later checks match, and each of the values 4 to 18 matches one
                // block, so exactly one block runs per advance.
                if (QuestNumer == 20){QuestNumer = 2;
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×1=");
                    mResult4.setText("Дважды один");
                    mResult5.setText("2");
                    DigitSound=oneSound;
                    // Each question gets a fresh SoundTask, since the previous instance has
                    // already run; it copies DigitSound when created, so DigitSound must be set
                    // first.
                    soundtask = new SoundTask();
                    soundtask.execute(); }
                if (QuestNumer == 4){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×2=");
                    mResult4.setText("Дважды два");
                    mResult5.setText("2+2");
                    DigitSound=twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 6){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×3=");
                    mResult4.setText("Дважды три");
                    mResult5.setText("2+2+2");
                    DigitSound=threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 8){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×4=");
                    mResult4.setText("Дважды четыре");
                    mResult5.setText("2+2+2+2");
                    DigitSound=fourSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 10){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×5=");
                    mResult4.setText("Дважды пять");
                    mResult5.setText("2+2+2+2+2");
                    DigitSound=fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 12){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×6=");
                    mResult4.setText("Дважды шесть");
                    mResult5.setText("2+2+2+2+2+2");
                    DigitSound=sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 14){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×7=");
                    mResult4.setText("Дважды семь");
                    mResult5.setText("2+2+2+2+2+2+2");
                    DigitSound=sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 16){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×8=");
                    mResult4.setText("Дважды восемь");
                    mResult5.setText("2+2+2+2+2+2+2+2");
                    DigitSound=eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 18){
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("2×9=");
                    mResult4.setText("Дважды девять");
                    mResult5.setText("2+2+2+2+2+2+2+2+2");
                    DigitSound=nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                // With help off, the repeated-addition line set above is cleared again, so the
                // hint never shows for the new question.
                if (activ_help==0){mResult5.setText("");}
            } else {
                ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_error);
                playSound(errorSound);
            }
        }
    }
    // для версий до Lollipop
    private void createOldSoundPool(){
        // Allows up to three overlapping streams on the music stream; the last argument is the
        // sample-rate converter quality, for which 0 is the default.
        mSoundPool = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    // для версий после Lollipop
    private void createNewSoundPool(){
        // No maximum stream count is set on the builder, so the builder's default applies.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    // воспроизведение
    private int playSound(int sound){
        // Plays at full left and right volume with priority 1, no looping (0) and normal rate (1).
        // A -1 from a failed load or a 0 is skipped, and nothing plays while the sound switch is
        // off.
        if (sound > 0 && activ_sound==1) mStreamID = mSoundPool.play(sound,1,1,1,0,1);
        return mStreamID;
    }

    // загрузка
    private int loadSound(String fileName){
        // On failure to open the asset it shows a toast and returns -1 without counting a pending
        // load, so the load listener can still reach zero.
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    "Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
            return -1;
        }
        // Counted before load is called so that no completion callback can arrive for a load not
        // yet counted.
        mLoadsPending++;
        int soundId = mSoundPool.load(afd,1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
    /**
     * One-shot task that speaks the current question as two samples in sequence; the load listener
     * runs the first instance and onClickEnter runs one for each later question.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int digit = DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // воспроизводим звуки по очереди
                playSound(twiceSound);
                // The 1200 ms gap keeps the "2x" sample and the digit sample from overlapping. The
                // sleep runs off the UI thread. DigitSound was copied when the task was created, so
                // a value changed during the gap does not play.
                Thread.sleep(1200);
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
