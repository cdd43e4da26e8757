/*
 * Runs a timed spoken-arithmetic drill. Each round poses a digit, a number, a sum, a difference or
 * a product by text and sound, opens an answer window while an arrow spins, then grades the answer
 * of up to two digits typed on on-screen keys. Rounds chain through AsyncTask callbacks: StartTask
 * poses the question, TimeTask waits out the window, ControlTask grades and scores, and TimeTask2
 * pauses one second before the next StartTask. The shared Starting flag coordinates the chain (0
 * idle, 1 running, 2 stop requested). The category cycles up to a level read from a private file,
 * the window shrinks every round, and a new best score, the sound switch and the music switch are
 * kept in small private files.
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
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

/**
 * Holds all drill state in plain fields that the UI thread and the nested task classes read and
 * write directly. The tasks are inner classes for that reason, and every callback that touches a
 * view runs on the UI thread.
 */
public class ExamActivity extends AppCompatActivity {
    ControlTask controltask;
    TimeTask timetask;
    TimeTask2 timetask2;
    SoundTask soundtask;
    SoundTask2 soundtask2;
    StartTask starttask;
    /**
     * Private file names used with openFileInput and openFileOutput. onCreate reads two characters
     * from the level file, five from the record file and one each from the sound and music files,
     * so anything that writes these files must keep those widths.
     */
    String FILENAMETest   = "learn_test_level.txt";
    String FILENAMErecord = "record.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Highest category in the cycle, parsed from the level file; Countexam wraps back to 1 once it
     * passes this value.
     */
    int test_lev;
    /**
     * Round-chain state: 0 idle, 1 running, 2 stop requested. Only ControlTask.onPostExecute and
     * TimeTask2.onPostExecute put it back to 0, so a stop request lets the current round finish
     * and then ends the chain.
     */
    int Starting = 0;
    /**
     * Operands of the current question; in category 4 they hold the tens and units digits of the
     * number, and in categories 7 to 14 One is the fixed table factor.
     */
    int One;
    int Two;
    /**
     * Current category, 1 to test_lev: 1 digits, 2 sums up to 9, 3 differences under 10, 4 numbers
     * 10 to 99, 5 sums 10 to 20, 6 differences from 11 to 20, 7 to 14 the tables of 2 to 9. The
     * same number is the count of points won or lost for the answer.
     */
    int Countexam = 0;
    /**
     * Base answer time in milliseconds. ControlTask scales it by TimeReduce/(TimeReduce+1) every
     * round, and nothing resets it while the activity lives.
     */
    int TimeMS = 2500;
    int TimeReduce = 100;
    int KSpeedBtn = 2;
    /**
     * Per-category multiplier of the answer window, set in StartTask: 4 for categories 1 to 3, 6
     * for all others.
     */
    int K_Speed;
    /**
     * Answer typed so far. The digit keys append only while it is below 10, so it holds at most
     * two digits, 0 to 99, which covers every answer, the largest being 9 x 9 = 81 or 99 in
     * category 4.
     */
    int resultDigit;
    /**
     * Full column height in pixels, computed once in onCreate; the column for the higher score is
     * always given this height.
     */
    int topColonna;
    /**
     * Set to 1 by any digit or backspace press during the window. ControlTask reads 0 as no answer
     * at all, and its onPostExecute clears the flag for the next round.
     */
    int testPressKey = 0;
    /**
     * Keypad gate: StartTask.onPostExecute sets it to 1 and ControlTask.onPreExecute sets it back
     * to 0, so presses outside the answer window change nothing.
     */
    int accessPressKey=0;
    /**
     * QuestNumer is the expected answer. In categories 5 and 6, QuestNumer11 and QuestNumer12
     * receive the tens and units of One, and QuestNumer21 and QuestNumer22 those of Two; they only
     * select which clips to play.
     */
    int QuestNumer,QuestNumer11,QuestNumer12,QuestNumer21,QuestNumer22;
    /**
     * SoundTask plays oneDigitSound, znakSound and twoDigitSound in that order, while SoundTask2
     * plays only the first and last. Myrecord is the session score; record is the best score read
     * from the record file at start and is not changed after onCreate.
     */
    int oneDigitSound,twoDigitSound,znakSound,Myrecord=0,record=0;
    String mystring;
    LinearLayout.LayoutParams params;
    int displayWidth;
    int displayHeight;
    private int DigitText1ound;
    Button myButton;
    FileOutputStream fos;
    TextView textViewDigit;
    TextView vyrag;
    TextView mResult;
    TextView tipProverki;
    TextView textViewDigitError;
    TextView MyRecord;
    TextView TopRecord;
    TextView TextRecord;
    ImageView imageView;
    String DigitText,DigitText1,DigitText2,DigitText11,DigitText21;
    Integer activ_sound,activ_music;
    private int fanfary;
    /**
     * Highest score reached in this session, starting at the stored record. It only rises, inside
     * ControlTask, so it is never below record.
     */
    int Newrecord;
    /**
     * Sound pool and clip ids. loadSound stores -1 in a field when an asset cannot be opened, and
     * the playSound methods skip any id that is not positive.
     */
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    private int errorSound;
    private int oneSound;
    private int twoSound;
    private int threeSound;
    private int fourSound, sevenSound;
    private int fiveSound;
    private int  eightSound;
    private int minusSound;
    private int plusSound;
    private int zeroSound,nineSound;
    private int tenSound,sixSound,
    elevenSound, twelveSound, thirteenSound, fourteenSound, fifteenSound, sixteenSound, seventeenSound, eighteenSound, nineteenSound;
    private int twiceSound;
    private int thriceSound;
    private int fourfoldSound;
    private int fivetimesdSound;
    private int sixtimesdSound;
    private int seventimesdSound;
    private int eighttimesdSound;
    private int ninetimesdSound;
    private int twentySound,thirtySound,fortySound,fiftySound,sixtySound,seventySound,eightySound,ninetySound,hundredSound;
    /**
     * Stream id from the latest play call, returned by the playSound methods; when a play is
     * skipped they return the previous id, or 0 before any play.
     */
    private int mStreamID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the column heights below can be measured against the full
        // display height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exam);
        textViewDigit = (TextView) findViewById(R.id.textViewDigit);
        vyrag = (TextView) findViewById(R.id.vyrag);
        mResult = (TextView) findViewById(R.id.result);
        tipProverki = (TextView) findViewById(R.id.tipProverki);
        textViewDigitError = (TextView) findViewById(R.id.textViewDigitError);
        MyRecord = (TextView) findViewById(R.id.MyRecord);

