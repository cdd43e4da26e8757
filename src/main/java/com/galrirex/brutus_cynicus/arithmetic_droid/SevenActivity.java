/*
 * Runs a learning drill for the seven times table. The screen shows 7×n with the expected product,
 * the child picks one of nine answer buttons (7 to 63) and confirms with Enter. A correct pick
 * moves QuestNumer on by 7, rewrites the example, words and hint, and speaks the new example
 * through SoundPool with SoundTask, wrapping from 63 back to 7×1; a wrong one shows the error
 * image and sound. The sound, help and music switches are kept as one-character "0"/"1" files that
 * onCreate reads and the toggle handlers rewrite. After 45 correct answers the test button is
 * enabled and the stored level is raised to 12.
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

public class SevenActivity extends AppCompatActivity {

    // результат вычисления одного выражения
    private int result = 0;
    /**
     * Shows the expected answer for the current example; picking an answer clears it, and
     * onClickBack or the next example puts QuestNumer back into it.
     */
    private TextView mResult;
    /**
     * Shows the answer the child picked; it is emptied on cancel and on each new example.
     */
    private TextView mResult2;
    /**
     * Shows the example itself as "7×n=", rewritten by onClickEnter for each new example.
     */
    private TextView mResult3;
    /**
     * The same view as textViewDigit, which gets the custom font in onCreate; it holds the example
     * in words.
     */
    private TextView mResult4;
    /**
     * Hint written as repeated addition, for example "7+7+7" for 7×3; it is emptied after each new
     * example when help is off.
     */
    private TextView mResult5;
    //здесь только один вопрос- умножение на семь
    private int QuestNumer = 7;
    //Файлы
    String FILENAMETest = "learn_test_level.txt";
    /**
     * Each switch file holds one character, "1" for on and anything else for off; onCreate reads
     * it and the matching toggle handler overwrites it.
     */
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Correct answers left before the test opens; onClickEnter decrements it before comparing, so
     * 45 correct answers are needed.
     */
    int Counterstudy = 45;
    /**
     * Level read from learn_test_level.txt in onCreate; it is compared with 12 when the drill is
     * done and is not changed anywhere in this class.
     */
    int test_lev;
    /**
     * Boxed on/off states, 1 meaning on; the comparisons with 1 unbox them.
     */
    Integer activ_sound ;
    Integer activ_help ;
    Integer activ_music ;
    /**
     * Shared by every file write in this class; each handler opens, writes and closes it in turn.
     */
    FileOutputStream fos;
    Button myButton;
    /**
     * Text for the next file write; each handler sets it just before writing, to "0", "1" or "12".
     */
    String mystring;
    //надпись о завершении обучения
    private TextView TextViewTemp;
    //звуки
    private AssetManager mAssetManager;
    private SoundPool mSoundPool;
    /**
     * Stream id from the last play call; playSound returns it even when it skips playing.
     */
    private int mStreamID;
    /**
     * Id of the digit clip that SoundTask and SoundTask2 copy when they are constructed, so it
     * must be set before a task is created.
     */
    private int DigitSound;
    /**
     * Id of the tens clip that SoundTask2 speaks first, for example twentySound for 21.
     */
    private int DigitSound0;


    private int errorSound;
    /**
     * Spoken before the multiplier each time SoundTask reads out an example.
     */
    private int seventimesdSound;

    /**
     * Clip ids from loadSound, or -1 when the asset could not be opened.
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
     * Fourteen has its own clip and onClick2 plays it alone, while 21 to 63 are built from a tens
     * clip and a digit clip.
     */
    private int fourteenSound;
    private int twentySound;
    private int thirtySound;
    private int fortySound;
    private int fiftySound;
    private int sixtySound;

    SoundTask soundtask;
    SoundTask2 soundtask2;
    /**
     * Counts how many of the two clips for the first example have finished loading; the load
     * listener speaks 7×1 when it reaches 2.
     */
    private int mQuestionClipsLoaded;

    /**
     * Speaks a two-part number off the UI thread: DigitSound0 first, then DigitSound 800 ms later.
     * The fields are copied when the task is created, so a value set during that gap is not spoken.
     */
    class SoundTask2 extends AsyncTask<Void, Void, Void> {
        private final int firstSound = DigitSound0;
        private final int secondSound = DigitSound;

        /**
         * Runs on a background thread, so the 800 ms pause between the two clips does not block
         * the screen.
         */
        protected Void doInBackground(Void... params) {
            try {
                playSound(firstSound);
                Thread.sleep(800);
                playSound(secondSound);
            } catch (InterruptedException e) {
                // An interrupt during the pause only prints the trace, and the second clip is then
                // not played.
                e.printStackTrace();
            }
            return null;
        }
    }



    /**
     * Speaks the example: the "7x" sound, then the multiplier in DigitSound after 800 ms.
     * DigitSound is copied when the task is created, so it must be set before that.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int digit = DigitSound;

        /**
         * Same timing as SoundTask2, but the first clip is always the "7x" sound and only the
         * multiplier varies.
         */
        protected Void doInBackground(Void... params) {
            try {
                playSound(seventimesdSound);
                Thread.sleep(800);
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Builds the screen, creates the SoundPool, starts loading every clip, then reads the level
     * file and the three switch files; the first spoken example is started by the load listener,
     * not here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Настройки полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //распределение по табличке

        setContentView(R.layout.activity_seven);

        //кастомные шрифты
        TextView propisiText = (TextView)findViewById(R.id.textViewDigit);
        // The same font asset is loaded separately for each of the four views, and all four get
        // the GOST_type_B face.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(typeface);

        TextView propisiText3 = (TextView)findViewById(R.id.textViewDigit2);
        Typeface typeface3 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText3.setTypeface(typeface3);

        TextView propisiText4 = (TextView)findViewById(R.id.textType);
        Typeface typeface4 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText4.setTypeface(typeface4);

        TextView propisiText5 = (TextView)findViewById(R.id.textFinish);
        Typeface typeface5 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText5.setTypeface(typeface5);


        mResult = (TextView) findViewById(R.id.result);
        mResult2 = (TextView) findViewById(R.id.result2);

        mResult3 = (TextView) findViewById(R.id.vyrag);

        // This is the view that got the custom font above, so the words set later in onClickEnter
        // keep that font.
        mResult4 = (TextView) findViewById(R.id.textViewDigit);

        mResult5 = (TextView) findViewById(R.id.textViewDigit3);




        // Загрузка SoundPool
        if (Build.VERSION.SDK_INT < 21)
        {
            // SoundPool.Builder and AudioAttributes exist only from API 21 on, so older systems
            // use the deprecated constructor.
            createOldSoundPool();
        }
        else
        {
            createNewSoundPool();
        }

        // загрузка звуков
        mAssetManager = getAssets();

        // The first example, 7×1, is spoken once both of its samples have loaded.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the load succeeded, and only the "7x" and "one" clips count. The
                // pre-increment starts the task on exactly the second of them; if either load
                // fails, the counter never reaches 2 and the first example stays silent.
                if (status == 0 && (sampleId == seventimesdSound || sampleId == oneSound)
                        && ++mQuestionClipsLoaded == 2) {
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
            }
        });

        // loadSound opens each clip through mAssetManager, so that field must be set first, and
        // the listener is registered before any load so that these completions reach it.
        errorSound = loadSound("error.ogg");
        seventimesdSound = loadSound("7x.ogg");

        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");

        // Tens clips are paired with a digit clip by SoundTask2, for example thirtySound then
        // fiveSound for 35.
        fourteenSound = loadSound("14.ogg");
        twentySound = loadSound("20.ogg");
        thirtySound = loadSound("30.ogg");
        fortySound = loadSound("40.ogg");
        fiftySound = loadSound("50.ogg");
        sixtySound = loadSound("60.ogg");


        //Чтение пройденных уровней с файла
        FileInputStream fIn = null;
        try {
            // A missing file only prints the trace here, so the reader below gets whatever
            // openFileInput returned.
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // read() fills at most two characters, which are parsed as the level; a file holding "12"
        // gives test_lev 12.
        char[] inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

        //Чтение состояния кнопки помощи с файла
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        // One character is enough here, because the help, sound and music files only ever hold the
        // "0" or "1" that the toggle handlers write.
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        // Any value other than 1 switches the icon to its off image; nothing is changed for the on
        // state.
        if (activ_help != 1) {
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }

        //Чтение состояния кнопки звука с файла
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
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        if (activ_sound != 1) {
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }

        //Чтение состояния кнопки музыки с файла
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
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }



        // The test stays locked until Counterstudy runs out in onClickEnter, and it is locked
        // again each time this screen is created.
        myButton = (Button)findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        //произнести пример в начале игры
        DigitSound = oneSound;
        // The first example, 7×1, matches the starting QuestNumer of 7; it is spoken when loaded.

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pool along with every clip loaded into it.
        mSoundPool.release();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back leaves this screen open and only stops the
        // music service.
        stopService(new Intent(this, MyService.class));
    }

    @Override
    public void onUserLeaveHint() {
        // Called when the user leaves the screen by Home or a similar action, so the music stops
        // whenever the app is sent to the background this way.
        stopService(new Intent(this, MyService.class));
    }

    //Кнопка возврат в меню
    public void onClickMenu(View view) {
        // This screen is finished, so going back from the menu does not return to the drill.
        finish();
        Intent intent01 = new Intent(this,MainActivity.class);
        startActivity(intent01);
    }

    //Кнопка Test
    public void onClicktest(View view)
    {
        finish();
        // Reachable only after btn_test has been enabled by onClickEnter; this screen is finished,
        // as in onClickMenu.
        Intent intent01 = new Intent(this,Seven_testActivity.class);
        startActivity(intent01);
    }


    //Кнопка помощь в решении
    public void onClickhelp(View view)
    {
        // Flips the help state, swaps the icon and keeps the new value in mystring for the write
        // below; the change shows up on the next example, when onClickEnter checks activ_help.
        if (activ_help == 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        }
        else{
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }

        fos = null;
        try {
            // MODE_PRIVATE overwrites the file, so it always holds only the latest "0" or "1",
            // which onCreate reads back as one character.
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

    //кнопка переключения звука
    public void onClickSound(View view)
    {
        // Turning sound off takes effect at once, because playSound checks activ_sound on every
        // call, including clips still waiting inside a running task.
        if (activ_sound == 1) {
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


    //Кнопка музыки обработчик
    public void onClickMusic(View view)
    {
        // Besides saving the state, this stops or starts MyService right away.
        if (activ_music == 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";

            final Intent music = new Intent(this, MyService.class);
            stopService(music);
        }
        else{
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




    //кнопки вариантов ответа
    public void onClick1(View view) {
        // Each answer button stores a fixed value and shows it in place of the expected answer;
        // only a match with QuestNumer gets the OK image and is spoken. A wrong pick is not judged
        // until Enter is pressed.
        result = 7;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            // Seven is a single clip, so it is played directly without a task.
            playSound(sevenSound);
        }
    }
//14
    public void onClick2(View view) {
        result = 14;

        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);
            playSound(fourteenSound);
        }
    }
//21
    public void onClick3(View view) {
        result = 21;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            // 21 is spoken as twenty then one; both ids are set before the task is created because
            // SoundTask2 copies them when it is constructed.
            DigitSound0 = twentySound;
            DigitSound = oneSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();

        }
    }
//28
    public void onClick4(View view) {
        result = 28;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            DigitSound0 = twentySound;
            DigitSound = eightSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();

        }
    }
//35
    public void onClick5(View view) {
        result = 35;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            // 35 is spoken as thirty then five.
            DigitSound0 = thirtySound;
            DigitSound = fiveSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();

        }
    }
