/*
 * Runs a subtraction drill with numbers up to 20. It shows a question such as 14-7=, lets the user
 * type an answer of up to two digits and checks it on Enter; each correct answer draws a new
 * random question, fills two picture grids, shows the question in words and speaks it. onCreate
 * loads the voice samples into a SoundPool and reads five small setting files from app storage,
 * then the load listener speaks the opening question 10-1 once the last sample is ready. Question,
 * typed answer and chosen samples live in fields shared by onClickEnter, the digit handlers and
 * SoundTask, which plays samples off the UI thread. Thirty correct answers enable the test button
 * and write 06 as the learning level when it is lower; a wrong answer at learning level 6 writes
 * 05 to both level files.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.annotation.SuppressLint;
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
 * State is kept in plain fields. The UI-thread handlers write most of them, while SoundTask's
 * background thread reads minusSound and activ_sound and writes mStreamID through playSound.
 * SoundTask copies the two number samples it needs when it is constructed.
 */
public class Minus20_testActivity extends AppCompatActivity{

    /**
     * Pool holding every voice sample. onCreate builds it with createOldSoundPool or
     * createNewSoundPool depending on the SDK level, and onDestroy releases it.
     */
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Sample ID for the word spoken between the two numbers. Every sample ID field holds what
     * loadSound returned, so -1 marks a file that failed to open and the play methods skip it
     * through their sound > 0 check.
     */
    private int minusSound;
    /**
     * Sample for the minuend of the current question, chosen in onClickEnter from the minuend's
     * digits. It starts as tenSound to match the opening question 10-1.
     */
    private int oneDigitSound;
    /**
     * Sample for the subtrahend. It starts as oneSound for 10-1, and each new question chooses it
     * again from QuestNumer22 and QuestNumer2.
     */
    private int twoDigitSound;
    /**
     * Played through the non-blocking playSound2 when an answer is wrong.
     */
    private int errorSound;
    /**
     * One sample per spoken number from one to twenty; onClickEnter picks among them when it
     * builds a question.
     */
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
    private int elevenSound;
    private int twelveSound;
    private int thirteenSound;
    private int fourteenSound;
    private int fifteenSound;
    private int sixteenSound;
    private int seventeenSound;
    private int eighteenSound;
    private int nineteenSound;
    private int twentySound;
    /**
     * Stream ID from the last play that actually started. Both play methods return it, so when
     * sound is off or the sample is missing they return the previous stream's ID, or 0 before any
     * play.
     */
    private int mStreamID;
    /**
     * Scratch reference reused for several text views: the remaining count, the question in words
     * and the shown correct answer.
     */
    private TextView TextViewTemp;
    /**
     * Expected answer, that is, minuend minus subtrahend; onClickEnter compares the typed result
     * with it. The start values 9, 10 and 1 form the opening question 10-1=9 before any random
     * question is drawn.
     */
    private int QuestNumer=9;
    /**
     * Minuend of the current question. Every question drawn in onClickEnter has a minuend from 11
     * to 20.
     */
    private int QuestNumer1=10;
    /**
     * Subtrahend, always QuestNumer1 minus QuestNumer, so it is at least 1 and at most 19.
     */
    private int QuestNumer2=1;
    /**
     * Scratch reference for whichever button is being changed.
     */
    Button myButton;
    /**
     * Drawable IDs for the hint pictures, resolved by name in onClickEnter. resID and resID2 fill
     * the tens and units cells of the answer grid, and resIDm and resID2m those of the subtrahend
     * grid. With help off they resolve to i00 and i0 instead.
     */
    int resID,resID2,resID2m,resIDm;
    /**
     * Tens and units of the answer QuestNumer; they decide which cells of the first picture grid
     * get a hint picture.
     */
    private int QuestNumer11;
    private int QuestNumer12;
    /**
     * Tens and units of the subtrahend QuestNumer2; they pick the cells of the second grid and the
     * subtrahend's word and sample.
     */
    private int QuestNumer21;
    private int QuestNumer22;
    /**
     * Tens and units of the minuend QuestNumer1; they choose the minuend's word and sample.
     */
    private int QuestNumer31;
    private int QuestNumer32;
    /**
     * Pieces of the question in words. Each non-empty piece starts with a space, so joining them
     * around " минус" gives single-spaced words, e.g. " четырнадцать минус семь".
     */
    String Tens,Units,Tens2,Units2;
    /**
     * Number typed so far. The digit handlers keep it to at most two digits, and only drawing a
     * new question resets it to 0.
     */
    private int result = 0;
    /**
     * Line showing the question prefix followed by the typed answer, e.g. "14-7=7".
     */
    private TextView mResult;
    /**
     * Sound switch read from FILENAMESound: 1 means on and any other value off. playSound and
     * playSound2 check it on every call.
     */
    Integer activ_sound;
    /**
     * Test level parsed from the first two characters of FILENAMETest. A wrong answer at learning
     * level 6 overwrites that file with 05.
     */
    int test_lev;
    /**
     * Learning level parsed from FILENAMELearn. Thirty correct answers write 06 when it is below
     * 6; a wrong answer at 6 writes 05 and sets this field to 5.
     */
    int learn_lev;
    /**
     * Help switch: 1 means hint pictures are used for the next question, and any other value means
     * blank ones.
     */
    Integer activ_help;
    /**
     * Music switch: 1 means on. Only the icon depends on it at start; onClickMusic starts or stops
     * MyService.
     */
    Integer activ_music;
    /**
     * Output stream reused by every file write. Each write opens its file with MODE_PRIVATE, which
     * replaces the contents instead of appending.
     */
    FileOutputStream fos;
    /**
     * Names of files in app-private storage. The two level files hold two digits and the three
     * switch files hold one character.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMELearn = "learn_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Last started speaking task. A new one is created for each question because an AsyncTask
     * instance can be executed only once.
     */
    SoundTask soundtask;
    /**
     * Correct answers still needed. It drops by one on each correct answer, and once it is below 1
     * the test and end buttons appear. It keeps counting below zero, and the unlock steps run
     * again on every later correct answer.
     */
    int Counterstudy=30;
    /**
     * Becomes "1" once the thirty correct answers are reached.
     */
    String finished = "0";
    /**
     * Text for the most recent file write: "0" or "1" for the switches, "06" or "05" for the
     * levels.
     */
    String mystring;
    String OneS="Десять минус ";
    /**
     * Question prefix shown before the typed answer. It starts as 10-1= and each new question
     * rebuilds it from QuestNumer1 and QuestNumer2.
     */
    String ResStr="10-1=";