        TopRecord = (TextView) findViewById(R.id.TopRecord);
        TextRecord = (TextView) findViewById(R.id.TextRecord);

//        установка шрифта для текстовых полей
        TextView propisiText = (TextView) findViewById(R.id.tipProverki);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText1 = (TextView) findViewById(R.id.textViewDigit);
        propisiText1.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText2 = (TextView) findViewById(R.id.vyrag);
        propisiText2.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText3 = (TextView) findViewById(R.id.result);
        propisiText3.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText4 = (TextView) findViewById(R.id.textViewDigitError);
        propisiText4.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices get the
        // pool from the older constructor.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // get the AssetManager
        mAssetManager = getAssets();
        // load  sound effects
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
        zeroSound = loadSound("0.ogg");
        tenSound = loadSound("10.ogg");
        twentySound= loadSound("20.ogg");
        thirtySound= loadSound("30.ogg");
        fortySound= loadSound("40.ogg");
        fiftySound= loadSound("50.ogg");
        sixtySound= loadSound("60.ogg");
        seventySound= loadSound("70.ogg");
        eightySound= loadSound("80.ogg");
        ninetySound= loadSound("90.ogg");
        hundredSound= loadSound("100.ogg");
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
        minusSound = loadSound("minus.ogg");
        twiceSound = loadSound("2x.ogg");
        thriceSound = loadSound("3x.ogg");
        fourfoldSound = loadSound("4x.ogg");
        fivetimesdSound = loadSound("5x.ogg");
        sixtimesdSound = loadSound("6x.ogg");
        seventimesdSound = loadSound("7x.ogg");
        eighttimesdSound = loadSound("8x.ogg");
        ninetimesdSound = loadSound("9x.ogg");
        fanfary = loadSound("fanfary.ogg");
        // Reads exactly two characters from the level file and parses them as the cycle limit, for
        // example "14" gives 14 and so runs every category.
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
        // The parsed value bounds Countexam in StartTask; the level file is only read here, never
        // written by this activity.
        test_lev = Integer.valueOf(new String(inputBuffer));
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The sound file holds one character that onClickSound writes as "0" or "1"; only 1
        // enables the clips, and any other value switches the button to its off icon.
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr1.read(inputBuffer);
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        activ_sound = Integer.valueOf(new String(inputBuffer));
        if (activ_sound!=1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Same single-character format for music; onClickMusic writes it and starts or stops
        // MyService when it changes.
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        activ_music = Integer.valueOf(new String(inputBuffer));
        if (activ_music!=1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }
        // Display metrics give the height in pixels, and the density converts the fixed layout
        // space from dp to pixels.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metricsB = new DisplayMetrics();
        display.getMetrics(metricsB);
        displayWidth = metricsB.widthPixels;
        displayHeight = metricsB.heightPixels;
        imageView = (ImageView) findViewById(R.id.kolonna_center);
        params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        // Leaves 398 dp of the screen for the rest of the layout. On a 1920 pixel tall display at
        // density 3.0 this gives 1920 - 398 * 3 = 726 pixels, which ControlTask later uses as the
        // full column height.
        topColonna = (int) (displayHeight - 398 * density);
        params.height = topColonna; //расчет мах высоты колонн в пикселях
        fIn = null;
        try {
            fIn = openFileInput(FILENAMErecord);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Five characters match the zero-padded string ControlTask writes, so "00123" parses to
        // 123. The value is shown as the top score and is also the reference for the column
        // heights.
        InputStreamReader isr3 = new InputStreamReader(fIn);
        inputBuffer = new char[5];
        try {
            isr3.read(inputBuffer);
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        record = Integer.valueOf(new String(inputBuffer));
        TopRecord.setText(""+record);
        // Starting the session best at the stored record means a new-record message and a rank
        // banner appear only once the session score goes beyond the stored best.
        Newrecord=record;
//        Обработчики нажатий на кнопки с цифрами
        Button btn_0 = (Button) findViewById(R.id.btn_0);
        // Each digit key acts on ACTION_DOWN only and only while accessPressKey is 1. It appends
        // its digit while resultDigit is below 10, so 4 then 7 gives 47 and a third press leaves
        // 47. Returning false lets the button go on handling the touch itself. The ten handlers
        // differ only in the digit they append.
        btn_0.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 0;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_1 = (Button) findViewById(R.id.btn_1);
        btn_1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 1;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_2 = (Button) findViewById(R.id.btn_2);
        btn_2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 2;
                        mResult.setText("" + resultDigit);
                    }
                } return false;
            }
        });
        Button btn_3 = (Button) findViewById(R.id.btn_3);
        btn_3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 3;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_4 = (Button) findViewById(R.id.btn_4);
        btn_4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 4;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_5 = (Button) findViewById(R.id.btn_5);
        btn_5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 5;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_6 = (Button) findViewById(R.id.btn_6);
        btn_6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 6;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_7 = (Button) findViewById(R.id.btn_7);
        btn_7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 7;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_8 = (Button) findViewById(R.id.btn_8);
        btn_8.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 8;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        Button btn_9 = (Button) findViewById(R.id.btn_9);
        btn_9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 9;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        // Start and stop key. The Starting == 1 test comes before the Starting == 0 test so that a
        // press from idle only moves to 1; in the other order the same press would fall through
        // and request a stop at once. A press while Starting is 2 changes nothing until the chain
        // brings it back to 0.
        Button btn_ret = (Button) findViewById(R.id.btn_ret);
        btn_ret.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (Starting==1) {
                        Starting = 2;
                        Button btEnter = (Button) findViewById(R.id.btn_ret);
                        btEnter.setText("ПУСК");
                        btEnter.setBackgroundResource(R.drawable.num_back3);
                    }
                    if (Starting==0) {
                        Starting = 1;
                        // A new StartTask is made each time because an AsyncTask instance can be
                        // executed only once; the same holds for every task created further down.
                        starttask= new StartTask();
                        starttask.execute();

                        Button btEnter = (Button) findViewById(R.id.btn_ret);
                        btEnter.setText("СТОП");
                        btEnter.setBackgroundResource(R.drawable.num_back2);
                    }
                }
                return false;
            }
        });
        // Backspace: resultDigit / 10 is already integer division, so 47 becomes 4 and 4 becomes
        // 0. It also sets testPressKey, so a round in which only backspace was pressed is graded
        // as an answer rather than as no answer.
        Button btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey == 1) {
                        testPressKey = 1;
                        resultDigit=Math.round(resultDigit/10);
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });

}
    /**
     * Back only stops the music service; super is not called, so the activity stays open. The menu
     * key is the path that leaves through onClickMenu.
     */
    @Override
    public void onBackPressed()
    {
        Intent mIntent = new Intent(this, MyService.class);
        stopService(mIntent);
    }
    @Override
    public void onUserLeaveHint(){

        Intent mIntent = new Intent(this, MyService.class);
        stopService(mIntent);

    }

    /**
     * The pool is released before the activity goes away; no play call may reach it after this
     * point.
     */
    @Override
    protected void onDestroy() {
        mSoundPool.release();
        super.onDestroy();
    }

    /**
     * Finishes this activity and opens MainActivity, so the drill state and the shrunken TimeMS
     * are not kept for the next visit.
     */
    public void onClickMenu(View view) {
        this.finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }
    /**
     * Flips the sound flag, swaps the icon and writes the new single character to the sound file
     * that onCreate reads back. playSound and playSound2 follow the flag, while playSound3 ignores
     * it.
     */
    public void onClickSound(View view){ // активация звука
        if (activ_sound==1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        }
        else{
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound = 1;
            mystring = "1";
        }

        // MODE_PRIVATE replaces the file contents on every write, so the file always holds exactly
        // the latest one-character flag.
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
     * Besides flipping the flag and the icon, this starts or stops MyService right away, so the
     * change is heard at once, and the choice is then written to the music file.
     */
    public void onClickMusic(View view){ // активация музыки
        if (activ_music==1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";

            Intent mIntent = new Intent(this, MyService.class);
            stopService(mIntent);

        }
        else{
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring = "1";

            Intent mIntent = new Intent(this, MyService.class);
            startService(mIntent);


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
     * KSpeedBtn divides the answer time. 4 here halves the time of the default 2, and 1 for the
     * tortoise doubles it.
     */
    public void onClickHare(View view) {
        KSpeedBtn = 4;
        myButton = (Button) findViewById(R.id.btn_hare);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.hare_on);
        myButton = (Button) findViewById(R.id.btn_android);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.android_off);
        myButton = (Button) findViewById(R.id.btn_torttle);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.torttle_off);
    }
    /**
     * TimeTask reads KSpeedBtn when it builds each window, so a speed chosen with this or the
     * other two speed buttons applies from the next answer window; the one already running keeps
     * its length.
     */
    public void onClickaAndroid(View view) {
        KSpeedBtn = 2;
        myButton = (Button) findViewById(R.id.btn_hare);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.hare_off);
        myButton = (Button) findViewById(R.id.btn_android);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.android_on);
        myButton = (Button) findViewById(R.id.btn_torttle);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.torttle_off);
    }
    public void onClickTorttle(View view) {
        KSpeedBtn = 1;
        myButton = (Button) findViewById(R.id.btn_hare);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.hare_off);
        myButton = (Button) findViewById(R.id.btn_android);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.android_off);
        myButton = (Button) findViewById(R.id.btn_torttle);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.torttle_on);
    }
    /**
     * Hides the rank banner and starts a new round when the chain is idle. When ControlTask shows
     * a banner it sets Starting to 2, and its onPostExecute then sets 0, so by the time the banner
     * is tapped Starting is normally 0 and the tap begins a fresh round.
     */
    public void onClickStatus(View view) {
        myButton = (Button) findViewById(R.id.btn_status);
        myButton.setVisibility(View.GONE);
        if (Starting == 0) {
        Starting = 1;
     //  старт таймера
        starttask = new StartTask();
        starttask.execute();
        }
    }
    /**
     * Game usage and sonification content type mark these clips as short game effects for the
     * platform audio routing.
     */
    @TargetApi(21)
    private void createNewSoundPool() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }
    /**
     * Older constructor: at most 3 streams at once on the music stream, with the sample-rate
     * quality argument set to 0.
     */
    private void createOldSoundPool(){
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC,0);
    }
    /**
     * Plays at full volume on both channels, priority 1, no loop, normal rate, then waits before
     * returning so the next clip does not overlap. The wait blocks whichever thread calls it:
     * inside StartTask.onPreExecute that is the UI thread, inside SoundTask and SoundTask2 it is
     * the worker thread. Nothing plays and nothing waits when sound is off or the id is not
     * positive.
     */
    private int playSound(int sound){
        if (sound > 0 && activ_sound == 1)  {
            mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
            try {
                Thread.sleep(900);//зависание активности до конца звучания
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return mStreamID;
    }
    /**
     * Same play call without the wait, used where the clip may overlap what follows, such as the
     * units word after a tens word or the error clip.
     */
    private int playSound2(int sound){
        if (sound > 0 && activ_sound == 1)  mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
        return mStreamID;
    }
    /**
     * Skips the activ_sound check, so the fanfare for a new rank sounds even when the sound switch
     * is off; only an id that is not positive is skipped.
     */
    private int playSound3(int sound){
        if (sound > 0)  mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
        return mStreamID;
    }
    /**
     * Opens the asset as a file descriptor, loads it into the pool with priority 1 and closes the
     * descriptor once load has been called. On an open failure it shows a toast naming the file
     * and returns -1.
     */
    private int loadSound(String fileName){
        AssetFileDescriptor afd;
        try{
            afd=mAssetManager.openFd(fileName);
        }catch (IOException e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Не могу загрузить файл "+fileName,Toast.LENGTH_SHORT).show();
            return -1;
        }
        int soundId = mSoundPool.load(afd,1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * One-second pause between rounds, spent on the worker thread. onPostExecute checks Starting
     * again, so a stop pressed during the pause ends the chain and returns to idle instead of
     * posing another question.
     */
    class TimeTask2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (Starting==1){
                starttask = new StartTask();
                starttask.execute();
            }
            else {Starting = 0;}
        }
    }
    /**
     * Multiplication question: the clip for the table factor, a 300 ms gap, then the multiplier
     * digit. With sound on, each playSound adds its own 900 ms wait, so the question takes about
     * 2.1 seconds; with sound off only the 300 ms gap remains.
     */
    class SoundTask2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                playSound(oneDigitSound);
                Thread.sleep(300);
                playSound(twoDigitSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    /**
     * Sum or difference question: first operand, sign, second operand, with 500 ms and 450 ms
     * gaps. With sound on each clip adds a 900 ms wait, about 3.65 seconds in total; with sound
     * off about 0.95 seconds.
     */
    class SoundTask  extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            //        with sound
            try {
                playSound(oneDigitSound);
                Thread.sleep(500);
                playSound(znakSound);
                Thread.sleep(450);
                playSound(twoDigitSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    /**
     * Poses one question. All the setup runs in onPreExecute on the UI thread, and doInBackground
     * is empty. With the default serial executor used by execute(), a SoundTask or SoundTask2
     * started inside onPreExecute is queued ahead of this task, so onPostExecute, which opens the
     * answer window, runs only after the spoken question has finished.
     */
    class StartTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A soft blue shadow marks a question in progress; ControlTask swaps it for red, green
            // or yellow when grading.
            TextView textShadow=(TextView)findViewById(R.id.tipProverki);
            textShadow.setShadowLayer(5, 3, 3, 0xFF6666FF);
            // Clears the typed answer and the text fields before choosing a question, so nothing
            // left from the previous round is shown or graded.
            resultDigit=0;
            mResult.setText("");
            vyrag.setText("");
            textViewDigitError.setText("");
            // Advances the category and wraps it: with test_lev 3 the rounds run 1, 2, 3, 1, 2, 3
            // and so on.
            Countexam++;
            if (Countexam > test_lev)  {Countexam = 1;}
            if (Countexam == 1) {
                tipProverki.setText("Цифры");
                K_Speed = 4;
                // Category 1: a digit 0 to 9, shown as a word and spoken at once with playSound on
                // this thread, since no sound task is used here.
                QuestNumer = (int) (10 * Math.random());
                if (QuestNumer == 0) {DigitText = "Ноль"; playSound(zeroSound);}
                if (QuestNumer == 1) {DigitText = "Один"; playSound(oneSound);}
                if (QuestNumer == 2) {DigitText = "Два"; playSound(twoSound);}
                if (QuestNumer == 3) {DigitText = "Три"; playSound(threeSound);}
                if (QuestNumer == 4) {DigitText = "Четыре"; playSound(fourSound);}
                if (QuestNumer == 5) {DigitText = "Пять"; playSound(fiveSound);}
                if (QuestNumer == 6) {DigitText = "Шесть"; playSound(sixSound);}
                if (QuestNumer == 7) {DigitText = "Семь"; playSound(sevenSound);}
                if (QuestNumer == 8) {DigitText = "Восемь"; playSound(eightSound);}
                if (QuestNumer == 9) {DigitText = "Девять"; playSound(nineSound);}
            }
            else if (Countexam == 2) {
                tipProverki.setText("Сложение");
                K_Speed = 4;
                textViewDigit.setText("");
                // Two is drawn from 0 to 9 - One, so the sum never exceeds 9 and the answer is a
                // single digit: One 6 leaves Two in 0 to 3.
                One = (int) (10 * Math.random());
                Two = (int) ((10 - One) * Math.random());
                QuestNumer = One + Two;
                if (One == 0) {oneDigitSound = zeroSound;}
                if (One == 1) {oneDigitSound = oneSound;}
                if (One == 2) {oneDigitSound = twoSound;}
                if (One == 3) {oneDigitSound = threeSound;}
                if (One == 4) {oneDigitSound = fourSound;}
                if (One == 5) {oneDigitSound = fiveSound;}
                if (One == 6) {oneDigitSound = sixSound;}
                if (One == 7) {oneDigitSound = sevenSound;}
                if (One == 8) {oneDigitSound = eightSound;}
                if (One == 9) {oneDigitSound = nineSound;}

                if (Two == 0) {twoDigitSound = zeroSound;}
                if (Two == 1) {twoDigitSound = oneSound;}
                if (Two == 2) {twoDigitSound = twoSound;}
                if (Two == 3) {twoDigitSound = threeSound;}
                if (Two == 4) {twoDigitSound = fourSound;}
                if (Two == 5) {twoDigitSound = fiveSound;}
                if (Two == 6) {twoDigitSound = sixSound;}
                if (Two == 7) {twoDigitSound = sevenSound;}
                if (Two == 8) {twoDigitSound = eightSound;}
                if (Two == 9) {twoDigitSound = nineSound;}

                znakSound=plusSound;

                soundtask = new SoundTask();
                soundtask.execute();
            }
            else if (Countexam == 3) {
                tipProverki.setText("Вычитание");
                K_Speed = 4;
                textViewDigit.setText("");
                // One is 1 to 9 and Two is 0 to One - 1, so the difference is 1 to 9 and never
                // negative; One 5 gives Two in 0 to 4.
                One = (int) (9 * Math.random() + 1);
                Two = (int) (One * Math.random());
                QuestNumer = One - Two;
                if (One == 0) {oneDigitSound = zeroSound;}
                if (One == 1) {oneDigitSound = oneSound;}
                if (One == 2) {oneDigitSound = twoSound;}
                if (One == 3) {oneDigitSound = threeSound;}
                if (One == 4) {oneDigitSound = fourSound;}
                if (One == 5) {oneDigitSound = fiveSound;}
                if (One == 6) {oneDigitSound = sixSound;}
                if (One == 7) {oneDigitSound = sevenSound;}
                if (One == 8) {oneDigitSound = eightSound;}
                if (One == 9) {oneDigitSound = nineSound;}

                if (Two == 0) {twoDigitSound = zeroSound;}
                if (Two == 1) {twoDigitSound = oneSound;}
                if (Two == 2) {twoDigitSound = twoSound;}
                if (Two == 3) {twoDigitSound = threeSound;}
                if (Two == 4) {twoDigitSound = fourSound;}
                if (Two == 5) {twoDigitSound = fiveSound;}
                if (Two == 6) {twoDigitSound = sixSound;}
                if (Two == 7) {twoDigitSound = sevenSound;}
                if (Two == 8) {twoDigitSound = eightSound;}
                if (Two == 9) {twoDigitSound = nineSound;}
                znakSound=minusSound;
                soundtask = new SoundTask();
                soundtask.execute();
            }
            else if (Countexam == 4) {
                tipProverki.setText("Числа");
                K_Speed = 6;
                textViewDigit.setText("");
                // Category 4: a number 10 to 99. Math.round is applied to an int quotient, so it
                // is plain integer division: 47 gives One 4 and Two 7.
                QuestNumer= (int) (90 * Math.random()+10);
                One=Math.round(QuestNumer/10);
                Two=QuestNumer-One*10;
                // For 10 to 19 no tens word is used; the units branch below speaks the whole teen
                // word instead.
                if (One <2) {DigitText1 = "";
                }
                // The tens word goes through playSound, so its 900 ms wait keeps it apart from the
                // units word, which then uses playSound2. For 47 the text becomes "Сорок" plus "
                // семь" and both clips sound in order.
                if (One ==2) {DigitText1 = "Двадцать"; playSound(twentySound);
                }
                if (One ==3) {DigitText1 = "Тридцать"; playSound(thirtySound);
                }
                if (One ==4) {DigitText1 = "Сорок"; playSound(fortySound);
                }
                if (One ==5) {DigitText1 = "Пятьдесят"; playSound(fiftySound);
                }
                if (One ==6) {DigitText1 = "Шестьдесят"; playSound(sixtySound);
                }
                if (One ==7) {DigitText1 = "Семьдесят"; playSound(seventySound);
                }
                if (One ==8) {DigitText1 = "Восемьдесят"; playSound(eightySound);
                }
                if (One ==9) {DigitText1 = "Девяносто"; playSound(ninetySound);
                }
                // QuestNumer below 20 means One is 1, so the teen word and clip are chosen; for a
                // round ten such as 40 the units text is empty and no units clip is played.
                if (Two == 0) {if (QuestNumer<20) {DigitText2 = "Десять"; playSound(tenSound);}
                    else DigitText2 = "";
                }
                if (Two == 1) {if (QuestNumer<20) {DigitText2 = "Одиннадцать"; playSound(elevenSound);}
                    else { DigitText2 = " один"; playSound2(oneSound);}
                }
                if (Two == 2) {if (QuestNumer<20) {DigitText2 = "Двенадцать"; playSound(twelveSound);}
                    else { DigitText2 = " два"; playSound2(twoSound);}
                }
                if (Two == 3) {if (QuestNumer<20) {DigitText2 = "Тринадцать"; playSound(thirteenSound);}
                    else { DigitText2 = " три"; playSound2(threeSound);}
                }
                if (Two == 4) {if (QuestNumer<20) {DigitText2 = "Четырнадцать"; playSound(fourteenSound);}
                    else { DigitText2 = " четыре"; playSound2(fourSound);}
                }
                if (Two == 5) {if (QuestNumer<20) {DigitText2 = "Пятнадцать"; playSound(fifteenSound);}
                    else { DigitText2 = " пять"; playSound2(fiveSound);}
                }
                if (Two == 6) {if (QuestNumer<20) {DigitText2 = "Шестнадцать"; playSound(sixteenSound);}
                    else { DigitText2 = " шесть"; playSound2(sixSound);}
                }
                if (Two == 7) {if (QuestNumer<20) {DigitText2 = "Семнадцать"; playSound(seventeenSound);}
                    else { DigitText2 = " семь"; playSound2(sevenSound);}
                }
                if (Two == 8) {if (QuestNumer<20) {DigitText2 = "Восемнадцать"; playSound(eighteenSound);}
                    else { DigitText2 = " восемь"; playSound2(eightSound);}
                }
                if (Two == 9) {if (QuestNumer<20) {DigitText2 = "Девятнадцать"; playSound(nineteenSound);}
                    else { DigitText2 = " девять"; playSound2(nineSound);}
                }
                DigitText=DigitText1+DigitText2;

            }
            else if (Countexam == 5) {
                K_Speed = 6;
                tipProverki.setText("Сложение");
                textViewDigit.setText("");
                // Category 5: One is 1 to 19 and the sum is drawn from One + 1 to 20, then redrawn
                // from 10 to 20 if below 10. A redraw only happens when One is at most 8, so the
                // sum always exceeds One: Two is 1 to 19 and the answer 10 to 20. One 15 gives a
                // sum of 16 to 20.
                One = (int) (19 * Math.random()+1);
                QuestNumer= (int) ((20 - One)* Math.random() + One+1);
                if(QuestNumer<10) QuestNumer= (int) (11 * Math.random() +10);
                Two=QuestNumer-One;
                // Tens and units by integer division. Because One is below 20, a units digit of 0
                // only occurs for 10, the one value given the ten clip; values below 10 take their
                // digit clip and 11 to 19 their teen clip.
                QuestNumer11=Math.round(One/10);
                QuestNumer12=One-QuestNumer11*10;

                QuestNumer21=Math.round(Two/10);
                QuestNumer22=Two-QuestNumer21*10;
                if (QuestNumer11 ==0) {DigitText1 = "";
                }
                if (QuestNumer11 ==1) {DigitText1 = "";
                }

                if (QuestNumer12 ==0) {DigitText2 = "Десять";oneDigitSound=tenSound;
                }
                if (QuestNumer12 ==1) { if(One <10) {DigitText2 = "Один";oneDigitSound=oneSound;}
                                        else {DigitText2 = "Одиннадцать";oneDigitSound=elevenSound;}
                }
                if (QuestNumer12 ==2) {if(One <10) {DigitText2 = "Два";oneDigitSound=twoSound;}
                                        else {DigitText2 = "Двенадцать";oneDigitSound=twelveSound;}
                }
                if (QuestNumer12 ==3) {if(One <10) {DigitText2 = "Три";oneDigitSound=threeSound;}
                                        else {DigitText2 = "Тринадцать";oneDigitSound=thirteenSound;}
                }
                if (QuestNumer12 ==4) {if(One <10) {DigitText2 = "Четыре";oneDigitSound=fourSound;}
                                        else {DigitText2 = "Четырнадцать";oneDigitSound=fourteenSound;}
                }
                if (QuestNumer12 ==5) {if(One <10) {DigitText2 = "Пять";oneDigitSound=fiveSound;}
                                        else {DigitText2 = "Пятнадцать";oneDigitSound=fifteenSound;}
                }
                if (QuestNumer12 ==6) {if(One <10) {DigitText2 = "Шесть";oneDigitSound=sixSound;}
                                        else {DigitText2 = "Шестнадцать";oneDigitSound=sixteenSound;}
                }
                if (QuestNumer12 ==7) {if(One<10) {DigitText2 = "Семь";oneDigitSound=sevenSound;}
                                        else {DigitText2 = "Семнадцать";oneDigitSound=seventeenSound;}
                }
                if (QuestNumer12 ==8) {if(One <10) {DigitText2 = "Восемь";oneDigitSound=eightSound;}
                                        else {DigitText2 = "Восемнадцать";oneDigitSound=eighteenSound;}
                }
                if (QuestNumer12 ==9) {if(One <10) {DigitText2 = "Девять";oneDigitSound=nineSound;}
                                        else {DigitText2 = "Девятнадцать";oneDigitSound=nineteenSound;}
                }
                // The same split and mapping for Two, which is also 1 to 19; the word strings set
                // here are not displayed, since TimeTask shows the digits of the expression.
                if (QuestNumer21 ==0) {DigitText11 = "";
                }
                if (QuestNumer21 ==1) {DigitText11 = "";
                }


                if (QuestNumer22 ==0) {DigitText21 = "десять";twoDigitSound=tenSound;
                }
                if (QuestNumer22 ==1) { if(Two <10) {DigitText21 = "один";twoDigitSound=oneSound;}
                    else {DigitText21 = "одиннадцать";twoDigitSound=elevenSound;}
                }
                if (QuestNumer22 ==2) {if(Two <10) {DigitText21 = "два";twoDigitSound=twoSound;}
                    else {DigitText21 = "двенадцать";twoDigitSound=twelveSound;}
                }
                if (QuestNumer22 ==3) {if(Two <10) {DigitText21 = "три";twoDigitSound=threeSound;}
                    else {DigitText21 = "тринадцать";twoDigitSound=thirteenSound;}
                }
                if (QuestNumer22 ==4) {if(Two <10) {DigitText21 = "четыре";twoDigitSound=fourSound;}
                    else {DigitText21 = "четырнадцать";twoDigitSound=fourteenSound;}
                }
                if (QuestNumer22 ==5) {if(Two <10) {DigitText21 = "пять";twoDigitSound=fiveSound;}
                    else {DigitText21 = "пятнадцать";twoDigitSound=fifteenSound;}
                }
                if (QuestNumer22 ==6) {if(Two <10) {DigitText21 = "шесть";twoDigitSound=sixSound;}
                    else {DigitText21 = "шестнадцать";twoDigitSound=sixteenSound;}
                }
                if (QuestNumer22 ==7) {if(Two<10) {DigitText21 = "семь";twoDigitSound=sevenSound;}
                    else {DigitText21 = "семнадцать";twoDigitSound=seventeenSound;}
                }
                if (QuestNumer22 ==8) {if(Two <10) {DigitText21 = "восемь";twoDigitSound=eightSound;}
                    else {DigitText21 = "восемнадцать";twoDigitSound=eighteenSound;}
                }
                if (QuestNumer22 ==9) {if(Two <10) {DigitText21 = "девять";twoDigitSound=nineSound;}
                    else {DigitText21 = "девятнадцать";twoDigitSound=nineteenSound;}
                }

                // The plus clip sits between the operands; SoundTask speaks the three clips in
                // order on its worker thread.
                znakSound=plusSound;
                soundtask = new SoundTask();
                soundtask.execute();
            }
            else if (Countexam == 6) {
                K_Speed = 6;
                tipProverki.setText("Вычитание");
                textViewDigit.setText("");
                // Category 6: the answer is 1 to 19 and One is drawn from answer + 1 to 20, then
                // redrawn from 11 to 20 if below 11. A redraw only happens when the answer is at
                // most 9, so One is always 11 to 20 and Two = One - answer is 1 to 19. Answer 14
                // gives One 15 to 20; One 18 then gives Two 4.
                QuestNumer = (int) (19 * Math.random() + 1);
                One = (int) ((20 - QuestNumer) * Math.random() + QuestNumer+1);
                if (One < 11) One = (int) (10 * Math.random() + 11);
                Two = One - QuestNumer;

                QuestNumer11=Math.round(One/10);
                QuestNumer12=One-QuestNumer11*10;

                QuestNumer21=Math.round(Two/10);
                QuestNumer22=Two-QuestNumer21*10;

                // With One in 11 to 20, tens 2 means exactly 20, which has units 0 and so takes
                // only the twenty clip; 11 to 19 fall to the teen branches below.
                if (QuestNumer11 == 2) {oneDigitSound = twentySound;}
                if (QuestNumer11 == 0) {if (QuestNumer12==0) oneDigitSound = tenSound;}
                if (QuestNumer12 == 1) { if(One <10) {oneDigitSound = oneSound;}
                    else {oneDigitSound=elevenSound;}
                }
                if (QuestNumer12 ==2) {if(One <10) {oneDigitSound = twoSound; }
                    else {oneDigitSound=twelveSound;}
                }
                if (QuestNumer12 ==3) {if(One <10) {oneDigitSound = threeSound;}
                    else {oneDigitSound=thirteenSound;}
                }
                if (QuestNumer12 ==4) {if(One <10) {oneDigitSound = fourSound;}
                    else {oneDigitSound=fourteenSound;}
                }
                if (QuestNumer12 ==5) {if(One <10) {oneDigitSound = fiveSound;}
                    else {oneDigitSound=fifteenSound;}
                }
                if (QuestNumer12 ==6) {if(One <10) {oneDigitSound = sixSound;}
                    else {oneDigitSound=sixteenSound;}
                }
                if (QuestNumer12 ==7) {if(One<10) {oneDigitSound = sevenSound;}
                    else {oneDigitSound=seventeenSound;}
                }
                if (QuestNumer12 ==8) {if(One <10) {oneDigitSound = eightSound;}
                    else {oneDigitSound=eighteenSound;}
                }
                if (QuestNumer12 ==9) {if(One <10) {oneDigitSound = nineSound;}
                    else {oneDigitSound=nineteenSound;}
                }

                if (QuestNumer21 ==0) {}
                if (QuestNumer21 ==1) {}

                // Two is 1 to 19, so a units digit of 0 means exactly 10 and the ten clip.
                if (QuestNumer22 ==0) {twoDigitSound=tenSound;
                }
                if (QuestNumer22 ==1) { if(Two <10) {twoDigitSound=oneSound;}
                    else {twoDigitSound=elevenSound;}
                }
                if (QuestNumer22 ==2) {if(Two <10) {twoDigitSound=twoSound;}
                    else {twoDigitSound=twelveSound;}
                }
                if (QuestNumer22 ==3) {if(Two <10) {twoDigitSound=threeSound;}
                    else {twoDigitSound=thirteenSound;}
                }
                if (QuestNumer22 ==4) {if(Two <10) {twoDigitSound=fourSound;}
                    else {twoDigitSound=fourteenSound;}
                }
                if (QuestNumer22 ==5) {if(Two <10) {twoDigitSound=fiveSound;}
                    else {twoDigitSound=fifteenSound;}
                }
                if (QuestNumer22 ==6) {if(Two <10) {twoDigitSound=sixSound;}
                    else {twoDigitSound=sixteenSound;}
                }
                if (QuestNumer22 ==7) {if(Two<10) {twoDigitSound=sevenSound;}
                    else {twoDigitSound=seventeenSound;}
                }
                if (QuestNumer22 ==8) {if(Two <10) {twoDigitSound=eightSound;}
                    else {twoDigitSound=eighteenSound;}
                }
                if (QuestNumer22 ==9) {if(Two <10) {twoDigitSound=nineSound;}
                    else {twoDigitSound=nineteenSound;}
                }

                // The minus clip is placed between the operands before SoundTask is queued.
                znakSound=minusSound;
                soundtask = new SoundTask();
                soundtask.execute();
            }
            else if (Countexam == 7) {
                // Categories 7 to 14 fix the table factor 2 to 9 together with its own clip; the
                // rest of the setup is shared in the Countexam > 6 block below.
                One = 2;
                oneDigitSound = twiceSound;
            }
            else if (Countexam == 8) {
                One = 3;
                oneDigitSound = thriceSound;
            }
            else if (Countexam == 9) {
                One = 4;
                oneDigitSound = fourfoldSound;
            }
            else if (Countexam == 10) {
                One = 5;
                oneDigitSound = fivetimesdSound;
            }
            else if (Countexam == 11) {
                One = 6;
                oneDigitSound = sixtimesdSound;
            }
            else if (Countexam == 12) {
                One = 7;
                oneDigitSound = seventimesdSound;
            }
            else if (Countexam == 13) {
                One = 8;
                oneDigitSound = eighttimesdSound;
            }
            else if (Countexam == 14) {
                One = 9;
                oneDigitSound = ninetimesdSound;
            }

            // Shared multiplication setup: the multiplier is 1 to 9, so the product is at most 81
            // and fits the two-digit keypad. No zero clip is needed because the multiplier is
            // never 0.
            if (Countexam > 6) {
                K_Speed = 6;
                tipProverki.setText("Умножение");
                textViewDigit.setText("");
                Two = (int) (9 * Math.random()+1);
                QuestNumer=One*Two;
                if (Two == 1) {twoDigitSound = oneSound;}
                if (Two == 2) {twoDigitSound = twoSound;}
                if (Two == 3) {twoDigitSound = threeSound;}
                if (Two == 4) {twoDigitSound = fourSound;}
                if (Two == 5) {twoDigitSound = fiveSound;}
                if (Two == 6) {twoDigitSound = sixSound;}
                if (Two == 7) {twoDigitSound = sevenSound;}
                if (Two == 8) {twoDigitSound = eightSound;}
                if (Two == 9) {twoDigitSound = nineSound;}
                soundtask2 = new SoundTask2();
                soundtask2.execute();
            }
            }

        /**
         * Left empty; its only role is to let onPostExecute run after the queued sound task, so
         * the window starts once the question has been heard.
         */
        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Opening the keypad and starting TimeTask together begin the answer window; keys are
            // live from here until ControlTask starts.
            accessPressKey=1;
                timetask = new TimeTask();
                timetask.execute();
        }
    }
    /**
     * Shows the question on screen, spins the arrow and waits out the answer window on a worker
     * thread before handing over to grading. Because this runs after the spoken question, the text
     * appears only when the window opens.
     */
    class TimeTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Categories 1 and 4 show the words built in StartTask in textViewDigit; the others
            // show the expression with its "=" in vyrag.
            if (Countexam == 1) {
                textViewDigit.setText(DigitText);
            }
            else if (Countexam == 2) {
                vyrag.setText(One+"+"+Two+"=");
            }
            else if (Countexam == 3) {
                vyrag.setText(One+"-"+Two+"=");
            }
            else if (Countexam == 4) {
                textViewDigit.setText(DigitText);
            }
            else if (Countexam == 5) {
                vyrag.setText(One+"+"+Two+"=");
            }
            else if (Countexam == 6) {
                vyrag.setText(One+"-"+Two+"=");
            }
            else if (Countexam > 6) {
                vyrag.setText(One + "x" + Two + "=");
            }



//         Таймер процесс ВВОДА для пользователя
            RotateAnimation rAnim = new RotateAnimation(0, 360, 1, 0.5f, 1, 0.5f);

            rAnim.setInterpolator(new LinearInterpolator());
            // The rotation and the sleep in doInBackground use the same expression, so one full
            // turn of the arrow spans the answer window. The math is integer: TimeMS 2500, K_Speed
            // 4 and KSpeedBtn 2 give 5000 ms. The hare (4) gives 2500 ms and the tortoise (1)
            // gives 10000 ms. K_Speed 6 with the default divisor gives 7500 ms.
            rAnim.setDuration(TimeMS * K_Speed / KSpeedBtn);
            ImageView imgview = (ImageView)findViewById(R.id.arrow);
            imgview.startAnimation(rAnim);
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The worker sleeps for the window; when it ends, onPostExecute on the UI thread
                // starts the grading.
                TimeUnit.MILLISECONDS.sleep(TimeMS * K_Speed / KSpeedBtn);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;

        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            controltask = new ControlTask();
            controltask.execute();
        }
    }
    /**
     * Grades the round on the UI thread in onPreExecute, updates the score and columns, then in
     * onPostExecute either continues the chain or returns it to idle.
     */
    class ControlTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