//42
    public void onClick6(View view) {
        result = 42;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            DigitSound0 = fortySound;
            DigitSound = twoSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();

        }
    }
//49
    public void onClick7(View view) {
        result = 49;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            DigitSound0 = fortySound;
            DigitSound = nineSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();

        }
    }

//56
    public void onClick8(View view) {
        result = 56;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            DigitSound0 = fiftySound;
            DigitSound = sixSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();

        }
    }
//63
    public void onClick9(View view) {
        result = 63;
        // Задание свойств для TextView
        mResult.setText("");
        mResult2.setText("" + result);
        if (result==QuestNumer) {
            ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
            img.setImageResource(R.drawable.android_ok);

            // 63 is spoken as sixty then three, the last product before the wrap back to 7.
            DigitSound0 = sixtySound;
            DigitSound = threeSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();

        }
    }
//кнопка отмены
    public void onClickBack(View view) {
        // Clears the pick, so Enter does nothing until another answer is chosen, and puts the
        // expected answer back on screen.
        result = 0;

        // Задание свойств для TextView
        mResult2.setText("");
        mResult.setText("" + QuestNumer);
        ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
        img.setImageResource(R.drawable.android_normal);

    }
//кнопка ввода
    public void onClickEnter(View view) {

        // result is 0 before any pick, after onClickBack and right after a correct Enter, so Enter
        // is ignored then and one correct pick moves on only one example.
        if (result > 0) {
            if (result==QuestNumer) {
                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                img.setImageResource(R.drawable.android_normal);
                result = 0;
                // Задание свойств для TextView

                //счетчик для обучения (сравнивается значение после уменьшения)
                if (--Counterstudy< 1){
                    // Counterstudy starts at 45 and is compared after it drops, so this first
                    // runs on the 45th correct answer, when it is 0. After that it stays negative,
                    // so every later correct answer comes here again.
                    myButton = (Button) findViewById(R.id.btn_test);
                    myButton.setEnabled(true);
                    TextViewTemp = (TextView) findViewById(R.id.textFinish);
                    TextViewTemp.setText("Завершено");


                    // Only raises the stored level. Since test_lev itself is not updated, the file
                    // is rewritten with "12" on every later correct answer if it was below 12.
                    if (test_lev<12) {
                        mystring="12";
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


                // Moves on to the next product, and at 63 this gives 70, which the next block
                // turns back into 7. Exactly one of the blocks below matches the new value: 14
                // becomes 21 and runs only the 21 block, and 7 after the wrap matches none of the
                // later ones.
                QuestNumer +=7;
                if (QuestNumer == 70)
                {
                    QuestNumer = 7;

                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D71=");
                    mResult4.setText("Семью один");
                    mResult5.setText("7");

                    //произнести новый пример
                    DigitSound = oneSound;
                    soundtask = new SoundTask();
                    soundtask.execute();

                }

                if (QuestNumer == 14) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D72=");
                    mResult4.setText("Семью два");
                    mResult5.setText("7+7");

                    //произнести новый пример
                    DigitSound = twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();


                }
                if (QuestNumer == 21) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D73=");
                    mResult4.setText("Семью три");
                    mResult5.setText("7+7+7");

                    //произнести новый пример
                    DigitSound = threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();


                }
                if (QuestNumer == 28) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D74=");
                    mResult4.setText("Семью четыре");
                    mResult5.setText("7+7+7+7");

                    //произнести новый пример
                    DigitSound = fourSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 35) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D75=");
                    mResult4.setText("Семью пять");
                    mResult5.setText("7+7+7+7+7");

                    //произнести новый пример
                    DigitSound = fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 42) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D76=");
                    mResult4.setText("Семью шесть");
                    mResult5.setText("7+7+7+7+7+7");

                    //произнести новый пример
                    DigitSound = sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 49) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D77=");
                    mResult4.setText("Семью семь");
                    mResult5.setText("7+7+7+7+7+7+7");

                    //произнести новый пример
                    DigitSound = sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 56) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D78=");
                    mResult4.setText("Семью восемь");
                    mResult5.setText("7+7+7+7+7+7+7+7");

                    //произнести новый пример
                    DigitSound = eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 63) {
                    mResult.setText("" + QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("7\u00D79=");
                    mResult4.setText("Семью девять");
                    mResult5.setText("7+7+7+7+7+7+7+7+7");

                    //произнести новый пример
                    DigitSound = nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }


                // With help off, the hint that was just written is cleared at once, so it does not
                // show for the new example.
                if (activ_help == 0) {
                    mResult5.setText("");
                }


            } else {
                ImageView img = (ImageView) findViewById(R.id.imageViewAndroid);
                // A wrong answer keeps result, so the child can press Enter again or cancel;
                // QuestNumer and Counterstudy stay unchanged.
                img.setImageResource(R.drawable.android_error);
                playSound(errorSound);
            }
        }
    }


    @TargetApi(21)
    private void createNewSoundPool(){
        // USAGE_GAME with sonification content describes short effect clips; the builder's other
        // settings keep their defaults.
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).
                setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        //Создание нового SoundPool
        mSoundPool = new SoundPool.Builder().setAudioAttributes(attributes).build();
    }

    /**
     * Allows three streams at once on the music stream; the last argument is the sample-rate
     * quality, given as 0.
     */
    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
		/*
			Если версия ОС ниже, то используется
			устаревший метод
		 */
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    //Реализация воспроизведения звука
    private int playSound(int sound){
        // Ids at or below 0 are skipped, which covers the -1 that loadSound returns for a missing
        // asset; the clip plays at volume 1 on both channels, priority 1, with no loop and at
        // normal rate.
        if (sound > 0 && activ_sound == 1) mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
        // When nothing is played, the id from an earlier call is returned.
        return mStreamID;
    }

    //Метод для загрузки звуков
    private int loadSound(String fileName){
        AssetFileDescriptor afd; // Переменная для получения доступа к звуку
        try{
			/*
				Пытаемся получить доступ к файлу
			 */
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            // A missing or unreadable asset shows a short toast naming the file, and the -1
            // returned is ignored later by playSound.
            e.printStackTrace();
			/*
				Если доступ к файлу не получен
				выводим сообщение
			 */
            Toast.makeText(getApplicationContext(),
                    "Не могу загрузить файл " + fileName,
                    Toast.LENGTH_SHORT).show();
            return -1;
        }
        //Возвращаем загруженный звук (дескриптор звука)
        int soundId = mSoundPool.load(afd, 1);
        try {
            // A failed close only prints the trace; the id from load is still returned.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }


}
