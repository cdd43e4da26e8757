/*
 * Runs a two-player timed arithmetic quiz on one screen. Each question is spoken through a
 * SoundPool and shown as a word or an expression, and the current player types up to two digits on
 * an on-screen keypad while a points counter drains. Play is a chain of AsyncTasks that start each
 * other from onPostExecute: StartTask builds a question, TimeTask polls the typed answer once per
 * tick, ControlTask judges it and updates scores, and TimeTask2 waits three seconds before the
 * next StartTask. A separate chain of OneGamerTask, TimeTaskPause1, TwoGamerTask and
 * TimeTaskPause2 flashes between the players to pick who starts. The tasks pass data only through
 * the activity's fields, and player settings come from shared preferences and two small private
 * files.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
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
 * Every game variable is a field of the activity rather than of a task, so each task in the chain
 * reads what the previous task or a key listener wrote there. A task must therefore have its input
 * fields set before execute() is called, or it works on the previous question's values.
 */
public class GameActivity extends AppCompatActivity {

    private TextView TextName1; //кнопки участников
    private TextView TextName2;

    /**
     * Scratch references that are reassigned to whichever image is being changed at the moment;
     * they keep no stable meaning between calls.
     */
    ImageView imageView; // логотипы
    ImageView imageView2;
    /**
     * Each task field holds only the most recently started task of its kind. A fresh instance is
     * created every time because an AsyncTask can be executed only once.
     */
    ControlTask controltask; // управление процессом игры
    FirstTask firsttask;  //выбор первобытного игрока
    StartTask starttask; //запуск нового примера
    TimeTask timetask;
    TimeTask2 timetask2;
    OneGamerTask onegamertask;
    TwoGamerTask twogamertask;

    /**
     * Shows the category of the current question and, after judging, the verdict; ControlTask also
     * changes its shadow so that right and wrong answers look different.
     */
    TextView tipProverki;
    TextView textViewDigit; //поле вопросов
    /**
     * Receives the expected answer after a wrong or missing answer, and is cleared when the next
     * question starts.
     */
    TextView textViewDigitError; // правильный ответ

    /**
     * Holds the printed expression, such as 6+3=, for the sum, difference and product types, while
     * textViewDigit holds the spoken word for types 1 and 4.
     */
    TextView vyrag;
    String DigitText;

    TextView MyRecord1; //поле рекордов
    TextView TopRecord;// поле лучши результатов

    LinearLayout.LayoutParams params;

    int displayWidth; //высота и ширина экрана телефона
    int displayHeight;
    int topColonna;

    TextView TextRecord;  // текс "рекорд по результатам спарингов"
    TextView MyRecord2; //результат второго игрока

    /**
     * Is 0 until the first selection, then 1 or 2. StartTask flips it before every question, so
     * during a question it names the player who is answering; the selection tasks therefore store
     * the opposite of the player who should go first.
     */
    int FirstGamer;

    Button myButton; //кнопка звука и музыки
    /**
     * Only the value 1 counts as on. playSound and playSound2 check it, while playSound3 plays
     * regardless.
     */
    Integer activ_sound; // активность зауков
    Integer activ_music; //активность музыки

    /* Звуки */
    private int zeroSOUND;
    /**
     * Each sound field holds the SoundPool id returned by loadSound, or -1 when the asset could
     * not be opened. The play helpers skip ids that are not above zero, so a missing file silences
     * only that one word.
     */
    private int oneSOUND;
    private int twoSOUND;
    private int threeSOUND;
    private int fourSOUND;
    private int fiveSOUND;
    private int sixSOUND;
    private int sevenSOUND;
    private int eightSOUND;
    private int nineSOUND;
    private int errorSOUND;

    private int tenSOUND;
    private int elevenSOUND;
    private int twelveSOUND;
    private int thirteenSOUND;
    private int fourteenSOUND;
    private int fifteenSOUND;
    private int sixteenSOUND;
    private int seventeenSOUND;
    private int eighteenSOUND;
    private int nineteenSOUND;

    private int twentySOUND;
    private int thirtySOUND;
    private int fortySOUND;
    private int fiftySOUND;
    private int sixtySOUND;
    private int seventySOUND;
    private int eightySOUND;
    private int ninetySOUND;
    private int hundredSOUND;

    private int plusSOUND;
    private int minusSOUND;


    /**
     * StartTask writes the first operand, the sign and the second operand here, and SoundTask or
     * SoundTask2 reads them later on a background thread. For multiplication oneDigitSound holds
     * the multiplier clip instead of a number clip.
     */
    int oneDigitSound; //звук число 1
    int twoDigitSound; //звук число 2 
    int znakSound;     // звук знака + -
    private int twiceSound; //звуки умножения
    private int thriceSound;
    private int fourfoldSound;
    private int fivetimesdSound;
    private int sixtimesdSound;
    private int seventimesdSound;
    private int eighttimesdSound;
    private int ninetimesdSound;

    /**
     * Played through playSound3 when a player reaches the target score, so it sounds even when the
     * sound switch is off.
     */
    private int fanfary; //фанфары легким штрихом
    private AssetManager mAssetManager; // и файло менеджер к ним к тому же
    private SoundPool mSoundPool; //плеер
    /**
     * Each play helper returns this field, so a call that plays nothing returns the id from the
     * last call that did play.
     */
    private int mStreamID; // идентификатор потока

    /**
     * QuestNumer is the expected answer for the open question, and TimeTask and ControlTask
     * compare it with resultDigit. One and Two are the two operands shown in the expression.
     */
    int QuestNumer;//числа для вопросов и так далее
    int One;
    int Two;
    String DigitText1;
    String DigitText2;
    private int DigitText1ound;
    /**
     * The tens and units digits of One (QuestNumer11, QuestNumer12) and of Two (QuestNumer21,
     * QuestNumer22). Question types 5 and 6 use them to pick the spoken clip for numbers 1 to 20.
     */
    int QuestNumer11;
    int QuestNumer12;
    int QuestNumer21;
    int QuestNumer22;
    String DigitText11;
    String DigitText21;
    TextView textview;

    SharedPreferences mSettings; //работа с настройками
    public static final String APP_PREFERENCES = "mysettings"; // файл настроек
    public static final String APP_PREFERENCES_NICKNAME1 = "Nickname1"; // настройки
    public static final String APP_PREFERENCES_NICKNAME2 = "Nickname2";
    public static final String APP_PREFERENCES_AGE1 = "Age1";
    public static final String APP_PREFERENCES_AGE2 = "Age2";
    public static final String APP_PREFERENCES_LOGO1 = "Logo1";
    public static final String APP_PREFERENCES_LOGO2 = "Logo2";
    public static final String APP_PREFERENCES_LEVEL = "Level";
    int test_lev;

    String name1;
    String name2;
    String Age1;
    String Age2;
    /**
     * After onCreate these no longer hold ages but a delay factor; a TimeTask tick sleeps factor
     * times 10 milliseconds.
     */
    int Age_1;
    int Age_2;
    int LogoGamer1 = 1;
    int LogoGamer2 = 2;
    /**
     * The total a player must reach to win a match. It is also the divisor that scales the score
     * columns, so a total equal to Level fills a column.
     */
    int Level=1000;
    /**
     * One flag per question type, 1 to 14. StartTask skips a type whose flag is below 1; the
     * default of 1 enables every type.
     */
    int isQuest1=1; // решал ли игрок пример такого типа
    int isQuest2=1;
    int isQuest3=1;
    int isQuest4=1;
    int isQuest5=1;
    int isQuest6=1;
    int isQuest7=1;
    int isQuest8=1;
    int isQuest9=1;
    int isQuest10=1;
    int isQuest11=1;
    int isQuest12=1;
    int isQuest13=1;
    int isQuest14=1;
    public static final String APP_PREFERENCES_QUEST1 = "Quest1"; //решал ли игрок пример такого типа
    public static final String APP_PREFERENCES_QUEST2 = "Quest2";
    public static final String APP_PREFERENCES_QUEST3 = "Quest3";
    public static final String APP_PREFERENCES_QUEST4 = "Quest4";
    public static final String APP_PREFERENCES_QUEST5 = "Quest5";
    public static final String APP_PREFERENCES_QUEST6 = "Quest6";
    public static final String APP_PREFERENCES_QUEST7 = "Quest7";
    public static final String APP_PREFERENCES_QUEST8 = "Quest8";
    public static final String APP_PREFERENCES_QUEST9 = "Quest9";
    public static final String APP_PREFERENCES_QUEST10 = "Quest10";
    public static final String APP_PREFERENCES_QUEST11 = "Quest11";
    public static final String APP_PREFERENCES_QUEST12 = "Quest12";
    public static final String APP_PREFERENCES_QUEST13 = "Quest13";
    public static final String APP_PREFERENCES_QUEST14 = "Quest14";


