/*
 * Runs a counting drill for digits 0 to 9: nine picture cells show a count, a label shows its word
 * and a sound names it, and the player taps a digit key and then Enter. onCreate loads fonts,
 * sounds and four settings files, then SoundTask plays the first task, zero. onClickEnter checks
 * the stored key against QuestNumer, stepping through 0 to 9 in order and then choosing random
 * digits, until Counterstudy correct answers are done. Toggles rewrite their one-character
 * settings files at once, passing or failing rewrites the learn-level files, and navigation
 * buttons finish this screen before starting another.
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
import java.util.concurrent.TimeUnit;

/**
 * Keeps the drill's state in fields shared by the click handlers; the handlers are public methods
 * taking a View, the form Android uses for onClick handlers named in a layout, so they talk to
 * each other only through these fields.
 */
public class Digit_testActivity extends AppCompatActivity {



    /**
     * Reused for whichever label a step updates, textViewDigit or textFinish; it carries no
     * meaning from one call to the next.
     */
    private TextView TextViewTemp;              //временная переменная надписи
    /**
     * Digit of the last key pressed, 0 to 9; Enter clears only the displayed text, not this value,
     * so pressing Enter twice checks the same digit against the next task.
     */
    private int result = 0;                       // Переменная результата
    /**
     * Digit the player must enter next; it starts at 0 because the first task that SoundTask
     * announces is zero, and onClickEnter replaces it after each correct answer.
     */
    private int QuestNumer = 0;                 //переменная номера задания
    // Переменные для звука
    private SoundPool mSoundPool;
    /**
     * Stream id from the last sound actually played; when a sound is skipped it keeps its old
     * value, which playSound then returns.
     */
    private int mStreamID;
    /**
     * Sound ids from loadSound for the spoken digits and the error sound; a failed load leaves -1,
     * which playSound skips through its sound > 0 test.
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
    private int zeroSound;
    private int errorSound;
    /**
     * Reused for whichever button a step restyles, enables or shows.
     */
    Button myButton;                                  //Текущая кнопка меню
    /**
     * Started once at the end of onCreate to play the first task's sound.
     */
    SoundTask soundtask;                             //Звуковой эффект при запуске
    private AssetManager mAssetManager;         // Менеджер ресурсов assets
    private TextView mResult;                     // Переменная для отображения результата в поле ввода
    /**
     * Mode switch for onClickEnter: "0" while tasks step through 0 to 9 in order, "1" after the
     * answer 9 so that every later task is a random digit; nothing sets it back to "0".
     */
    private String ExitTrue="0";                //Признак прохождения всей последовательности цифр
    /**
     * The files live in app-private storage and hold digits as text: the learn and test files get
     * two characters such as "01", the help, sound and music files one character, where "1" means
     * on.
     */
    String FILENAMELearn = "learn_level.txt";    // Имена файлов уровня обучения и настроек
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMESound="SoundActiv.txt";
    String FILENAMEHelp="HelpActiv.txt";
    String FILENAMEMusic="MusicActiv.txt";
    /**
     * Shared by every handler that saves a file; each save opens, writes and closes it within the
     * same call.
     */
    FileOutputStream fos;                        //Поток записи в файл
    /**
     * Text for the next file save: "0" or "1" for toggles, "00" or "01" for learn levels.
     */
    String mystring;                             //Переменная для записи состояния кнопок
    /**
     * Read from the sound file in onCreate; 1 means on and is the only value that lets playSound
     * play.
     */
    Integer activ_sound;                         //Переменная активности звука текущей игры
    /**
     * Read from the help file; 0 makes onClickEnter choose picture i0 for every cell, any other
     * value picks random pictures.
     */
    Integer activ_help;
    /**
     * Read from the music file; onClickMusic starts or stops MyService when it flips this value.
     */
    Integer activ_music;
    /**
     * Becomes "1" after the last correct answer; from then on onClickEnter only clears the input
     * field.
     */
    String finished="0";                         //Признак выполнения заданий для выхода из модуля
    /**
     * First two characters of learn_level.txt as a number: 0 lets a completed drill store "01",
     * and 1 lets a wrong answer reset both level files to "00".
     */
    int learn_lev;                               //Переменная проверки прохождения теста для возврата обратно в модуль
    /**
     * Correct answers still needed; wrong answers leave it unchanged, and dropping below 1 ends
     * the drill.
     */
    int Counterstudy=40;                         //Счётчик оставшихся заданий



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_digit_test);

        //Шрифты
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        // The same asset font is applied to five labels; each createFromAsset call builds a new
        // Typeface from GOST_type_B.ttf, and each id must exist in activity_digit_test for
        // findViewById to return a view.
        Typeface tf = Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf");
        propisiText.setTypeface(tf);
        propisiText = (TextView) findViewById(R.id.result);
        tf = Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf");
        propisiText.setTypeface(tf);
        propisiText = (TextView) findViewById(R.id.textViewDigit2);
        tf = Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf");
        propisiText.setTypeface(tf);
        propisiText = (TextView) findViewById(R.id.textType);
        tf = Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf");
        propisiText.setTypeface(tf);
        propisiText = (TextView) findViewById(R.id.textFinish);
        tf = Typeface.createFromAsset(getAssets(),
                "GOST_type_B.ttf");
        propisiText.setTypeface(tf);




        // The digit handlers write to this view and onClickEnter clears it, so it is set here
        // before any click can arrive.
        mResult = (TextView)findViewById(R.id.result); // По заданному пути находим элемент
        // Строим звуки
        // Если версия Android меньше Lollipop
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // loadSound reads through mAssetManager, so it is assigned before the first load.
        mAssetManager = getAssets();
        //Указываем какие файлы с звуками использовать
        errorSound= loadSound("error.ogg");
        oneSound=loadSound("1.ogg");
        twoSound=loadSound("2.ogg");
        threeSound=loadSound("3.ogg");
        fourSound=loadSound("4.ogg");
        fiveSound=loadSound("5.ogg");
        sixSound=loadSound("6.ogg");
        sevenSound=loadSound("7.ogg");
        eightSound=loadSound("8.ogg");
        nineSound=loadSound("9.ogg");
        zeroSound=loadSound("0.ogg");
        //Читаем уровень обучения
        FileInputStream fIn = null;
        try {
            // The settings file is expected to exist in the app's private files directory.
            fIn = openFileInput(FILENAMELearn);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // Two characters are read, so a stored "01" becomes the string "01" and Integer.valueOf
        // gives 1; the file must start with two digit characters for the parse to succeed.
        char[] inputBuffer = new char[2];

        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String learn_level;
        learn_level = new String(inputBuffer);
        learn_lev =  Integer.valueOf(learn_level);
        //Проверяем активность подсказок в текущей игре
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        // The help, sound and music files are read the same way with a one-character buffer, so
        // "1" parses to 1 and "0" to 0.
        inputBuffer = new char[1];

        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ;
        help_activ = new String(inputBuffer);
        activ_help =  Integer.valueOf(help_activ);
        // Any stored value other than 1 shows the off icon; the sound and music buttons below
        // follow the same rule.
        if (activ_help !=1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }
        //Проверяем активность звука в текущей игре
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
        String sound_activ;
        sound_activ = new String(inputBuffer);
        activ_sound =  Integer.valueOf(sound_activ);
        if (activ_sound !=1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }
        //Проверяем активность музыки в текущей игре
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
        String music_activ;
        music_activ = new String(inputBuffer);
        activ_music =  Integer.valueOf(music_activ);
        if (activ_music !=1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }
        //Блокируем кнопку выхода для обратного действия
        myButton = (Button) findViewById(R.id.btn_learn);
        myButton.setEnabled(false);
        // Started after all settings are read, because playSound checks activ_sound; the task
        // waits a second on a worker thread and then plays the zero sound for the first task.
        soundtask= new SoundTask();
        soundtask.execute();

    }
    //Обработчик кнопки назад
    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not close this screen; it only stops the
        // background music service.
        stopService(new Intent(this, MyService.class));
    }
    @Override
    protected void onDestroy() {
        // Releases the SoundPool together with every sound loaded into it; the null check covers a
        // pool that was never built.
        super.onDestroy();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }
    //Обработчик для сворачивания приложения
    @Override
    public void onUserLeaveHint() {
        // Android calls this when the user chooses to send the screen to the background, for
        // example with Home; the music service is stopped then.
        stopService(new Intent(this, MyService.class));
    }


