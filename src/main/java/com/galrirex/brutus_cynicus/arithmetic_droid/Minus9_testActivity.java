/*
 * Runs a subtraction test screen. Each example has a first number from 1 to 9 and a smaller second
 * number, and it is shown as words, as digits and as two 3x3 picture grids, then spoken through a
 * SoundPool from a background task. onCreate reads the stored levels and the help, sound and music
 * flags from small private files, loads the sound samples and speaks the initial zero-minus-zero
 * example. Digit buttons only set result and redraw the answer line. onClickEnter checks the
 * answer against QuestNumer and counts correct answers down from 40; it then builds the next
 * example, or on a mistake shows the right answer and may lower the stored levels. The toggle
 * buttons flip a flag, save it as "0" or "1" and, for music, start or stop MyService.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.annotation.TargetApi;
import android.content.Context;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Minus9_testActivity extends AppCompatActivity {

    /**
     * Scratch reference shared by all handlers. Every use first looks up its view again with
     * findViewById, so whatever an earlier handler left in it never matters.
     */
    private TextView TextViewTemp;
    /**
     * Digit chosen by the last digit button, 0 to 9. It starts at 0 like QuestNumer, so pressing
     * Enter on the opening 0-0= example before any digit counts as correct. Enter never clears it,
     * so the old digit stays selected when the next example appears.
     */
    private int result = 0;//текущий ответ
    /**
     * Expected answer, One minus Two. It is assigned only where onClickEnter builds a new example,
     * so it describes the example on screen. With One from 1 to 9 and Two below One, it lies
     * between 1 and One.
     */
    private int QuestNumer = 0;//правельное значение
    private String ExitTrue = "0";


    /**
     * Shared button reference used by onCreate and the handlers. Each use fetches the button again
     * first, so no handler depends on what another left here.
     */
    Button myButton;//кнопка
    /**
     * Text of the last settings or level write: "0" or "1" for the three flags, "02" or "03" for
     * the level files.
     */
    String mystring;//строка для записи в файл настройки
    /**
     * Opened with MODE_PRIVATE for each write and closed in the same method. That mode replaces
     * the file's contents, so each settings file ends up holding only the newest value.
     */
    FileOutputStream fos; //файл потока для записи в файл настройки
    /**
     * Read from FILENAMEHelp in onCreate; 1 means on. When it is 0, onClickEnter looks up "i0" and
     * "ni0" instead of a random pair, so the first grid's counted cells use the same image as its
     * emptied cells.
     */
    Integer activ_help; // помошь в настройке
    /**
     * playSound plays only while this is 1. Any other value silences every sample, including the
     * error sound, but the SoundTask still runs through its pauses.
     */
    Integer activ_sound;//уровень звукэф
    /**
     * 1 means the music service should run. onClickMusic starts or stops MyService to match
     * whenever it flips this value.
     */
    Integer activ_music;//музыка активна
    /**
     * Learning level stored as two digits, such as "02" or "03". This screen both reads it in
     * onCreate and rewrites it after a pass or a mistake.
     */
    String FILENAMELearn = "learn_level.txt";//файл где хранится уровень изучения
    /**
     * Two-digit test level. It is read in onCreate and rewritten to "02" only by a mistake made
     * while learn_lev is 3.
     */
    String FILENAMETest = "learn_test_level.txt";//файл где хранится уровень тестов
    /**
     * Each of these three flag files holds one character, "1" for on or "0" for off. It is read
     * once in onCreate and rewritten by the matching toggle handler.
     */
    String FILENAMEHelp = "HelpActiv.txt";//Настройка Help
    String FILENAMESound = "SoundActiv.txt";//Настройка звукэф
    String FILENAMEMusic = "MusicActiv.txt";//Настройка Музыки

    /**
     * Becomes "1" when the counter runs out. After that, onClickEnter does nothing, so no further
     * example is built and digit presses only change the answer line.
     */
    String finished = "0";//тест закончен (тогда все кнопки выключены
    /**
     * Drops by one per correct answer; wrong answers leave it unchanged. The test ends when it
     * falls below 1, that is, on the 40th correct answer.
     */
    int Counterstudy = 40;//сколько ещо открыватьков осталось экзаменовать
    //переменные для вывода
    int One = 0;//Первое число
    /**
     * Second operand, from 0 to One-1. It is also the number of pictures drawn in the second grid,
     * whose ids end in 2.
     */
    int Two = 0;//второе число
    /**
     * Word for the first number followed by the word for minus. TwoS is built by appending the
     * second number's word to this, so OneS must be set first.
     */
    String OneS = "Ноль минус ";//запись в виде строки
    /**
     * Whole example in words, shown in textViewDigit. For example, One=7 and Two=3 give "Семь
     * минус три".
     */
    String TwoS = OneS+"Ноль";//запись в виде строки
    /**
     * Left side of the digit line, such as "7-3=". Each digit button appends the chosen result, so
     * pressing 4 shows "7-3=4".
     */
    String ResStr ="0-0=";
    /**
     * Parsed from the two characters of FILENAMETest in onCreate, so "02" becomes 2.
     */
    int test_lev;//уровень тестирования
    /**
     * A completed test writes "03" to the learning file when this is below 3; the field itself is
     * not changed there. A mistake while it is 3 sets it and both level files to 2.
     */
    int learn_lev;//уровень изучения
    //sound ==============
    //звуки
    private SoundPool mSoundPool;
    /**
     * Must be assigned before the first loadSound call, because loadSound opens every sample
     * through it.
     */
    private AssetManager mAssetManager;
    /**
     * Stream id from the last successful play call. playSound returns it even when it skips
     * playing, which then gives the previous stream's id, or 0 before any play.
     */
    private int mStreamID;
    /**
     * Sample ids returned by loadSound. A value of -1 means the asset could not be opened, and
     * playSound skips any id that is not positive.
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
    private int minusSound;
    /**
     * Samples for the current example's first and second numbers. They are set while the example
     * is built and read when a SoundTask is constructed.
     */
    private int oneDigitSound;
    private int twoDigitSound;
    /**
     * Played from onClickEnter whenever an answer is wrong.
     */
    private int errorSound;

    /**
     * Holds the most recent task. A new SoundTask is made for every example, because an AsyncTask
     * instance can be executed only once.
     */
    SoundTask soundtask;//для фоновой задачи


    /**
     * Sets fonts, builds the sound pool, loads every sample, reads the five settings files, shows
     * off-states on the buttons, then speaks the initial example. The order matters: the pool and
     * asset manager must exist before loadSound, and the digit sounds must be chosen before
     * SoundTask is constructed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minus9_test);
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        // The same asset font goes on all five text views. Each call builds a new Typeface from
        // the asset file.
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.result);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textViewDigit2);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));

        //загрузка звуков
        //== в зависимости от версии API
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // Assigned after the pool is created and before any loadSound call, since loadSound needs
        // both.
        mAssetManager = getAssets();
        //загрузка звуков ошибки
        errorSound = loadSound("error.ogg");
        //загрузка звуков для цифр один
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
        //звук минус
        minusSound = loadSound("minus.ogg");
        //по умолчанию ноль
        oneDigitSound = zeroSound;
        twoDigitSound = zeroSound;

        //уровень теста
        FileInputStream fIn = null;
        try {
            // Each settings file is opened from the app's private storage and read into a
            // fixed-size char buffer. The level files are read as two characters and the flag
            // files as one.
            fIn = openFileInput(FILENAMETest);
        } catch (
                FileNotFoundException e
                )

        {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // Two characters cover the level format written by this screen, such as "02" or "03".
        char[] inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level = new String(inputBuffer);
        // Integer.valueOf accepts the leading zero, so "03" becomes 3.
        test_lev = Integer.valueOf(test_level);
        //уровень изучения
        fIn = null;
        try {
            fIn = openFileInput(FILENAMELearn);
        } catch (
                FileNotFoundException e
                )

        {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        test_level = new String(inputBuffer);
        // Decides later whether a pass writes "03" and whether a mistake resets both stored levels
        // to "02".
        learn_lev = Integer.valueOf(test_level);
        //Активность в файле настройки
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (
                FileNotFoundException e
                )

        {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        // Flag files hold a single character, so only one char is read.
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        // 1 means help is on. Any other digit is treated as off by the check below and by
        // onClickhelp.
        activ_help = Integer.valueOf(help_activ);
        //если помошь выключена, в настройке, то она и тут будет выключеной
        if(activ_help!=1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }
        //Активность звука в файле настройки
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (
                FileNotFoundException e
                )

        {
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
        // playSound checks this value on every call, so it must be read before the first SoundTask
        // is started at the end of onCreate.
        activ_sound = Integer.valueOf(sound_activ);
        //если звук выключен, в настройке, то он и тут будет выключен
        if(activ_sound!=1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }

        //Активность музыки в файле настройки
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (
                FileNotFoundException e
                )

        {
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
        //если музыка выключена, в настройке, то она и тут будет выключен
        if(activ_music!=1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        //отключена кнопка теста
        myButton = (Button) findViewById(R.id.btn_test);
            // The test button stays disabled until onClickEnter counts the last correct answer.
            myButton.setEnabled(false);

        try {
            // Blocks the UI thread for half a second before the first example is spoken.
            // SoundPool.load works asynchronously, so samples registered just above may still be
            // loading.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //фоновая задача которая и дает первыи звук
        //noinspection unchecked
        soundtask = new Minus9_testActivity.SoundTask();
        soundtask.execute();



    }
    //обработка нажатий

    //останавливает музыку (если она ещо играет)при нажатии Back
    @Override
    public void onBackPressed() {
        // Only stops the music service. Without a call to super, Back does not close this screen;
        // leaving goes through the menu, learn, error or end buttons.
        stopService(new Intent(this, MyService.class));
    }

    //останавливает музыку (если она ещо играет)при нажатии HOME
    @Override
    public void onUserLeaveHint() {
        // Runs when the user leaves through Home, so the music service stops when the app is sent
        // to the background from this screen.
        stopService(new Intent(this, MyService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every loaded sample. The sound ids kept in the fields are meaningless after this.
        mSoundPool.release();
    }

    //выход в главное меню
    public void onClickMenu(View view)
    {
        // finish removes this test from the back stack before the menu opens, so returning from
        // the menu does not land here again.
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);

    }
    //выход к изучению
    public void onClicklearn(View view)
    {
        // Same pattern as onClickMenu: finish this test, then open Digit100Activity.
        finish();
        Intent intent01 = new Intent(this, Digit100Activity.class);
        startActivity(intent01);

    }
    /**
     * Toggles the help flag, swaps the button drawable to match, and saves the new value as one
     * character. onClickEnter reads the flag when it picks pictures, so the change shows from the
     * next correct answer on.
     */
    public void onClickhelp(View view)
    {
        // если настройка помошь была включена то мы ее выключим
        if(activ_help ==1)
        {
            //отображение кнопки включена или отключена
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            //меняем активность помошь
            activ_help =0;
            // Kept in mystring so the single write below serves both branches.
            mystring = "0";
        }
        // если настройка помошь была выключена то мы ее включим
        else
        {
            //отображение кнопки включена или отключена
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            //меняем активность помошь
            activ_help =1;
            mystring = "1";
        }
        //потом записываем в файл
        fos = null;
        try{
            // MODE_PRIVATE truncates the file, so after the write it holds just the new character
            // that onCreate reads next time.
            fos = openFileOutput(FILENAMEHelp, Context.MODE_PRIVATE);
        }catch (FileNotFoundException ee){
            ee.printStackTrace();
        }
        try{
            fos.write(mystring.getBytes());
        }catch (IOException ee)
        {ee.printStackTrace();
        }
        try{
            fos.close();
        }catch (IOException ee)
        {
            ee.printStackTrace();
        }

    }
    /**
     * Same toggle pattern as onClickhelp, for effect sounds. playSound checks activ_sound on every
     * call, so the change applies even to a SoundTask already running.
     */
    public void onClickSound(View view)
    {
        // если настройка звук была включена то мы ее выключим
        if(activ_sound ==1)
        {
            //отображение кнопки включена или отключена
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            //меняем активность звука
            activ_sound =0;
            // The file gets the same single character that onCreate parses into activ_sound.
            mystring = "0";
        }
        // если настройка звук была выключена то мы ее включим
        else
        {
            //отображение кнопки включена или отключена
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            //меняем активность звука
            activ_sound =1;
            mystring = "1";
        }
        //потом записываем в файл
        fos = null;
        try{
            fos = openFileOutput(FILENAMESound, Context.MODE_PRIVATE);
        }catch (FileNotFoundException ee){
            ee.printStackTrace();
        }
        try{
            fos.write(mystring.getBytes());
        }catch (IOException ee)
        {ee.printStackTrace();
        }
        try{
            fos.close();
        }catch (IOException ee)
        {
            ee.printStackTrace();
        }

    }
    /**
     * Same toggle pattern, but it also stops or starts MyService, so playback matches the new flag
     * before the flag is saved.
     */
    public void onClickMusic(View view)
    {
        // если настройка музыка была включена то мы ее выключим
        if(activ_music ==1)
        {
            //отображение кнопки включена или отключена
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            //меняем активность музыки
            activ_music =0;
            mystring = "0";
            //и отключаем его работу
            stopService(new Intent(this, MyService.class));
        }
        // если настройка музыка была выключена то мы ее включим
        else
        {
            //отображение кнопки включена или отключена
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            //меняем активность музыки
            activ_music =1;
            mystring = "1";
            //и включаем его работу
            startService(new Intent(this, MyService.class));
        }
        //потом записываем в файл
        fos = null;
        try{
            fos = openFileOutput(FILENAMEMusic, Context.MODE_PRIVATE);
        }catch (FileNotFoundException ee){
            ee.printStackTrace();
        }
        try{
            fos.write(mystring.getBytes());
        }catch (IOException ee)
        {ee.printStackTrace();
        }
        try{
            fos.close();
        }catch (IOException ee)
        {
            ee.printStackTrace();
        }

    }