    /**
     * Sets up the screen, loads the samples and reads the stored settings. Loads are asynchronous,
     * so the first question is spoken from the load listener, not from here. Each settings read
     * expects its file to exist and to start with digits that Integer.valueOf can parse.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //скрываем строку состояния
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //назначим макет для активити
        setContentView(R.layout.activity_minus20_test);

        // устанавливаем шрифт
        TextView propisiText=(TextView)findViewById(R.id.textViewDigit);
        // Each of the five text views gets its own Typeface built from the same font asset.
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText=(TextView)findViewById(R.id.result);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText=(TextView)findViewById(R.id.textViewDigit2);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText=(TextView)findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText=(TextView)findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        // Kept in a field because every digit handler, the delete handler and onClickEnter rewrite
        // this line.
        mResult = (TextView)findViewById(R.id.result);

        // SoundPool.Builder and AudioAttributes exist only from API 21 on, so older devices use
        // the old constructor.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // The first question is spoken once the last sample below has loaded.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Only the completion of the twenty sample starts speech, so the opening question
                // is spoken once. The new SoundTask copies oneDigitSound and twoDigitSound when it
                // is built here, so it speaks the 10-1 samples set at the end of onCreate.
                if (sampleId == twentySound) {
                    soundtask=new SoundTask();
                    soundtask.execute();
                }
            }
        });
        // Must be set before the first loadSound call, which opens assets through it.
        mAssetManager = getAssets();
        // получим идентификаторы
        errorSound = loadSound("error.ogg");
        // Each call queues an asynchronous load and returns its sample ID at once; a failed open
        // gives -1 and a short toast.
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
        minusSound = loadSound("minus.ogg");
        // Loaded last so that its completion stands for all samples being ready; the listener
        // above checks for this ID.
        twentySound = loadSound("20.ogg");

        //читаем из файла уровень теста
        FileInputStream fIn = null;
        // Reads the stored test level; the file holds two digits such as "05", matching the
        // two-char buffer below.
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader ( fIn ) ;
        char[] inputBuffer = new char [ 2 ];

        try {
            // One read fills the buffer with the first two characters, which are then parsed as a
            // decimal number, e.g. "06" gives 6.
            isr.read ( inputBuffer );
            isr.close ( );
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level = new String ( inputBuffer );
        test_lev=Integer.valueOf(test_level);

        //читаем из файла уровень обучения
        fIn = null;
        try {
            fIn = openFileInput(FILENAMELearn);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        isr = new InputStreamReader ( fIn ) ;
        inputBuffer = new char [ 2 ];
        try {
            isr.read ( inputBuffer );
            isr.close ( );
        } catch (IOException e) {
            e.printStackTrace();
        }
        test_level = new String ( inputBuffer );
        // Same two-character read and parse, for the learning level used by onClickEnter's unlock
        // and demotion steps.
        learn_lev=Integer.valueOf(test_level);

        //читаем из файла состояние Help
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader ( fIn ) ;
        inputBuffer = new char [ 1 ];

        try {
            isr1.read ( inputBuffer );
            isr1.close ( );
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String ( inputBuffer );
        // The switch files hold one character, "0" or "1", as written by the toggle handlers; any
        // parsed value other than 1 shows the off icon.
        activ_help=Integer.valueOf(help_activ);
        if (activ_help!=1){
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }

        //читаем из файла состояние Sound
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2 = new InputStreamReader ( fIn ) ;
        inputBuffer = new char [ 1 ];

        try {
            isr2.read ( inputBuffer );
            isr2.close ( );
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String ( inputBuffer );
        // The sound switch gates every sample played later, including the first spoken question.
        activ_sound=Integer.valueOf(sound_activ);
        if (activ_sound!=1){
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }

        //читаем из файла состояние Music
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr3 = new InputStreamReader ( fIn ) ;
        inputBuffer = new char [ 1 ];

        try {
            isr3.read ( inputBuffer );
            isr3.close ( );
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String ( inputBuffer );
        // Only the icon reflects the music state here; this method does not start or stop
        // MyService.
        activ_music=Integer.valueOf(music_activ);
        if (activ_music!=1){
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        // Делаем кнопку к контрольному тесту неактивной
        myButton = (Button) findViewById(R.id.btn_test);
        // Stays disabled until the thirty-answer count in onClickEnter enables it.
        myButton.setEnabled(false);

        //Изначальное значение звучания
        oneDigitSound = tenSound;
        // These match the opening question 10-1 held in ResStr, QuestNumer1 and QuestNumer2; the
        // first SoundTask copies them when loading finishes.
        twoDigitSound = oneSound;
    }

    /**
     * Replaces the default Back handling: it stops the music service, and because super is not
     * called, Back leaves this screen open.
     */
    @Override
    public void onBackPressed() {
//при нажатии назад -- остановим сервис
    stopService(new Intent(this, MyService.class));
    }