    /**
     * The number typed on the keypad, from 0 to 99. StartTask resets it to 0 for each question.
     */
    int resultDigit; //результат программы

/**************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views, loads the player settings, builds the sound pool and loads every clip,
        // restores the sound and music switches, measures the screen and installs the keypad
        // listeners. No question starts until the start button is pressed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        TextName1 = (TextView) findViewById(R.id.Gamer1);
        TextName2 = (TextView) findViewById(R.id.Gamer2);

        textViewDigit = (TextView) findViewById(R.id.textViewDigit);
        vyrag= (TextView) findViewById(R.id.vyrag);
        mResult = (TextView) findViewById(R.id.result);
        tipProverki = (TextView) findViewById(R.id.tipProverki);
        textViewDigitError = (TextView) findViewById(R.id.textViewDigitError);
        MyRecord1= (TextView) findViewById(R.id.Record1);
        MyRecord2 =(TextView)findViewById(R.id.Record2);
        TopRecord= (TextView) findViewById(R.id.TopRecord);
        TextRecord =(TextView)findViewById(R.id.TextRecord);
/*****************************************************************/
        TextView propisiText = (TextView)findViewById(R.id.tipProverki);
        // The same font asset is applied to each text view that shows questions, answers, names
        // and scores; each call builds its own Typeface from that asset.
        Typeface plane = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(plane);
        TextView propisiText1 = (TextView)findViewById(R.id.textViewDigit);
        Typeface plane1 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText1.setTypeface(plane1);
        TextView propisiText2 = (TextView)findViewById(R.id.vyrag);
        Typeface plane2 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText2.setTypeface(plane2);
        TextView propisiText3 = (TextView)findViewById(R.id.result);
        Typeface plane3 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText3.setTypeface(plane3);
        TextView propisiText4 = (TextView)findViewById(R.id.textViewDigitError);
        Typeface plane4 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText4.setTypeface(plane4);
        TextView propisiText5 = (TextView)findViewById(R.id.Total);
        Typeface plane5 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText5.setTypeface(plane5);
        TextView propisiText6 = (TextView)findViewById(R.id.Gamer1);
        Typeface plane6 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText6.setTypeface(plane6);
        TextView propisiText7 = (TextView)findViewById(R.id.Gamer2);
        Typeface plane7 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText7.setTypeface(plane7);
        TextView propisiText8 = (TextView)findViewById(R.id.Balls);
        Typeface plane8 = Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText8.setTypeface(plane8);
/*****************************************************************/
        mSettings = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
        // A name is read only when its key was saved; otherwise the label keeps its layout text.
        // name1 and name2 are used later for the winner button.
        if (mSettings.contains(APP_PREFERENCES_NICKNAME1)) {
            TextName1.setText(mSettings.getString(APP_PREFERENCES_NICKNAME1, "Игр1"));
                name1= mSettings.getString(APP_PREFERENCES_NICKNAME1, "Игр1");
        }
        if (mSettings.contains(APP_PREFERENCES_NICKNAME2)) {
            TextName2.setText(mSettings.getString(APP_PREFERENCES_NICKNAME2, "Игр2"));
            name2= mSettings.getString(APP_PREFERENCES_NICKNAME2, "Игр1");
        }
        if (mSettings.contains(APP_PREFERENCES_AGE1)) {
            Age1= mSettings.getString(APP_PREFERENCES_AGE1,"10");
        }
        if (mSettings.contains(APP_PREFERENCES_AGE2)) {
            Age2= mSettings.getString(APP_PREFERENCES_AGE2,"10");
        }
        // The age becomes a delay factor: a TimeTask tick sleeps factor×10 ms, and a question
        // allows 100 ticks. Under 11 the factor is 25−2×age, so age 7 gives 11 (110 ms ticks,
        // about 11 s per question) and age 10 gives 5. Ages 11 and 12 give 5, 13 to 16 give 4, and
        // 17 to 59 give 3, about 3 s per question. From 60 the factor rises by one per decade,
        // reaching 7 from 90 on.
        Age_1=Integer.parseInt(Age1);
        Age_2=Integer.parseInt(Age2);

/***********************признание возрасних особенностей****************************/
        if (Age_1 <11) Age_1=25-2*Age_1;
            else if (Age_1 <13) Age_1=5;
            else if (Age_1 <17) Age_1=4;
            else if (Age_1 <60) Age_1=3;
            else if (Age_1 <70) Age_1=4;
            else if (Age_1 <80) Age_1=5;
            else if (Age_1 <90) Age_1=6;
            else Age_1=7;

        // The same table applies to the second player. TimeTask picks a player's factor only
        // during that player's turn, chosen by FirstGamer.
        if (Age_2 <11) Age_2=25-2*Age_2;
            else if (Age_2 <13) Age_2=5;
            else if (Age_2 <17) Age_2=4;
            else if (Age_2 <60) Age_2=3;
            else if (Age_2 <70) Age_2=4;
            else if (Age_2 <80) Age_2=5;
            else if (Age_2 <90) Age_2=6;
            else Age_2=7;

        // Stored values 1 to 9 select one drawable for both the player's logo and the turn
        // indicator; any other value leaves the images from the layout. For player 2 the two views
        // are bound in the opposite order, which makes no difference because both get the same
        // image.
        if (mSettings.contains(APP_PREFERENCES_LOGO1)) {
            LogoGamer1= mSettings.getInt(APP_PREFERENCES_LOGO1,1);
            imageView = (ImageView) findViewById(R.id.gamer1logo);
            imageView2 = (ImageView) findViewById(R.id.ActivGamer1);
                if (LogoGamer1==1){
                    imageView.setImageResource(R.drawable.pretendent);
                    imageView2.setImageResource(R.drawable.pretendent);
                }
                else if (LogoGamer1==2){
                    imageView.setImageResource(R.drawable.pretendent2);
                    imageView2.setImageResource(R.drawable.pretendent2);
                }
                else if (LogoGamer1==3){
                    imageView.setImageResource(R.drawable.pretendent3);
                    imageView2.setImageResource(R.drawable.pretendent3);
                }
                else if (LogoGamer1==4){
                    imageView.setImageResource(R.drawable.pretendent4);
                    imageView2.setImageResource(R.drawable.pretendent4);
                }
                else if (LogoGamer1==5){
                    imageView.setImageResource(R.drawable.pretendent5);
                    imageView2.setImageResource(R.drawable.pretendent5);
                }
                else if (LogoGamer1==6){
                    imageView.setImageResource(R.drawable.pretendent6);
                    imageView2.setImageResource(R.drawable.pretendent6);
                }
                else if (LogoGamer1==7){
                    imageView.setImageResource(R.drawable.pretendent7);
                    imageView2.setImageResource(R.drawable.pretendent7);
                }
                else if (LogoGamer1==8){
                    imageView.setImageResource(R.drawable.pretendent8);
                    imageView2.setImageResource(R.drawable.pretendent8);
                }
                else if (LogoGamer1==9){
                    imageView.setImageResource(R.drawable.pretendent9);
                    imageView2.setImageResource(R.drawable.pretendent9);
                }
             }
        if (mSettings.contains(APP_PREFERENCES_LOGO2)) {
            LogoGamer2= mSettings.getInt(APP_PREFERENCES_LOGO2,1);
            imageView = (ImageView) findViewById(R.id.ActivGamer2);
            imageView2 = (ImageView) findViewById(R.id.gamer2logo);

            if (LogoGamer2==1){
                imageView.setImageResource(R.drawable.pretendent);
                imageView2.setImageResource(R.drawable.pretendent);
            }
            else if (LogoGamer2==2){
                imageView.setImageResource(R.drawable.pretendent2);
                imageView2.setImageResource(R.drawable.pretendent2);
            }
            else if (LogoGamer2==3){
                imageView.setImageResource(R.drawable.pretendent3);
                imageView2.setImageResource(R.drawable.pretendent3);
            }
            else if (LogoGamer2==4){
                imageView.setImageResource(R.drawable.pretendent4);
                imageView2.setImageResource(R.drawable.pretendent4);
            }
            else if (LogoGamer2==5){
                imageView.setImageResource(R.drawable.pretendent5);
                imageView2.setImageResource(R.drawable.pretendent5);

            }
            else if (LogoGamer2==6){
                imageView.setImageResource(R.drawable.pretendent6);
                imageView2.setImageResource(R.drawable.pretendent6);

            }
            else if (LogoGamer2==7){
                imageView.setImageResource(R.drawable.pretendent7);
                imageView2.setImageResource(R.drawable.pretendent7);

            }
            else if (LogoGamer2==8){
                imageView.setImageResource(R.drawable.pretendent8);
                imageView2.setImageResource(R.drawable.pretendent8);
            }
            else if (LogoGamer2==9){
                imageView.setImageResource(R.drawable.pretendent9);
                imageView2.setImageResource(R.drawable.pretendent9);
            }

        }
        /******--------  сохранен ли уровень**************/
        if (mSettings.contains(APP_PREFERENCES_LEVEL)) {
            // When no level was saved, the field initializer keeps the target at 1000.
            Level= mSettings.getInt(APP_PREFERENCES_LEVEL,1000);
        }

