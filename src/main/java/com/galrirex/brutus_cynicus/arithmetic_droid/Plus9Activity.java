/*
 * Drills addition of two single-digit numbers whose sum is at most 9. Each addend is drawn as a
 * dot pattern on its own 3x3 grid of images, written out in Russian words and digits, and spoken
 * through a SoundPool. onCreate loads fonts, sounds, three one-character on/off settings and a
 * two-character level from private files, then speaks the opening 0+0. Digit buttons store an
 * answer in result, and onClickEnter checks it against QuestNumer. A correct answer advances One
 * and Two, redraws both grids and texts, and starts a SoundTask that speaks the new problem, while
 * the help, sound and music buttons flip flags and rewrite their files.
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
 * The problem position, the counter and the current answer live only in fields. The three settings
 * and the level are the only values this class writes to files.
 */
public class Plus9Activity extends AppCompatActivity  {

    /**
     * Written only by the digit handlers and read only by onClickEnter. It starts at 0, as
     * QuestNumer does, so the opening problem 0+0 is accepted if Enter is pressed before any
     * digit.
     */
    private int result = 0;                                  //начальное значение, для указания не был нажат ни один из цифровых сиволов
    /**
     * Set to One+Two each time a correct answer moves to the next problem. When an answer is wrong
     * it is shown after a space in the error text, for example " 7" for 3+4.
     */
    private int QuestNumer = 0;                              //начальное значение, для указания вопроса

    /**
     * Built in onCreate by one of the two create methods before any loadSound call, since
     * loadSound and playSound both go through it. It is released in onDestroy.
     */
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Each of these fields holds an id returned by loadSound, or -1 when the asset could not be
     * opened. playSound plays only ids above 0, so a missing file turns its sound into silence
     * rather than an error.
     */
    private int errorSound;
    private int zeroSound;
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
     * Spoken between the two digits by every SoundTask.
     */
    private int plusSound;
    /**
     * Sounds for the first and second addend of the current problem. The One and Two branches of
     * onClickEnter overwrite them, and a SoundTask copies them when it is constructed, so they
     * must be set before the task is created.
     */
    private int oneDigitSound;
    private int twoDigitSound;

    /**
     * Last stream id returned by SoundPool.play. playSound returns it unchanged when it skips
     * playback, so the value can belong to an earlier sound.
     */
    private int mStreamID;

    /**
     * Settings files in app-private storage. Each holds a single character, "1" for on and "0" for
     * off; it is read once in onCreate and rewritten by the matching toggle.
     */
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    /**
     * Flags parsed from the settings files, where only the value 1 counts as on. The startup
     * checks use !=1 to show the off icon, and each toggle treats any value other than 1 as off
     * and switches it to 1.
     */
    Integer activ_sound;
    Integer activ_music;
    Integer activ_help;

    /**
     * Scratch text shared by the three toggles and the level write. Each writer sets it right
     * before writing, so no value carries over from one handler to the next.
     */
    String mystring;      //значение, записываемое в файл настроек
    /**
     * Stream shared by every file write in this class. Each writer opens, writes and closes it
     * within one handler call.
     */
    FileOutputStream fos ;

    /**
     * Scratch reference, reassigned by a findViewById lookup before each use.
     */
    Button myButton; //переменная для кнопок

    //счетчик примеров, которые нужно решить до завершения обучения
    int Counterstudy = 50;

    /**
     * One and Two hold the current problem. They start at 0+0 and change only in onClickEnter,
     * first in a fixed order and later at random, with One+Two kept at 9 or less so the answer is
     * always a single digit.
     */
    int One = 0;    //первая цифра в примере
    int Two = 0;    //Вторая цифра в примере

    /**
     * OneS is the word prefix for the first addend and TwoS is the whole problem in words. TwoS is
     * built from OneS, so OneS must be updated first; at construction they read "Ноль плюс Ноль",
     * matching 0+0.
     */
    String OneS = "Ноль плюс ";    //переменная для вывода текстом на экран что за пример
    String TwoS = OneS + "Ноль" ;    //переменная для вывода текстом на экран что за пример

