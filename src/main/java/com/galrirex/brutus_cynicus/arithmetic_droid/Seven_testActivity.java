/*
 * Runs one quiz screen that drills the seven-times table from 7×1 to 7×9, taking two-digit answers
 * from on-screen keys and checking them with Enter. Each of the nine products has its own
 * repetition counter. A right answer lowers its counter and a wrong answer or a help request
 * raises it, so the quiz ends only when every counter reaches zero. Level values and sound, help
 * and music flags are read from small private files in onCreate and written back when they change.
 * Questions are spoken through a SoundPool: a background task plays the "7x" clip and then the
 * digit clip, and the first question waits until both of those clips have loaded.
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

public class Seven_testActivity extends AppCompatActivity {
    /**
     * Answer typed so far; the digit keys keep it to at most two digits (0..99), and it is
     * compared with QuestNumer on Enter.
     */
    private int result = 0;
    /**
     * Correct product for the current question, always a multiple of 7 from 7 to 63; it starts at
     * 7, so the first question is 7×1.
     */
    private int QuestNumer = 7; // Вопрос
    private TextView mResult;
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;
    private TextView TextViewTemp;
    /**
     * Output stream shared by every save routine; each one opens, writes and closes it before
     * returning.
     */
    FileOutputStream fos; // Поток для записи
    String FILENAMETest = "learn_test_level.txt"; // Тест level
    String FILENAMELearn = "learn_level.txt"; // Изучение level
    String FILENAMESound   = "SoundActiv.txt";     //Флаг звука
    String FILENAMEHelp   = "HelpActiv.txt";     // Флаг помощи
    String FILENAMEMusic   = "MusicActiv.txt";     // Флаг музыка
    /**
     * Text written to whichever settings or level file is being saved: "0"/"1" for the flags,
     * "11"/"12" for levels.
     */
    String mystring; // Channel string
    Button myButton;
    int test_lev; // test level
    int learn_lev; // learn level
    /**
     * The three flags are 1 for on and anything else for off; they are compared as boxed Integers
     * against int literals, which unboxes them.
     */
    Integer activ_help;
    Integer activ_sound;
    Integer activ_music;
    /**
     * Errors left; each wrong answer or help request costs one, and the level is lowered once this
     * drops below zero, i.e. on the eleventh wrong answer.
     */
    int ErrorResult = 10;// Число ошибок
    /**
     * Counterstudy1..Counterstudy9 hold the repetitions still owed for 7×1..7×9; nine counters at
     * 5 mean 45 correct answers finish the quiz if no mistakes are made.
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
     * Sum of the nine counters, recomputed after each correct answer; when it reaches 0 the quiz
     * is complete.
     */
    int Counterstudy; // Общее число повторений
    private SoundPool mSoundPool; // Звук
    private AssetManager mAssetManager;
    private int errorSound;
    private int seventimesdSound;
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
     * Sound id of the digit clip for the current question; SoundTask copies it when the task is
     * created.
     */
    private int DigitSound;
    private int mStreamID;
    /**
     * Counts load completions of the "7x" and "1" clips only, so the first spoken question starts
     * once both are ready.
     */
    private int mQuestionClipsLoaded = 0;
    /**
     * Latest question-speaking task; a new one is made for each question because an AsyncTask can
     * run only once.
     */
    SoundTask soundtask;

    /**
     * Sets up fonts and views, builds the SoundPool and queues the clips, then reads the five
     * state files and updates the buttons to match the stored flags. The order matters: the
     * SoundPool must exist before the listener is set and clips are loaded, and the listener is
     * set before any load is queued so no completion is missed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_seven_test);
        // Установка шрифта на TextView
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        // The same asset font is applied to five text views; one Typeface is created per view.
        Typeface mFont = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(mFont);
        TextView propisiText1 = (TextView) findViewById(R.id.textErrors);
        Typeface mFont1 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText1.setTypeface(mFont1);
        TextView propisiText2 = (TextView) findViewById(R.id.textType);
        Typeface mFont2 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText2.setTypeface(mFont2);
        TextView propisiText3 = (TextView) findViewById(R.id.textFinish);
        Typeface mFont3 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText3.setTypeface(mFont3);
        TextView propisiText4 = (TextView) findViewById(R.id.textFin);
        Typeface mFont4 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText4.setTypeface(mFont4);
        //
        mResult = (TextView) findViewById(R.id.result);
        // mResult3 shows the expression, mResult4 (the same view as propisiText) shows it in
        // words, and mResult5 shows the repeated-addition hint.
        mResult3 = (TextView) findViewById(R.id.vyrag);
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);
        // Создаем SoundPool
        if (Build.VERSION.SDK_INT < 21) {
            // Devices below API 21 use the old constructor; newer ones use the builder with audio
            // attributes.
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // Первая подсказка звучит, когда загружены звуки 7x и цифры
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Only the two clips of the first question count; loads of the other digits and
                // the error clip are ignored.
                if (sampleId == seventimesdSound || sampleId == oneSound) {
                    mQuestionClipsLoaded++;
                    // The task starts on the second matching completion, which means both "7x" and
                    // "1" are loaded, since DigitSound is set to oneSound further down.
                    if (mQuestionClipsLoaded == 2) {
                        soundtask = new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });
        // Подключаем папку assets
        mAssetManager = getAssets();
        // Загружаем звуки
        errorSound = loadSound("error.ogg");
        // Each id is kept in its own field; loadSound gives -1 when an asset can't be opened, and
        // playSound then skips that id because it is not above zero.
        seventimesdSound = loadSound("7x.ogg");


        // The nine digit clips map 1:1 to the multipliers of 7×1..7×9 and are picked later in
        // onClickEnter.
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");
        // Чтение файлов
        FileInputStream fIn;
        InputStreamReader isr;

        char[] inputBuffer;
        fIn = null;
        // The test level file stores the level as text; openFileInput reads it from the app's
        // private storage.
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        isr = new InputStreamReader(fIn);

        inputBuffer = new char[2]; // два символа, read() из всех возьмет только  сколько здесь указано
        try {
            // A single read into a two-character buffer, so levels such as "11" or "12" are read
            // in full.
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String test_level = new String(inputBuffer);
        // The buffer is parsed as a decimal int, so the file is expected to hold exactly two digit
        // characters.
        test_lev = Integer.valueOf(test_level).intValue();

        fIn = null;
        try {
            fIn = openFileInput(FILENAMELearn);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        isr = new InputStreamReader(fIn);

        inputBuffer = new char[2]; // два символа, read() из всех возьмет только  сколько здесь указано
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String test_level1 = new String(inputBuffer);
        learn_lev = Integer.valueOf(test_level1).intValue();

        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        isr = new InputStreamReader(fIn);

        // Flag files hold one character, '0' or '1', so a one-character buffer is enough.
        inputBuffer = new char[1]; // один символ
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ).intValue();
        // The layout's default icon is used when the flag is 1; any other value swaps in the "off"
        // drawable so the button shows the stored state.
        if (activ_help != 1)
        {
            myButton = (Button) findViewById(R.id.btn_help); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff );// Устанавливаем рисунок выкл на кнопку

        }
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        isr = new InputStreamReader(fIn);

        inputBuffer = new char[1]; // один символ
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ).intValue();
        if (activ_sound != 1)
        {
            myButton = (Button) findViewById(R.id.btn_sound); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff );// Устанавливаем рисунок выкл на кнопку
        }
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        isr = new InputStreamReader(fIn);

        inputBuffer = new char[1]; // один символ
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ).intValue();
        if (activ_music != 1)
        {
            myButton = (Button) findViewById(R.id.btn_music); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff );// Устанавливаем рисунок выкл на кнопку
        }
        //Деактивировать кнопку перехода на следующий уровень
        myButton = (Button) findViewById(R.id.btn_test);
        // The next-level button stays disabled until every repetition counter reaches zero in
        // onClickEnter.
        myButton.setEnabled(false);
        // Устанавливаем digitSound1.
        DigitSound = oneSound;
        // Звук 7x и цифру воспроизводит слушатель загрузки звуков

    }

    /**
     * Releases the SoundPool's native resources when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }

    // Обработка нажатий кнопок при наличии Navbar.
    @Override
    public void onBackPressed() {
        // Since super.onBackPressed() is not called, Back does not close this screen; it only
        // stops the music service.
        stopService(new Intent(this, MyService.class));
    }

    @Override
    public void onUserLeaveHint() {
        // Called when the user leaves through Home or similar; stops the music service so it does
        // not keep playing in the background.
        stopService(new Intent(this, MyService.class));
    }
    /**
     * Closes this screen and opens the main menu.
     */
    public void onClickMenu(View view) // Переход в меню
    {
        // finish() runs first so this quiz does not stay on the back stack beneath the new screen.
        finish();
        Intent intent01 = new Intent(this, MainActivity.class); // Выходить в Мейн

        startActivity(intent01);
    }

    /**
     * Moves on to the next table's screen; the button only becomes enabled once the quiz is
     * complete.
     */
    public void onClicktest(View view) // Переход на EightActivity
    {
        finish();// корректность работы
        Intent intent01 = new Intent(this, EightActivity.class);
        startActivity(intent01);
    }

    // Активация помощи
    public void onClickhelp(View view) {
        // Flips the help flag, updates the icon and saves the new value; the flag decides in
        // onClickEnter whether the repeated-addition hint stays visible for new questions.
        if (activ_help == 1) {
            // Меняем картинку на выкл
            myButton = (Button) findViewById(R.id.btn_help); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff );// Устанавливаем рисунок выкл на кнопку
            activ_help = 0;
            mystring = "0";
        }
        else {
            // Меняем картинку на вкл
            myButton = (Button) findViewById(R.id.btn_help); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon );// Устанавливаем рисунок вкл на кнопку
            activ_help = 1;
            mystring = "1";
        }
        // Same save pattern as the sound and music toggles: open, write one character, close.
        fos = null;  // когда закрываем файл надо отоброзить это
        try {
            // MODE_PRIVATE replaces the file's contents, so the file always holds just the latest
            // flag.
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
    // Активация SOUND
    public void onClickSound(View view) {
        // Flips the sound flag; playSound checks it before each clip, so turning it off mutes both
        // the question clips and the error beep.
        if (activ_sound == 1) {
            // Меняем картинку на выкл
            myButton = (Button) findViewById(R.id.btn_sound); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff );// Устанавливаем рисунок выкл на кнопку
            activ_sound = 0;
            mystring = "0";
        }
        else {
            // Меняем картинку на вкл
            myButton = (Button) findViewById(R.id.btn_sound); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon );// Устанавливаем рисунок вкл на кнопку
            activ_sound = 1;
            mystring = "1";
        }
        fos = null;  // когда закрываем файл надо отоброзить это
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
    // Активация MUSIC
    public void onClickMusic(View view) {
        // Flips the music flag and starts or stops the background music service to match before
        // saving it.
        if (activ_music == 1) {
            // Меняем картинку на выкл
            myButton = (Button) findViewById(R.id.btn_music); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff );// Устанавливаем рисунок выкл на кнопку
            activ_music = 0;
            mystring = "0";
            // Turning music off stops the service at once, not just on the next screen.
            stopService(new Intent(this, MyService.class));
        }
        else {
            // Меняем картинку на вкл
            myButton = (Button) findViewById(R.id.btn_music); // Кнопка
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon );// Устанавливаем рисунок вкл на кнопку
            activ_music = 1;
            mystring = "1";
            // Turning music on starts the service at once.
            startService(new Intent(this, MyService.class));
        }
        fos = null;  // когда закрываем файл надо отоброзить это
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

    //All key code!
    public void onClick0(View view) {


        // The 0 key shifts the entry left only while it is a single digit: 4 becomes 40, while 0
        // stays 0.
        if (result < 10) {
            result = (result * 10);
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
    }

    /**
     * Each digit key appends its digit while the entry is below 10, so two keys make 2, then 25; a
     * third key is ignored and the display stays 25.
     */
    public void onClick1(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 1;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        // Clearing the error text removes the correct answer shown after the last mistake.
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick2(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 2;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick3(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 3;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick4(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 4;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick5(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 5;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick6(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 6;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick7(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 7;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick8(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 8;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick9(View view) {
        // Меняем значение Result
        if (result < 10) {
            result = (result * 10) + 9;
        }
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClickBack(View view) {
        // Меняем значение Result
        result = Math.round(result / 10);
        mResult.setText(result + "");
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
        img.setImageResource(R.drawable.android_normal); // меняем картинку
    }

    // Кнока помощь.
    public void onClickHelp2(View view) {
        //Ошибки
        if ((ErrorResult > 0)&&(QuestNumer != result)) {
            // Help works only while errors remain and the answer shown is not already correct;
            // each use costs one error.
            ErrorResult--;

            TextViewTemp = (TextView)findViewById(R.id.textErrors);
            TextViewTemp.setText("Ошибок " + ErrorResult);
            // Placing the correct product in the entry means the next Enter counts as correct,
            // which takes back one of the two repetitions added below; net effect is one extra
            // repetition.
            result = QuestNumer; // Показ правильного ответа
            mResult.setText(result + "");
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
            img.setImageResource(R.drawable.android_normal); // меняем картинку
            // Избранное
            if (QuestNumer == 7)
                {
                    // Adds two repetitions to the current question, the same penalty as a wrong
                    // answer.
                    Counterstudy1++;
                    Counterstudy1++;
                }
            if (QuestNumer == 14)
                {
                    Counterstudy2++;
                    Counterstudy2++;
                }
            if (QuestNumer == 21)
            {
                Counterstudy3++;
                Counterstudy3++;
            }
            if (QuestNumer == 28)
            {
                Counterstudy4++;
                Counterstudy4++;
            }
            if (QuestNumer == 35)
            {
                Counterstudy5++;
                Counterstudy5++;
            }
            if (QuestNumer == 42)
            {
                Counterstudy6++;
                Counterstudy6++;
            }
            if (QuestNumer == 49)
            {
                Counterstudy7++;
                Counterstudy7++;
            }
            if (QuestNumer == 56)
            {
                Counterstudy8++;
                Counterstudy8++;
            }
            if (QuestNumer == 63)
            {
                Counterstudy9++;
                Counterstudy9++;
            }
        }
    }
    /**
     * Goes back to the learning screen for this table; its button appears only after the errors
     * run out.
     */
    public void onClickError(View view) // Переход на SevenActivity
    {
        finish();// корректность работы
        Intent intent01 = new Intent(this, SevenActivity.class);
        startActivity(intent01);
    }
    /**
     * Same destination as the next-level button; shown only once all repetitions are done.
     */
    public void onClickEnd(View view) // Переход на EightActivity
    {

        finish();// корректность работы
        Intent intent01 = new Intent(this, EightActivity.class);
        startActivity(intent01);
    }

    //Ввод
    public void onClickEnter(View view) {
        // Checks the entry. A right answer lowers that question's counter, then either finishes
        // the quiz or picks a new question. A wrong non-zero answer costs an error and adds
        // repetitions. An empty entry of 0 does nothing.
        if (result == QuestNumer) {

            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
            img.setImageResource(R.drawable.android_ok); // меняем картинку
            // Убрать повторение
            if (result == 7 && Counterstudy1 > 0)
                Counterstudy1--;
            // Each counter is lowered only while above zero, so counters never go negative; that
            // keeps the selection loop below able to stop.
            if (result == 14 && Counterstudy2 > 0)
                Counterstudy2--;
            if (result == 21 && Counterstudy3 > 0)
                Counterstudy3--;
            if (result == 28 && Counterstudy4 > 0)
                Counterstudy4--;
            if (result == 35 && Counterstudy5 > 0)
                Counterstudy5--;
            if (result == 42 && Counterstudy6 > 0)
                Counterstudy6--;
            if (result == 49 && Counterstudy7 > 0)
                Counterstudy7--;
            if (result == 56 && Counterstudy8 > 0)
                Counterstudy8--;
            if (result == 63 && Counterstudy9 > 0)
                Counterstudy9--;
            // Example: all counters at 5 and one correct 7×3 gives 5×8 + 4 = 44.
            Counterstudy = Counterstudy1 + Counterstudy2 + Counterstudy3 + Counterstudy4 + Counterstudy5 + Counterstudy6 + Counterstudy7 + Counterstudy8 + Counterstudy9;
            //Счетчик вопросов
            TextViewTemp = (TextView)findViewById(R.id.textFinish);
            TextViewTemp.setText("Вопросов " + Counterstudy);
            // The entry is cleared for the next question; the display is reset to "0" below only
            // when another question follows.
            result = 0;
            // Zero remaining repetitions means the quiz is done, so the next-level button is
            // enabled and the end button shown.
            if (Counterstudy < 1) {
                // Открываем кнопку выбора следующего уровня
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);  // Идти в уровни когда пройдено
                // Установка level learn
                if (learn_lev < 12) {
                    // The learn level is raised to 12 only if it is lower, so a higher stored
                    // level is never reduced here.
                    mystring = "12";
                    fos = null;  // когда закрываем файл надо отоброзить это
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
                // Цикл пока не найдем вопрос с оставшимися повторениями
                int counterTemp = 0;
                // Draws a random multiplier 1..9 (Math.random() in [0,1) gives 1 + r×9 in [1,10),
                // cast to 1..9) and repeats while the drawn question has no repetitions left. It
                // always stops because the total is at least 1 here. Example: if only
                // Counterstudy5 is above 0, it loops until 35 is drawn.
                while (counterTemp < 1) {
                    // Случайный вопрос
                    QuestNumer = 7 * (int) (1 + Math.random() * 9);
                    // Счетчик повторений выбранного вопроса
                    if (QuestNumer == 7)
                        counterTemp = Counterstudy1;
                    // These checks map each product to its counter; QuestNumer is always one of
                    // the nine values, so counterTemp is always set.
                    if (QuestNumer == 14)
                        counterTemp = Counterstudy2;
                    if (QuestNumer == 21)
                        counterTemp = Counterstudy3;
                    if (QuestNumer == 28)
                        counterTemp = Counterstudy4;
                    if (QuestNumer == 35)
                        counterTemp = Counterstudy5;
                    if (QuestNumer == 42)
                        counterTemp = Counterstudy6;
                    if (QuestNumer == 49)
                        counterTemp = Counterstudy7;
                    if (QuestNumer == 56)
                        counterTemp = Counterstudy8;
                    if (QuestNumer == 63)
                        counterTemp = Counterstudy9;
                }
                // Resets the shown entry to match result, which was set to 0 above.
                mResult.setText("0");
                // Покаываем вопрос

                if (QuestNumer == 7) {
                    // Each branch shows the expression, its spoken form and the repeated-addition
                    // hint, picks the digit clip and starts a new task that speaks "7x" and then
                    // the digit.
                    mResult3.setText("7×1=");
                    mResult4.setText("Семью один");
                    mResult5.setText("7");
                    // DigitSound must be set before the task is created, because SoundTask copies
                    // it in its field initializer.
                    DigitSound = oneSound;
                    soundtask = new SoundTask();
                    soundtask.execute();

                }
                if (QuestNumer == 14) {
                        mResult3.setText("7×2=");
                        mResult4.setText("Семью два");
                        mResult5.setText("7+7");
                    DigitSound = twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();

                    }
                if (QuestNumer == 21) {

                        mResult3.setText("7×3=");
                        mResult4.setText("Семью три");
                        mResult5.setText("7+7+7");
                    DigitSound = threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();

                    }
                if (QuestNumer == 28) {

                        mResult3.setText("7×4=");
                        mResult4.setText("Семью четыре");
                        mResult5.setText("7+7+7+7");
                    DigitSound = fourSound;

                    soundtask = new SoundTask();
                    soundtask.execute();


                    }
                if (QuestNumer == 35) {
                        mResult3.setText("7×5=");
                        mResult4.setText("Семью пять");
                        mResult5.setText("7+7+7+7+7");
                        DigitSound = fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                    }
                if (QuestNumer == 42) {

                        mResult3.setText("7×6=");
                        mResult4.setText("Семью шесть");
                        mResult5.setText("7+7+7+7+7+7");
                        DigitSound = sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                    }
                if (QuestNumer == 49) {

                        mResult3.setText("7×7=");
                        mResult4.setText("Семью семь");
                        mResult5.setText("7+7+7+7+7+7+7");
                        DigitSound = sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                    }
                if (QuestNumer == 56) {
                        mResult3.setText("7×8=");
                        mResult4.setText("Семью восемь");
                        mResult5.setText("7+7+7+7+7+7+7+7");
                        DigitSound = eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                    }
                if (QuestNumer == 63) {
                        mResult3.setText("7×9=");
                        mResult4.setText("Семью девять");
                        mResult5.setText("7+7+7+7+7+7+7+7+7");
                        DigitSound = nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                    }
                // With help off, the hint is blanked after the branch above has filled it in.
                if (activ_help == 0)
                {
                mResult5.setText("");
                }
            }
        } else {
            // A zero entry is ignored so a stray Enter costs nothing.
            if (result != 0) {
                // Неправильный ответ
                ErrorResult--;
                // The error image stays until a digit key or Back puts back the normal image.
                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid); // получаем int из ресурса, чтоб его менять
                img.setImageResource(R.drawable.android_error); // меняем картинку
                // В избранное
                if (QuestNumer == 7)
                {
                    // Each wrong answer adds two repetitions for the question missed: a counter at
                    // 3 becomes 5.
                    Counterstudy1++;
                    Counterstudy1++;
                }
                if (QuestNumer == 14)
                {
                    Counterstudy2++;
                    Counterstudy2++;
                }
                if (QuestNumer == 21)
                {
                    Counterstudy3++;
                    Counterstudy3++;
                }
                if (QuestNumer == 28)
                {
                    Counterstudy4++;
                    Counterstudy4++;
                }
                if (QuestNumer == 35)
                {
                    Counterstudy5++;
                    Counterstudy5++;
                }
                if (QuestNumer == 42)
                {
                    Counterstudy6++;
                    Counterstudy6++;
                }
                if (QuestNumer == 49)
                {
                    Counterstudy7++;
                    Counterstudy7++;
                }
                if (QuestNumer == 56)
                {
                    Counterstudy8++;
                    Counterstudy8++;
                }
                if (QuestNumer == 63)
                {
                    Counterstudy9++;
                    Counterstudy9++;
                }
                // The entry is cleared, but the same question stays, so the user answers it again.
                result = 0;
                // Звуковой сигнал
                playSound(errorSound);
                // Написать правильный ответ
                TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
                // Shows the correct product, for example " 42", until a digit key 1..9 clears it.
                TextViewTemp.setText(" "+ QuestNumer);
                // Если ошибки закончились
                if (ErrorResult < 0)
                {
                    //Понижаем уровень learn и test
                    if (learn_lev == 12)
                    {
                        // Both files are lowered only from level 12 to 11; any other stored level
                        // is left as it is.
                        mystring = "11";
                        learn_lev = 11;
                        // Level learn
                        fos = null;  // когда закрываем файл надо отоброзить это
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
                        // Level test
                        fos = null;  // когда закрываем файл надо отоброзить это
                        try {
                            // The test level file gets the same value, so both levels drop
                            // together.
                            fos = openFileOutput(FILENAMETest, MODE_PRIVATE);
                        }
                        catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        try
                        {
                            fos.write(mystring.getBytes());
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Кнопка возврата к изучению появляется
                    myButton = (Button) findViewById(R.id.btn_error);
                    // The return-to-learning button appears once errors go below zero and stays
                    // shown for the rest of the session.
                    myButton.setVisibility(View.VISIBLE); // Идти если ошибок
                }
                // The error count is refreshed after every wrong answer, and it can show -1 once
                // the limit is passed.
                TextViewTemp = (TextView)findViewById(R.id.textErrors);
                TextViewTemp.setText("Ошибок " + ErrorResult);
            }
        }

    }


    ////////////////////////////////////////////////////////////////
    //*************************Sound.....*************************//
    ////////////////////////////////////////////////////////////////
    // Since API 21 new method to create new SoundPool
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool() {
        // USAGE_GAME with CONTENT_TYPE_SONIFICATION describes short interface sounds to the audio
        // system.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    // До API 21. Так мы будем создавать SoundPool на старых устройствах
    @SuppressWarnings("deprecation")
    private void createOldSoundPool() {
        // The pre-21 pool allows three streams at once on the music stream; the last argument is
        // the sample-rate converter quality.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    // Метод проигрывает звук.
    private int playSound(int sound) {
        // Plays only a valid id (above 0) and only when sound is on; volume 1 on both channels,
        // priority 1, no loop, normal rate.
        if (sound > 0&&activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1);
        }
        // When nothing was played, the id from the previous play is returned unchanged.
        return mStreamID;
    }// Метод загружает звук из assets
    /**
     * Opens the asset and queues it in the SoundPool, which decodes it asynchronously; the
     * returned id is usable at once, but playback before loading ends gives no sound, hence the
     * load listener in onCreate.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
            // A missing asset shows a toast and gives -1, which playSound later skips.
            return -1;
        }
        // Priority 1 is passed; SoundPool.load reads from the descriptor itself, so the descriptor
        // is closed right after.
        int soundId = mSoundPool.load(afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
    //*************************Asynk.....*************************//
    ////////////////////////////////////////////////////////////////
    // Звук Асинхронно
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Copied at construction, so a later change to DigitSound does not alter what an
         * already-created task plays.
         */
        private final int digit = DigitSound;
        @Override		// Воспроизводим 7х, затем DigitSound.
        protected Void doInBackground(Void... params) {
            try {

                // Runs on a background thread so the pause between clips does not block the UI
                // thread.
                playSound(seventimesdSound);// Воспроизводим 7х
                // Waits 700 ms so the digit is heard after the "7x" clip rather than over it.
                Thread.sleep(700);
                playSound(digit);// Раз цифру

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // No result is needed; the task exists only for the delayed playback.
            return null;
        }
    }
}
