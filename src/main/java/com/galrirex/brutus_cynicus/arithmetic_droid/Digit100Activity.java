/*
 * Runs a counting lesson for two-digit numbers. The child types a number on a digit keypad, and
 * onClickEnter compares it with the expected answer QuestNumer. Each number is shown as filled
 * cells in two 3x3 image grids (tens and units), as Russian words and as spoken audio clips.
 * onCreate loads a font, a SoundPool with one clip per spoken number, and the help, sound, music
 * and test-level settings from small private files; it then starts a SoundTask that speaks the
 * first target, 10. Correct answers first walk the fixed order 10, 20 to 100, then 11 to 19, and
 * after that each target is random from 10 to 99. The toggle handlers rewrite their one-character
 * settings files, and after enough correct answers the test button is enabled and the stored test
 * level is raised to 04.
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
 * Holds all lesson state in fields shared by the click handlers: result is the number being typed,
 * QuestNumer the expected answer, ExitTrue the phase, and the activ_ fields the settings read in
 * onCreate. View click handlers run on the main thread, while SoundTask.doInBackground plays its
 * clip from a worker thread.
 */
public class Digit100Activity extends AppCompatActivity
{
    /**
     * Shows the number being typed. It is bound in onCreate before any handler can run, rewritten
     * after every keypad press, and set back to 0 after each correct answer.
     */
    private TextView mResult;
    /**
     * Number typed so far, built one digit at a time by the onClick0 to onClick9 handlers. Input
     * stops at two digits, except that a trailing zero after 10 gives 100. It is reset to 0 only
     * after a correct answer, so a wrong answer can be edited with onClickBack.
     */
    private int result = 0;
    /**
     * Expected answer that onClickEnter compares result with. It starts at 10, the number
     * SoundTask speaks first, and each correct answer moves it to the next target.
     */
    private int QuestNumer = 10;
    /**
     * Tens digit of a random target, worked out from QuestNumer in the random phase and used to
     * pick the tens-grid pattern, the Tens word and the tens clip.
     */
    private int QuestNumer1 = 1;
    /**
     * Units digit of a random target, 0 to 9: QuestNumer minus ten times QuestNumer1. For 46 that
     * is 46 − 40 = 6.
     */
    private int QuestNumer2 = 9;
    /**
     * Phase flag read in onClickEnter. While it is "0", correct answers follow the fixed order
     * ending at 19. The block that handles an answer of 18 sets it to "1", so the answer 19 and
     * every later correct answer get a random target.
     */
    private String ExitTrue = "0";
    /**
     * Created in onCreate before any loadSound call, because loadSound and both play helpers
     * dereference it; released in onDestroy.
     */
    private SoundPool mSoundPool;
    /**
     * Assigned in onCreate just before the clips load; loadSound opens every clip through it.
     */
    private AssetManager mAssetManager;
    /**
     * Stream id of the last clip started. Both play helpers return it, and when a clip is skipped
     * they return the previous value, which is 0 before anything has played.
     */
    private int mStreamID;
    /**
     * Reused holder for whichever caption TextView a step is about to change.
     */
    private TextView TextViewTemp;
    /**
     * Drawable id for a filled cell in the tens grid. onClickEnter looks it up by name on each
     * correct answer from activ_help, so it stays 0 until the first correct answer.
     */
    int resID;
    /**
     * Drawable id for a filled cell in the units grid, chosen together with resID on each correct
     * answer.
     */
    int resID2;
    /**
     * This field and the ones after it hold sound ids returned by loadSound, one per spoken number
     * from 1 to 100. A value of -1 marks an asset that could not be opened, and both play helpers
     * skip it through their sound > 0 check.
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
    /**
     * Clip for a wrong answer. It is started with playSound2, so the handler does not pause while
     * it plays.
     */
    private int errorSound;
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
    private int thirtySound;
    private int fortySound;
    private int fiftySound;
    private int sixtySound;
    private int seventySound;
    private int eightySound;
    private int ninetySound;
    private int hundredSound;
    /**
     * Test level parsed from the two characters of FILENAMETest, for example "03" gives 3.
     * onClickEnter compares it with 4 before raising the stored level.
     */
    int test_lev;
    /**
     * Word for the tens digit in the random phase. It is empty for a tens digit of 1, because
     * Units then carries the whole word for 10 to 19.
     */
    String Tens;
    /**
     * Word for the units digit in the random phase. Compound forms start with a space so that Tens
     * + Units reads as two words; forms for 10 to 19 are whole words.
     */
    String Units;
    /**
     * Reused holder for whichever button's icon or enabled state is being changed.
     */
    Button myButton;
    /**
     * Text written to a settings file: "0" or "1" for the three toggles, or "04" for the test
     * level.
     */
    String mystring;
    /**
     * Help setting parsed from one character; 1 means on. onCreate shows the off icon for any
     * value other than 1, while onClickEnter picks the "i0" drawables only when the value is
     * exactly 0.
     */
    Integer activ_help;
    /**
     * Sound setting. Both play helpers check it at play time, so a toggle affects the very next
     * clip.
     */
    Integer activ_sound;
    /**
     * Music setting. onClickMusic starts or stops MyService to match it.
     */
    Integer activ_music;
    /**
     * Names of private app files, each holding one setting: two characters for the test level, and
     * one character, "0" or "1", for each toggle. onCreate reads them and the handlers overwrite
     * them.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Output stream reused by every settings write. It is set to null before each open and closed
     * after each write.
     */
    FileOutputStream fos;
    /**
     * Countdown of correct answers before the next test is unlocked. It is compared after it is
     * decremented, so the unlock happens on the 50th correct answer and on every one after it.
     */
    int Counterstudy = 50;

    /**
     * Started once at the end of onCreate to speak the first target after a delay.
     */
    SoundTask soundtask;