        /******--------  сохранен ли игровой список**************/
        if (mSettings.contains(APP_PREFERENCES_QUEST1)) {
            // Each flag keeps its initializer value of 1 when its key is absent, so a fresh
            // install enables every question type.
            isQuest1= mSettings.getInt(APP_PREFERENCES_QUEST1,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST2)) {
            isQuest2= mSettings.getInt(APP_PREFERENCES_QUEST2,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST3)) {
            isQuest3= mSettings.getInt(APP_PREFERENCES_QUEST3,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST3)) {
            isQuest3= mSettings.getInt(APP_PREFERENCES_QUEST3,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST4)) {
            isQuest4= mSettings.getInt(APP_PREFERENCES_QUEST4,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST5)) {
            isQuest5= mSettings.getInt(APP_PREFERENCES_QUEST5,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST6)) {
            isQuest6= mSettings.getInt(APP_PREFERENCES_QUEST6,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST7)) {
            isQuest7= mSettings.getInt(APP_PREFERENCES_QUEST7,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST8)) {
            isQuest8= mSettings.getInt(APP_PREFERENCES_QUEST8,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST9)) {
            isQuest9= mSettings.getInt(APP_PREFERENCES_QUEST9,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST10)) {
            isQuest10= mSettings.getInt(APP_PREFERENCES_QUEST10,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST11)) {
            isQuest11= mSettings.getInt(APP_PREFERENCES_QUEST11,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST12)) {
            isQuest12= mSettings.getInt(APP_PREFERENCES_QUEST12,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST13)) {
            isQuest13= mSettings.getInt(APP_PREFERENCES_QUEST13,1);
        }
        if (mSettings.contains(APP_PREFERENCES_QUEST14)) {
            isQuest14= mSettings.getInt(APP_PREFERENCES_QUEST14,1);
        }
/*****************************************************************/

        //      Для начала проверим на какой версии операционной системы запущено приложение
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        mAssetManager = getAssets();

        // получим идентификаторы загруженных звуков
        errorSOUND = loadSound("error.ogg");
        // The load order does not matter; each clip only fills its own id field.
        oneSOUND = loadSound("1.ogg");
        twoSOUND = loadSound("2.ogg");
        threeSOUND = loadSound("3.ogg");
        fourSOUND = loadSound("4.ogg");
        fiveSOUND = loadSound("5.ogg");
        sixSOUND = loadSound("6.ogg");
        sevenSOUND = loadSound("7.ogg");
        eightSOUND = loadSound("8.ogg");
        nineSOUND = loadSound("9.ogg");
        zeroSOUND = loadSound("0.ogg");

        tenSOUND = loadSound("10.ogg");
        twentySOUND = loadSound("20.ogg");
        thirtySOUND = loadSound("30.ogg");
        fortySOUND = loadSound("40.ogg");
        fiftySOUND = loadSound("50.ogg");
        sixtySOUND = loadSound("60.ogg");
        seventySOUND = loadSound("70.ogg");
        eightySOUND = loadSound("80.ogg");
        ninetySOUND = loadSound("90.ogg");
        hundredSOUND = loadSound("100.ogg");

        elevenSOUND = loadSound("11.ogg");
        twelveSOUND = loadSound("12.ogg");
        thirteenSOUND = loadSound("13.ogg");
        fourteenSOUND = loadSound("14.ogg");
        fifteenSOUND = loadSound("15.ogg");
        sixteenSOUND = loadSound("16.ogg");
        seventeenSOUND = loadSound("17.ogg");
        eighteenSOUND = loadSound("18.ogg");
        nineteenSOUND = loadSound("19.ogg");

        plusSOUND = loadSound("plus.ogg");
        minusSOUND = loadSound("minus.ogg");

        twiceSound = loadSound("2x.ogg");
        thriceSound = loadSound("3x.ogg");
        fourfoldSound = loadSound("4x.ogg");
        fivetimesdSound = loadSound("5x.ogg");
        sixtimesdSound = loadSound("6x.ogg");
        seventimesdSound= loadSound("7x.ogg");
        eighttimesdSound = loadSound("8x.ogg");
        ninetimesdSound = loadSound("9x.ogg");

        fanfary = loadSound("fanfary.ogg");

/*****************************************************************/

        FileInputStream fIn = null;
        try {
            // The file holds the single character 0 or 1 that onClickSound writes, so only one
            // character is read. That character is then parsed into activ_sound.
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        char[] inputBuffer = new char[1];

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
        activ_sound = Integer.valueOf(new String(inputBuffer));
        // Only the off state changes the button icon here; in the on state the icon comes from the
        // layout.
        if (!activ_sound.equals(1)){
           myButton = (Button) findViewById(R.id.btn_sound);
           myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
         }

/******************************************************************/

        fIn = null;
        try {
            // Restores the music switch the same way, from the one-character file that
            // onClickMusic writes.
            fIn = openFileInput(FILENAMEMusic);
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

        activ_music = Integer.valueOf(new String(inputBuffer));
        if (!activ_music.equals(1)){
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }
/**********************************************************************/
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metricsB = new DisplayMetrics();
        display.getMetrics(metricsB);
        displayWidth = metricsB.widthPixels;
        displayHeight = metricsB.heightPixels;

        float density = getApplicationContext().getResources().getDisplayMetrics().density;

        // The height in pixels available to the score columns is the screen height minus 398 dp,
        // converted with the density. For example, 1920 px at density 3 gives 1920 − 1194 = 726
        // px.
        topColonna = (int) (displayHeight-398*density); // нижняя граница окна

  /*************************Нулевая кнопка****************/
        Button btn_0 = (Button) findViewById(R.id.btn_0);
        // Each key reacts on ACTION_DOWN and returns false, so the button still receives its
        // normal press handling.
        btn_0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Keys do nothing unless a question is open. StartTask.onPostExecute sets
                    // accessPressKey, and TimeTask clears it when it hands off to ControlTask.
                    if (accessPressKey==1) {
                        // Any key touch marks the question as answered; without this flag TimeTask
                        // will not accept even a matching value.
                        testPressKey = 1;
                        // The zero key shifts the value left: 4 becomes 40, and 0 stays 0.
                        if (resultDigit < 10) resultDigit = resultDigit * 10;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });

        /*************************Первая кнопка**********************************************/
        Button btn_1 = (Button) findViewById(R.id.btn_1);
        btn_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        // A digit is appended only while the value is below 10, which caps input
                        // at two digits. Pressing 4 then 7 gives 47, and a third press leaves 47
                        // but still counts as a touch.
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 1;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /*************************Вторая кнопка**********************************************/
        Button btn_2 = (Button) findViewById(R.id.btn_2);
        btn_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit < 10) resultDigit = resultDigit * 10 + 2;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /*************************Третья кнопка**********************************************/
        Button btn_3 = (Button) findViewById(R.id.btn_3);
        btn_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit <10) resultDigit = resultDigit * 10 + 3;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /*************************четвертая кнопка**********************************************/
        Button btn_4 = (Button) findViewById(R.id.btn_4);
        btn_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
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
        /*************************пятая кнопка**********************************************/
        Button btn_5 = (Button) findViewById(R.id.btn_5);
        btn_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit <10) resultDigit = resultDigit * 10 + 5;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /*************************шестая кнопка**********************************************/
        Button btn_6 = (Button) findViewById(R.id.btn_6);
        btn_6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit <10) resultDigit = resultDigit * 10 + 6;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /*************************седьмая кнопка**********************************************/
        Button btn_7 = (Button) findViewById(R.id.btn_7);
        btn_7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit <10) resultDigit = resultDigit * 10 + 7;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /*************************восьмая кнопка**********************************************/
        Button btn_8 = (Button) findViewById(R.id.btn_8);
        btn_8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit <10) resultDigit = resultDigit * 10 + 8;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /*************************девятая кнопка**********************************************/
        Button btn_9 = (Button) findViewById(R.id.btn_9);
        btn_9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        if (resultDigit <10) resultDigit = resultDigit * 10 + 9;
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });
        /************** кнопка пуск старт****************************************************/
        Button btn_ret = (Button) findViewById(R.id.btn_ret);
        // The two tests are ordered so that one press makes one transition. If the test for 0 came
        // first, a start press would set 1 and the following test would at once turn it into 2.
        btn_ret.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Stopping only sets the flag. The running question finishes, and ControlTask
                    // or TimeTask2 then turns 2 into 0, so presses in between change nothing.
                    if (Starting == 1) {//если пуск - то промена на стоп
                        Starting =2;
                        Button btEnter = (Button) findViewById(R.id.btn_ret);
                        btEnter.setText("ПУСК");
                        btEnter.setBackgroundResource(R.drawable.num_back3);
                    }
                    if (Starting == 0) {//если стоп - то промена на пуск и пошла писать губерния
                        Starting = 1;
                        // Starts the question chain; the button then switches to its stop label
                        // and background.
                        starttask = new StartTask();
                        starttask.execute();
                        Button btEnter = (Button) findViewById(R.id.btn_ret);
                        btEnter.setText("СТОП");
                        btEnter.setBackgroundResource(R.drawable.num_back2);
                    }
                }
                return false;
            }
        });

        /*************************кнопка стереть**********************************************/
        Button btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (accessPressKey==1) {
                        testPressKey = 1;
                        // Integer division drops the last digit: 47 becomes 4, and 4 becomes 0.
                        resultDigit = Math.round(resultDigit / 10);
                        mResult.setText("" + resultDigit);
                    }
                }
                return false;
            }
        });

}

    /**
     * Game state: 0 means idle, 1 means running and 2 means a stop was requested or the game
     * halted. ControlTask and TimeTask2 turn 2 back into 0 when they find the value is not 1. A
     * win leaves 2 in place until onClickwin runs.
     */
    int Starting=0;
    /**********************************************/
    /**********************************************/
    TextView mResult;
    /**
     * Shared counter. FirstTask loads it with the number of highlight flashes for the selection
     * tasks, and StartTask later reuses it to hold the flag of the type it is checking.
     */
    int i=0;
    /**
     * Is 0 before the first question of a match, then the current question type from 1 to 14.
     */
    int Countexam=0;//типы контроля знаний
    /**
     * Set by any key touch and cleared in ControlTask.onPostExecute, so it describes only the
     * current question.
     */
    int testPressKey=0;
    int accessPressKey=0;