    /**
     * Called when the user leaves the screen by their own action, such as the Home key; it stops
     * the same service that Back stops.
     */
    @Override
    public void onUserLeaveHint() {
//при уходе из приложения -- остановим сервис
    stopService(new Intent(this, MyService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool together with all its loaded samples.
        mSoundPool.release();
    }

    /**
     * Closes this screen and opens MainActivity. finish only marks the activity to close, so the
     * start call after it still runs.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Closes this screen and returns to TwoActivity, the same target as onClickEnd.
     */
    public void onClicklearn(View view) {
       finish();
       Intent intent01 = new Intent(this, TwoActivity.class);
        startActivity(intent01);
    }

    /**
     * Flips the help switch, swaps the button icon and saves "0" or "1" to FILENAMEHelp in the
     * one-character format onCreate reads. The hint pictures follow the new value from the next
     * correct answer on, when onClickEnter resolves them.
     */
    public void onClickhelp(View view) {
        //выводим на экран положение переключателя
        if (activ_help==1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help=0;
            mystring="0";
        }else{
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help=1;
            mystring="1";
        }
        //записываем в файл состояние переключателя Help
        fos=null;
        // Opens, writes and closes the file in three separate steps, each printing its own
        // exception; every settings and level write in this class uses the same sequence.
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
     * Flips the sound switch and saves it. The play methods read activ_sound on each call, so a
     * SoundTask already speaking plays no further samples after the switch is turned off, although
     * its pauses still run.
     */
    public void onClickSound(View view) {
        //выводим на экран положение переключателя
        if (activ_sound==1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound=0;
            mystring="0";
        }else{
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound=1;
            mystring="1";
        }
        //записываем в файл состояние переключателя Sound
        fos=null;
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
     * Flips the music switch, starts or stops MyService to match, and saves the new state in the
     * same one-character format.
     */
    public void onClickMusic(View view) {
        //выводим на экран положение переключателя
        if (activ_music==1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music=0;
            mystring="0";
            // пробуем остановить сервис
            stopService(new Intent(this, MyService.class));
        }else{
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music=1;
            mystring="1";
            // пробуем запустить сервис
            startService(new Intent(this, MyService.class));
        }
        //записываем в файл состояние переключателя Music
        fos=null;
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
     * The digit handlers append their digit only while result is below 10, so at most two digits
     * are kept: typing 1, 3, 5 gives 1, then 13, and the 5 is ignored. Zero first leaves 0, while
     * 1 then 0 gives 10.
     */
    public void onClick0(View view) {
        if (result<10) {
            result = result * 10;
        }
        // The prefix is always shown, so an empty answer shows as the number 0 after the prefix.
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        // Any edit turns the robot picture from the ok or error face back to normal.
        iv.setImageResource(R.drawable.android_normal);
    }

    /**
     * Same pattern as onClick0 with digit 1: from 0 it gives 1, and from 1 it gives 11.
     */
    public void onClick1(View view) {
        if (result<10) {
        result=result*10+1; }
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick2(View view) {
        if (result<10) {
        result=result*10+2;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick3(View view) {
        if (result<10) {
        result=result*10+3;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick4(View view) {
        if (result<10) {
        result=result*10+4;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick5(View view) {
        if (result<10) {
        result=result*10+5;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick6(View view) {
        if (result<10) {
        result=result*10+6;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick7(View view) {
        if (result<10) {
        result=result*10+7;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick8(View view) {
        if (result<10) {
        result=result*10+8;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    public void onClick9(View view) {
        if (result<10) {
        result=result*10+9;}
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    /**
     * Deletes the last digit. Integer division by 10 already truncates, so Math.round receives an
     * int and changes nothing: 13 becomes 1, and 1 becomes 0.
     */
    public void onClickBack(View view) {
        result = Math.round(result / 10);
        mResult.setText(ResStr+result);
//файл с картинкой
        ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
        iv.setImageResource(R.drawable.android_normal);
    }

    /**
     * Reached through the button that a wrong answer makes visible; it closes this screen and
     * opens Minus20Activity.
     */
    public void onClickError(View view) {
     finish();
       Intent intent01 = new Intent(this, Minus20Activity.class);
        startActivity(intent01);
    }

    /**
     * Reached through the button shown after thirty correct answers; it returns to TwoActivity.
     */
    public void onClickEnd(View view) {
        finish();
        Intent intent01 = new Intent(this, TwoActivity.class);
        startActivity(intent01);
    }

    /**
     * Checks the typed answer against QuestNumer. On success it counts progress, draws a new
     * random question, sets the picture grids, the words and the samples, and starts SoundTask to
     * speak it. On failure it plays the error sample, shows the right answer and may lower the
     * stored levels, keeping the same question and typed number.
     */
    @SuppressLint("SetTextI18n")
    public void onClickEnter(View view) {
        // result is 0 until a digit is typed, and every expected answer is at least 1, so an empty
        // answer counts as wrong.
        if (result == QuestNumer) {
//Если верно
            ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
            iv.setImageResource(R.drawable.android_ok);
//картинки подсказки включены или выключены
            if (activ_help==0) {
                // Help off: the four IDs resolve to i00 and i0 instead of the hint drawables, so
                // the grid code below runs the same way in both cases.
                resID=getResources().getIdentifier("i00" , "drawable", getApplicationContext().getPackageName());
                resID2=getResources().getIdentifier("i0" , "drawable", getApplicationContext().getPackageName());
                resIDm=getResources().getIdentifier("i00" , "drawable", getApplicationContext().getPackageName());
                resID2m=getResources().getIdentifier("i0" , "drawable", getApplicationContext().getPackageName());
            }else{
                resID=getResources().getIdentifier("then" , "drawable", getApplicationContext().getPackageName());
                resID2=getResources().getIdentifier("one_little" , "drawable", getApplicationContext().getPackageName());
                resIDm=getResources().getIdentifier("nten" , "drawable", getApplicationContext().getPackageName());
                resID2m=getResources().getIdentifier("none_little" , "drawable", getApplicationContext().getPackageName()); }
            // Counted only on correct answers; the remaining number is shown after each one.
            Counterstudy-=1;
            TextViewTemp=(TextView)findViewById(R.id.textFinish);
            TextViewTemp.setText("Осталось "+Counterstudy);
//если Counterstudy меньше 1. то сделаем кнопку к тесту активной
            if (Counterstudy<1){
 //делаем кнопку к тесту активной
                myButton = (Button) findViewById(R.id.btn_test);
                // These unlock steps run on every correct answer once the count is below 1, not
                // only the first time.
                myButton.setEnabled(true);
//показываем кнопку завершения
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);

//если не достигли максимального уровня, то обновим файл уровня изучения
                finished = "1"; // закончили
                // Only raises the stored learning level: at 6 or above the file is left alone.
                if (learn_lev<6) {
                    mystring="06";
                    fos=null;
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

//файл с картинкой
            iv = (ImageView) findViewById(R.id.imageViewAndroid);
            iv.setImageResource(R.drawable.android_ok);
//    генерируем случайный вопрос
            QuestNumer = (int) ((19) * Math.random() + 1);
            // QuestNumer above falls in 1..19, and the minuend is drawn from QuestNumer+1 to 20,
            // so the difference stays positive. Example: QuestNumer 7 and a random 0.5 give
            // (int)(13*0.5+8) = 14, so the question is 14-7.
            QuestNumer1 = (int) ((20 - QuestNumer) * Math.random() + QuestNumer + 1);
            // A minuend below 11 is drawn again from 11..20. The first draw was larger than
            // QuestNumer, so QuestNumer was at most 9 and the new minuend is still larger. Every
            // question therefore has a minuend of 11..20 and a subtrahend of 1..19.
            if (QuestNumer1<11){QuestNumer1 = (int) ((20 - 10) * Math.random() + 10 + 1);}
            // E.g. 14-7 gives 7, and 20-1 gives 19.
            QuestNumer2 = QuestNumer1-QuestNumer;
            // Splits each number into tens and units. The division is on ints, so Math.round
            // changes nothing: 14 gives 1 and 4, and 7 gives 0 and 7.
            QuestNumer11 = Math.round(QuestNumer / 10);
            QuestNumer12 = QuestNumer - QuestNumer11 * 10;
            QuestNumer31 = Math.round(QuestNumer1 / 10);
            QuestNumer32 = QuestNumer1 - QuestNumer31 * 10;
            QuestNumer21 = Math.round(QuestNumer2 / 10);
            QuestNumer22 = QuestNumer2 - QuestNumer21 * 10;
            // New prefix such as "14-7=", shown with no typed digits yet.
            ResStr=QuestNumer1+"-"+QuestNumer2+"=";
            mResult.setText(ResStr);
            // Clears the typed answer for the new question.
            result = 0;
//=========== озвучивание = выбор нужных дорожек
//Первая цифра
            if (QuestNumer31 == 2) {
                // Minuend 20: the tens word names the whole number, and its units digit 0 adds no
                // word.
                Tens = " двадцать";
                oneDigitSound = twentySound;
            }
            if (QuestNumer31 == 0) {
                Tens = "";
                if (QuestNumer32 == 0) {
                    Units = " десять";
                    oneDigitSound = tenSound;
                }
            }
            // For 11..19 the tens word stays empty and the units branch below supplies the whole
            // teen word, e.g. 14 gives " четырнадцать" and fourteenSound.
            if (QuestNumer31 == 1) {
                Tens = "";
            }
//вторая цифра

            if (QuestNumer32 == 0) {
                // Units 0, that is the minuend 20, adds no word and keeps twentySound.
                Units = "";
            }

            // Each units branch picks one word: the teen word when the whole minuend is 10 or
            // more, otherwise the plain digit word. The sample follows the same choice.
            if (QuestNumer32 == 1) {
                if (QuestNumer1 < 10) {
                    Units = " один";
                    oneDigitSound = oneSound;
                } else {
                    Units = " одиннадцать";
                    oneDigitSound = elevenSound;
                }
            }
            if (QuestNumer32 == 2) {
                if (QuestNumer1 < 10) {
                    Units = " два";
                    oneDigitSound = twoSound;
                } else {
                    Units = " двенадцать";
                    oneDigitSound = twelveSound;
                }
            }
            if (QuestNumer32 == 3) {
                if (QuestNumer1 < 10) {
                    Units = " три";
                    oneDigitSound = threeSound;
                } else {
                    Units = " тринадцать";
                    oneDigitSound = thirteenSound;
                }
            }
            if (QuestNumer32 == 4) {
                if (QuestNumer1 < 10) {
                    Units = " четыре";
                    oneDigitSound = fourSound;
                } else {
                    Units = " четырнадцать";
                    oneDigitSound = fourteenSound;
                }
            }
            if (QuestNumer32 == 5) {
                if (QuestNumer1 < 10) {
                    Units = " пять";
                    oneDigitSound = fiveSound;
                } else {
                    Units = " пятнадцать";
                    oneDigitSound = fifteenSound;
                }
            }
            if (QuestNumer32 == 6) {
                if (QuestNumer1 < 10) {
                    Units = " шесть";
                    oneDigitSound = sixSound;
                } else {
                    Units = " шестнадцать";
                    oneDigitSound = sixteenSound;
                }
            }
            if (QuestNumer32 == 7) {
                if (QuestNumer1 < 10) {
                    Units = " семь";
                    oneDigitSound = sevenSound;
                } else {
                    Units = " семнадцать";
                    oneDigitSound = seventeenSound;
                }
            }
            if (QuestNumer32 == 8) {
                if (QuestNumer1 < 10) {
                    Units = "восемь";
                    oneDigitSound = eightSound;
                } else {
                    Units = " восемнадцать";
                    oneDigitSound = eighteenSound;
                }
            }
            if (QuestNumer32 == 9) {
                if (QuestNumer1 < 10) {
                    Units = "девять";
                    oneDigitSound = nineSound;
                } else {
                    Units = " девятнадцать";
                    oneDigitSound = nineteenSound;
                }
            }
//  ========  переключаем картинки
//Первая цифра
            if (QuestNumer11 == 0) {
                // Answer tens 0: all three tens cells get the i00 image.
                iv = (ImageView) findViewById(R.id.imageView11);
                iv.setImageResource(R.drawable.i00);
                iv = (ImageView) findViewById(R.id.imageView21);
                iv.setImageResource(R.drawable.i00);
                iv = (ImageView) findViewById(R.id.imageView31);
                iv.setImageResource(R.drawable.i00);
            }
            // Answer tens 1: only the middle cell shows resID, between two i00 cells.
            if (QuestNumer11 == 1) {
                iv = (ImageView) findViewById(R.id.imageView11);
                iv.setImageResource(R.drawable.i00);
                iv = (ImageView) findViewById(R.id.imageView21);
                iv.setImageResource(resID);
                iv = (ImageView) findViewById(R.id.imageView31);
                iv.setImageResource(R.drawable.i00);
            }
//вторая цифра
            if (QuestNumer12 == 0) {
                // The nine units cells have IDs 12..14, 22..24 and 32..34. Each units value lights
                // a fixed set of exactly that many cells with resID2 and fills the rest with
                // i0_little; 0 lights none.
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(R.drawable.i0_little);

            }
            // One lights the centre cell 23 only; two lights 22 and 24, and three lights 22, 23
            // and 24.
            if (QuestNumer12 == 1) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(R.drawable.i0_little);
            }
            if (QuestNumer12 == 2) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(R.drawable.i0_little);
            }
            if (QuestNumer12 == 3) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(R.drawable.i0_little);
            }
            // Four lights the corner cells 12, 14, 32 and 34; five adds the centre 23.
            if (QuestNumer12 == 4) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(resID2);
            }
            if (QuestNumer12 == 5) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(resID2);
            }
            // Six lights rows 12..14 and 32..34; seven adds 23, eight adds 22 and 24, and nine
            // lights all nine cells.
            if (QuestNumer12 == 6) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(resID2);
            }
            if (QuestNumer12 == 7) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(resID2);
            }
            if (QuestNumer12 == 8) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(resID2);
            }
            if (QuestNumer12 == 9) {
                iv = (ImageView) findViewById(R.id.imageView12);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView13);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView14);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView22);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView23);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView24);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView32);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView33);
                iv.setImageResource(resID2);
                iv = (ImageView) findViewById(R.id.imageView34);
                iv.setImageResource(resID2);
            }
// Второе число
            if (QuestNumer21 == 0) {
                // The second grid shows the subtrahend in the same way, with resIDm for its ten
                // and resID2m for its units. Its tens add no word because the units branch
                // supplies a whole teen word.
                iv = (ImageView) findViewById(R.id.imageView112);
                iv.setImageResource(R.drawable.i00);
                iv = (ImageView) findViewById(R.id.imageView212);
                iv.setImageResource(R.drawable.i00);
                iv = (ImageView) findViewById(R.id.imageView312);
                iv.setImageResource(R.drawable.i00);
                Tens2 = "";
            }
            if (QuestNumer21 == 1) {
                iv = (ImageView) findViewById(R.id.imageView112);
                iv.setImageResource(R.drawable.i00);
                iv = (ImageView) findViewById(R.id.imageView212);
                iv.setImageResource(resIDm);
                iv = (ImageView) findViewById(R.id.imageView312);
                iv.setImageResource(R.drawable.i00);
                Tens2 = "";
            }
//вторая цифра
            if (QuestNumer22 == 0) {
                // Units 0 means the subtrahend is 10, the only such value in 1..19, so the word
                // and sample are those for ten.
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(R.drawable.i0_little);
                Units2 = " десять";
                twoDigitSound = tenSound;
            }
            // Same cell patterns as the answer grid. The word and sample take the teen form when
            // the whole subtrahend is 10 or more, e.g. 13 gives " тринадцать" and thirteenSound.
            if (QuestNumer22 == 1) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(R.drawable.i0_little);
                if (QuestNumer2 < 10) {
                    Units2 = " один";
                    twoDigitSound = oneSound;
                } else {
                    Units2 = " одиннадцать";
                    twoDigitSound = elevenSound;
                }
            }

            if (QuestNumer22 == 2) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(R.drawable.i0_little);
                if (QuestNumer2 < 10) {
                    Units2 = " два";
                    twoDigitSound = twoSound;
                } else {
                    Units2 = " двенадцать";
                    twoDigitSound = twelveSound;
                }
            }

            if (QuestNumer22 == 3) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(R.drawable.i0_little);
                if (QuestNumer2 < 10) {
                    Units2 = " три";
                    twoDigitSound = threeSound;
                } else {
                    Units2 = " тринадцать";
                    twoDigitSound = thirteenSound;
                }
            }

            if (QuestNumer22 == 4) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(resID2m);
                if (QuestNumer2 < 10) {
                    Units2 = " четыре";
                    twoDigitSound = fourSound;
                } else {
                    Units2 = " четырнадцать";
                    twoDigitSound = fourteenSound;
                }
            }
            if (QuestNumer22 == 5) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(resID2m);
                if (QuestNumer2 < 10) {
                    Units2 = " пять";
                    twoDigitSound = fiveSound;
                } else {
                    Units2 = " пятнадцать";
                    twoDigitSound = fifteenSound;
                }
            }
            if (QuestNumer22 == 6) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(resID2m);
                if (QuestNumer2 < 10) {
                    Units2 = " шесть";
                    twoDigitSound = sixSound;
                } else {
                    Units2 = " шестнадцать";
                    twoDigitSound = sixteenSound;
                }
            }
            if (QuestNumer22 == 7) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(resID2m);
                if (QuestNumer2 < 10) {
                    Units2 = " семь";
                    twoDigitSound = sevenSound;
                } else {
                    Units2 = " семнадцать";
                    twoDigitSound = seventeenSound;
                }
            }
            if (QuestNumer22 == 8) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(R.drawable.i0_little);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(resID2m);
                if (QuestNumer2 < 10) {
                    Units2 = " восемь";
                    twoDigitSound = eightSound;
                } else {
                    Units2 = " восемнадцать";
                    twoDigitSound = eighteenSound;
                }
            }
            if (QuestNumer22 == 9) {
                iv = (ImageView) findViewById(R.id.imageView122);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView132);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView142);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView222);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView232);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView242);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView322);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView332);
                iv.setImageResource(resID2m);
                iv = (ImageView) findViewById(R.id.imageView342);
                iv.setImageResource(resID2m);
                if (QuestNumer2 < 10) {
                    Units2 = " девять";
                    twoDigitSound = nineSound;
                } else {
                    Units2 = " девятнадцать";
                    twoDigitSound = nineteenSound;
                }
            }

            //вывод текста задачи