//        находим режим реальной скорости старта
            TimeMS=TimeMS*TimeReduce/(TimeReduce+1);
            // The keypad is locked before the answer is read, so no press can change resultDigit
            // while it is being graded.
            accessPressKey = 0;
//            разбираемся с результатом
            if (testPressKey == 0)
            {Starting = 2;
                Button btEnter = (Button)findViewById(R.id.btn_ret);
                btEnter.setText("ПУСК");
                btEnter.setBackgroundResource(R.drawable.num_back3);
                Myrecord=Myrecord-Countexam;
                TextView textShadow=(TextView)findViewById(R.id.tipProverki);
                textShadow.setShadowLayer(5, 2, 2, 0xFFFF0000);
                tipProverki.setText("НЕТ ОТВЕТА");
                textViewDigitError.setText(""+QuestNumer);
                if (Myrecord<0) Myrecord=0;
            }
            else {
                // A correct answer adds the category number, so a right answer in category 7 is
                // worth 7 points and in category 1 only 1.
                if (resultDigit == QuestNumer) {
                    Myrecord=Myrecord+Countexam;
                    TextView textShadow=(TextView)findViewById(R.id.tipProverki);
                    textShadow.setShadowLayer(5, 2, 2, 0xFF00FF00);
                    tipProverki.setText("ПРАВИЛЬНО");



//                    Проверка достижения нового рекорда
                    if (Myrecord>record && Myrecord>Newrecord){
                        if(Myrecord>99){
                        if(Myrecord<200){
                            if(Newrecord<100){
                                Starting = 2;
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен уровень: \n 'Кандидат в ученики'");
                                playSound3(fanfary);
                            }
                        }
                        else if(Myrecord<300){
                            if(Newrecord<200){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Младший ученик счетовода'");
                            }
                        }
                        else if(Myrecord<400){
                            if(Newrecord<300){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Ученик счетовода'");
                            }
                        }
                        else if(Myrecord<500){
                            if(Newrecord<400){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Помощник счетовода'");
                            }
                        }
                        else if(Myrecord<600){
                            if(Newrecord<500){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Младший счетовод'");
                            }
                        }
                        else if(Myrecord<700){
                            if(Newrecord<600){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Счетовод'");
                            }
                        }
                        else if(Myrecord<800){
                            if(Newrecord<700){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Старший счетовод'");
                            }
                        }
                        else if(Myrecord<900){
                            if(Newrecord<800){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Ученик математика'");
                            }
                        }
                        else if(Myrecord<1000){
                            if(Newrecord<900){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Старший ученик математика'");
                            }
                        }
                        else if(Myrecord<1100){
                            if(Newrecord<1000){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Помощник математика'");
                            }
                        }
                        else if(Myrecord<1200){
                            if(Newrecord<1100){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Начинающий математик'");
                            }
                        }
                        else if(Myrecord<1300){
                            if(Newrecord<1200){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Математик'");
                            }
                        }
                        else if(Myrecord<1400){
                            if(Newrecord<1300){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Опытный математик'");
                            }
                        }
                        else if(Myrecord<1500){
                            if(Newrecord<1400){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Кандидат в учителя'");
                            }
                        }
                        else if(Myrecord<1600){
                            if(Newrecord<1500){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Помощник учителя'");
                            }
                        }
                        else if(Myrecord<1700){
                            if(Newrecord<1600){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Младший учитель математики'");
                            }
                        }
                        else if(Myrecord<1800){
                            if(Newrecord<1700){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Учитель математики'");
                            }
                        }
                        else if(Myrecord<1900){
                            if(Newrecord<1800){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Старший учитель математики'");
                            }
                        }
                        else if(Myrecord<2000){
                            if(Newrecord<1900){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Начинающий гений'");
                            }
                        }
                        else if(Myrecord<2100){
                            if(Newrecord<2000){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Гений математики'");
                            }
                        }
                        else if(Myrecord<2200){
                            if(Newrecord<2100){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Гений'");
                            }
                        }
                        else if(Myrecord<2300){
                            if(Newrecord<2200){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Волшебник'");
                            }
                        }
                        else if(Myrecord<2400){
                            if(Newrecord<2300){
                                Starting = 2;
                                playSound3(fanfary);
                                myButton = (Button) findViewById(R.id.btn_status);
                                myButton.setVisibility(View.VISIBLE);
                                myButton.setText("Получен новый уровень: \n 'Хакер или читер'");
                            }
                        }
                    }
                    // The session best is raised only here, each time the score passes it; the
                    // record label, the record icon and the yellow "НОВЫЙ РЕКОРД" text then
                    // replace the plain correct-answer message.
                    Newrecord=Myrecord;
                    TextRecord.setText(""+Newrecord);
                    imageView = (ImageView)findViewById(R.id.record);
                    imageView.setVisibility(View.VISIBLE);
                    textShadow.setShadowLayer(5, 2, 2, 0xFFFFFF00);
                    tipProverki.setText("НОВЫЙ РЕКОРД");
//                    Формирование файла в хранилище устройства
                    //                    Дополнение нулями до 5 цифр для записи в файл "00001" и пр.
                    if (Myrecord < 10000) {
                        mystring = "0" + Myrecord;
                    }

                    if (Myrecord < 1000) {
                        mystring = "00" + Myrecord;
                    }
                    if (Myrecord < 100) {
                        mystring = "000" + Myrecord;
                    }
                    if (Myrecord < 10) {
                        mystring = "0000" + Myrecord;
                    }

                    // MODE_PRIVATE replaces the old contents, so the file holds only the latest
                    // five characters and the next launch starts from this score as its stored
                    // best.
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMErecord, MODE_PRIVATE);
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
                else {
                    // Wrong answer: the category number is taken off with a floor of 0, the
                    // correct answer is shown, the error clip plays without waiting, and the chain
                    // stops with the start key relabelled "ПУСК".
                    Myrecord=Myrecord-Countexam;
                    TextView textShadow=(TextView)findViewById(R.id.tipProverki);
                    textShadow.setShadowLayer(5, 2, 2, 0xFFFF0000);
                    tipProverki.setText("ОШИБКА");
                    textViewDigitError.setText(" "+QuestNumer);
                    playSound2(errorSound);
                    Starting = 2;
                    Button btEnter = (Button)findViewById(R.id.btn_ret);
                    btEnter.setText("ПУСК");
                    btEnter.setBackgroundResource(R.drawable.num_back3);
                    if (Myrecord<0) Myrecord=0;
                }
            }
            // The session score is shown after every round, whatever the outcome.
            MyRecord.setText(""+Myrecord);

//            ЛОГИКА ОТОБРАЖЕНИЯ КОЛОНН РЕКОРДА


            if (record>Myrecord)
            {
//                main colonna
                imageView = (ImageView)findViewById(R.id.kolonna_center);
                params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height=topColonna;
                imageView.setLayoutParams(params);
//                second colonna
                imageView = (ImageView)findViewById(R.id.kolonna2_center);
                params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height=topColonna*Myrecord/record;
                imageView.setLayoutParams(params);
            }
            else {
//                main colonna
                imageView = (ImageView)findViewById(R.id.kolonna2_center);
                // Here the session score has reached the stored best, so the second column takes
                // the full height and the centre column shrinks instead: 726 * 100 / 400 = 181
                // pixels.
                params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height=topColonna;
                imageView.setLayoutParams(params);
//                second colonna
                imageView = (ImageView)findViewById(R.id.kolonna_center);
                params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // при нулевых счетах обе колонны одной высоты
                params.height = Myrecord == 0 ? topColonna : topColonna*record/Myrecord;
                imageView.setLayoutParams(params);
            }




        }
        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Cleared here, after grading, so the next window starts with no key counted as
            // pressed.
            testPressKey = 0;
            // Still running: the one-second pause starts and leads to the next question. Otherwise
            // the chain ends and Starting returns to 0, which lets the start key or the banner
            // begin a new run.
            if (Starting==1){
//            СТАРТ  СТАРТОВОЙ ПАУЗЫ 1 с
                timetask2 = new TimeTask2();
                timetask2.execute();


            }
            else {Starting = 0;}




        }
    }
}