/**********************************************/
    class StartTask extends AsyncTask<Void, Void, Void> {
        @Override
    protected void onPreExecute() {
            super.onPreExecute();
    TextView tipProv=(TextView) findViewById(R.id.tipProverki);
    tipProv.setShadowLayer(5, 3, 3, 0xff6666ff);
/**принимаем стартовые данные **********************/
            Balls=100;
            resultDigit=0;
            mResult.setText ("");
            vyrag.setText ("");
            textViewDigitError.setText ("");
            // Alternates the answering player on every question and shows that player's turn
            // indicator.
            if (FirstGamer == 1) {
                FirstGamer=2;
                imageView = (ImageView) findViewById(R.id.ActivGamer2);
                imageView.setVisibility(View.VISIBLE);
            }
            else {
                FirstGamer=1;
                imageView = (ImageView) findViewById(R.id.ActivGamer1);
                imageView.setVisibility(View.VISIBLE);
            }
            // Each type is asked twice in a row, once to each player. When the type was just
            // advanced, OneIsTwo is 2 and the next call keeps the type while setting OneIsTwo to
            // 1; the call after that advances again. Countexam of 0 forces an advance at the start
            // of a match.
            if (OneIsTwo == 1 || Countexam == 0)
            {
                OneIsTwo=2;
                i=0;
                // Steps through the types in a cycle, 14 wrapping back to 1, and stops at the
                // first type whose flag is at least 1. For example, with types 3 and 4 disabled,
                // the step after type 2 lands on type 5.
                while (i < 1){//есть хотябы 1 нерешанный пример в списке вопросов
                    Countexam++;
                    if (Countexam > 14) Countexam = 1;
                    if (Countexam == 1) i = isQuest1;
                    else if (Countexam == 2) i = isQuest2;
                    else if (Countexam == 3) i = isQuest3;
                    else if (Countexam == 4) i = isQuest4;
                    else if (Countexam == 5) i = isQuest5;
                    else if (Countexam == 6) i = isQuest6;
                    else if (Countexam == 7) i = isQuest7;
                    else if (Countexam == 8) i = isQuest8;
                    else if (Countexam == 9) i = isQuest9;
                    else if (Countexam == 10) i = isQuest10;
                    else if (Countexam == 11) i = isQuest11;
                    else if (Countexam == 12) i = isQuest12;
                    else if (Countexam == 13) i = isQuest13;
                    else if (Countexam == 14) i = isQuest14;
                }
            }
            else OneIsTwo=1;

/*-----------------------ЦИФРЫ ------------------------------*/
            if (Countexam == 1) {
                // Type 1 picks a random digit from 0 to 9 and stores its word. playSound pauses
                // 900 ms here on the UI thread, so the word is shown only after the digit is
                // spoken.
                tipProverki.setText("Цифры");
                QuestNumer=(int) (Math.random()*10);
                            if (QuestNumer==0) {//нужные цифры и запоминаю буквенное представление цифры
                                DigitText = "Ноль";
                                playSound(zeroSOUND);
                            }
                            if (QuestNumer==1){
                                DigitText = "Один";
                                playSound(oneSOUND);
                            }
                            if (QuestNumer==2){
                                DigitText = "Два";
                                playSound(twoSOUND);
                            }
                            if (QuestNumer==3){
                                DigitText = "Три";
                                playSound(threeSOUND);
                            }
                            if (QuestNumer==4){
                                DigitText = "Четыре";
                                playSound(fourSOUND);
                            }
                            if (QuestNumer==5){
                                DigitText = "Пять";
                                playSound(fiveSOUND);
                            }
                            if (QuestNumer==6){
                                DigitText = "Шесть";
                                playSound(sixSOUND);
                            }
                            if (QuestNumer==7){
                                DigitText = "Семь";
                                playSound(sevenSOUND);
                            }
                            if (QuestNumer==8){
                                DigitText = "Восемь";
                                playSound(eightSOUND);
                            }
                            if (QuestNumer==9){
                                DigitText = "Девять";
                                playSound(nineSOUND);
                            }
                        }

/*-----------------------СЛОЖЕНИЕ 1------------------------------*/
            else if (Countexam ==2) {
                // Type 2 is a sum of at most 9. One is 0 to 9 and Two is the floor of (10−One)×r,
                // which is 0 to 9−One. For example, One = 6 allows Two from 0 to 3.
                tipProverki.setText("Сложение");
                textViewDigit.setText("");
                One=(int) (Math.random()*10);
                Two=(int) ((10-One)*Math.random());
                QuestNumer=One+Two;
                if (One==0) oneDigitSound = zeroSOUND;
                if (One==1) oneDigitSound = oneSOUND;
                if (One==2) oneDigitSound = twoSOUND;
                if (One==3) oneDigitSound = threeSOUND;
                if (One==4) oneDigitSound = fourSOUND;
                if (One==5) oneDigitSound = fiveSOUND;
                if (One==6) oneDigitSound = sixSOUND;
                if (One==7) oneDigitSound = sevenSOUND;
                if (One==8) oneDigitSound = eightSOUND;
                if (One==9) oneDigitSound = nineSOUND;
                if (Two==0) twoDigitSound = zeroSOUND;
                if (Two==1) twoDigitSound = oneSOUND;
                if (Two==2) twoDigitSound = twoSOUND;
                if (Two==3) twoDigitSound = threeSOUND;
                if (Two==4) twoDigitSound = fourSOUND;
                if (Two==5) twoDigitSound = fiveSOUND;
                if (Two==6) twoDigitSound = sixSOUND;
                if (Two==7) twoDigitSound = sevenSOUND;
                if (Two==8) twoDigitSound = eightSOUND;
                if (Two==9) twoDigitSound = nineSOUND;
                // SoundTask reads the three sound fields on its background thread, so all of them
                // are set before execute().
                znakSound = plusSOUND;
                soundTask = new SoundTask();
                soundTask.execute();

            }
/*-----------------------ВЫЧИТАНИЕ 1------------------------------*/
            else if (Countexam ==3) {
                // Type 3 is a difference of at least 1. One is 1 to 9 and Two is 0 to One−1. For
                // example, One = 5 allows Two from 0 to 4, and the answer is 1 to 5.
                tipProverki.setText("Вычитание");
                textViewDigit.setText("");
                One=(int) (Math.random()*9+1);
                Two=(int) (One*Math.random());
                QuestNumer=One-Two;

                if (One==0) oneDigitSound = zeroSOUND;
                if (One==1) oneDigitSound = oneSOUND;
                if (One==2) oneDigitSound = twoSOUND;
                if (One==3) oneDigitSound = threeSOUND;
                if (One==4) oneDigitSound = fourSOUND;
                if (One==5) oneDigitSound = fiveSOUND;
                if (One==6) oneDigitSound = sixSOUND;
                if (One==7) oneDigitSound = sevenSOUND;
                if (One==8) oneDigitSound = eightSOUND;
                if (One==9) oneDigitSound = nineSOUND;

                if (Two==0) twoDigitSound = zeroSOUND;
                if (Two==1) twoDigitSound = oneSOUND;
                if (Two==2) twoDigitSound = twoSOUND;
                if (Two==3) twoDigitSound = threeSOUND;
                if (Two==4) twoDigitSound = fourSOUND;
                if (Two==5) twoDigitSound = fiveSOUND;
                if (Two==6) twoDigitSound = sixSOUND;
                if (Two==7) twoDigitSound = sevenSOUND;
                if (Two==8) twoDigitSound = eightSOUND;
                if (Two==9) twoDigitSound = nineSOUND;

                znakSound = minusSOUND;
                soundTask = new SoundTask();
                soundTask.execute();
            }
/*-----------------------ЧИСЛА : 10-99 ВОСПРИЯТИЕ ------------------------------*/
            else if (Countexam ==4) {
                tipProverki.setText("Числа");
                textViewDigit.setText("");
                // Type 4 asks for a two-digit number from 10 to 99, split into tens and units. For
                // example, 47 gives One = 4 and Two = 7.
                QuestNumer=(int) (90*Math.random()+10);
                One=Math.round(QuestNumer/10);
                Two=QuestNumer-One*10;

                // A tens word and clip exist only for 20 to 90. For 10 to 19, One is 1 and the
                // whole name comes from the teen branches below.
                if(One<2) DigitText1="";
                if(One==2){DigitText1="Двадцать";playSound(twentySOUND);}
                if(One==3){DigitText1="Тридцать";playSound(thirtySOUND);}
                if(One==4){DigitText1="Сорок";playSound(fortySOUND);}
                if(One==5){DigitText1="Пятьдесят";playSound(fiftySOUND);}
                if(One==6){DigitText1="Шестьдесят";playSound(sixtySOUND);}
                if(One==7){DigitText1="Семьдесят";playSound(seventySOUND);}
                if(One==8){DigitText1="Восемьдесят";playSound(eightySOUND);}
                if(One==9){DigitText1="Девяносто";playSound(ninetySOUND);}

                // A units digit of 0 gives ten for 10 and nothing extra for 30 and the other round
                // tens. For 20 and above, the units words start with a space so the joined text
                // reads as two words. They use playSound2 without a pause, because the tens clip
                // before them already paused 900 ms.
                if(Two==0) {
                    if(QuestNumer<20) {
                        DigitText2="Десять";playSound(tenSOUND);
                    }
                    else DigitText2="";
                }
                if(Two==1) {
                    if(QuestNumer<20) {
                        DigitText2="Одиннадцать";playSound(elevenSOUND);
                    }
                    else {
                        DigitText2=" один";playSound2(oneSOUND);
                    }
                }
                if(Two==2)  {
                    if(QuestNumer<20) {
                        DigitText2="Двенадцать";playSound(twelveSOUND);
                    }
                    else {
                        DigitText2=" два";playSound2(twoSOUND);
                    }
                }
                if(Two==3)  {
                    if(QuestNumer<20) {
                        DigitText2="Тринадцать";playSound(thirteenSOUND);
                    }
                    else {
                        DigitText2=" три";playSound2(threeSOUND);
                    }
                }
                if(Two==4) {
                    if(QuestNumer<20) {
                        DigitText2="Четырнадцать";playSound(fourteenSOUND);
                    }
                    else{
                        DigitText2=" четыре";playSound2(fourSOUND);
                    }
                }
                if(Two==5) {
                    if(QuestNumer<20) {
                        DigitText2="Пятнадцать";playSound(fifteenSOUND);
                    }
                    else{
                        DigitText2=" пять";playSound2(fiveSOUND);
                    }
                }
                if(Two==6) {
                    if(QuestNumer<20) {
                        DigitText2="Шестнадцать";playSound(sixteenSOUND);
                    }
                    else{
                        DigitText2=" шесть";playSound2(sixSOUND);
                    }
                }
                if(Two==7) {
                    if(QuestNumer<20) {
                        DigitText2="Семнадцать";playSound(seventeenSOUND);
                    }
                    else{
                        DigitText2=" семь";playSound2(sevenSOUND);
                    }
                }
                if(Two==8)  {
                    if(QuestNumer<20) {
                        DigitText2="Восемнадцать";playSound(eighteenSOUND);
                    }
                    else{
                        DigitText2=" восемь";playSound2(eightSOUND);
                    }
                }
                if(Two==9)  {
                    if(QuestNumer<20) {
                        DigitText2="Девятнадцать";playSound(nineteenSOUND);
                    }
                    else{
                        DigitText2=" девять";playSound2(nineSOUND);
                    }
                }

                // Joins the tens and units words, for example forty plus seven. onPostExecute
                // shows the result in textViewDigit.
                DigitText=DigitText1+DigitText2;
            }

            /*-----------------------СЛОЖЕНИЕ 2 ------------------------------*/
            else if (Countexam ==5) {
                // Type 5 has a sum from 10 to 20. One is 1 to 19 and the sum is drawn from One+1
                // to 20; a draw below 10 is redrawn from 10 to 20. A redraw only happens when One
                // ≤ 8, so Two = sum − One is 1 to 19. For example, One = 3 and a first draw of 7
                // can be redrawn as 15, giving Two = 12.
                tipProverki.setText("Сложение");
                textViewDigit.setText("");
                One=(int) (Math.random()*19+1);
                QuestNumer=(int) (Math.random()*(20-One)+One+1);
                if(QuestNumer<10) QuestNumer=(int) (Math.random()*11+10);
                Two=QuestNumer-One;

                // Splits each operand into tens and units, so 13 becomes 1 and 3, and 10 becomes 1
                // and 0.
                QuestNumer11=Math.round(One/10);
                QuestNumer12=One-QuestNumer11*10;
                QuestNumer21=Math.round(Two/10);
                QuestNumer22=Two-QuestNumer21*10;

                if(QuestNumer11==0) DigitText1="";
                if(QuestNumer11==1) DigitText1="";
                // Both operands are 1 to 19, so a units digit of 0 can only mean 10. Other units
                // digits pick the single-digit clip below 10 and the teen clip from 11 up.
                if(QuestNumer12==0) {DigitText2="Десять";oneDigitSound = tenSOUND;}
                if(QuestNumer12==1) {
                    if(One<10){DigitText2="Один";oneDigitSound = oneSOUND;}
                    else {DigitText2="Одиннадцать";oneDigitSound = elevenSOUND;}
                }
                if(QuestNumer12==2) {
                    if(One<10){DigitText2="Два";oneDigitSound = twoSOUND;}
                    else{DigitText2="Двенадцать";oneDigitSound = twelveSOUND;}
                }
                if(QuestNumer12==3){
                    if(One<10){DigitText2="Три";oneDigitSound = threeSOUND;}
                    else {DigitText2="Тринадцать";oneDigitSound = thirteenSOUND;}
                }
                if(QuestNumer12==4) {
                    if(One<10){DigitText2="Четыре";oneDigitSound = fourSOUND;}
                    else{ DigitText2="Четырнадцать";oneDigitSound = fourteenSOUND;}
                }
                if(QuestNumer12==5) {
                    if(One<10){DigitText2="Пять";oneDigitSound = fiveSOUND;}
                    else{DigitText2="Пятнадцать";oneDigitSound = fifteenSOUND;}
                }
                if(QuestNumer12==6) {
                    if(One<10){DigitText2="Шесть";oneDigitSound = sixSOUND;}
                    else{DigitText2="Шестнадцать";oneDigitSound = sixteenSOUND;}
                }
                if(QuestNumer12==7) {
                    if(One<10){DigitText2="Семь";oneDigitSound = sevenSOUND;}
                    else{DigitText2="Семнадцать";oneDigitSound = seventeenSOUND;}
                }
                if(QuestNumer12==8)  {
                    if(One<10){DigitText2="Восемь";oneDigitSound = eightSOUND;}
                    else{DigitText2="Восемнадцать";oneDigitSound = eighteenSOUND;}
                }
                if(QuestNumer12==9) {
                    if(One<10){DigitText2="Девять";oneDigitSound = nineSOUND;}
                    else{DigitText2="Девятнадцать";oneDigitSound =nineteenSOUND ;}
                }

                if(QuestNumer21==0) DigitText11="";
                if(QuestNumer21==1) DigitText11="";
                if(QuestNumer22==0) {DigitText21="десять"; twoDigitSound = tenSOUND;}
                if(QuestNumer22==1) {
                    if(Two<10){DigitText21="один";twoDigitSound = oneSOUND;}
                    else{DigitText21="одиннадцать"; twoDigitSound = elevenSOUND;}
                }
                if(QuestNumer22==2) {
                    if(Two<10){ DigitText21="два";twoDigitSound = twoSOUND;}
                    else{DigitText21="двенадцать";twoDigitSound = twelveSOUND;}
                }
                if(QuestNumer22==3) {
                    if(Two<10){ DigitText21="три";twoDigitSound = threeSOUND;}
                    else{DigitText21="тринадцать"; twoDigitSound = thirteenSOUND;}
                }
                if(QuestNumer22==4) {
                    if(Two<10){ DigitText21="четыре";twoDigitSound = fourSOUND;}
                    else{DigitText21="четырнадцать";twoDigitSound = fourteenSOUND;}
                }
                if(QuestNumer22==5) {
                    if(Two<10){ DigitText21="пять";twoDigitSound = fiveSOUND;}
                    else{DigitText21="пятнадцать"; twoDigitSound = fifteenSOUND;}
                }
                if(QuestNumer22==6) {
                    if(Two<10){ DigitText21="шесть";twoDigitSound = sixSOUND;}
                    else{DigitText21="шестнадцать";twoDigitSound = sixteenSOUND;}
                }
                if(QuestNumer22==7) {
                    if(Two<10){ DigitText21="семь";twoDigitSound = sevenSOUND;}
                    else{DigitText21="семнадцать"; twoDigitSound = seventeenSOUND;}
                }
                if(QuestNumer22==8)  {
                    if(Two<10){DigitText21="восемь"; twoDigitSound = eightSOUND;}
                    else{DigitText21="восемнадцать";twoDigitSound = eighteenSOUND;}
                }
                if(QuestNumer22==9){
                    if(Two<10){DigitText21="девять";twoDigitSound = nineSOUND;}
                    else{DigitText21="девятнадцать"; twoDigitSound = nineteenSOUND;}
                }
                znakSound = plusSOUND;
                soundTask = new SoundTask();
                soundTask.execute();
            }

/*-----------------------вычисление  ВЫЧИТАНИЕ (11-20)------------------------------*/
            else if (Countexam ==6) {
                // Type 6 has an answer from 1 to 19 and a minuend One from 11 to 20. One is drawn
                // above the answer, and a draw below 11 is redrawn from 11 to 20; because this
                // only happens when the answer is at most 9, Two = One − answer is 1 to 19. For
                // example, One = 20 and answer 7 give 20 − 13.
                tipProverki.setText("Вычитание");
                textViewDigit.setText("");
                QuestNumer=(int) (Math.random()*19+1);
                One=(int) (Math.random()*(20-QuestNumer)+QuestNumer+1);
                if(One<11) One=(int) (Math.random()*10+11);
                Two=One-QuestNumer;

                QuestNumer11=Math.round(One/10);
                QuestNumer12=One-QuestNumer11*10;
                QuestNumer21=Math.round(Two/10);
                QuestNumer22=Two-QuestNumer21*10;

                // For One = 20 the tens digit is 2 and the units digit is 0, so only this line
                // sets the clip. 11 to 19 take their teen clips from the branches below.
                if(QuestNumer11==2) oneDigitSound = twentySOUND;
                if(QuestNumer11==0&&QuestNumer12==0) oneDigitSound = tenSOUND;
                if(QuestNumer12==1) {
                    if(One<10) oneDigitSound = oneSOUND;
                    else oneDigitSound = elevenSOUND;
                }
                if(QuestNumer12==2) {
                    if(One<10) oneDigitSound = twoSOUND;
                    else oneDigitSound = twelveSOUND;
                }
                if(QuestNumer12==3) {
                    if(One<10) oneDigitSound = threeSOUND;
                    else oneDigitSound = thirteenSOUND;
                }
                if(QuestNumer12==4) {
                    if(One<10) oneDigitSound = fourSOUND;
                    else oneDigitSound = fourteenSOUND;
                }
                if(QuestNumer12==5) {
                    if(One<10) oneDigitSound = fiveSOUND;
                    else oneDigitSound = fifteenSOUND;
                }
                if(QuestNumer12==6) {
                    if(One<10) oneDigitSound = sixSOUND;
                    else oneDigitSound = sixteenSOUND;
                }
                if(QuestNumer12==7){
                    if(One<10) oneDigitSound = sevenSOUND;
                    else oneDigitSound = seventeenSOUND;
                }
                if(QuestNumer12==8) {
                    if(One<10) oneDigitSound = eightSOUND;
                    else oneDigitSound = eighteenSOUND;
                }
                if(QuestNumer12==9){
                    if(One<10) oneDigitSound = nineSOUND;
                    else oneDigitSound = nineteenSOUND;
                }

                if(QuestNumer21==0) {}
                if(QuestNumer21==1) {}
                // The subtrahend is 1 to 19, so a units digit of 0 means 10.
                if(QuestNumer22==0) twoDigitSound = tenSOUND;
                if(QuestNumer22==1) {
                    if(Two<10) twoDigitSound = oneSOUND;
                    else twoDigitSound = elevenSOUND;
                }
                if(QuestNumer22==2) {
                    if(Two<10) twoDigitSound = twoSOUND;
                    else twoDigitSound = twelveSOUND;
                }
                if(QuestNumer22==3){
                    if(Two<10) twoDigitSound = threeSOUND;
                    else twoDigitSound = thirteenSOUND;
                }
                if(QuestNumer22==4) {
                    if(Two<10) twoDigitSound = fourSOUND;
                    else twoDigitSound = fourteenSOUND;
                }
                if(QuestNumer22==5) {
                    if(Two<10) twoDigitSound = fiveSOUND;
                    else twoDigitSound = fifteenSOUND;
                }
                if(QuestNumer22==6){
                    if(Two<10) twoDigitSound = sixSOUND;
                    else twoDigitSound = sixteenSOUND;
                }
                if(QuestNumer22==7) {
                    if(Two<10) twoDigitSound = sevenSOUND;
                    else twoDigitSound = seventeenSOUND;
                }
                if(QuestNumer22==8){
                    if(Two<10) twoDigitSound = eightSOUND;
                    else twoDigitSound = eighteenSOUND;
                }
                if(QuestNumer22==9){
                    if(Two<10) twoDigitSound = nineSOUND;
                    else twoDigitSound = nineteenSOUND;
                }
                znakSound = minusSOUND;
                soundTask = new SoundTask();
                soundTask.execute();
            }
/*-----------------------УМНОЖЕНИЕ НА2------------------------------*/
            else if (Countexam ==7) {
                // Types 7 to 14 set only the multiplier and its clip; the shared block after the
                // chain draws the other factor.
                One = 2;
                oneDigitSound = twiceSound;
            }
/*-----------------------УМНОЖЕНИЕ НА 3------------------------------*/
            else if (Countexam ==8) {
                One=3;
                oneDigitSound = thriceSound;
            }
/*-----------------------УМНОЖЕНИЕ НА 4 ------------------------------*/
            else if (Countexam ==9) {
                One=4;
                oneDigitSound = fourfoldSound;
            }
/*-----------------------УМНОЖЕНИЕ НА 5 ------------------------------*/
            else if (Countexam ==10) {
                One=5;
                oneDigitSound = fivetimesdSound;
            }
/*-----------------------УМНОЖЕНИЕ НА 6 ------------------------------*/
            else if (Countexam ==11) {
                One=6;
                oneDigitSound = sixtimesdSound;
            }
/*-----------------------УМНОЖЕНИЕ НА 7 ------------------------------*/
            else if (Countexam ==12) {
                One=7;
                oneDigitSound = seventimesdSound;
            }
/*-----------------------УМНОЖЕНИЕ НА 8 ------------------------------*/
            else if (Countexam ==13) {
                One=8;
                oneDigitSound = eighttimesdSound;
            }
/*-----------------------УМНОЖЕНИЕ НА 9 ------------------------------*/
            else if (Countexam ==14) {
                One=9;
                oneDigitSound =ninetimesdSound;
            }

/*-----------------------УМНОЖЕНИЕ (нижеследующие разделы)------------------------------*/
            if (Countexam >6) {
                // Runs after the chain for types 7 to 14. The second factor is 1 to 9, so the
                // answer is at most 81; for example, 7×8 = 56. SoundTask2 says the multiplier clip
                // and then the factor.
                tipProverki.setText("Умножение");
                textViewDigit.setText("");
                Two=(int) (Math.random()*9+1);
                QuestNumer=One*Two;

                if (Two==1) twoDigitSound = oneSOUND;
                if (Two==2) twoDigitSound = twoSOUND;
                if (Two==3) twoDigitSound = threeSOUND;
                if (Two==4) twoDigitSound = fourSOUND;
                if (Two==5) twoDigitSound = fiveSOUND;
                if (Two==6) twoDigitSound = sixSOUND;
                if (Two==7) twoDigitSound = sevenSOUND;
                if (Two==8) twoDigitSound = eightSOUND;
                if (Two==9) twoDigitSound = nineSOUND;
                soundTask2 = new SoundTask2();
                soundTask2.execute();

            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The keypad opens only after the question has been built and its sounds started.
            accessPressKey=1;//можно нажимать компе на кнопочики

            if (FirstGamer==1 ) {
                textview = (TextView) findViewById(R.id.Gamer1);
                textview.setVisibility(View.VISIBLE);
            }
            else {
                textview = (TextView) findViewById(R.id.Gamer2);
                textview.setVisibility(View.VISIBLE);
            }
            // Picks the display for each type: types 1 and 4 show the number word, and the other
            // types show the expression with an equals sign for the player to complete.
            if (Countexam == 1) textViewDigit.setText(DigitText);
            else if (Countexam ==2) vyrag.setText(One+"+"+Two+"=");
            else if (Countexam ==3) vyrag.setText(One+"-"+Two+"=");
            else if (Countexam ==4) {
                textViewDigit.setText(DigitText);
            }
            else if (Countexam ==5) vyrag.setText(One+"+"+Two+"=");
            else if (Countexam ==6) vyrag.setText(One+"-"+Two+"=");
            else if (Countexam >6) vyrag.setText(One+"x"+Two+"=");
                // Starts the answer countdown for every question type.
                timetask=new TimeTask();
                timetask.execute();
        }
    }

/**********************************************/

    class TimeTask2 extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The three-second pause between questions, run off the UI thread.
                TimeUnit.SECONDS.sleep(3);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Checks the flag again after the pause, so a stop pressed during the pause ends the
            // chain here and resets it to idle.
            if (Starting == 1) {
                starttask = new StartTask();
                starttask.execute();
            }
            else Starting =0;

        }
    }