    /**
     * The problem in digits, ending with '='. The digit handlers append the chosen answer to it,
     * so for 3+4, pressing 7 shows "3+4=7".
     */
    String ResStr = "0+0=";    //переменная для вывода текстом на экран что за пример

    /**
     * Shared handle reused for each text view a handler updates; it carries no meaning between
     * calls.
     */
    private TextView TextViewTemp ;

    /**
     * "0" while problems are walked in order, "1" once every pair has been covered. It is only
     * ever assigned the literals "0" and "1".
     */
    private String ExitTrue = "0"; //если все счета набрали то выйти


    /**
     * Level file in app-private storage. onCreate reads exactly two characters from it, and
     * onClickEnter may rewrite it with "02".
     */
    String FILENAMETest = "learn_test_level.txt";

    /**
     * Level parsed from the level file at startup; a value below 2 lets the finished drill rewrite
     * the file.
     */
    int test_lev;
    /**
     * The most recently started task; each correct answer replaces it with a new one.
     */
    SoundTask soundtask;

    /**
     * Order matters in this method. The SoundPool and asset manager must exist before the sounds
     * load, the opening sound ids must be set before the first SoundTask is built, and the
     * settings must be read before any click can toggle them.
     */
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before any findViewById in this class; until the layout is set, those lookups
        // find no views.
        setContentView(R.layout.activity_plus9);