//  Методы кнопок на экране------------------------------------------------------------------------

    public void onClickMenu(View view) {
        // finish() comes first so this drill is not left under MainActivity on the back stack;
        // every navigation handler here uses the same finish-then-start order.
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);

    }



    /**
     * Reachable only after btn_learn is enabled, which happens when the drill is completed.
     */
    public void onClicklearn(View view) {
        finish();
        Intent intent01 = new Intent(this, Plus9Activity.class);
        startActivity(intent01);

    }


    /**
     * Flips the hint setting, swaps the icon and saves the new value as one character in
     * HelpActiv.txt for the next onCreate; onClickEnter follows activ_help from the next correct
     * answer on.
     */
    public void onClickhelp(View view) {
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
        fos=null;
        try {
            // MODE_PRIVATE replaces the file's contents, so after the write it holds just the one
            // character in mystring.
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
     * Same toggle-and-save steps as onClickhelp, for SoundActiv.txt; playSound reads activ_sound
     * on every call, so the change applies to the very next sound.
     */
    public void onClickSound(View view) {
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
     * Besides saving MusicActiv.txt like the other toggles, this starts or stops MyService right
     * away, so the setting applies without leaving the screen.
     */
    public void onClickMusic(View view) {
        if (activ_music==1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music=0;
            mystring="0";
            stopService(new Intent(this, MyService.class));
        }else{
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music=1;
            mystring="1";
            startService(new Intent(this, MyService.class));
        }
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

    //Методы управления клавиатурой
    public void onClick0 (View view) {
        // Each digit key stores only its own value, replacing any earlier key, so an answer is
        // always a single digit; it also returns imageViewAndroid to android_normal after an ok or
        // error picture.
        result=0;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    public void onClick1 (View view) {
        result=1;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    public void onClick2 (View view) {
        result=2;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    public void onClick3 (View view) {
        result=3;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    public void onClick4 (View view) {
        result=4;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }
    public void onClick5 (View view) {
        result=5;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    public void onClick6 (View view) {
        result=6;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    public void onClick7(View view) {
        result=7;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    public void onClick8 (View view) {
        result=8;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    /**
     * Nine is the last answer of the ordered run; entering it correctly switches onClickEnter to
     * random tasks.
     */
    public void onClick9 (View view) {
        result=9;
        mResult.setText(""+result); // записали результат в поле вывода
        ImageView imageViewAndroid = (ImageView)findViewById(R.id.imageViewAndroid);
        imageViewAndroid.setImageResource(R.drawable.android_normal);
    }

    /**
     * Reached through btn_error, which a wrong answer makes visible; the counter and mode held in
     * this screen's fields are dropped with it.
     */
    public void onClickError (View view) {
        finish();
        Intent intent01 = new Intent(this, DigitActivity.class);
        startActivity(intent01);

    }

    /**
     * Reached through btn_end, which becomes visible only once the drill is complete.
     */
    public void onClickEnd (View view) {
        finish();
        Intent intent01 = new Intent(this, Plus9Activity.class);
        startActivity(intent01);
    }


    // Обработка нажатия кнопки Ввод
    public void onClickEnter(View view) {
        // The input field is cleared on every Enter while result keeps the digit; with no key
        // pressed since launch result is 0, which matches the first task.
        mResult.setText(""); // Очистили поле с результатом
        // finished and ExitTrue are only ever given the literals "0" and "1", which Java interns,
        // so == matches by identity; once finished is "1" the rest of this method is skipped.
        if (finished=="0") {
        // A correct answer counts down and shows the next task; a wrong one keeps QuestNumer, so
        // the same task stays open for another try.
        if (result == QuestNumer) {
            ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageViewAndroid.setImageResource(R.drawable.android_ok);
            int Randnumer;
            // With hints off every cell gets drawable i0, the same picture used for empty cells,
            // so the grid shows no count and only the word and sound remain.
            if (activ_help==0){
                Randnumer=0;
            } else {
                // Math.random() lies in [0, 1), so 40 * r + 1 lies in [1, 41) and the cast gives 1
                // to 40; for r = 0.5 the picture name becomes "i21".
                Randnumer = (int) (40 * Math.random() + 1);
            }
            String Randow = "i" + Randnumer;
            // getIdentifier looks the name up among this package's drawables at run time, so
            // drawables i0 and i1 to i40 must exist; it returns 0 for an unknown name.
            int resID = getResources().getIdentifier(Randow, "drawable", this.getApplicationContext().getPackageName());

            // Only correct answers reach this line: starting from 40, the fortieth correct answer
            // gives 0 and the label reads "Осталось 0".
            Counterstudy = Counterstudy-1;

            TextViewTemp = (TextView) findViewById(R.id.textFinish);
            TextViewTemp.setText("Осталось " + Counterstudy);

            // Completion unlocks btn_learn, shows btn_end and sets finished, so later Enter
            // presses do nothing and no new task is drawn below.
            if (Counterstudy<1) {
                myButton = (Button) findViewById(R.id.btn_learn);
                myButton.setEnabled(true);
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);
                finished = "1";
                // Only a learn level of 0 is raised: writing "01" makes the next onCreate read
                // learn_lev as 1, while a stored 1 is left as it is.
                if (learn_lev==0) {
                 mystring="01";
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
    // Checked again because the answer just given may have finished the drill, in which case no
    // next task is drawn.
    if (finished =="0") {
            if (ExitTrue == "0") {

                //Проверяем введённую цифру
                if (result == 0) {


                    // Ordered mode: the next task is result + 1, so each block draws the count one
                    // higher. Only the cells that differ from the previous count are changed, so
                    // these blocks assume the grid still shows count result; answer 0 only sets
                    // imageView22 and assumes the other cells are empty.
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);

                    playSound(oneSound);
                    QuestNumer = 1;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Один");
                }
                // Answer 1 leads to task 2: imageView21 and imageView23 get the picture, and
                // imageView22, the single picture of task 1, is cleared.
                if (result == 1) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);


                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);

                    playSound(twoSound);
                    QuestNumer = 2;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Два");


                }
                // Answer 2 leads to task 3: imageView22 is added to the two cells of task 2,
                // giving three pictures.
                if (result == 2) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);

                    playSound(threeSound);
                    QuestNumer = 3;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Три");
                }
                // Answer 3 leads to task 4: the three cells of task 3 are cleared and imageView11,
                // 13, 31 and 33 are set.
                if (result == 3) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    playSound(fourSound);
                    QuestNumer = 4;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Четыре");
                }
                // Answer 4 leads to task 5: the four cells of task 4 plus imageView22.
                if (result == 4) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);
                    playSound(fiveSound);
                    QuestNumer = 5;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Пять");

                }
                // Answer 5 leads to task 6: imageView12 and imageView32 join the four cells of
                // task 4, and imageView22 is cleared, leaving six.
                if (result == 5) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    playSound(sixSound);
                    QuestNumer = 6;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Шесть");

                }
                // Answer 6 leads to task 7: the six cells of task 6 plus imageView22.
                if (result == 6) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);
                    playSound(sevenSound);
                    QuestNumer = 7;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Семь");
                }
                // Answer 7 leads to task 8: every cell except imageView22 is set.
                if (result == 7) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);

                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    playSound(eightSound);
                    QuestNumer = 8;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Восемь");

                }
                // Answer 8 leads to task 9: all nine cells are set.
                if (result == 8) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);
                    playSound(nineSound);
                    QuestNumer = 9;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Девять");

                }
                // Answer 9 leads to task 0: every cell is cleared and ExitTrue becomes "1", so
                // from the next correct answer on tasks are random and no longer build on the
                // previous grid.
                if (result == 9) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    playSound(zeroSound);
                    ExitTrue = "1";
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(R.drawable.i0);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(R.drawable.i0);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(R.drawable.i0);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(R.drawable.i0);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(R.drawable.i0);

                    QuestNumer = 0;
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Ноль");
                }
            } else {
                // Random mode: each block below sets all nine cells, either to resID or to i0, so
                // the picture never depends on the task before it.
                imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                imageViewAndroid.setImageResource(R.drawable.android_ok);


                // Math.random() lies in [0, 1), so 10 * r casts to 0 to 9 with equal chance; r =
                // 0.73 gives 7. The new digit may repeat the one just answered.
                QuestNumer=(int) (10*Math.random());
                //Проверяем номер цифры в задании
                if (QuestNumer==0) {
                    // Each branch draws the same cell pattern the ordered mode uses for that
                    // count; zero clears all nine.
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(R.drawable.i0);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(R.drawable.i0);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(R.drawable.i0);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(R.drawable.i0);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(R.drawable.i0);

                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Ноль");
                    playSound(zeroSound);

                }
                if (QuestNumer==1) {

                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(R.drawable.i0);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(R.drawable.i0);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(R.drawable.i0);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(R.drawable.i0);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(R.drawable.i0);


                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Один");
                    playSound(oneSound);

                }

                // Two: only imageView21 and imageView23 carry the picture.
                if (QuestNumer==2) {



                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);

                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);

                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(R.drawable.i0);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(R.drawable.i0);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(R.drawable.i0);

                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(R.drawable.i0);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(R.drawable.i0);

                    imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);

                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Два");
                    playSound(twoSound);
                }

                if (QuestNumer==3) {

                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(R.drawable.i0);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(R.drawable.i0);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(R.drawable.i0);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(R.drawable.i0);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(R.drawable.i0);

                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Три");
                    playSound(threeSound);
                }
                // Four: only imageView11, 13, 31 and 33 carry the picture.
                if (QuestNumer==4) {

                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(R.drawable.i0);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);

                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);

                    imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);


                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Четыре");
                    playSound(fourSound);
                }
                if (QuestNumer==5) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);

                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(R.drawable.i0);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);

                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);

                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(R.drawable.i0);


                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Пять");
                    playSound(fiveSound);

                }

                // Six: imageView11, 12, 13, 31, 32 and 33 carry the picture, while imageView21, 22
                // and 23 are cleared.
                if (QuestNumer==6) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);

                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);

                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Шесть");
                    playSound(sixSound);
                }
                if (QuestNumer==7) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);

                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(R.drawable.i0);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(R.drawable.i0);

                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Семь");
                    playSound(sevenSound);
                }

                if (QuestNumer==8) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);

                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(R.drawable.i0);

                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Восемь");
                    playSound(eightSound);
                }

                // Nine: every cell carries the picture, the only pattern with no i0 cell.
                if (QuestNumer==9) {
                    imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageViewAndroid.setImageResource(R.drawable.android_ok);
                    ImageView imageView11 = (ImageView) findViewById(R.id.imageView11);
                    imageView11.setImageResource(resID);
                    ImageView imageView12 = (ImageView) findViewById(R.id.imageView12);
                    imageView12.setImageResource(resID);
                    ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    ImageView imageView31 = (ImageView) findViewById(R.id.imageView31);
                    imageView31.setImageResource(resID);
                    ImageView imageView32 = (ImageView) findViewById(R.id.imageView32);
                    imageView32.setImageResource(resID);
                    ImageView imageView33 = (ImageView) findViewById(R.id.imageView33);
                    imageView33.setImageResource(resID);
                    ImageView imageView21 = (ImageView) findViewById(R.id.imageView21);
                    imageView21.setImageResource(resID);
                    ImageView imageView23 = (ImageView) findViewById(R.id.imageView23);
                    imageView23.setImageResource(resID);
                    ImageView imageView22 = (ImageView) findViewById(R.id.imageView22);
                    imageView22.setImageResource(resID);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Девять");
                    playSound(nineSound);
                }



            }}
        } else
        {
            // Wrong answer: error picture and sound, and btn_error appears. Its handler
            // onClickError goes back to DigitActivity.
            ImageView imageViewAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageViewAndroid.setImageResource(R.drawable.android_error);
            playSound(errorSound);


            // When learn_lev is 1, learn_test_level.txt and learn_level.txt both get "00" and
            // learn_lev becomes 0; nothing in this screen sets it back to 1, so this block runs at
            // most once per visit.
            if (learn_lev == 1) {
                mystring="00";
                learn_lev=0;
                fos=null;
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

                mystring="00";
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

            // The task is not changed, so the player may still enter the right digit; nothing in
            // this screen hides btn_error again.
            myButton = (Button) findViewById(R.id.btn_error);
            myButton.setVisibility(View.VISIBLE);

            }
    }
    }
    //--------------------------------------------------------------------------------------
    // Методы для работы со звуками

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool() {

        // USAGE_GAME with CONTENT_TYPE_SONIFICATION describes short effect sounds; the pool
        // builder's other settings keep their defaults.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage( AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes( attributes )
                .build();
    }
    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        // Allows at most 3 sounds at once on the music stream; the last argument is the
        // sample-rate converter quality, given as 0.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }
    /**
     * Plays at full volume on both channels with priority 1, no loop (0) and normal rate 1f.
     * Nothing plays when the id is -1 from a failed load or the sound setting is not 1; the method
     * then returns the previous stream id, or 0 before any play.
     */
    private int playSound(int sound) {
        if (sound > 0 && activ_sound==1) {
            mStreamID = mSoundPool.play( sound, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }
    /**
     * Opens the asset as a file descriptor for SoundPool; on failure it prints the error, shows a
     * short message naming the file and returns -1, which playSound treats as nothing to play.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try{
            afd = mAssetManager.openFd( fileName );
        }catch (IOException e) {
            e.printStackTrace();
            Toast.makeText( getApplicationContext(), "Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
            return -1;
        }
        // load returns an id at once while decoding goes on in the background; the descriptor is
        // then closed, and a close failure is only printed.
        int soundId = mSoundPool.load( afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * An inner, non-static class, so it can call playSound and read zeroSound on this activity.
     */
    class SoundTask extends AsyncTask<Void,Void,Void> {


        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread; the one-second sleep gives the loads started in onCreate
            // time to finish before the first task's zero sound plays. An interrupt only prints
            // the error and skips the sound.
            try {
                TimeUnit.SECONDS.sleep(1); //ждем 1 сек
                playSound(zeroSound);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }


    }
    //--------------------------------------------------------------------------------------



}