/**********************************************/

    class TimeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The counter drops before each wait, so the first tick already shows 99. An answer
            // accepted after 30 ticks earns 70 points.
            Balls--;

            textview = (TextView) findViewById(R.id.Balls);
            textview.setText(""+Balls);

        }

        @Override
        protected Void doInBackground(Void... params) {

            //Если играет ребенок ждет долее
            if (FirstGamer==1 ) {
                try
                {
                    // Sleeps for the current player's age factor times 10 ms. A factor of 3 gives
                    // 30 ms ticks, about 3 s over 100 ticks plus the task overhead.
                    TimeUnit.MILLISECONDS.sleep( Age_1 *10);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            else {
                try {
                    TimeUnit.MILLISECONDS.sleep( Age_2 *10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
                // A matching value ends the question at once. A non-matching value keeps the
                // countdown going until the points reach 0, so the player can correct the entry
                // with the erase key.
                if (resultDigit==QuestNumer) {
                   // The touch flag matters when the answer is 0. A digit question for 0 matches
                   // the starting value of resultDigit, and without this check it would be
                   // accepted before any key press.
                   if (testPressKey==1){
                       accessPressKey=0;
                       controltask=new ControlTask();
                       controltask.execute();
                   }
                    else {
                      // A match without a touch is not accepted, so the question keeps waiting
                      // like an unanswered one.
                      if (Balls>0) {// нет не решили, - ПОДОЖДЕМ
                          timetask=new TimeTask();
                          timetask.execute();
                      }
                      else { // уже не успеем
                          accessPressKey=0;
                          controltask=new ControlTask();
                          controltask.execute();
                      }
                   }

                }
                else {
                    // нет не решили
                    if (Balls>0) {
                        timetask=new TimeTask();
                        timetask.execute();
                    }
                    else { // уже не успеем
                        accessPressKey=0;
                        controltask=new ControlTask();
                        controltask.execute();
                    }
                }
            }
        }

/**********************************************/

    class ControlTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides both turn indicators while the result is shown.
            imageView = (ImageView) findViewById(R.id.ActivGamer1);
            imageView.setVisibility(View.INVISIBLE);
            imageView = (ImageView) findViewById(R.id.ActivGamer2);
            imageView.setVisibility(View.INVISIBLE);
            // When no key was touched, the game stops and the answer is shown. onPostExecute then
            // finds the state is not 1 and resets it to idle, so the start button can begin again.
            if (testPressKey == 0) { //не угадал
                Starting =2;
                Button btEnter = (Button) findViewById(R.id.btn_ret);
                btEnter.setText("ПУСК");
                btEnter.setBackgroundResource(R.drawable.num_back3);

                TextView  textShadow=(TextView) findViewById(R.id.tipProverki);
                textShadow.setShadowLayer(5, 2, 2, 0xffff0000);

                tipProverki.setText("НЕТ ОТВЕТА");
                textViewDigitError.setText (""+QuestNumer);
            }
            else {
                if (resultDigit==QuestNumer) { // все верно
                    // Adds the points left on the counter to the total of the player who answered.
                    if (FirstGamer==1 ) Myrecord1+=Balls;
                    else Myrecord2+=Balls;

                    TextView  textShadow=(TextView) findViewById(R.id.tipProverki);
                    textShadow.setShadowLayer(5, 2, 2, 0xff00ff00);


                    tipProverki.setText("ПРАВИЛЬНО");
                } else { // неверно
                    TextView  textShadow=(TextView) findViewById(R.id.tipProverki);
                    textShadow.setShadowLayer(5, 2, 2, 0xffff0000);

                    tipProverki.setText("ОШИБКА");
                    textViewDigitError.setText(" "+QuestNumer);
                    playSound(errorSOUND);
                }
            }

            // Column height is topColonna × total / Level, capped at topColonna. Multiplying first
            // keeps the precision of integer division: 726 px with 250 of 1000 points gives 181500
            // / 1000 = 181 px.
            MyRecord1.setText(""+Myrecord1);
            MyRecord2.setText(""+Myrecord2);
            imageView = (ImageView) findViewById(R.id.kolonna_center);
            params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
            params.height = topColonna*Myrecord1/Level;
            if (params.height>topColonna) params.height = topColonna;
            imageView.setLayoutParams(params);

            imageView = (ImageView) findViewById(R.id.kolonna2_center);
            params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
            params.height = topColonna*Myrecord2/Level;
            if (params.height>topColonna) params.height = topColonna;
            imageView.setLayoutParams(params);
        }

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Clears the touch flag so that the next question starts unanswered.
            testPressKey=0;
            // Player 1 is tested first. Only the answering player's total changes each round, so
            // normally at most one total has just crossed the target. The winner's match tally
            // grows and the state is left at 2, so no question starts until onClickwin.
            if (Myrecord1>=Level){
                myButton = (Button) findViewById(R.id.btn_status);
                myButton.setVisibility (View.VISIBLE);
                myButton.setText ("победитель соревнования"+"\n"+name1);
                playSound3(fanfary);
                TopBalls1++;
                textview = (TextView) findViewById(R.id.Total);
                textview.setText(TopBalls1+":"+TopBalls2);
                Starting = 2;
                Button btEnter = (Button) findViewById(R.id.btn_ret);
                btEnter.setText("ПУСК");
                btEnter.setBackgroundResource(R.drawable.num_back3);

            }
            else if (Myrecord2>=Level){
                myButton = (Button) findViewById(R.id.btn_status);
                myButton.setVisibility (View.VISIBLE);
                myButton.setText ("победитель соревнования"+"\n"+name2);
                playSound3(fanfary);
                TopBalls2++;
                textview = (TextView) findViewById(R.id.Total);
                textview.setText(TopBalls1+":"+TopBalls2);
                Starting = 2;
                Button btEnter = (Button) findViewById(R.id.btn_ret);
                btEnter.setText("ПУСК");
                btEnter.setBackgroundResource(R.drawable.num_back3);
            }
            else {
                    // With no winner, the chain continues to the next question only while running;
                    // otherwise it settles to idle.
                    if (Starting == 1) {
                        timetask2=new TimeTask2();
                        timetask2.execute();
                    }
                    else Starting =0;
            }

        }
    }


/**********************************************/
    class TwoGamerTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            imageView = (ImageView) findViewById(R.id.ActivGamer2);
            imageView.setVisibility(View.VISIBLE);
            imageView = (ImageView) findViewById(R.id.ActivGamer1);
            imageView.setVisibility(View.INVISIBLE);
            textview = (TextView) findViewById(R.id.Gamer2);
            textview.setVisibility(View.VISIBLE);
            textview = (TextView) findViewById(R.id.Gamer1);
            textview.setVisibility(View.INVISIBLE);

            // Counts down the flashes. When the count reaches 0 with player 2 highlighted,
            // FirstGamer becomes 1, which StartTask flips to 2, so player 2 answers first.
            // OneIsTwo set to 1 makes the first StartTask advance to a new type.
            i--;
            if (i < 1){
                FirstGamer=1;
                OneIsTwo=1;
                myButton = (Button) findViewById(R.id.btn_first);
                myButton.setVisibility(View.GONE);
                textview = (TextView) findViewById(R.id.Gamer1);
                textview.setVisibility(View.VISIBLE);
            }
            else {
                // Otherwise the highlight moves back to player 1 after the 500 ms pause task.
                timetaskpause2 = new TimeTaskPause2();
                timetaskpause2.execute();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            }
    }