        TextView propisiText = findViewById(R.id.textViewDigit);
        // The same asset font is applied to five text views, and each call creates a new Typeface
        // from the asset.
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        propisiText = findViewById(R.id.result);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        propisiText = findViewById(R.id.textViewDigit2);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        propisiText = findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        propisiText = findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));



        // SoundPool.Builder and AudioAttributes exist only from Lollipop (API 21), so older
        // devices go through the deprecated constructor.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) { //строки для звука
            createOldSoundPool();}
        else {
            createNewSoundPool();
        }
        // loadSound opens its files through this manager, so it is assigned before the first
        // loadSound call.
        mAssetManager = getAssets();
        // Each call queues an asynchronous decode and returns its id at once. A failed open
        // returns -1 and shows a toast naming the file.
        errorSound = loadSound("error.ogg");   //ошибка
        oneSound = loadSound("1.ogg");  //один
        twoSound = loadSound("2.ogg");  //два
        threeSound = loadSound("3.ogg");  //три
        fourSound = loadSound("4.ogg");  //четыре
        fiveSound = loadSound("5.ogg");  //пять
        sixSound = loadSound("6.ogg");  //шесть
        sevenSound = loadSound("7.ogg");  //семь
        eightSound = loadSound("8.ogg");  //восемь
        nineSound = loadSound("9.ogg");  //девять
        zeroSound = loadSound("0.ogg");   //ноль
        plusSound = loadSound("plus.ogg");   //плюс



        // The opening problem is 0+0, so both addend sounds start as the zero sound for the
        // SoundTask started at the end of onCreate.
        oneDigitSound = zeroSound;
        twoDigitSound = zeroSound ;

        ///////////////////////////////////// Описание открытия файла, который скажет на каком уровне обученности мы находимся ///////
        FileInputStream fIn = null;
        // openFileInput throws FileNotFoundException when the file does not exist; the catch only
        // logs it, leaving fIn null.
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // The level is stored as two digit characters. Reading "02" into this two-char buffer
        // gives the string "02", which Integer.valueOf parses as 2, ignoring the leading zero.
        char[] inputBuffer = new char[2];

        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // new String(char[]) takes the whole buffer, so the file must supply both characters as
        // digits for the parse to succeed.
        String test_level =  new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);
        ////////////////////  Help

        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        // Settings files hold one character, so a one-char buffer reads the whole value; for
        // example "1" parses to 1.
        inputBuffer = new char[1];

        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String help_activ =  new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);

        // Only the off case changes the icon here; in the on case the button keeps the drawable
        // given by the layout.
        if (activ_help!=1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }

        ///////////////  Sound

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
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String sound_activ =  new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);

        // Same rule as for help: any value other than 1 shows the off icon, and playSound then
        // stays silent because it requires the value 1.
        if (activ_sound!=1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }
        ////////////  Music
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
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String music_activ =  new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);

        // Only the icon changes here. MyService is started or stopped in this class only by
        // onClickMusic, and is stopped by onBackPressed and onUserLeaveHint.
        if (activ_music!=1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        // The test button stays disabled until the fiftieth correct answer enables it in
        // onClickEnter.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // Blocks the UI thread for half a second before the first playback. Because SoundPool.load
        // returns before decoding ends, this gives the loads queued above time to progress before
        // the SoundTask plays them.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Speaks "0 plus 0", using the ids copied at construction from oneDigitSound and
        // twoDigitSound, which are both the zero sound here.
        soundtask = new Plus9Activity.SoundTask();
        soundtask.execute();

    }

    // кнопка "Назад" только останавливает музыку, окно не закрывается
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Android calls this when the user leaves the activity by choice, such as pressing Home.
     * Stopping MyService silences the music in the background, while the music flag and its file
     * stay unchanged.
     */
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the sounds loaded in onCreate together with the pool itself.
        mSoundPool.release();
    }

    public void onClickMenu(View view) {

        // finish only marks the activity to close once this handler returns, so the startActivity
        // call below still runs.
        finish(); //закрываем стартовое окно и запускаем главное меню
        Intent intent01 = new Intent(this,MainActivity.class);
        startActivity(intent01);
    }

    public void onClicktest(View view) {

        // Reachable only after the fiftieth correct answer enables the button. This activity
        // closes, so its counter and problem position are not carried over.
        finish(); //закрываем окно и запускаем тест
        Intent intent01 = new Intent(this,Plus9_testActivity.class);
        startActivity(intent01);
    }

    public void onClickhelp(View view) {

        // The flag only decides which picture onClickEnter uses for the dots of the next problem;
        // the grid already on screen is not redrawn.
        if (activ_help==1) {
            // Нарисуем кнопку без подсказок с помощью рисунка
            myButton  = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring="0";
        } else {

            // Нарисуем кнопку с подсказками с помощью рисунка
            myButton  = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring="1";

        }

        // openFileOutput in MODE_PRIVATE replaces the file contents, so the file ends up holding
        // just the new "0" or "1" that onCreate reads on the next start.
        fos = null;
        try
        {
            fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try
        {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try
        {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void onClickSound(View view) {

        // playSound checks activ_sound on every call, so turning sound off also silences the
        // remaining parts of a SoundTask that is already running.
        if (activ_sound==1) {
            // Нарисуем кнопку без звука с помощью рисунка
            myButton  = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring="0";
        } else {

            // Нарисуем кнопку со звуком с помощью рисунка
            myButton  = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound = 1;
            mystring="1";

        }

        fos = null;
        try
        {
            fos = openFileOutput(FILENAMESound, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try
        {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try
        {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void onClickMusic(View view) {

        // Unlike the other toggles, this one acts at once: it stops or starts MyService in the
        // same branch that changes the icon.
        if (activ_music==1) {
            // Нарисуем кнопку без музыки с помощью рисунка
            myButton  = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring="0";
            stopService(new Intent(this, MyService.class));
        } else {

            // Нарисуем кнопку с музыкой с помощью рисунка
            myButton  = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring="1";
            startService(new Intent(this, MyService.class));

        }

        fos = null;
        try
        {
            fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try
        {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        try
        {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }



    }
///////////////////////////////////////////////////////////// Нажатие на все цифровые кнопки //////////////////////////////

    public void onClick0(View view) {
        // Задание картинки
        result=  0;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        // Resets the face image, which a wrong answer switches to android_error.
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        // For example, with ResStr "3+4=" this shows "3+4=0". The answer is only checked when
        // Enter is pressed.
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        // Clears the correct answer left on screen by a previous wrong attempt.
        TextViewTemp.setText("");
    }

    /**
     * Same steps as the 0 handler with result 1; the ten digit handlers differ only in the digit
     * they store.
     */
    public void onClick1(View view) {
        // Задание картинок
        result=  1;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick2(View view) {
        // Задание картинок
        result=  2;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick3(View view) {
        // Задание картинок
        result=  3;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick4(View view) {
        // Задание картинок
        result=  4;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick5(View view) {
        // Задание картинок
        result=  5;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick6(View view) {
        // Задание картинок
        result=  6;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick7(View view) {

        // Задание картинок
        result=  7;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }

    public void onClick8(View view) {

        // Задание картинок
        result=  8;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }

    /**
     * 9 is the largest answer ever needed, since One+Two never exceeds 9.
     */
    public void onClick9(View view) {
        // Задание картинок
        result=  9;
        ImageView imageAndroid;
        imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageAndroid.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    ///////////////////////////////////нажатие на кнопку ввода ответа////////////////////////////////////////////////////
    public void onClickEnter(View view) {

        // resID is the drawable used for the filled cells of both grids. It is chosen once per
        // correct answer, so both addends show the same picture.
        int resID;
        // result is one digit from 0 to 9 and QuestNumer is at most 9, so a plain int comparison
        // decides the answer.
        if (result==QuestNumer) //совпценот правильные ответы или нет

        {
            ImageView imageAndroid;
            imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            int i;

            // With help off, i is 0, so filled cells get "i0", the same picture as empty cells,
            // and no dots stand out. With help on, Math.random() lies in [0,1), so 1 + 40*r lies
            // in [1,41) and the cast gives 1 to 40; for example r = 0.5 gives 21, the picture
            // "i21".
            if (activ_help==0) i = 0; else i = (int)(1 + 40 * Math.random());

            String Randow = "i"+ i;
            // Looks up the drawable by name at run time in this app's package, so the pictures i1
            // to i40 need no direct references in code.
            resID = getResources().getIdentifier(Randow, "drawable", getApplicationContext().getPackageName());


            // Counterstudy is decremented before the comparison, so the test sees the new value.
            // Starting from 50, the first 49 correct answers see 49 down to 1, and the 50th sees
            // 0, which is the first time this block runs. The counter keeps falling afterwards, so
            // every later correct answer runs the block again. It re-enables the test button, and
            // it rewrites the level file while test_lev is still below 2. This block does not
            // return, so the next question is still chosen below.
            if (--Counterstudy<1) {

            // Runs on every correct answer from the fiftieth on; enabling a button that is already
            // enabled changes nothing.
            myButton  = (Button) findViewById(R.id.btn_test);
            myButton.setEnabled(true);

                // Appears on the fiftieth correct answer, while the ordered walk still has five of
                // its 55 problems left, so the drill carries on after this label is shown.
                TextViewTemp = (TextView) findViewById(R.id.textFinish);
                TextViewTemp.setText("Завершено");


                // test_lev is the value read in onCreate; the write below changes the file but not
                // this field.
                if (test_lev<2) {  // открываем следующий уровень теста

                    // Two characters, matching the two-char read in onCreate, so the next start
                    // parses the level as 2.
                    mystring = "02";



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
            // The reference comparison matches because ExitTrue only ever holds the literals "0"
            // and "1", and identical string literals share one interned String.
            if ( ExitTrue == "0") {
                // In the ordered walk, Two rises until the sum would exceed 9, then resets to 0
                // while One rises. From 0+9, Two becomes 10, the sum 10 exceeds 9, and the next
                // problem is 1+0. After 9+0, One reaches 10 and ExitTrue becomes "1". The walk
                // covers all 55 pairs whose sum is at most 9, counting the opening 0+0.
                Two=Two+1;
                if (One+Two>9) {
                    Two=0;
                    One=One+1;
                    if (One>9) {
                        ExitTrue = "1";
                    }
                }

            } //If ExitTrue

            // This runs in the same call that sets ExitTrue, so One never stays at 10. One is 0 to
            // 9 and Two is 0 to 9-One, keeping the sum at 9 or less; with One=7, (10-7)*r gives a
            // Two from 0 to 2.
            if ( ExitTrue == "1") { //Если цикл обучения завершен ставий флаг ExitTrue в значение "1", то выбираем числа на удачу из списка
                One=(int)(10*Math.random());
                Two=(int)((10-One)*Math.random());

            }


            // Stored before the grids are drawn, so the next Enter checks against the new problem.
            QuestNumer= One+Two;
            // Exactly one of these ten branches runs, since One is 0 to 9. Each writes all nine
            // cells of the first grid (imageView11 to imageView33, row then column), so no dot
            // from the previous problem remains. Each also sets OneS and oneDigitSound, which the
            // Two branches and the SoundTask read afterwards.
            if (One == 0) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView22);
                imageNumer.setImageResource(R.drawable.i0);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView21);
                imageNumer1.setImageResource(R.drawable.i0);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView23);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView11);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView12);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView13);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView32);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView31);
                imageNumer7.setImageResource(R.drawable.i0);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView33);
                imageNumer8.setImageResource(R.drawable.i0);
                OneS = "Ноль плюс ";
                oneDigitSound = zeroSound; //ноль
            }
            if (One == 1) {

                // One dot in the centre cell. This branch does not set the face image, which keeps
                // the android_ok set at the top of the correct branch.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView22);
                imageNumer.setImageResource(resID);

                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView11);
                imageNumer1.setImageResource(R.drawable.i0);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView12);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView13);
                imageNumer3.setImageResource(R.drawable.i0);

                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView21);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView23);
                imageNumer5.setImageResource(R.drawable.i0);

                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView31);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView32);
                imageNumer7.setImageResource(R.drawable.i0);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView33);
                imageNumer8.setImageResource(R.drawable.i0);
                OneS = "Один плюс ";
                oneDigitSound = oneSound; //один
            }

            if (One == 2) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Two dots, at the left and right of the middle row.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView21);
                imageNumer.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView23);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView22);
                imageNumer1.setImageResource(R.drawable.i0);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView11);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView12);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView13);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView31);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView32);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView33);
                imageNumer7.setImageResource(R.drawable.i0);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView32);
                imageNumer8.setImageResource(R.drawable.i0);
                OneS = "Два плюс ";
                oneDigitSound = twoSound; //два
            }
            if (One == 3) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Three dots across the middle row.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView21);
                imageNumer.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView23);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView22);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView11);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView12);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView13);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView31);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView32);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView33);
                imageNumer7.setImageResource(R.drawable.i0);
                OneS = "Три плюс ";
                oneDigitSound = threeSound; //три
            }

            if (One == 4) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);

                // Four dots, one in each corner.
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView11);
                imageNumer1.setImageResource(resID);

                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView13);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView31);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView33);
                imageNumer8.setImageResource(resID);

                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView12);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView32);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView22);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView21);
                imageNumer5.setImageResource(R.drawable.i0);


                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView23);
                imageNumer10.setImageResource(R.drawable.i0);
                ImageView imageNumer11 = (ImageView) findViewById(R.id.imageView32);
                imageNumer11.setImageResource(R.drawable.i0);
                OneS = "Четыре плюс ";
                oneDigitSound = fourSound; //четыре
            }

            if (One == 5) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);

                // Five dots: the four corners plus the centre.
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView11);
                imageNumer1.setImageResource(resID);

                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView13);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView31);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView33);
                imageNumer8.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView22);
                imageNumer10.setImageResource(resID);

                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView12);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView21);
                imageNumer6.setImageResource(R.drawable.i0);

                ImageView imageNumer10a = (ImageView) findViewById(R.id.imageView23);
                imageNumer10a.setImageResource(R.drawable.i0);
                ImageView imageNumer11 = (ImageView) findViewById(R.id.imageView32);
                imageNumer11.setImageResource(R.drawable.i0);
                OneS = "Пять плюс ";
                oneDigitSound = fiveSound; //пять
            }

            if (One == 6) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);

                // Six dots: the full top and bottom rows.
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView11);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView12);
                imageNumer2.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView13);
                imageNumer10.setImageResource(resID);

                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView31);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView32);
                imageNumer8.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView33);
                imageNumer9.setImageResource(resID);

                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView21);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView22);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView23);
                imageNumer5.setImageResource(R.drawable.i0);

                OneS = "Шесть плюс ";
                oneDigitSound = sixSound; //шесть
            }

            if (One == 7) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);

                // Seven dots: the top and bottom rows plus the centre.
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView11);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView12);
                imageNumer2.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView13);
                imageNumer10.setImageResource(resID);

                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView31);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView32);
                imageNumer8.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView33);
                imageNumer9.setImageResource(resID);

                ImageView imageNumer11 = (ImageView) findViewById(R.id.imageView22);
                imageNumer11.setImageResource(resID);

                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView21);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView23);
                imageNumer5.setImageResource(R.drawable.i0);

                OneS = "Семь плюс ";
                oneDigitSound = sevenSound; //семь
            }

            if (One == 8) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);

                // Eight dots: every cell except the centre.
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView11);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView12);
                imageNumer2.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView13);
                imageNumer10.setImageResource(resID);

                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView31);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView32);
                imageNumer8.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView33);
                imageNumer9.setImageResource(resID);

                ImageView imageNumer11 = (ImageView) findViewById(R.id.imageView21);
                imageNumer11.setImageResource(resID);
                ImageView imageNumer12 = (ImageView) findViewById(R.id.imageView23);
                imageNumer12.setImageResource(resID);

                ImageView imageNumer13 = (ImageView) findViewById(R.id.imageView22);
                imageNumer13.setImageResource(R.drawable.i0);

                OneS = "Восемь плюс ";
                oneDigitSound = eightSound; //восемь
            }

            if (One == 9) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);

                // Nine dots: every cell is filled.
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView11);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView12);
                imageNumer2.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView13);
                imageNumer10.setImageResource(resID);

                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView31);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView32);
                imageNumer8.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView33);
                imageNumer9.setImageResource(resID);

                ImageView imageNumer11 = (ImageView) findViewById(R.id.imageView21);
                imageNumer11.setImageResource(resID);
                ImageView imageNumer12 = (ImageView) findViewById(R.id.imageView23);
                imageNumer12.setImageResource(resID);

                ImageView imageNumer13 = (ImageView) findViewById(R.id.imageView22);
                imageNumer13.setImageResource(resID);

                OneS = "Девять плюс ";
                oneDigitSound = nineSound; //девять
            }