//            Tens - десятки уменьшаемого строкой
//            Units - единицы уменьшаемого строкой
//            Tens2 - десятки вычитаемого строкой
//            Units2 - единицы вычитаемого строкой
            TextViewTemp=(TextView)findViewById(R.id.textViewDigit);
            // Shows the question in words, e.g. " четырнадцать минус семь" for 14-7.
            TextViewTemp.setText(Tens+Units+" минус"+Tens2+Units2);
//Озвучивание вопроса
            soundtask=new SoundTask();
            // Created only after both samples have been chosen for the new question, because the
            // task copies them when it is built.
            soundtask.execute();
        }else{
//Если неверно
            ImageView iv = (ImageView) findViewById(R.id.imageViewAndroid);
            // Wrong answer: the error face stays until the next digit or delete press.
            iv.setImageResource(R.drawable.android_error);
//звуковое сопровождение
                playSound2(errorSound);
//показываем правильный ответ
            TextViewTemp=(TextView)findViewById(R.id.textViewDigitError);
            // Shows the expected answer. The question is unchanged, so entering this number on the
            // next try counts as correct.
            TextViewTemp.setText(" "+QuestNumer);

//обновим данные по уровню изучения
            if (learn_lev==6) {
                // Demotes a learner at level 6 to 5, in memory and in both the learning and test
                // files, each written as the two characters "05".
                mystring="05";
                learn_lev=5;
                fos=null;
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

// и по уровню теста
                fos=null;
                // mystring still holds "05", so the test file gets the same value.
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
//кнопка к обучению
            myButton = (Button) findViewById(R.id.btn_error);
            // Makes the button that leads to onClickError visible; nothing in this class hides it
            // again.
            myButton.setVisibility(View.VISIBLE);
        }
    }