/**********************************************/
class TimeTaskPause2 extends AsyncTask<Void, Void, Void> {

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... params) {
        try
        {
            // The length of one highlight flash during first-player selection.
            TimeUnit.MILLISECONDS.sleep(500);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        // Hands over to the other player's highlight task, so the two chains alternate until the
        // count ends.
        onegamertask=new OneGamerTask();
        onegamertask.execute();

    }
}
/**********************************************/
    TimeTaskPause2 timetaskpause2;


    class OneGamerTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            imageView = (ImageView) findViewById(R.id.ActivGamer1);
            imageView.setVisibility(View.VISIBLE);
            imageView = (ImageView) findViewById(R.id.ActivGamer2);
            imageView.setVisibility(View.INVISIBLE);
            textview = (TextView) findViewById(R.id.Gamer1);
            textview.setVisibility(View.VISIBLE);
            textview = (TextView) findViewById(R.id.Gamer2);
            textview.setVisibility(View.INVISIBLE);

            // Mirror of TwoGamerTask: ending on player 1 stores 2, which StartTask flips so that
            // player 1 answers first.
            i--;
            if (i < 1){
                FirstGamer=2;
                OneIsTwo=1;
                myButton = (Button) findViewById(R.id.btn_first);
                myButton.setVisibility(View.GONE);
                textview = (TextView) findViewById(R.id.Gamer2);
                textview.setVisibility(View.VISIBLE);
            }
            else {
                timetaskpause1 = new TimeTaskPause1();
                timetaskpause1.execute();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

/**********************************************/
class TimeTaskPause1 extends AsyncTask<Void, Void, Void> {

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... params) {
        try
        {
            TimeUnit.MILLISECONDS.sleep(500);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        twogamertask=new TwoGamerTask();
        twogamertask.execute();

    }
}
/**********************************************/
    TimeTaskPause1 timetaskpause1;

    class FirstTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Draws 10 or 11 flashes. From FirstGamer 0 the chain begins with player 1, so 10
            // flashes end on player 2 and 11 end on player 1. In a later match FirstGamer is
            // nonzero and the chain begins with player 2, which reverses that parity.
            i = (int) (Math.random() * 2 + 10);

            if (FirstGamer == 0){
                onegamertask=new OneGamerTask();
                onegamertask.execute();
            }
            else {
                twogamertask=new TwoGamerTask();
                twogamertask.execute();
            }

        }

        @Override
        protected Void doInBackground(Void... params) {

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
/**********************************************/

    int Balls;
    /**
     * Match totals, compared with Level after each answer and reset by onClickwin.
     */
    int Myrecord1=0;//результат первого игрока
    int Myrecord2=0; //результат второго игрока

    /**
     * Matches won by each player, shown as a tally. onClickwin keeps them, so they add up across
     * matches.
     */
    int TopBalls1=0;//спаренные рекорды
    int TopBalls2=0;
    /**
     * Is 2 right after StartTask advanced the type and 1 after it repeated the type. The selection
     * tasks set it to 1 to force an advance.
     */
    int OneIsTwo;

    /*********************** ЗВУКИ***********************/
    SoundTask soundTask;


    /**
     * Plays on a background thread: the multiplier clip, then the 900 ms pause inside playSound
     * plus 300 ms, then the factor clip.
     */
    class SoundTask2 extends AsyncTask<Void, Void, Void> {
        @Override

        protected Void doInBackground(Void... params) {
            try {
                playSound(oneDigitSound);
                Thread.sleep(300); // выдержка в 300 миллисекунд
                playSound(twoDigitSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Plays operand, sign and operand, each gap being the 900 ms pause inside playSound plus 500
     * ms or 450 ms, so the clips do not overlap.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        @Override

        protected Void doInBackground(Void... params) {
            try {
                playSound(oneDigitSound);
                Thread.sleep(500); // выдержка в 500 миллисекунд
                playSound(znakSound);
                Thread.sleep(450); // выдержка в 450 миллисекунд
                playSound(twoDigitSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

    }
    SoundTask2 soundTask2;

/**********************************************/
/***************** ВОИСПРОИЗВЕДЕНИЕ *********************/
/**********************************************/
    @TargetApi(21)
    private void createNewSoundPool(){
        // Used from API 21, with game usage and sonification content attributes.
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
        // The older constructor allows three streams at once on the music stream.
        mSoundPool = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
    }




    /**
     * Plays at full volume on both channels, with priority 1, no loop and normal rate. It then
     * blocks the calling thread for 900 ms so that consecutive calls do not overlap; in
     * StartTask.onPreExecute that thread is the UI thread.
     */
    private int playSound (int r){
        if (r > 0 && activ_sound.equals(1)) {
            mStreamID = mSoundPool.play(r, 1, 1, 1, 0, 1f);
            try {
                Thread.sleep(900); // выдержка в 900 миллисекунд
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return mStreamID;
    }

    /**
     * Same playback without the pause, used where a clip before it has already waited.
     */
    private int playSound2 (int r){
        if (r > 0 && activ_sound.equals(1)) {
            mStreamID =  mSoundPool.play(r, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }

    /**
     * Ignores the sound switch and does not pause.
     */
    private int playSound3 (int r){
        if (r > 0) {
            mStreamID =  mSoundPool.play(r, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }

/**********************************************/

    private int loadSound (String fileName) {
        // On an open failure it shows a toast and returns -1, which the play helpers treat as no
        // clip. Otherwise it loads with priority 1 and closes the descriptor after the load call.
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    "Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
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
/**********************************************/
    /**********************************************/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every loaded clip; no sound can play once the activity is destroyed.
        mSoundPool.release();
    }

    @Override// переопределяюем метод для клавиши назад
    public void onBackPressed() {

        // Because super is not called, the back key only stops the music service and leaves this
        // screen open.
        Intent intent4 = new Intent(this, MyService.class);
        stopService(intent4);
    }
    @Override
    public void onUserLeaveHint() {

        // Stops the music service when the user leaves the screen, for example with the home key.
        Intent intent4 = new Intent(this, MyService.class);
        stopService(intent4);
    }

/**********************************************/
/**********************************************/
    public void onClickMenu(View v) {
        // Closes this screen and opens the main menu.
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /*********ЗВУК*****/

    String FILENAMESound = "SoundActiv.txt";
    /**
     * Each file holds one character, 0 or 1, matching the one-character read in onCreate.
     */
    String FILENAMEMusic = "MusicActiv.txt";
    FileOutputStream fos; //класс для записи в память
    String mystring; // переменная записи в память

    public void onClickSound(View v) {
        // Flips the switch and updates the icon; the new value is written at once so that the next
        // onCreate restores it.
        if (activ_sound.equals(1)) {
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
        /*******записываем в память*****************/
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
        /*******записываем в память*****************/
    }
/**********************************************/
    /***********МУЗЫКА*************/
    public void onClickMusic(View v) {
        // Like the sound switch, but it also starts or stops the music service to match.
        if (activ_music.equals(1)) {//если активна
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0; //музыка выкл
            mystring = "0";
            Intent intent4 = new Intent(this, MyService.class);
            stopService(intent4);
        } else { //музыка вкл
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            Intent intent3 = new Intent(this, MyService.class);
            startService(intent3);
        }
        /*******записываем в память*****************/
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
        /*******записываем в память*****************/
    }
/**********************************************/
/**********************************************/
/**********************************************/

    public void onClickfirst(View v) {
        // Disables the button so that a second tap cannot start a second flashing chain; the
        // selection tasks hide it when they finish.
        myButton = (Button) findViewById(R.id.btn_first);
        myButton.setEnabled(false);
        firsttask = new FirstTask();
        firsttask.execute();
    }
/**********************************************/

    public void onClickwin(View v) { // если побед начинающим вновь

        // Resets everything for a new match except the match tally and FirstGamer. Setting
        // Countexam to 0 makes the next question advance from type 1 to the first enabled type.
        myButton = (Button) findViewById(R.id.btn_status);
        myButton.setVisibility (View.GONE);
        myButton = (Button) findViewById(R.id.btn_first);
        myButton.setVisibility (View.VISIBLE);
        myButton.setEnabled(true);

        Starting =0;
        Countexam=0;
        resultDigit=0;

        Balls=0;
        mResult.setText ("");
        vyrag.setText ("");
        textViewDigitError.setText ("");
        textViewDigit.setText ("Надо отвечать как можно быстрее");

        Myrecord1=0;//результат первого игрока
        Myrecord2=0;
        tipProverki.setText("");

        textview = (TextView) findViewById(R.id.Balls);
        textview.setText("");

        MyRecord1.setText(""+Myrecord1);
        MyRecord2.setText(""+Myrecord2);

        imageView = (ImageView) findViewById(R.id.kolonna_center);
        params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        params.height =0;
        imageView.setLayoutParams(params);
        imageView = (ImageView) findViewById(R.id.kolonna2_center);
        params = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        params.height =0;
        imageView.setLayoutParams(params);

    }

}