//обработчики нажатий кнопок цифр
    public void onClick0(View view)
    {
        //запоняем ответ
        result = 0;
        //сбрасываем все
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        //и обновляем строку с результатом
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        // ResStr holds the current example's left side, so the line reads, for example, "7-3=0".
        // Nothing is checked until Enter.
        TextViewTemp.setText(ResStr+result);
        //очищаем текст ошибки
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    /**
     * Digit handlers 1 to 9 repeat onClick0 with their own value. Each stores the choice, restores
     * the normal face, clearing an error face, and empties the shown correct answer. None compares
     * or advances, so the digit can be changed freely before Enter.
     */
    public void onClick1(View view)
    {
        result = 1;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick2(View view)
    {
        result = 2;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick3(View view)
    {
        result = 3;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    public void onClick4(View view)
    {
        result = 4;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    public void onClick5(View view)
    {
        result = 5;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    public void onClick6(View view)
    {
        result = 6;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    public void onClick7(View view)
    {
        result = 7;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    public void onClick8(View view)
    {
        result = 8;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    public void onClick9(View view)
    {
        result = 9;
        ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
        //обычный вид андроида
        im.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }
    //обработка кнопки Error
    public void onClickError(View view)
    {
        // finish discards this activity and its counter, so progress toward 40 is not kept when
        // the lesson opens.
        finish();
        //если ошибка сделана на уроке то сново откроем его
        Intent intent02 = new Intent(this, Minus9Activity.class);
        startActivity(intent02);
    }
    //кнопка завершение теста
    public void onClickEnd(View view)
    {
            // Reached through btn_end, which onClickEnter makes visible once the test is passed;
            // it returns to Digit100Activity.
            finish();
            Intent intent02 = new Intent(this, Digit100Activity.class);
            startActivity(intent02);
    }
    //обработка кнопки Enter
    public void onClickEnter(View view)
    {
        // Does nothing once finished is "1". A correct answer counts down and, unless that ended
        // the test, builds the next example. A wrong answer shows the right one and leaves the
        // same example on screen.
        if(finished=="0") {//проверка закончено или нет
            if (result == QuestNumer) {
                ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
                // The happy face is set first; the branches below set it again when they draw the
                // grids.
                im.setImageResource(R.drawable.android_ok);
                //выбор случайной картинки (0 если помощь выключена)
                int statusI=0;
                // With help on, 40*random lies in [0,40), and adding 1 then truncating gives 1 to
                // 40; for example, random 0.5 gives 21. With help off it stays 0.
                if(activ_help ==0){statusI=0;}
                else
                {
                    statusI=(int) (40 * Math.random() + 1);
                }
                // The drawable names come from the number: statusI 21 gives "i21" for the first
                // grid and "ni21" for the second. getIdentifier returns 0 when no drawable has
                // that name.
                String Randow = "i" + statusI;
                int resID = getResources().getIdentifier(Randow, "drawable", getApplicationContext().getPackageName());
                Randow = "ni" + statusI;
                int resID2 = getResources().getIdentifier(Randow, "drawable", getApplicationContext().getPackageName());
                //обновляем счетчик
                Counterstudy--;
                TextViewTemp = (TextView) findViewById(R.id.textFinish);
                // Shows the remaining count after every correct answer, for example "Осталось 39"
                // after the first.
                TextViewTemp.setText("Осталось "+ Counterstudy);
                // Completion: enables the test button, shows the end button and sets finished.
                // Setting finished also skips building another example below.
                if (Counterstudy < 1) {
                    //Если тест пройден то надо разблокировать переход к тестам
                    //меняем активность кнопки
                        myButton = (Button) findViewById(R.id.btn_test);
                        myButton.setEnabled(true);
                    myButton = (Button) findViewById(R.id.btn_end);
                    myButton.setVisibility(View.VISIBLE);
                    finished = "1";
                    //Если тест пройден успешно на уровень 2=03 !
                    if (learn_lev < 3) {
                        //пишем в файл
                        mystring = "03";
                        fos = null;
                        try {
                            // Same open, write, close sequence as the toggles; MODE_PRIVATE leaves
                            // only "03" in the file.
                            fos = openFileOutput(FILENAMELearn, Context.MODE_PRIVATE);
                        } catch (FileNotFoundException ee) {
                            ee.printStackTrace();
                        }
                        try {
                            fos.write(mystring.getBytes());
                        } catch (IOException ee) {
                            ee.printStackTrace();
                        }
                        try {
                            fos.close();
                        } catch (IOException ee) {
                            ee.printStackTrace();
                        }

                    }
                }
                // Still "0" unless this answer completed the test.
                if (finished == "0") {

                    //генерация первого числа от 1 до 9 и второго от 0 до первого-1
                   One = (int) (9 * Math.random() + 1 );
                  Two = (int) (One * Math.random() );
                    //результат теперь нам известен
                    QuestNumer = One - Two;
                    //удаляем установленые
                    if (QuestNumer == 0) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(R.drawable.i0);
                    }
                    //устанавливаем новые
                    if (QuestNumer == 1) {
                        ImageView im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(R.drawable.i0);

                    }
                    // Two pictures, left and right in the middle row.
                    if (QuestNumer == 2) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);

                    }
                    // Three pictures, filling the whole middle row.
                    if (QuestNumer == 3) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(R.drawable.i0);

                    }
                    // Four pictures, in the four corners.
                    if (QuestNumer == 4) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(resID);

                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);

                    }
                    // Five pictures, the corners plus the centre.
                    if (QuestNumer == 5) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(resID);

                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(R.drawable.i0);
                    }
                    // Six pictures, filling the top and bottom rows.
                    if (QuestNumer == 6) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(resID);

                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(R.drawable.i0);
                    }
                    // Seven pictures, the top and bottom rows plus the centre.
                    if (QuestNumer == 7) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(resID);

                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(resID);

                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(R.drawable.i0);

                    }
                    // Eight pictures, every cell except the centre.
                    if (QuestNumer == 8) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(resID);

                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(R.drawable.i0);

                    }
                    // Nine pictures, filling every cell.
                    if (QuestNumer == 9) {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView11);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView12);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView13);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView31);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView32);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView33);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView21);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView23);
                        im1.setImageResource(resID);
                        im1 = (ImageView) findViewById(R.id.imageView22);
                        im1.setImageResource(resID);

                    }
                    //запись примера словами и выбор звуков
                    if(One==0){OneS="Ноль минус "; oneDigitSound = zeroSound;}
                    // Picks the word and sample for One; exactly one branch matches. OneS must be
                    // set here, before the Two branches append to it.
                    if(One==1){OneS="Один минус "; oneDigitSound = oneSound;}
                    if(One==2){OneS="Два минус "; oneDigitSound = twoSound;}
                    if(One==3){OneS="Три минус "; oneDigitSound = threeSound;}
                    if(One==4){OneS="Четыре минус "; oneDigitSound = fourSound;}
                    if(One==5){OneS="Пять минус "; oneDigitSound = fiveSound;}
                    if(One==6){OneS="Шесть минус "; oneDigitSound = sixSound;}
                    if(One==7){OneS="Семь минус "; oneDigitSound = sevenSound;}
                    if(One==8){OneS="Восемь минус "; oneDigitSound = eightSound;}
                    if(One==9){OneS="Девять минус "; oneDigitSound = nineSound;}

                    // The second grid (ids ending in 2) shows Two pictures of the ni image in the
                    // same dice layouts. Each branch also builds TwoS and chooses the second
                    // sample. For example, One=7 and Two=3 fill the middle row and give "Семь
                    // минус три".
                    if(Two==0)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"ноль";
                        twoDigitSound = zeroSound;
                    }
                    if(Two==1)
                    {
                        ImageView im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(R.drawable.i0);

                        TwoS=OneS+"один";
                        twoDigitSound = oneSound;

                    }
                    if(Two==2)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(R.drawable.i0);

                        im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"два";
                        twoDigitSound = twoSound;



                    }
                    if(Two==3)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(R.drawable.i0);

                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"три";
                        twoDigitSound = threeSound;

                    }
                    if(Two==4)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);

                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"четыре";
                        twoDigitSound = fourSound;

                    }
                    if(Two==5)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"пять";
                        twoDigitSound = fiveSound;

                    }

                    if(Two==6)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"шесть";
                        twoDigitSound = sixSound;

                    }
                    if(Two==7)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(R.drawable.i0);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"семь";
                        twoDigitSound = sevenSound;

                    }
                    if(Two==8)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(R.drawable.i0);
                        TwoS=OneS+"восемь";
                        twoDigitSound = eightSound;

                    }
                    if(Two==9)
                    {
                        im = (ImageView) findViewById(R.id.imageViewAndroid);
                        im.setImageResource(R.drawable.android_ok);
                        ImageView im1 = (ImageView) findViewById(R.id.imageView112);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView122);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView132);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView312);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView322);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView332);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView212);
                        im1.setImageResource(resID2);
                        im1 = (ImageView) findViewById(R.id.imageView232);
                        im1.setImageResource(resID2);

                        im1 = (ImageView) findViewById(R.id.imageView222);
                        im1.setImageResource(resID2);
                        TwoS=OneS+"девять";
                        twoDigitSound = nineSound;

                    }


                    //вывод на экран
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    // Words go to textViewDigit; the digit line gets the bare left side with no
                    // digit.
                    TextViewTemp.setText(TwoS);
                    // result keeps the previous choice but is not shown here, so pressing Enter at
                    // once compares that old digit with the new QuestNumer.
                    ResStr =One+"-"+Two+"=";
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText(ResStr);





                    //фоновая задача которая и дает первыи звук
                    //noinspection unchecked
                    soundtask = new Minus9_testActivity.SoundTask();
                    // A fresh task starts for each example and copies the two samples just chosen.
                    // minusSound is read only when the task runs.
                    soundtask.execute();
                }

            }
            //Если допущенб ошибка
            else {
                //установим символ ошибки
                ImageView im = (ImageView) findViewById(R.id.imageViewAndroid);
                // Mistake path: QuestNumer and the example stay unchanged, so the same example
                // must be answered again. The counter is not touched.
                im.setImageResource(R.drawable.android_error);
                //Воспроизведем ошибку
                playSound(errorSound);
                //и отобразим правильный ответ
                TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
                // Shows the expected answer, such as " 4". The next digit press clears it.
                TextViewTemp.setText(" " + QuestNumer);
                //если уровень изучения 3, то уровни изучения и теста сбрасываются в 2
                if(learn_lev==3) {
                    // A mistake at learning level 3 writes "02" to both level files and sets the
                    // field to 2. Later mistakes in this session therefore write nothing more.
                    mystring = "02";
                    learn_lev = 2;
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, Context.MODE_PRIVATE);
                    } catch (FileNotFoundException ee) {
                        ee.printStackTrace();
                    }
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                    fos = null;//перезаписываем файл тестов
                    try {
                        // The test file gets the same "02" just written to the learning file.
                        fos = openFileOutput(FILENAMETest, Context.MODE_PRIVATE);
                    } catch (FileNotFoundException ee) {
                        ee.printStackTrace();
                    }
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException ee) {
                        ee.printStackTrace();
                    }

                }
                myButton = (Button) findViewById(R.id.btn_error);
                // Appears only after a mistake and stays visible. It leads back to the lesson
                // through onClickError.
                myButton.setVisibility(View.VISIBLE);

            }
        }

    }
    /* -----------------------------------
     *              СТАНДАРТНЫЕ МЕТОДЫ
     *  -------------------------------------------*/
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)//рабочая Функция
    private void createNewSoundPool(){
        // USAGE_GAME and CONTENT_TYPE_SONIFICATION describe short effect sounds to the audio
        // system. All other builder settings keep their defaults.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)//спец тип воспроизведени
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)//задаем тип контента
                .build();
        // Stored in the field that loadSound, playSound and onDestroy all use.
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)//задаем атрибуты звука
                .build();

    }
    private void createOldSoundPool(){
        // Used below API 21. The pool and its samples live until onDestroy releases them.
        mSoundPool = new SoundPool(3,//максимум 3 потока
                AudioManager.STREAM_MUSIC,//та же музыка
                0);//качество, не используется
    }

    private int playSound(int sound)
    {
        // Skips any id that is not positive, such as -1 from a failed loadSound, and all playback
        // while the sound flag is off. It runs on SoundTask's background thread as well as from
        // onClickEnter on the UI thread.
        if (sound > 0 && activ_sound ==1) {
            mStreamID = mSoundPool.play(
                    sound,// загруженный во время создания звука
                    1,// громкость левого канала (1 = максимум, 0 = минимумум)
                    1,// громкость правого канала
                    1,// приоритет
                    0,//зацикливание
                    1
            );//скорость воспроизведения
        }
        // Returns the last stored stream id, which is the previous one when nothing played. The
        // callers in this class ignore it.
        return mStreamID;

    }
    /**
     * Opens the asset as a file descriptor and registers it with the pool. Returns the pool's
     * sound id, or -1 with a toast when the asset cannot be opened. mSoundPool and mAssetManager
     * must already be set.
     */
    private int loadSound(String sndImp)//загрузка
    {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(sndImp);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    "Не могу загрузить файл "+sndImp,
                    Toast.LENGTH_SHORT).show();
            return -1;
        }
        // Returns at once while the pool decodes the sample in the background.
        int soundId = mSoundPool.load(afd,//возвращаем потом в вызывающий метод
                1);// в приоритет в старой версии ставим оно не работает пока
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
    /**
     * Speaks the current example as three samples: the first number, minus, then the second
     * number. The sleeps set the gaps between them and must stay off the UI thread, which is why
     * this runs in doInBackground. The sound ids are copied when the task is created, so they must
     * be set before that.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Copied from the activity's fields at construction. minusSound and playSound are reached
         * through the enclosing activity when doInBackground runs.
         */
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;
        /**
         * Проигрываем пример в фоновом потоке
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The sleeps set gaps measured from start to start: the first number at 0 ms,
                // minus about 900 ms later, the second number about 1450 ms in. play does not wait
                // for a sample to finish.
                playSound(firstSound);
                Thread.sleep(900);
                playSound(minusSound);
                Thread.sleep(550);
                playSound(secondSound);


            } catch (InterruptedException e) {
                // If the thread is interrupted, the remaining samples of this example are skipped.
                e.printStackTrace();
            }
            return null;
        }
    }

}