    /**
     * Builds the screen and its state in a set order. It applies the font, creates the SoundPool,
     * loads the clips (which needs both the pool and the asset manager), reads the four settings
     * files, locks the test button, and finally starts SoundTask. If it is reordered so that
     * loadSound runs before the pool or mAssetManager exists, loading fails on a null reference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_digit100);

        // The same asset font is applied to the five caption and result TextViews, one after
        // another.
        TextView propisiText = (TextView)findViewById(R.id.textViewDigit);
        //берем шрифт из assets
        Typeface typeface = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");

        //устанавливаем этот шрифт текстоыму полю
        propisiText.setTypeface(typeface);

        propisiText = (TextView)findViewById(R.id.result);
        typeface = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(typeface);

        propisiText = (TextView)findViewById(R.id.textViewDigit2);
        typeface = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(typeface);

        propisiText = (TextView)findViewById(R.id.textType);
        typeface = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(typeface);

        propisiText = (TextView)findViewById(R.id.textFinish);
        typeface = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(typeface);

        // Kept in a field because every keypad handler and onClickEnter rewrite it.
        mResult = (TextView) findViewById(R.id.result);

        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices get the
        // pool from the deprecated constructor instead.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        }else {
            createNewSoundPool();
        }
        mAssetManager = getAssets();
        // Each clip gets its own sound id in the pool. If an asset cannot be opened, loadSound
        // returns -1 and shows a short toast naming the file.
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
        twentySound = loadSound("20.ogg");
        thirtySound = loadSound("30.ogg");
        fortySound = loadSound("40.ogg");
        fiftySound = loadSound("50.ogg");
        sixtySound = loadSound("60.ogg");
        seventySound = loadSound("70.ogg");
        eightySound = loadSound("80.ogg");
        ninetySound = loadSound("90.ogg");
        hundredSound = loadSound("100.ogg");
        elevenSound = loadSound("11.ogg");
        twelveSound = loadSound("12.ogg");
        thirteenSound = loadSound("13.ogg");
        fourteenSound = loadSound("14.ogg");
        fifteenSound = loadSound("15.ogg");
        sixteenSound = loadSound("16.ogg");
        seventeenSound = loadSound("17.ogg");
        eighteenSound = loadSound("18.ogg");
        nineteenSound = loadSound("19.ogg");

        //*******читаем из файла уровень теста********************************************************
        FileInputStream fIn=null;
        // If the file does not exist, FileNotFoundException is only printed and fIn stays null.
        try {
            fIn = openFileInput(FILENAMETest); //Создаем объект для чтения из фаила
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr= new InputStreamReader ( fIn ) ; // читаем данные фаила
        // Exactly two characters are read, so the level must be stored with two digits, as
        // onClickEnter does with "04".
        char[] inputBuffer= new char[2];
        try {
            isr.read(inputBuffer ) ;
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //преобразуем  прочитанные из файла данные в строку
        String test_level =new String (inputBuffer ) ;
        //результат присваиваем переменной интеджер
        test_lev = Integer.valueOf(test_level);
        //*******конец чтения из файла уровня теста***************************************************
        //************************************************************************
        //******читаем из файла активация подсказки*******************************
        fIn=null;
        try {
            // The help file holds a single character, "0" or "1", as written by onClickhelp.
            fIn = openFileInput(FILENAMEHelp); //Создаем объект для чтения из фаила
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1= new InputStreamReader ( fIn ) ; // читаем данные фаила
        // A fresh one-character buffer, so only the first character of the file is parsed.
        inputBuffer= new char[1];
        try {
            isr1.read(inputBuffer ) ;
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //преобразуем  прочитанные из файла данные в строку
        String help_activ =new String (inputBuffer ) ;
        //результат присваиваем переменной интеджер
        activ_help = Integer.valueOf(help_activ);
        // Only the off case changes the icon here; for 1 the button keeps the icon set by the
        // layout.
        if(activ_help!=1) {
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }
        //********************************************************
        //*****************************************************
        fIn=null;
        try {
            // The sound file is read the same way, one character, as written by onClickSound.
            fIn = openFileInput(FILENAMESound); //Создаем объект для чтения из фаила
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2= new InputStreamReader ( fIn ) ; // читаем данные фаила
        inputBuffer= new char[1];
        try {
            isr2.read(inputBuffer ) ;
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //преобразуем  прочитанные из файла данные в строку
        String sound_activ =new String (inputBuffer ) ;
        //результат присваиваем переменной интеджер
        activ_sound = Integer.valueOf(sound_activ);
        //******читаем из файла какую картинку для звука*******************************
        if(activ_sound!=1) {
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }
        //*****************************************************
        //******читаем из файла какую картинку для музыки*******************************
        fIn=null;
        try {
            // The music file holds one character, as written by onClickMusic.
            fIn = openFileInput(FILENAMEMusic); //Создаем объект для чтения из фаила
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr3= new InputStreamReader ( fIn ) ; // читаем данные фаила
        inputBuffer= new char[1];
        try {
            isr3.read(inputBuffer ) ;
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //преобразуем  прочитанные из файла данные в строку
        String music_activ =new String (inputBuffer ) ;
        //результат присваиваем переменной интеджер
        activ_music = Integer.valueOf(music_activ);
        // Only the icon is set from the music setting here; this method neither starts nor stops
        // MyService.
        if(activ_music!=1) {
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        //блокируем кнопку переходы к следующему тесту ............................
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);
        //..........................................
        soundtask = new SoundTask();
        soundtask.execute();
    }

    /**
     * There is no super call, so Back does not close this screen; it only stops the MyService
     * music. The menu and test buttons, which call finish(), are the ways out.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MyService.class);
        stopService(intent);
    }
    /**
     * Called when the user leaves the app, for example with Home; the music service is stopped so
     * it does not keep playing in the background.
     */
    @Override
    public void onUserLeaveHint(){
        Intent intent = new Intent(this, MyService.class);
        stopService(intent);
    }