//////////////////////////////
// разные версии звука (старая и новая)
/////////////////////////////
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        // API 21+ path: the attributes describe game sound effects. No maximum stream count is
        // set, so the builder's default applies.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    private void createOldSoundPool(){
        // Pre-21 path: up to three streams at once on the music stream, with quality argument 0.
        mSoundPool = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
    }

    /**
     * Blocking play for SoundTask: after starting the sample it sleeps 900 ms so that the next
     * word does not overlap it. On the UI thread this sleep would freeze the screen, so UI code
     * uses playSound2.
     */
    private int playSound(int sound) {
        // Skips missing samples (-1 from loadSound) and all playback when the sound switch is off,
        // with no pause in either case.
        if (sound > 0 && activ_sound==1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
// пауза для озвучки
            try {
                Thread.sleep(900);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Returns mStreamID even when nothing was played this time.
        return mStreamID;
    }

    /**
     * Non-blocking variant, used on the UI thread for the error sample; the same sound > 0 and
     * switch checks apply.
     */
    private int playSound2(int sound) {
        if (sound > 0 && activ_sound==1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }

// загрузка звука в пул
    private int loadSound(String fileName) {
        // Opens the asset, queues it in the pool with priority 1 and returns the sample ID. The
        // listener set in onCreate reports load completion later.
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    "Не могу загрузить файл " + fileName,
                    Toast.LENGTH_SHORT).show();
            // -1 never matches a real sample ID, and both play methods skip it through their > 0
            // check.
            return -1;
        }
        int soundId = mSoundPool.load(afd, 1);
        try {
            // The descriptor is closed right after the load call; an error here is only printed,
            // and the sample ID is still returned.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * Speaks the current question as minuend, "minus", subtrahend. It runs off the UI thread, so
     * the sleeps in playSound do not stop the screen. oneDigitSound and twoDigitSound are read
     * when the task is created, so they must be set before that.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;

        @Override
        protected Void doInBackground(Void... params) {
            // Speaks minuend, minus and subtrahend with 250 ms gaps added to playSound's 900 ms
            // pauses, about 3.2 s in all with sound on. With sound off only the two 250 ms sleeps
            // run.
            try {
                playSound(firstSound);
                Thread.sleep(250);
                playSound(minusSound);
                Thread.sleep(250);
                playSound(secondSound);
            } catch (InterruptedException e) {
                // An interrupt during a gap ends the sequence early, and the remaining samples are
                // not played.
                e.printStackTrace();
            }
            return null;
        }
    }
}
