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
 * Practice screen for the 4 times table. It shows 4×n and offers nine answer buttons with the
 * multiples 4 to 36. Enough correct answers unlock the test screen and record level 9.
 */
public class FourActivity extends AppCompatActivity {   // Код программы

    private TextView mResult, mResult2, mResult3,mResult4,mResult5, TextViewTemp; // Видимая часть
    /**
     * QuestNumer starts at 4, matching the first question 4×1 set up in the layout and voiced
     * once its clips have loaded.
     */
    private int result = 0,  QuestNumer = 4;  int test_lev;   // Переменны.  test_lev - уровень предыдущего теста (из файла)
    String FILENAMETest = "learn_test_level.txt";
    FileOutputStream fos;

    // Переменные для разрешения включения кнопок.
    int Counterstudy = 9*5;  // Количество вариантов.
    Button myButton;

    // Переменные для вкл.выкл. звука, хелпов, музыки
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt"; // Файлы их управление
    Integer activ_sound;
    Integer activ_help;    //Переменные
    Integer activ_music;
    String mystring; // Для записи в файлы вкл.-выкл.

    // Переменные звука
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Each field holds the ID returned by loadSound, or -1 if the asset could not be opened.
     */
    private int errorSound,fourtimesdSound, oneSound, twoSound, threeSound, fourSound, fiveSound, sixSound, sevenSound, eightSound, nineSound, twelveSound, sixteenSound, twentySound, thirtySound; // ID загруженного звукового файла
    private int mStreamID; //id воспроизводимого потока
    private int mQuestionClipsLoaded;
    /**
     * These fields are shared with SoundTask and SoundTask2, which copy them when they are created.
     */
    private int DigitSound, DigitSound0;
    SoundTask soundtask;
    SoundTask2 soundtask2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Устанавливаем полноэкранный режим
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_four);

        // Указываем шрифт для часных заданий
        TextView propisiText = (TextView)findViewById(R.id.textViewDigit);
        // The same asset font is loaded for each of the four text views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(tf);

        TextView propisiText3 = (TextView)findViewById(R.id.textViewDigit2);
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText3.setTypeface(tf3);

        TextView propisiText4 = (TextView)findViewById(R.id.textType);
        Typeface tf4 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText4.setTypeface(tf4);

        TextView propisiText5 = (TextView)findViewById(R.id.textFinish);
        Typeface tf5 = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText5.setTypeface(tf5);

        mResult = (TextView)findViewById(R.id.result); // ссылка на вывод нотки
        mResult2 = (TextView)findViewById(R.id.result2); // ссылка на вывод результата
        mResult3 = (TextView)findViewById(R.id.vyrag); // ссылка на вывод выражения
        mResult4 = (TextView)findViewById(R.id.textViewDigit); // ссылка на вывод частного задания
        mResult5 = (TextView)findViewById(R.id.textViewDigit3);// ссылка на вывод повторяющих цифр или фраз

        // === ЗВУК === === === === === === === === === === === === === === === === === === === === ===
        // Проверяем версию Android чтобы создать SoundPool
        // соответствующим образом.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            // Версия < 21
            createOldSoundPool();
        else
            // Версия >= 21
            createNewSoundPool();

        // Получаем объект AssetManager, который имеет доступ
        // к ресурсам проекта
        mAssetManager = getAssets();

        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening question once both of its clips have loaded.
                if (status == 0 && (sampleId == fourtimesdSound || sampleId == oneSound)) {
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 2) {
                        soundtask = new SoundTask(); // Создаём соответствующий поток
                        soundtask.execute(); // Запускаем поток
                    }
                }
            }
        });

        // Загружаем звуковые файлы и получаем в переменные их внутренние идентификаторы в системе
        errorSound = loadSound("error.ogg");
        fourtimesdSound = loadSound("4x.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");
        twelveSound = loadSound("12.ogg");
        sixteenSound = loadSound("16.ogg");
        twentySound = loadSound("20.ogg");
        thirtySound = loadSound("30.ogg");


        // ### Чтение файлов ###
        FileInputStream fIn = null;
        // The test-level file is read before the settings files. All four are plain text in
        // private app storage.
        try {fIn = openFileInput(FILENAMETest);} catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr = new InputStreamReader(fIn);
        // The buffer holds two characters so a two-digit level such as "10" is read whole.
        // Integer.valueOf needs every character in the buffer to be a digit.
        char [] inputBuffer= new char[2];  // Создание буфера
        try {isr.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr.close();} catch (IOException e) {e.printStackTrace();}
        String test_level=new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);       // Получаем из файла уровень предыдущего тестирования

        // FILENAME help_activ
        fIn = null;
        try {fIn = openFileInput(FILENAMEHelp);} catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr1 = new InputStreamReader(fIn);
        // The help, sound and music files each hold a single "0" or "1", as written by the click
        // handlers, so one character is enough.
        inputBuffer= new char[1];  // Создание буфера
        try {isr1.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr1.close();} catch (IOException e) {e.printStackTrace();}
        String help_activ=new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);

        // Подсказка
        if(activ_help != 1){
            myButton=(Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.helpoff);
        }

        // FILENAME sound_activ
        fIn = null;
        try {fIn = openFileInput(FILENAMESound);} catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer= new char[1];  // Создание буфера
        try {isr2.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr2.close();} catch (IOException e) {e.printStackTrace();}
        String sound_activ=new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);

        // Звук
        if(activ_sound != 1){
            myButton=(Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.soundoff);
        }

        // FILENAME music_activ
        fIn = null;
        try {fIn = openFileInput(FILENAMEMusic);} catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr3 = new InputStreamReader(fIn);
        inputBuffer= new char[1];  // Создание буфера
        try {isr3.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr3.close();} catch (IOException e) {e.printStackTrace();}
        String music_activ=new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);

        // Музыка
        if(activ_music != 1){
            myButton=(Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.musicoff);
        }


        // The test button stays disabled until Counterstudy runs out in onClickEnter.
        myButton=(Button)findViewById(R.id.btn_test); myButton.setEnabled(false); // Проверка заданий - недоступна

        // The first question is 4×1, voiced with oneSound by the load listener.
        DigitSound = oneSound;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }

    @Override
    public void onBackPressed() {
        stopService(new Intent(FourActivity.this, MyService.class));  //Остановка музыки
    }

    @Override
    public void onUserLeaveHint()
    {
        // Leaving with Home stops the music too.
        stopService(new Intent(FourActivity.this, MyService.class));
    }

    public void onClickMenu(View view) { // Кнопка - переход в меню

        // This screen is finished before the menu starts, so returning from the menu does not come
        // back here.
        finish(); // Закрываем текущую активити

        // Переключаемся на MainActivity
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    public void onClicktest(View view) {// Кнопка - переход в test
        // This screen is finished first, so the test screen replaces it.
        finish(); // Закрываем текущую активити

        // Переключаемся на Four_testActivity.class
        Intent intent01 = new Intent(this, Four_testActivity.class);
        startActivity(intent01);    }

    public void onClickhelp(View view) {
        // Если подсказки включены
        if(activ_help == 1){
        // Выключаем
            myButton=(Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        } else{
             myButton=(Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }
        // Запись в файл с проверкой исключений одной строкой
        fos = null; try {fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);  } catch (FileNotFoundException e) { e.printStackTrace();  }
        try { fos.write(mystring.getBytes());  } catch (IOException e) {   e.printStackTrace();   }
        try {    fos.close();   } catch (IOException e) {  e.printStackTrace();    }
    }

    public void onClickSound(View view) {
        // Если звук включен
        if(activ_sound == 1){
            // Выключаем

            myButton=(Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        } else{

            myButton=(Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.soundon);
            activ_sound = 1;
            mystring = "1";
        }
        // Запись в файл с проверкой исключений одной строкой
        fos = null; try {fos = openFileOutput(FILENAMESound, MODE_PRIVATE);  } catch (FileNotFoundException e) { e.printStackTrace();  }
        try { fos.write(mystring.getBytes());  } catch (IOException e) {   e.printStackTrace();   }
        try {    fos.close();   } catch (IOException e) {  e.printStackTrace();    }
    }

    // Кнопка - включение и выключение музыки
    public void onClickMusic(View view) {
        // Если музыка включена
        if(activ_music == 1){
            // Выключаем
            myButton=(Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            // Turning music off both stops the service and records "0", so the choice persists
            // across screens.
            stopService(new Intent(FourActivity.this, MyService.class));    // Остановка

        } else{
            // Включаем
            myButton=(Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            // Turning music on starts the service immediately and records "1".
            startService(new Intent(FourActivity.this, MyService.class)); // Включение
        }
        // Запись в файл с проверкой исключений одной строкой
        fos = null; try {fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE);  } catch (FileNotFoundException e) { e.printStackTrace();  }
        try { fos.write(mystring.getBytes());  } catch (IOException e) {   e.printStackTrace();   }
        try {    fos.close();   } catch (IOException e) {  e.printStackTrace();    }
    }

    public void onClick1(View view) { // Кнопка 1
        // Button k sets result to 4×k. Only the button whose value matches QuestNumer gives the ok
        // icon and the spoken number. A wrong choice shows nothing until Enter.
        result = 4; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            playSound(fourSound);
        }
    }
    public void onClick2(View view) { // Кнопка 2
        result = 8; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            playSound(eightSound);
        }
    }
    public void onClick3(View view) { // Кнопка 3
        result = 12; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            playSound(twelveSound);
        }
    }
    public void onClick4(View view) { // Кнопка 4
        result = 16; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            playSound(sixteenSound);
        }
    }
    public void onClick5(View view) { // Кнопка 5
        result = 20; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            playSound(twentySound);
        }
    }
    public void onClick6(View view) { // Кнопка 6
        result = 24; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            // 24 has no single sample, so it is spoken as tens and then units by SoundTask2.
            // DigitSound0 and DigitSound must be set before execute.
            DigitSound0 = twentySound; DigitSound = fourSound; soundtask2 = new SoundTask2(); soundtask2.execute(); // Запускаем soundtask2, соответствующий поток
        }
    }
    public void onClick7(View view) { // Кнопка 7
        result = 28; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            DigitSound0 = twentySound; DigitSound = eightSound; soundtask2 = new SoundTask2(); soundtask2.execute(); // Запускаем soundtask2, соответствующий поток
        }
    }
    public void onClick8(View view) { // Кнопка 8
        result = 32; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            DigitSound0 = thirtySound; DigitSound = twoSound; soundtask2 = new SoundTask2(); soundtask2.execute(); // Запускаем soundtask2, соответствующий поток
        }
    }
    public void onClick9(View view) { // Кнопка 9
        result = 36; mResult.setText(""); mResult2.setText(""+result);

        // - - - Анимация - - -
        if (result == QuestNumer) {  ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            DigitSound0 = thirtySound; DigitSound = sixSound; soundtask2 = new SoundTask2(); soundtask2.execute(); // Запускаем soundtask2, соответствующий поток
        }
    }

    public void onClickBack(View view) { // Кнопка  х
        // Back clears the answer and shows the target number in the note field.
        result = 0; mResult2.setText(""); mResult.setText(""+QuestNumer);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);  //Меняем иконку
    }

    public void onClickEnter(View view) { // Кнопка ввод
        // result is 0 after Back or after a correct answer, so Enter does nothing until a new
        // answer button is pressed.
        if (result > 0){
            if (result == QuestNumer) {// Если  выражение верно
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);  //Меняем иконку
                // Resetting result here keeps a second Enter press from counting the same answer
                // again.
                result = 0; // Обнуляем ноту

                // Pre-decrement compares the new value. Counterstudy starts at 45 (9 questions
                // times 5 rounds), so the test button unlocks on the 45th correct answer, when the
                // new value is 0. Every later correct answer passes this check again.
                if (--Counterstudy < 1) { // Разрешение доступа к тестам по окончании заданий
                    myButton=(Button)findViewById(R.id.btn_test); myButton.setEnabled(true); // Разрешаем кнопку теста

                    TextViewTemp=(TextView)findViewById(R.id.textFinish); TextViewTemp.setText("Завершено");

                    // - - - Запись в файл - - -
                    if (test_lev <9) { mystring = "09";
                        // Запись в файлы. test_lev
                        fos = null; try {fos = openFileOutput(FILENAMETest, MODE_PRIVATE);  } catch (FileNotFoundException e) { e.printStackTrace();  }
                        try { fos.write(mystring.getBytes());  } catch (IOException e) {   e.printStackTrace();   }
                        try {    fos.close();   } catch (IOException e) {  e.printStackTrace();    }
                    }
                }

                // QuestNumer runs 4, 8, ... 36 and always equals 4×n for the question shown.
                // After 36 the sum is 40, which wraps to 4 and restarts at 4×1.
                QuestNumer = QuestNumer + 4; // Следующее задание
                if (QuestNumer == 40) { QuestNumer = 4; }
                if (QuestNumer == 4) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×1=");
                    mResult4.setText("Четырежды один");
                    mResult5.setText("4"); //если активна подсказка выводим.
                    DigitSound = oneSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 8) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×2=");
                    mResult4.setText("Четырежды два");
                    mResult5.setText("4+4"); //если активна подсказка выводим.
                    DigitSound = twoSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 12) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×3=");
                    mResult4.setText("Четырежды три");
                    mResult5.setText("4+4+4"); //если активна подсказка выводим.
                    DigitSound = threeSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 16) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×4=");
                    mResult4.setText("Четырежды четыре");
                    mResult5.setText("4+4+4+4"); //если активна подсказка выводим.
                    DigitSound = fourSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 20) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×5=");
                    mResult4.setText("Четырежды пять");
                    mResult5.setText("4+4+4+4+4"); //если активна подсказка выводим.
                    DigitSound = fiveSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 24) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×6=");
                    mResult4.setText("Четырежды шесть");
                    mResult5.setText("4+4+4+4+4+4"); //если активна подсказка выводим.
                    DigitSound = sixSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 28) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×7=");
                    mResult4.setText("Четырежды семь");
                    mResult5.setText("4+4+4+4+4+4+4"); //если активна подсказка выводим.
                    DigitSound = sevenSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 32) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×8=");
                    mResult4.setText("Четырежды восемь");
                    mResult5.setText("4+4+4+4+4+4+4+4"); //если активна подсказка выводим.
                    DigitSound = eightSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                if (QuestNumer == 36) { mResult.setText(""+QuestNumer); mResult2.setText("");
                    mResult3.setText("4×9=");
                    mResult4.setText("Четырежды девять");
                    mResult5.setText("4+4+4+4+4+4+4+4+4"); //если активна подсказка выводим.
                    DigitSound = nineSound; soundtask = new SoundTask(); soundtask.execute(); // Запускаем soundtask, соответствующий поток
                }
                // This runs after the question chain, so with hints off it clears whatever
                // repeated-addition hint the branch just wrote.
                if (activ_help==0) {mResult5.setText("");} // Если помощь не нужна стираем.
            } else {// Если выражение не верно выдаём ошибку.
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_error); playSound(errorSound); //Выводим иконку и звук ошибки
            }
        }
    }

    // Обработчик запускает разную озвучку  активити << Четырежды два >> Оба слова.
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int digit = DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // This runs on a background thread, so the 700 ms sleep between "four times" and
                // the digit does not block the UI.
                playSound(fourtimesdSound); Thread.sleep(700);//Запуск и небольшая пауза
                // DigitSound is captured when the task is created, so it plays the value the
                // field held at that moment, not after the pause.
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    // Обработчик запускает разную озвучку  активити << двадцать четыре >>
    class SoundTask2 extends AsyncTask<Void, Void, Void> {
        private final int digit0 = DigitSound0, digit = DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The 800 ms gap separates the tens word from the units word.
                playSound(digit0); Thread.sleep(800);//Запуск и небольшая пауза
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    // Создание SoundPool (для версий Android < 21)
    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        // At most 3 streams play at once on the music stream. A quality of 0 is the default.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    // Создание SoundPool (для версий Android >= 21)
    //@TargetApi - декларация кода для обеспечения работы с новыми версиями Android (API >= 21)
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        // On API 21 and later, the usage and content type replace the stream type used in the
        // older constructor.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    // Воспроизведение звукового эффекта:
    // @param id - идентификатор звука
    //@return идентификатор потока (для управления)
    private int playSound(int id) {
        // A failed load returns -1, which is skipped here. activ_sound is checked at play time, so
        // turning sound off also silences the second word of a voice-over still in progress.
        if(id>0 && activ_sound==1)
            mStreamID = mSoundPool.play(id, 1f, 1f, 1, 0, 1f);
        // When nothing plays, the previous stream ID is returned unchanged.
        return mStreamID;
    }

    // Загрузка звукового эффекта в SoundPool.
    // @param fileName - имя звукового файла
    //@return идентификатор
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Не могу загрузить файл " + fileName,  Toast.LENGTH_SHORT).show();
            // -1 marks a missing asset. playSound ignores any ID that is not positive.
            return -1;
        }
        // The priority argument 1 is passed as given. The returned sound ID is what playSound
        // expects.
        int soundId = mSoundPool.load(afd, 1);
        try { afd.close(); } catch (IOException e) { e.printStackTrace(); }
        return soundId;
    }
}