//теперь второе
            if (Two == 0) {
                // The second grid uses the same patterns; its ids add a trailing 2 (imageView112
                // to imageView332). Each branch writes all nine cells and builds TwoS from the
                // OneS set above, so 3+4 reads "Три плюс четыре".
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView222);
                imageNumer.setImageResource(R.drawable.i0);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView212);
                imageNumer1.setImageResource(R.drawable.i0);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView232);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView112);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView122);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView132);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView322);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView312);
                imageNumer7.setImageResource(R.drawable.i0);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView332);
                imageNumer8.setImageResource(R.drawable.i0);
                TwoS = OneS + "ноль";
                twoDigitSound = zeroSound; //ноль
            }

            if (Two == 1) {

                // One dot in the centre of the second grid; like the One==1 branch, this branch
                // leaves the face image as set earlier.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView222);
                imageNumer.setImageResource(resID);

                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView112);
                imageNumer1.setImageResource(R.drawable.i0);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView122);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView132);
                imageNumer3.setImageResource(R.drawable.i0);

                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView212);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView232);
                imageNumer5.setImageResource(R.drawable.i0);

                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView312);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView322);
                imageNumer7.setImageResource(R.drawable.i0);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView332);
                imageNumer8.setImageResource(R.drawable.i0);
                TwoS = OneS + "один";
                twoDigitSound = oneSound; //один
            }

            if (Two == 2) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Two dots, at the left and right of the middle row.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView212);
                imageNumer.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView232);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView222);
                imageNumer1.setImageResource(R.drawable.i0);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView112);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView122);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView132);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView312);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView322);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView332);
                imageNumer7.setImageResource(R.drawable.i0);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView322);
                imageNumer8.setImageResource(R.drawable.i0);
                TwoS = OneS + "два";
                twoDigitSound = twoSound; //два
            }

            if (Two == 3) { //число 3
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Three dots across the middle row.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView212);
                imageNumer.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView232);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer12 = (ImageView) findViewById(R.id.imageView222);
                imageNumer12.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView112);
                imageNumer10.setImageResource(R.drawable.i0);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView122);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView132);
                imageNumer3.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView312);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView322);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView332);
                imageNumer7.setImageResource(R.drawable.i0);

                TwoS = OneS + "три";
                twoDigitSound = threeSound; //три
            }

            if (Two == 4) { //четыре
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Four dots in the corners of the second grid.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView112);
                imageNumer.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView132);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer11 = (ImageView) findViewById(R.id.imageView312);
                imageNumer11.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView332);
                imageNumer10.setImageResource(resID);

                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView122);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView322);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer12 = (ImageView) findViewById(R.id.imageView222);
                imageNumer12.setImageResource(R.drawable.i0);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView212);
                imageNumer3.setImageResource(R.drawable.i0);

                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView232);
                imageNumer6.setImageResource(R.drawable.i0);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView322);
                imageNumer7.setImageResource(R.drawable.i0);


                TwoS = OneS + "четыре";
                twoDigitSound = fourSound; //четыре
            }

            if (Two == 5) {
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Five dots: the corners plus the centre.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView112);
                imageNumer.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView132);
                imageNumer9.setImageResource(resID);
                ImageView imageNumer11 = (ImageView) findViewById(R.id.imageView312);
                imageNumer11.setImageResource(resID);
                ImageView imageNumer10 = (ImageView) findViewById(R.id.imageView332);
                imageNumer10.setImageResource(resID);
                ImageView imageNumer12 = (ImageView) findViewById(R.id.imageView222);
                imageNumer12.setImageResource(resID);

                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView122);
                imageNumer2.setImageResource(R.drawable.i0);

                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView212);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView232);
                imageNumer5.setImageResource(R.drawable.i0);

                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView322);
                imageNumer7.setImageResource(R.drawable.i0);

                TwoS = OneS + "пять";
                twoDigitSound = fiveSound; //пять
            }

            if (Two == 6) { //six
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);

                // Six dots: the full top and bottom rows.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView112);
                imageNumer.setImageResource(resID);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView122);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView132);
                imageNumer2.setImageResource(resID);

                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView312);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView322);
                imageNumer8.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView332);
                imageNumer9.setImageResource(resID);

                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView212);
                imageNumer4.setImageResource(R.drawable.i0);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView222);
                imageNumer5.setImageResource(R.drawable.i0);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView232);
                imageNumer6.setImageResource(R.drawable.i0);


                TwoS = OneS + "шесть";
                twoDigitSound = sixSound; //шесть
            }

            if (Two == 7) { //семь
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Seven dots: the top and bottom rows plus the centre.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView112);
                imageNumer.setImageResource(resID);

                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView132);
                imageNumer3.setImageResource(resID);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView122);
                imageNumer4.setImageResource(resID);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView312);
                imageNumer5.setImageResource(resID);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView322);
                imageNumer6.setImageResource(resID);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView332);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView222);
                imageNumer1.setImageResource(resID);

                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView212);
                imageNumer2.setImageResource(R.drawable.i0);
                ImageView imageNumer8 = (ImageView) findViewById(R.id.imageView232);
                imageNumer8.setImageResource(R.drawable.i0);

                TwoS = OneS + "семь";
                twoDigitSound = sevenSound; //семь
            }

            if (Two == 8) {//восемь
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Eight dots: every cell except the centre.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView112);
                imageNumer.setImageResource(resID);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView122);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView132);
                imageNumer2.setImageResource(resID);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView312);
                imageNumer5.setImageResource(resID);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView322);
                imageNumer6.setImageResource(resID);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView332);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView212);
                imageNumer3.setImageResource(resID);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView232);
                imageNumer4.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView222);
                imageNumer9.setImageResource(R.drawable.i0);

                TwoS = OneS + "восемь";
                twoDigitSound = eightSound; //восемь
            }

            if (Two == 9) { //девять
                imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageAndroid.setImageResource(R.drawable.android_ok);
                // Nine dots: all cells filled.
                ImageView imageNumer = (ImageView) findViewById(R.id.imageView112);
                imageNumer.setImageResource(resID);
                ImageView imageNumer1 = (ImageView) findViewById(R.id.imageView122);
                imageNumer1.setImageResource(resID);
                ImageView imageNumer2 = (ImageView) findViewById(R.id.imageView132);
                imageNumer2.setImageResource(resID);
                ImageView imageNumer5 = (ImageView) findViewById(R.id.imageView312);
                imageNumer5.setImageResource(resID);
                ImageView imageNumer6 = (ImageView) findViewById(R.id.imageView322);
                imageNumer6.setImageResource(resID);
                ImageView imageNumer7 = (ImageView) findViewById(R.id.imageView332);
                imageNumer7.setImageResource(resID);
                ImageView imageNumer3 = (ImageView) findViewById(R.id.imageView212);
                imageNumer3.setImageResource(resID);
                ImageView imageNumer4 = (ImageView) findViewById(R.id.imageView232);
                imageNumer4.setImageResource(resID);
                ImageView imageNumer9 = (ImageView) findViewById(R.id.imageView222);
                imageNumer9.setImageResource(resID);
                TwoS = OneS + "девять";
                twoDigitSound = nineSound; //девять
            }

            // TwoS is shown only after both sets of branches have run. ResStr is then rebuilt, so
            // One=3, Two=4 gives "3+4=" with no answer digit until a digit button is pressed.
            TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
            TextViewTemp.setText(TwoS);
            ResStr=One+"+"+Two+"=";

            TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
            TextViewTemp.setText(ResStr);

            // A new task is needed for each problem, because an AsyncTask runs only once. It
            // copies oneDigitSound and twoDigitSound now, after the branches above have set them.
            // On Android 3.0 and later, tasks started with execute run one after another, so a
            // quick next answer queues its speech after the current one.
            soundtask = new Plus9Activity.SoundTask();
            soundtask.execute();

        } else {
            // For a wrong answer, the correct sum is shown in the error text. The problem, the
            // counter and result stay as they are, so the same problem is asked again.
            TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
            TextViewTemp.setText(" "+QuestNumer);
            ImageView imageAndroid;
            imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_error);
            // Heard only if sound is on and the error clip loaded with an id above 0.
            playSound(errorSound);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool() {
        // On API 21 and later, USAGE_GAME with CONTENT_TYPE_SONIFICATION marks these short clips
        // as game sound effects for audio routing.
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
        // Pre-Lollipop constructor with at most one stream at a time on the music stream and
        // quality 0. With a single stream, starting a new sound may stop one still playing.
        mSoundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
    }

    private int playSound(int sound){
        // The play arguments are full volume on both channels, priority 1, no loop and normal
        // rate. Ids of 0 or less, such as the -1 from a failed load, are skipped, as is every
        // sound while sound is off.
        if (sound > 0 && activ_sound==1) mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
        return mStreamID;
    }

    /**
     * Turns an asset file name into a SoundPool id, and needs both mSoundPool and mAssetManager to
     * be set first.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            // The toast names the missing file; the -1 returned next is what playSound later
            // filters out.
            Toast.makeText( getApplicationContext(), "Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
            return -1;
        }
        // The descriptor is closed right after load returns. A failure to close is only logged,
        // since the id has already been obtained.
        int soundId = mSoundPool.load(afd,1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * SoundTask is an inner class that copies oneDigitSound and twoDigitSound from the activity
     * when the task is created, not at the moment each play happens.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Field initializers run when the task is constructed on the UI thread. A task queued
         * behind another therefore still speaks the problem it was created for, even if later
         * answers have changed the activity's fields.
         */
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;

        /**
         * Runs on a background thread, so the sleeps pace the three sounds without blocking the
         * UI: the first addend, 900 ms, "plus", 450 ms, then the second addend.
         */
        protected Void doInBackground(Void... voids) {

            try {
                playSound(firstSound);
                Thread.sleep(900);
                playSound(plusSound);
                Thread.sleep(450);
                playSound(secondSound);

            } catch (InterruptedException e) {
                // One try covers the whole sequence, so an interrupt during either sleep skips the
                // sounds that remain; the catch only logs it.
                e.printStackTrace();
            }

            // The class defines no onPostExecute, so nothing runs on the UI thread after the
            // sounds.
            return null;
        }
    }
}