    /**
     * Frees the pool and all its loaded clips; the null check skips release if the pool was never
     * created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }

    //меню активити Menu.............................................................................
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }
    //меню активити `test_100.............................................................................
    public void onClicktest(View view) {
        finish();
        Intent intent01 = new Intent(this, Digit100_testActivity.class);
        startActivity(intent01);
    }
    //обработчик активации подсказок types.............................................................
    public void onClickhelp(View view) {
        if (activ_help == 1) {
            // кнопта нажата, после нажатия становится выключена
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        } else{
            // кнопка не нажата, после нажатия становится включена
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring="1";
        }
        // MODE_PRIVATE replaces the file's contents, so afterwards the file holds only the new
        // character, which the one-character read in onCreate expects.
        fos=null;
        try {
            fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // "0" and "1" are ASCII, so each is written as a single byte.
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
    //обработчик активации звука .........................................................................
    public void onClickSound(View view) {
        if (activ_sound == 1) {
            // кнопта нажата, после нажатия становится выключена
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        } else{
            // кнопка не нажата, после нажатия становится включена
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound = 1;
            mystring="1";

        }
        fos=null;
        try {
            // Overwrites the sound file with the new single character, read back by onCreate on
            // the next launch.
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
    //обработчик активации музыки .........................................................................
    public void onClickMusic(View view) {
        if (activ_music == 1) {
            // кнопта нажата, после нажатия становится выключена
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            // Music is stopped at once when switched off, before the setting is written.
            Intent intent = new Intent(this, MyService.class);
            stopService(intent);
        } else{
            // кнопка не нажата, после нажатия становится включена
            //задаем иконку
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring="1";
            // Music is started at once when switched on, before the setting is written.
            Intent intent = new Intent(this, MyService.class);
            startService(intent);
        }
        fos=null;
        try {
            // Overwrites the music file with the new single character, read back by onCreate on
            // the next launch.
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
    //через секунду после запуска произносим число 10
    class SoundTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The InterruptedException catch also skips the clip: if the sleep is interrupted,
                // playSound is not reached.
                Thread.sleep(1000);
                playSound(tenSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    //Введение цифр
    public void onClick0 (View view) {
        if(result<11){
            result = result * 10;
        }
        // The display is refreshed even when the digit was refused, so it always shows the current
        // result.
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        // Any key press puts the face back to normal after the happy or error face from the last
        // Enter.
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    /**
     * A digit is accepted only while result has one digit (0 to 9): 4 then 2 gives 4 × 10 + 2 =
     * 42, and a third digit typed on 42 is ignored. A leading 0 adds nothing, so 0 then 7 gives 7.
     */
    public void onClick1 (View view) {
        if(result<10){
                result = result * 10 + 1;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    /**
     * Same one-digit limit as onClick1; the same holds for the handlers for 3 to 9 below.
     */
    public void onClick2 (View view) {
        if(result<10){
            result = result * 10 + 2;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    public void onClick3 (View view) {
        if(result<10){
            result = result * 10 + 3;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    public void onClick4 (View view) {
        if(result<10){
            result = result * 10 + 4;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    public void onClick5 (View view) {
        if(result<10){
            result = result * 10 + 5;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    public void onClick6 (View view) {
        if(result<10){
            result = result * 10 + 6;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    public void onClick7 (View view) {
        if(result<10){
            result = result * 10 + 7;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    public void onClick8 (View view) {
        if(result<10){
            result = result * 10 + 8;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    /**
     * Same rule for 9: 9 then 9 gives 99, the highest value a nonzero digit can reach.
     */
    public void onClick9 (View view) {
        if(result<10){
            result = result * 10 + 9;
        }
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    //убираем десятичную цифру
    public void onClickBack (View view) {
        result = Math.round(result / 10);
        mResult.setText("" + result);
        //убираем картинку мордашки
        ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    /**
     * Checks the typed number against QuestNumer. On a match it shows the happy face, picks the
     * cell drawables from the help setting, counts toward the unlock, then either draws and speaks
     * the next fixed target or picks and presents a random one, and clears the input. On a
     * mismatch only the face and the error clip change, and result is kept.
     */
    public void onClickEnter (View view) {

        if (result == QuestNumer){
            //выводим картинку радующейся мордашки
            ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
            imageViewAndroid.setImageResource(R.drawable.android_ok);
            // The drawables are looked up by name on every correct answer, so a help toggle
            // applies from the next answer. With help off, filled units cells get i0, the same
            // drawable the units grid uses for empty cells. getIdentifier returns 0 when no
            // drawable has the given name.
            if (activ_help==0) {
                resID = getResources().getIdentifier("i0", "drawable",
                        getApplicationContext().getPackageName());
                resID2 = getResources().getIdentifier("i0", "drawable",
                        getApplicationContext().getPackageName());
            }else {
                resID = getResources().getIdentifier("then", "drawable",
                    getApplicationContext().getPackageName());
                resID2 = getResources().getIdentifier("one", "drawable",
                        getApplicationContext().getPackageName());
            }
            // Pre-decrement compares the new value. With the start value of 50, answers 1 to 49
            // only count down, and answer 50 sees 0 < 1 and unlocks.
            if (--Counterstudy < 1){
                //разблокируем кнопку переходы к следующему тесту .........................................
                myButton = (Button) findViewById(R.id.btn_test);
                // Every correct answer counts, including those in the fixed order, so the fifty
                // needed include the 19 fixed targets.
                myButton.setEnabled(true);
                //..........................................
                //разблокировка следующего теста
                TextViewTemp = (TextView) findViewById(R.id.textFinish);
                // The caption is set on the unlocking answer and set again on every correct answer
                // after it.
                TextViewTemp.setText("Завершено");
                // test_lev is not updated in memory, so with a stored level below 4 the file is
                // written again on each later correct answer. A stored level of 4 or more is left
                // untouched, so this step never lowers the level.
                if (test_lev<4) {
                    // Two characters, to match the two-character read in onCreate.
                    mystring = "04";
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
            // The fixed-order blocks below are separate ifs, not else-ifs, yet at most one
            // matches: each tests result, and none of them changes it. Each block draws and speaks
            // the next target, not the number just answered.
            if (ExitTrue=="0"){
                //дошли до 10
                if (result == 10){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView21);
                    resU20.setImageResource(resID);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView23);
                    resU21.setImageResource(resID);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(R.drawable.i00);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Двадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 20");
                    playSound(twentySound);
                    QuestNumer = 20;
                }
        //дошли до 20
                if (result == 20){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView21);
                    resU20.setImageResource(resID);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView23);
                    resU21.setImageResource(resID);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(resID);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Тридцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 30");
                    playSound(thirtySound);
                    QuestNumer = 30;
                }
                //************************************************************************
                //дошли до 30
                if (result == 30){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView11);
                    ton30.setImageResource(resID);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView13);
                    toff30.setImageResource(resID);
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView31);
                    oon30.setImageResource(resID);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView33);
                    oof30.setImageResource(resID);
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView21);
                    resU20.setImageResource(R.drawable.i00);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView23);
                    resU21.setImageResource(R.drawable.i00);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(R.drawable.i00);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Сорок");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 40");
                    playSound(fortySound);
                    QuestNumer = 40;
                }
                //************************************************************************
                //дошли до 40
                if (result == 40){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView11);
                    ton30.setImageResource(resID);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView13);
                    toff30.setImageResource(resID);
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView31);
                    oon30.setImageResource(resID);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView33);
                    oof30.setImageResource(resID);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(resID);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Пятьдесят");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 50");
                    playSound(fiftySound);
                    QuestNumer = 50;
                }
                //************************************************************************
                //дошли до 50
                if (result == 50){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView11);
                    ton30.setImageResource(resID);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView12);
                    t30.setImageResource(resID);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView13);
                    toff30.setImageResource(resID);
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView31);
                    oon30.setImageResource(resID);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView32);
                    o30.setImageResource(resID);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView33);
                    oof30.setImageResource(resID);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(R.drawable.i00);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Шестьдесят");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 60");
                    playSound(sixtySound);
                    QuestNumer = 60;
                }
                //************************************************************************
                //дошли до 60
                if (result == 60){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView11);
                    ton30.setImageResource(resID);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView12);
                    t30.setImageResource(resID);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView13);
                    toff30.setImageResource(resID);
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView31);
                    oon30.setImageResource(resID);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView32);
                    o30.setImageResource(resID);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView33);
                    oof30.setImageResource(resID);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(resID);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Семьдесят");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 70");
                    playSound(seventySound);
                    QuestNumer = 70;
                }
                //************************************************************************
                //дошли до 70
                if (result == 70){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView11);
                    ton30.setImageResource(resID);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView12);
                    t30.setImageResource(resID);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView13);
                    toff30.setImageResource(resID);
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView31);
                    oon30.setImageResource(resID);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView32);
                    o30.setImageResource(resID);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView33);
                    oof30.setImageResource(resID);
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView21);
                    resU20.setImageResource(resID);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView23);
                    resU21.setImageResource(resID);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(R.drawable.i00);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Восемьдесят");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 80");
                    playSound(eightySound);
                    QuestNumer = 80;
                }
                //************************************************************************
                //дошли до 80
                if (result == 80){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView11);
                    ton30.setImageResource(resID);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView12);
                    t30.setImageResource(resID);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView13);
                    toff30.setImageResource(resID);
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView31);
                    oon30.setImageResource(resID);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView32);
                    o30.setImageResource(resID);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView33);
                    oof30.setImageResource(resID);
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView21);
                    resU20.setImageResource(resID);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView23);
                    resU21.setImageResource(resID);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView22);
                    resU2.setImageResource(resID);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Девяносто");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 90");
                    playSound(ninetySound);
                    QuestNumer = 90;
                }
                //************************************************************************
                //дошли до 90
                if (result == 90){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView11);
                    ton30.setImageResource(resID);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView12);
                    t30.setImageResource(resID);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView13);
                    toff30.setImageResource(resID);
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView31);
                    oon30.setImageResource(resID);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView32);
                    o30.setImageResource(resID);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView33);
                    oof30.setImageResource(resID);
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView112);
                    resU20.setImageResource(resID);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView122);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView)findViewById(R.id.imageView312);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView)findViewById(R.id.imageView21);
                    resU23.setImageResource(R.drawable.i00);
                    ImageView resU24 = (ImageView)findViewById(R.id.imageView22);
                    resU24.setImageResource(R.drawable.i00);
                    ImageView resU25 = (ImageView)findViewById(R.id.imageView23);
                    resU25.setImageResource(R.drawable.i00);
                    ImageView resU2 = (ImageView)findViewById(R.id.imageView322);
                    resU2.setImageResource(resID);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Сто");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 100");
                    playSound(hundredSound);
                    QuestNumer = 100;
                }
                //************************************************************************
                //дошли до 100
                if (result == 100){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView21);
                    resU20.setImageResource(R.drawable.i00);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView22);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView)findViewById(R.id.imageView23);
                    resU22.setImageResource(R.drawable.i00);
                    ImageView resU23 = (ImageView)findViewById(R.id.imageView11);
                    resU23.setImageResource(R.drawable.i00);
                    ImageView resU24 = (ImageView)findViewById(R.id.imageView12);
                    resU24.setImageResource(R.drawable.i00);
                    ImageView resU25 = (ImageView)findViewById(R.id.imageView13);
                    resU25.setImageResource(R.drawable.i00);
                    ImageView resU26 = (ImageView)findViewById(R.id.imageView32);
                    resU26.setImageResource(R.drawable.i00);
                    ImageView resU27 = (ImageView)findViewById(R.id.imageView31);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU3 = (ImageView)findViewById(R.id.imageView33);
                    resU3.setImageResource(R.drawable.i00);
                    ImageView imageViewAndroid2 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid2.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView212);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView222);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView232);
                    toff30.setImageResource(R.drawable.i0);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView112);
                    oon30.setImageResource(R.drawable.i0);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView122);
                    o30.setImageResource(R.drawable.i0);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView132);
                    oof30.setImageResource(R.drawable.i0);
                    //десятки
                    ImageView resU28 = (ImageView)findViewById(R.id.imageView322);
                    resU28.setImageResource(R.drawable.i0);
                    ImageView resU29 = (ImageView)findViewById(R.id.imageView312);
                    resU29.setImageResource(R.drawable.i0);
                    ImageView resU30 = (ImageView)findViewById(R.id.imageView332);
                    resU30.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Одиннадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 11");
                    playSound(elevenSound);
                    QuestNumer = 11;
                }
                //************************************************************************
                //дошли до 11
                if (result == 11){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView222);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView212);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView232);
                    toff30.setImageResource(resID2);
                //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView112);
                    oon30.setImageResource(R.drawable.i0);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView122);
                    o30.setImageResource(R.drawable.i0);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView132);
                    oof30.setImageResource(R.drawable.i0);
                //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView322);
                    resU20.setImageResource(R.drawable.i0);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView312);
                    resU21.setImageResource(R.drawable.i0);
                    ImageView resU22 = (ImageView)findViewById(R.id.imageView332);
                    resU22.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Двенадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 12");
                    playSound(twelveSound);
                    QuestNumer = 12;
                }
                //************************************************************************
                //дошли до 12
                if (result == 12){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView222);
                    ton30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView212);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView232);
                    toff30.setImageResource(resID2);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView112);
                    oon30.setImageResource(R.drawable.i0);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView122);
                    o30.setImageResource(R.drawable.i0);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView132);
                    oof30.setImageResource(R.drawable.i0);
                    //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView322);
                    resU20.setImageResource(R.drawable.i0);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView312);
                    resU21.setImageResource(R.drawable.i0);
                    ImageView resU22 = (ImageView)findViewById(R.id.imageView332);
                    resU22.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Тринадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 13");
                    playSound(thirteenSound);
                    QuestNumer = 13;
                }
                //************************************************************************
                //дошли до 13
                if (result == 13){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView112);
                    ton30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView132);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tof30 = (ImageView)findViewById(R.id.imageView332);
                    tof30.setImageResource(resID2);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView122);
                    oon30.setImageResource(R.drawable.i0);
                    ImageView o = (ImageView)findViewById(R.id.imageView132);
                    o.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView212);
                    oof30.setImageResource(R.drawable.i0);
                    //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView222);
                    resU20.setImageResource(R.drawable.i0);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView232);
                    resU21.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Четырнадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 14");
                    playSound(fourteenSound);
                    QuestNumer = 14;
                }
                //************************************************************************
                //дошли до 14
                if (result == 14){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView112);
                    ton30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView132);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tof30 = (ImageView)findViewById(R.id.imageView332);
                    tof30.setImageResource(resID2);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView122);
                    oon30.setImageResource(R.drawable.i0);
                    ImageView o = (ImageView)findViewById(R.id.imageView132);
                    o.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView212);
                    oof30.setImageResource(R.drawable.i0);
                    //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView222);
                    resU20.setImageResource(resID2);
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView232);
                    resU21.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Пятнадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 15");
                    playSound(fifteenSound);
                    QuestNumer = 15;
                }
                //************************************************************************

                //дошли до 15
                if (result == 15){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView112);
                    ton30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView132);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tof30 = (ImageView)findViewById(R.id.imageView322);
                    tof30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView122);
                    oon30.setImageResource(resID2);
                    ImageView o = (ImageView)findViewById(R.id.imageView132);
                    o.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView212);
                    oof30.setImageResource(R.drawable.i0);
                    //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView222);
                    resU20.setImageResource(R.drawable.i0);;
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView232);
                    resU21.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Шестнадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 16");
                    playSound(sixteenSound);
                    QuestNumer = 16;
                }
                //************************************************************************

                //дошли до 16
                if (result == 16){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView112);
                    ton30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView132);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tof30 = (ImageView)findViewById(R.id.imageView322);
                    tof30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView122);
                    oon30.setImageResource(resID2);
                    ImageView o = (ImageView)findViewById(R.id.imageView132);
                    o.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView212);
                    oof30.setImageResource(R.drawable.i0);
                    //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView222);
                    resU20.setImageResource(resID2);;
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView232);
                    resU21.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Семнадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 17");
                    playSound(seventeenSound);
                    QuestNumer = 17;
                }
                //************************************************************************

                //дошли до 17
                if (result == 17){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView112);
                    ton30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView132);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tof30 = (ImageView)findViewById(R.id.imageView322);
                    tof30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView122);
                    oon30.setImageResource(resID2);
                    ImageView o = (ImageView)findViewById(R.id.imageView132);
                    o.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView212);
                    oof30.setImageResource(resID2);
                    //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView222);
                    resU20.setImageResource(R.drawable.i0);;
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView232);
                    resU21.setImageResource(resID2);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Восемнадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 18");
                    playSound(eighteenSound);
                    QuestNumer = 18;
                }
                //************************************************************************

                //дошли до 18
                if (result == 18){
                    ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                    imageViewAndroid3.setImageResource(R.drawable.android_ok);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView112);
                    ton30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView132);
                    t30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tof30 = (ImageView)findViewById(R.id.imageView322);
                    tof30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    //единицы
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView122);
                    oon30.setImageResource(resID2);
                    ImageView o = (ImageView)findViewById(R.id.imageView132);
                    o.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView212);
                    oof30.setImageResource(resID2);
                    //десятки
                    ImageView resU20 = (ImageView)findViewById(R.id.imageView222);
                    resU20.setImageResource(resID2);;
                    ImageView resU21 = (ImageView)findViewById(R.id.imageView232);
                    resU21.setImageResource(resID2);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Девятнадцать");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Число 19");
                    playSound(nineteenSound);
                    QuestNumer = 19;
                    // From now on the phase check sends correct answers to the random branch,
                    // starting with the answer 19.
                    ExitTrue = "1";
                }
                //***************************************************************
            }else{  //начало цикла изучения случайных чисел
                // Random phase: pick a new target, redraw both grids for its two digits, write its
                // words and speak it.
                ImageView imageViewAndroid3 = (ImageView)findViewById(R.id.imageViewAndroid);
                imageViewAndroid3.setImageResource(R.drawable.android_ok);

                // Math.random() is in [0, 1), so 10 + r × 90 lies in [10, 100) and the cast
                // truncates it to 10 to 99. For example r = 0.41 gives 46.9, which becomes 46.
                QuestNumer = (int) (10 + Math.random() * 90);
                // Integer division gives the tens digit before Math.round sees it: 46 becomes 4,
                // and then QuestNumer2 = 46 − 40 = 6.
                QuestNumer1 = Math.round(QuestNumer / 10);
                QuestNumer2 = QuestNumer - QuestNumer1 * 10;
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                // Only the numeric caption is set here; the word caption is built at the end from
                // Tens and Units.
                TextViewTemp.setText("Число " + QuestNumer);
                //выводим визализацию
                if (QuestNumer1 == 0) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageView22);
                    resU20.setImageResource(R.drawable.i00);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(R.drawable.i00);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView12);
                    resU22.setImageResource(R.drawable.i00);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView13);
                    resU23.setImageResource(R.drawable.i00);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView21);
                    resU24.setImageResource(R.drawable.i00);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView23);
                    resU25.setImageResource(R.drawable.i00);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView31);
                    resU26.setImageResource(R.drawable.i00);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView32);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU2 = (ImageView) findViewById(R.id.imageView33);
                    resU2.setImageResource(R.drawable.i00);
                    Tens = "";
                }
                // Tens digit 1: only center 22 is filled. No clip plays and Tens stays empty,
                // because the units branch speaks and writes the whole word for 10 to 19.
                if (QuestNumer1 == 1) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageView22);
                    resU20.setImageResource(resID);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(R.drawable.i00);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView12);
                    resU22.setImageResource(R.drawable.i00);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView13);
                    resU23.setImageResource(R.drawable.i00);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView21);
                    resU24.setImageResource(R.drawable.i00);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView23);
                    resU25.setImageResource(R.drawable.i00);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView31);
                    resU26.setImageResource(R.drawable.i00);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView32);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU2 = (ImageView) findViewById(R.id.imageView33);
                    resU2.setImageResource(R.drawable.i00);
                    Tens = "";
                }
                // Tens digit 2: cells 21 and 23 are filled. playSound pauses 900 ms after starting
                // the twenty clip, so the units clip started next begins after it.
                if (QuestNumer1 == 2) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView21);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView23);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView22);
                    resU23.setImageResource(R.drawable.i00);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView11);
                    resU24.setImageResource(R.drawable.i00);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView12);
                    resU25.setImageResource(R.drawable.i00);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView13);
                    resU26.setImageResource(R.drawable.i00);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView31);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView32);
                    resU3.setImageResource(R.drawable.i00);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView33);
                    resU4.setImageResource(R.drawable.i00);
                    ImageView resU5 = (ImageView) findViewById(R.id.imageView32);
                    resU5.setImageResource(R.drawable.i00);
                    Tens = "Двадцать";
                    playSound(twentySound);
                }
                // Tens digit 3: cells 21, 22 and 23 are filled, and the thirty clip plays with the
                // same 900 ms pause.
                if (QuestNumer1 == 3) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView21);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView23);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView22);
                    resU23.setImageResource(resID);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView11);
                    resU24.setImageResource(R.drawable.i00);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView12);
                    resU25.setImageResource(R.drawable.i00);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView13);
                    resU26.setImageResource(R.drawable.i00);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView31);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView32);
                    resU3.setImageResource(R.drawable.i00);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView33);
                    resU4.setImageResource(R.drawable.i00);
                    Tens = "Тридцать";
                    playSound(thirtySound);
                }
                // Tens digit 4: the four corners 11, 13, 31 and 33 are filled and the other cells
                // cleared.
                if (QuestNumer1 == 4) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView13);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView31);
                    resU23.setImageResource(resID);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView33);
                    resU24.setImageResource(resID);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView12);
                    resU25.setImageResource(R.drawable.i00);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView32);
                    resU26.setImageResource(R.drawable.i00);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView22);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView21);
                    resU3.setImageResource(R.drawable.i00);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView23);
                    resU4.setImageResource(R.drawable.i00);
                    ImageView resU5 = (ImageView) findViewById(R.id.imageView32);
                    resU5.setImageResource(R.drawable.i00);
                    Tens = "Сорок";
                    playSound(fortySound);
                }
                // Tens digit 5: the four corners plus center 22.
                if (QuestNumer1 == 5) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView13);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView31);
                    resU23.setImageResource(resID);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView33);
                    resU24.setImageResource(resID);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView22);
                    resU25.setImageResource(resID);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView12);
                    resU26.setImageResource(R.drawable.i00);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView21);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView23);
                    resU3.setImageResource(R.drawable.i00);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView32);
                    resU4.setImageResource(R.drawable.i00);
                    Tens = "Пятьдесят";
                    playSound(fiftySound);
                }
                // Tens digit 6: the top and bottom rows are filled and the middle row cleared.
                if (QuestNumer1 == 6) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView12);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView13);
                    resU23.setImageResource(resID);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView31);
                    resU24.setImageResource(resID);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView32);
                    resU25.setImageResource(resID);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView33);
                    resU26.setImageResource(resID);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView21);
                    resU27.setImageResource(R.drawable.i00);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView22);
                    resU3.setImageResource(R.drawable.i00);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView23);
                    resU4.setImageResource(R.drawable.i00);
                    Tens = "Шестьдесят";
                    playSound(sixtySound);
                }
                // Tens digit 7: the six cells of 6 plus center 22.
                if (QuestNumer1 == 7) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView12);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView13);
                    resU23.setImageResource(resID);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView31);
                    resU24.setImageResource(resID);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView32);
                    resU25.setImageResource(resID);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView33);
                    resU26.setImageResource(resID);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView22);
                    resU27.setImageResource(resID);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView21);
                    resU3.setImageResource(R.drawable.i00);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView23);
                    resU4.setImageResource(R.drawable.i00);
                    Tens = "Семьдесят";
                    playSound(seventySound);
                }
                // Tens digit 8: every cell except center 22.
                if (QuestNumer1 == 8) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView12);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView13);
                    resU23.setImageResource(resID);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView31);
                    resU24.setImageResource(resID);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView32);
                    resU25.setImageResource(resID);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView33);
                    resU26.setImageResource(resID);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView21);
                    resU27.setImageResource(resID);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView23);
                    resU3.setImageResource(resID);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView22);
                    resU4.setImageResource(R.drawable.i00);
                    Tens = "Восемьдесят";
                    playSound(eightySound);
                }
                // Tens digit 9: all nine tens cells are filled.
                if (QuestNumer1 == 9) {
                    ImageView resU20 = (ImageView) findViewById(R.id.imageViewAndroid);
                    resU20.setImageResource(R.drawable.android_ok);
                    ImageView resU21 = (ImageView) findViewById(R.id.imageView11);
                    resU21.setImageResource(resID);
                    ImageView resU22 = (ImageView) findViewById(R.id.imageView12);
                    resU22.setImageResource(resID);
                    ImageView resU23 = (ImageView) findViewById(R.id.imageView13);
                    resU23.setImageResource(resID);
                    ImageView resU24 = (ImageView) findViewById(R.id.imageView31);
                    resU24.setImageResource(resID);
                    ImageView resU25 = (ImageView) findViewById(R.id.imageView32);
                    resU25.setImageResource(resID);
                    ImageView resU26 = (ImageView) findViewById(R.id.imageView33);
                    resU26.setImageResource(resID);
                    ImageView resU27 = (ImageView) findViewById(R.id.imageView21);
                    resU27.setImageResource(resID);
                    ImageView resU3 = (ImageView) findViewById(R.id.imageView23);
                    resU3.setImageResource(resID);
                    ImageView resU4 = (ImageView) findViewById(R.id.imageView22);
                    resU4.setImageResource(resID);
                    Tens = "Девяносто";
                    playSound(ninetySound);
                }
            ///показ разряда единиц
                if (QuestNumer2 ==0 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView222);
                    oon30.setImageResource(R.drawable.i0);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(R.drawable.i0);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView122);
                    oof30.setImageResource(R.drawable.i0);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView132);
                    toff30.setImageResource(R.drawable.i0);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView212);
                    tofff30.setImageResource(R.drawable.i0);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView232);
                    t30.setImageResource(R.drawable.i0);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView312);
                    tf30.setImageResource(R.drawable.i0);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView322);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView332);
                    in30.setImageResource(R.drawable.i0);
                    if(QuestNumer<20) {
                        Units="Десять";
                // звуковой вывод числа
                        playSound(tenSound);
                    }else{
                        Units="";
                    }
                }
                // Units digit 1 fills only center 222. QuestNumer < 20 means a tens digit of 1, so
                // the whole word for eleven and its clip are used. Otherwise " один" is used, so
                // 21 shows Tens + " один", and playSound2 starts one right after the tens clip's
                // pause.
                if (QuestNumer2 ==1 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageView222);
                    oon30.setImageResource(resID2);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(R.drawable.i0);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView122);
                    oof30.setImageResource(R.drawable.i0);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView132);
                    toff30.setImageResource(R.drawable.i0);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView212);
                    tofff30.setImageResource(R.drawable.i0);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView232);
                    t30.setImageResource(R.drawable.i0);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView312);
                    tf30.setImageResource(R.drawable.i0);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView322);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView332);
                    in30.setImageResource(R.drawable.i0);
                    if(QuestNumer<20) {
                        Units="Одиннадцать";
                        // звуковой вывод числа
                        playSound(elevenSound);
                    }else{
                        Units=" один";
                        playSound2(oneSound);
                    }
                }
                // Units digit 2: cells 212 and 232 are filled. Below 20 it is the word for twelve;
                // otherwise " два" follows the tens word.
                if (QuestNumer2 ==2 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView212);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView232);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView222);
                    toff30.setImageResource(R.drawable.i0);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView112);
                    tofff30.setImageResource(R.drawable.i0);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView122);
                    t30.setImageResource(R.drawable.i0);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView132);
                    tf30.setImageResource(R.drawable.i0);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView312);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView322);
                    in30.setImageResource(R.drawable.i0);
                    ImageView i = (ImageView)findViewById(R.id.imageView332);
                    i.setImageResource(R.drawable.i0);
                    ImageView inf30 = (ImageView)findViewById(R.id.imageView322);
                    inf30.setImageResource(R.drawable.i0);
                    if (QuestNumer<20) {
                        Units="Двенадцать";
                        // звуковой вывод числа
                        playSound(twelveSound);
                    }else{
                        Units=" два";
                        playSound2(twoSound);
                    }

                }
                // Units digit 3: 212, 222 and 232 are filled. Below 20 the clip for thirteen plays
                // through playSound; otherwise the three clip follows the tens clip.
                if (QuestNumer2 ==3 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView212);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView232);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView222);
                    toff30.setImageResource(resID2);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView112);
                    tofff30.setImageResource(R.drawable.i0);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView122);
                    t30.setImageResource(R.drawable.i0);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView132);
                    tf30.setImageResource(R.drawable.i0);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView312);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView322);
                    in30.setImageResource(R.drawable.i0);
                    ImageView i = (ImageView)findViewById(R.id.imageView332);
                    i.setImageResource(R.drawable.i0);
                    if (QuestNumer<20) {
                        Units="Тринадцать";
                        // звуковой вывод числа
                        playSound(thirteenSound);
                    }else{
                        Units=" три";
                        playSound2(threeSound);
                    }
                }
                // Units digit 4: the four corners 112, 132, 312 and 332 are filled and the rest
                // cleared.
                if (QuestNumer2 ==4 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView132);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView332);
                    tofff30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView122);
                    t30.setImageResource(R.drawable.i0);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView322);
                    tf30.setImageResource(R.drawable.i0);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView222);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView212);
                    in30.setImageResource(R.drawable.i0);
                    ImageView i = (ImageView)findViewById(R.id.imageView232);
                    i.setImageResource(R.drawable.i0);
                    ImageView inf30 = (ImageView)findViewById(R.id.imageView322);
                    inf30.setImageResource(R.drawable.i0);
                    if (QuestNumer<20) {
                        Units="Четырнадцать";
                        // звуковой вывод числа
                        playSound(fourteenSound);
                    } else{
                        Units=" четыре";
                        playSound2(fourSound);
                    }
                }
                // Units digit 5: the four units corners plus center 222.
                if (QuestNumer2 ==5 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView132);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView312);
                    toff30.setImageResource(resID2);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView332);
                    tofff30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView222);
                    t30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView122);
                    tf30.setImageResource(R.drawable.i0);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView212);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView232);
                    in30.setImageResource(R.drawable.i0);
                    ImageView inf30 = (ImageView)findViewById(R.id.imageView322);
                    inf30.setImageResource(R.drawable.i0);
                    if (QuestNumer<20) {
                        Units="Пятнадцать";
                        // звуковой вывод числа
                        playSound(fifteenSound);
                    }else{
                        Units=" пять";
                        playSound2(fiveSound);
                    }
                }
                // Units digit 6: the top and bottom units rows are filled and the middle row
                // cleared.
                if (QuestNumer2 ==6 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView122);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView132);
                    toff30.setImageResource(resID2);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView312);
                    tofff30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView322);
                    t30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView212);
                    ton30.setImageResource(R.drawable.i0);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView222);
                    in30.setImageResource(R.drawable.i0);
                    ImageView i = (ImageView)findViewById(R.id.imageView232);
                    i.setImageResource(R.drawable.i0);
                    if (QuestNumer<20) {
                        Units="Шестнадцать";
                        // звуковой вывод числа
                        playSound(sixteenSound);
                    }else{
                        Units=" шесть";
                        playSound2(sixSound);
                    }
                }
                // Units digit 7: the six cells of 6 plus center 222.
                if (QuestNumer2 ==7 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView122);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView132);
                    toff30.setImageResource(resID2);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView312);
                    tofff30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView322);
                    t30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView222);
                    ton30.setImageResource(resID2);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView212);
                    in30.setImageResource(R.drawable.i0);
                    ImageView i = (ImageView)findViewById(R.id.imageView232);
                    i.setImageResource(R.drawable.i0);
                    if (QuestNumer<20) {
                        Units="Семнадцать";
                        // звуковой вывод числа
                        playSound(seventeenSound);
                    }else{
                        Units=" семь";
                        playSound2(sevenSound);
                    }
                }
                // Units digit 8: every units cell except center 222.
                if (QuestNumer2 ==8 ){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView122);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView132);
                    toff30.setImageResource(resID2);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView312);
                    tofff30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView322);
                    t30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView212);
                    ton30.setImageResource(resID2);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView232);
                    in30.setImageResource(resID2);
                    ImageView i = (ImageView)findViewById(R.id.imageView222);
                    i.setImageResource(R.drawable.i0);
                    if (QuestNumer<20) {
                        Units="Восемнадцать";
                        // звуковой вывод числа
                        playSound(eighteenSound);
                    }else{
                        Units=" восемь";
                        playSound2(eightSound);
                    }
                }
                // Units digit 9: all nine units cells are filled. Below 20 the clip for nineteen
                // plays; otherwise the nine clip follows the tens clip.
                if (QuestNumer2 ==9){
                    ImageView oon30 = (ImageView)findViewById(R.id.imageViewAndroid);
                    oon30.setImageResource(R.drawable.android_ok);
                    ImageView o30 = (ImageView)findViewById(R.id.imageView112);
                    o30.setImageResource(resID2);
                    ImageView oof30 = (ImageView)findViewById(R.id.imageView122);
                    oof30.setImageResource(resID2);
                    ImageView toff30 = (ImageView)findViewById(R.id.imageView132);
                    toff30.setImageResource(resID2);
                    ImageView tofff30 = (ImageView)findViewById(R.id.imageView312);
                    tofff30.setImageResource(resID2);
                    ImageView t30 = (ImageView)findViewById(R.id.imageView322);
                    t30.setImageResource(resID2);
                    ImageView tf30 = (ImageView)findViewById(R.id.imageView332);
                    tf30.setImageResource(resID2);
                    ImageView ton30 = (ImageView)findViewById(R.id.imageView212);
                    ton30.setImageResource(resID2);
                    ImageView in30 = (ImageView)findViewById(R.id.imageView232);
                    in30.setImageResource(resID2);
                    ImageView i = (ImageView)findViewById(R.id.imageView222);
                    i.setImageResource(resID2);
                    if (QuestNumer<20) {
                        Units="Девятнадцать";
                        // звуковой вывод числа
                        playSound(nineteenSound);
                    }else{
                        Units=" девять";
                        playSound2(nineSound);
                    }
                }
                // The words are joined as they stand: 46 gives "Сорок" + " шесть" = "Сорок шесть",
                // and 13 gives "" + "Тринадцать".
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText( Tens+ Units);
            }
            // Runs after every correct answer in either phase, so the next target is typed
            // starting from 0.
            mResult.setText("0");
            result = 0;

        }else{
            // Wrong answer: only the face and the error clip change, and result is kept so it can
            // be edited with onClickBack.
            ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);

            imageViewAndroid.setImageResource(R.drawable.android_error);

            // playSound2 does not pause, so the error clip starts and the handler returns at once.
            playSound2(errorSound);
        }
    }

    /**
     * Used only when SDK_INT is 21 or more. USAGE_GAME with CONTENT_TYPE_SONIFICATION marks the
     * clips as short game sounds for the audio system.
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
    /**
     * Used below API 21: at most 3 clips play at once, on the music stream, and the third argument
     * is the source quality value.
     */
    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Plays a loaded clip at full volume on both channels, priority 1, no loop and normal rate,
     * then sleeps 900 ms on the calling thread so that a clip started right after it does not
     * overlap. For an id of 0 or -1, or with sound off, it neither plays nor sleeps.
     */
    private int playSound(int sound){
        if(sound>0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1);
            try {
                // Called from onClickEnter, this sleep holds the click handler for 900 ms; called
                // from SoundTask it holds the worker thread instead.
                Thread.sleep(900);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return mStreamID;
    }
    /**
     * Same checks and play call as playSound, but it returns at once. It is used for the last clip
     * of a sequence and for the error clip.
     */
    private int playSound2(int sound){
        if(sound>0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1);
        }
        return mStreamID;
    }

    /**
     * Opens the asset as a file descriptor and registers it with the pool at priority 1, returning
     * the pool's sound id. If the asset cannot be opened, it prints the trace, shows a short toast
     * with the file name and returns -1, which both play helpers skip through their sound > 0
     * check.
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
        // The second argument is the load priority, 1 for every clip here.
        int soundId = mSoundPool.load(afd, 1);
        try {
            // The descriptor is closed right after load, and a failure to close is only printed;
            // the sound id is still returned.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
}
