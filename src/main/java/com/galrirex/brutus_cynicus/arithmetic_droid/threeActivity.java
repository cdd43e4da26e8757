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
 * Multiplication-by-3 drill: buttons enter multiples of 3, Enter checks them, and enough correct
 * answers unlock the test activity and record level 08.
 */
public class threeActivity extends AppCompatActivity {

    private TextView mResult,mResult2,mResult3,mResult4,mResult5,TextViewTemp;
    /**
     * 0 means nothing entered yet; onClickEnter ignores Enter while result is not above 0.
     */
    private int result=0; // сначала вероятно введено 0.
    /**
     * Expected answer for the current question, always a multiple of 3 from 3 to 27. onClickEnter
     * steps it by 3 and wraps 30 back to 3.
     */
    private int QuestNumer=3;

    //-------------------------------------------------------------------------------------------------<
    Button  myButton;
    SoundTask soundtask;
    SoundTask2 soundtask2;
    FileOutputStream fos;

    /**
     * Holds a two-character, zero-padded level such as "08", because onCreate reads exactly
     * CHARACTER10_LENGTH chars from it.
     */
    String FILENAMETest = "learn_test_level.txt";
    int test_lev; //для сравнения с максимальной пройденной


    /**
     * The sound, music and help files each hold one character, "0" or "1", written by the onClick
     * toggles and read back as a single char in onCreate.
     */
    String FILENAMESound = "SoundActiv.txt";
    Integer activ_sound;

    String FILENAMEMusic = "MusicActiv.txt";
    Integer activ_music;

    String FILENAMEHelp = "HelpActiv.txt";
    Integer activ_help;

    String mystring;

    private SoundPool mSoundPool; // плеер вопросов(например "Чему будет равно")
    private AssetManager mAssetManager;
    private int mStreamID;
    private int mQuestionClipsLoaded;

    private int thriceSound; //трижды number
    private int DigitSound;  //собственно цифра ответа number
    private int errorSound;  //неправильно  number
    private int oneSound;    //один number
    private int twoSound;    //два number
    private int threeSound;  //три number
    private int fourSound;   //четыре number
    private int fiveSound;   //пять number
    private int sixSound;    //шесть number
    private int sevenSound;  //семь number
    private int eightSound;  //восемь number
    private int nineSound;   //девять number
    private int twelveSound; //двенадцать number
    private int fourteenSound; //четырнадцать number
    private int fifteenSound; //пятнадцать number
    private int sixteenSound; //шестнадцать number
    private int eighteenSound; //восемнадцать number
    private int twentySound; //двадцать number

    private int DigitSound0;  // вторая соб-но цифра ответа number


    private static final int CHARACTER_LENGTH = 1; //number of character we are reading
    private static final int CHARACTER10_LENGTH = 2; //two-digit test level
    /**
     * Correct answers still needed before the test unlocks. The pre-decrement in onClickEnter
     * means 45 correct answers are needed.
     */
    int Counterstudy=45; //количество в тесте (до окончания)


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_three);
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText3 = (TextView) findViewById(R.id.textViewDigit2);
        propisiText3.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText4 = (TextView) findViewById(R.id.textType);
        propisiText4.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        TextView propisiText5 = (TextView) findViewById(R.id.textFinish);
        propisiText5.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));



        mResult = (TextView) findViewById(R.id.result);
        mResult2 = (TextView) findViewById(R.id.result2);
        mResult3 = (TextView) findViewById(R.id.vyrag);
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);


        // The SoundPool constructor is deprecated from API 21, where the Builder with
        // AudioAttributes replaces it.
        if (Build.VERSION.SDK_INT<21) { // проигрывание звука (загрузка в плеер)
            createOldSoundPool();
        }
        else {
            createNewSoundPool();
        }
        // Must be set before the loadSound calls below, which open assets through it.
        mAssetManager = getAssets();
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening question once both of its clips have loaded.
                if (status == 0 && (sampleId == thriceSound || sampleId == oneSound)) {
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 2) {
                        soundtask= new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });

        // loadSound returns -1 for a missing asset, and playSound skips ids that are not above 0,
        // so a missing file only mutes that sound.
        errorSound  = loadSound("error.ogg");
        thriceSound = loadSound("3x.ogg");
        oneSound = loadSound("1.ogg"); twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg"); fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg"); sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg"); eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg"); twelveSound = loadSound("12.ogg");
        fourteenSound = loadSound("14.ogg"); fifteenSound = loadSound("15.ogg");
        sixteenSound = loadSound("16.ogg"); eighteenSound = loadSound("18.ogg");
        twentySound = loadSound("20.ogg");

//  считывание из файла уровень пройденного теста
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) { e.printStackTrace();}
        InputStreamReader isr = new InputStreamReader(fIn);
        char[] inputBuffer = new char[CHARACTER10_LENGTH];
        try { isr.read(inputBuffer); }      catch (IOException e) {  e.printStackTrace();}
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String test_level = new String(inputBuffer);
        // Integer.valueOf accepts the leading zero, so "08" gives 8.
        test_lev=Integer.valueOf(test_level);           //получили итог в integer
// подгрузка состояния помощи (включена или нет)
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {e.printStackTrace();}
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[CHARACTER_LENGTH];
        try {
            isr.read(inputBuffer); }
        catch (IOException e) {e.printStackTrace(); }
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String help_activ = new String(inputBuffer);       //получили итог в String
        activ_help=Integer.valueOf(help_activ);            //получили итог в integer
        // Any stored value other than "1" shows the help button as off.
        if (activ_help!=1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        };
//  подгрузка состояния активности звука (включен или нет)
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {e.printStackTrace();}
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[CHARACTER_LENGTH];
        try   { isr.read(inputBuffer);   }
        catch (IOException e)  {   e.printStackTrace();  }
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String sound_activ = new String(inputBuffer);       //получили итог в String
        activ_sound=Integer.valueOf(sound_activ);            //получили итог в integer
        if (activ_sound!=1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        };
// подгрузка состояния музыки (включена или нет)
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {e.printStackTrace();}
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[CHARACTER_LENGTH];
        try  { isr.read(inputBuffer);   }
        catch (IOException e)  {   e.printStackTrace(); }
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
        String music_activ = new String(inputBuffer);       //получили итог в String
        activ_music=Integer.valueOf(music_activ);            //получили итог в integer
        if (activ_music!=1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        };
        myButton = (Button) findViewById(R.id.btn_test);
        // The test stays locked until the Counterstudy limit is reached in onClickEnter.
        myButton.setEnabled(false);

        // The opening question, 3×1, is spoken by the load listener once its clips have loaded.
        DigitSound= oneSound;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }

    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    @Override
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }

    //------------------------------------------------------------------------------------------------------------------------------
    // кнопки меню
    public void onClickMenu(View v) {
        finish(); //закрыть activity three
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01); // открыть menu

    }
    public void onClicktest(View v) {
        finish(); //закрыть activity three
        Intent intent01 = new Intent(this, three_testActivity.class);
        startActivity(intent01); // закрыть activity three и вызвать three_test
    }

    /**
     * Toggles the help hint and saves it. MODE_PRIVATE overwrites the file, so it always holds a
     * single "0" or "1", as onCreate expects.
     */
    public void onClickhelp(View v) {
        if (activ_help==1) {      // перевод для кнопки помощь
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help=0;
            mystring="0";}
        else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help=1;
            mystring="1";}
        fos = null;
        try {
            fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace(); }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace(); }
    }

    /**
     * Toggles sound effects. playSound checks activ_sound on every call, so the change takes
     * effect at once.
     */
    public void onClickSound(View v) {
        if (activ_sound==1) {      // перевод для кнопки звук
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound=0;
            mystring="0";}
        else {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound=1;
            mystring="1";}
        fos = null;
        try {
            fos = openFileOutput(FILENAMESound, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace(); }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace(); }
    }

    /**
     * Besides saving the setting, this starts or stops MyService immediately.
     */
    public void onClickMusic(View v) {
        if (activ_music==1) {      // перевод для кнопки музыка
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music=0;
            mystring="0";
            stopService(new Intent(this, MyService.class));}
        else {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music=1;
            mystring="1";
            startService(new Intent(this, MyService.class));}
        fos = null;
        try {
            fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace(); }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace(); }
    }


    //-------------------------------------------------------------------------------------------------------------------------------
    public void onClick1(View v) {

        result=3; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);
            playSound(threeSound);

        }
    }
    public void onClick2(View v) {

        result=6; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);
            playSound(sixSound);
        }
    }

    public void onClick3(View v) {

        result=9; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);
            playSound(nineSound);
        }
    }

    public void onClick4(View v) {

        result=12; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);
            playSound(twelveSound);
        }
    }

    public void onClick5(View v) {

        result=15; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);
            playSound(fifteenSound);
        }
    }
    public void onClick6(View v) {

        result=18; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);
            playSound(eighteenSound);
        }
    }

    public void onClick7(View v) {

        // 21, 24 and 27 have no single sound file, so they are spoken as "twenty" followed by the
        // unit through SoundTask2.
        result=21; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);

            DigitSound0= twentySound;
            DigitSound= oneSound;
            soundtask2=new SoundTask2();
            soundtask2.execute();
        }
    }

    public void onClick8(View v) {

        result=24; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);

            DigitSound0= twentySound;
            DigitSound= fourSound;
            soundtask2=new SoundTask2();
            soundtask2.execute();

        }
    }

    public void onClick9(View v) {

        result=27; //получено в result
        mResult.setText("");
        mResult2.setText(result + ""); //вывод результата на нижнюю строку
        if (result==QuestNumer){
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_ok);
            DigitSound0= twentySound;
            DigitSound= sevenSound;

            soundtask2=new SoundTask2();
            soundtask2.execute();
        }
    }

    public void onClickBack(View v) {
        // Clears the entry and restores the question view without changing QuestNumer.
        result=0; //сначла число в normal.жизнь
        mResult2.setText("");
        mResult.setText(QuestNumer+""); //вывод результата на нижнюю строку
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
    }


    public void onClickEnter(View v) {
        // Enter with nothing entered (result 0) does nothing: no error sound and no progress.
        if (result>0){ //если введено число
            if(result==QuestNumer){ //если верный ответ

                ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
                mImageView.setImageResource(R.drawable.android_normal);
                // Resets the entry so a second Enter cannot count the same answer twice.
                result=0; //сначла число в normal.жизнь
                // The test is checked after decrementing. For example, with 45 it unlocks on the
                // 45th correct answer, when the value seen is 0. The counter keeps going negative,
                // so this block runs again on every later correct answer.
                if (--Counterstudy<1){
                    myButton = (Button) findViewById(R.id.btn_test);
                    myButton.setEnabled(true);
                    TextViewTemp = (TextView) findViewById(R.id.textFinish);
                    TextViewTemp.setText("Завершено");
                    //записать в файл 08 если еще не было пройдено
                    if (test_lev<8){
                       mystring="08";
                        fos = null;
                        try { fos = openFileOutput(FILENAMETest, MODE_PRIVATE); }
                        catch (FileNotFoundException e) { e.printStackTrace();    }
                        try {  fos.write(mystring.getBytes()); }
                        catch (IOException e) {  e.printStackTrace();  }
                        try {  fos.close(); }
                        catch (IOException e) {  e.printStackTrace();  }}
                }

                // Advances to the next multiple of 3. The wrap check for 30 must come before the
                // branches below: it resets to 3, which none of them match, so exactly one
                // question is shown.
                QuestNumer=QuestNumer+3;

                if (QuestNumer==30){
                    QuestNumer=3;
                    mResult.setText(QuestNumer + ""); // показать вопрос(например 3*1=) neviden
                    mResult2.setText(""); // answer
                    mResult3.setText("3×1="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды один"); // показать ответ прописью
                    mResult5.setText("3");
                    DigitSound= oneSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==6){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×2="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды два"); // показать ответ прописью
                    mResult5.setText("3+3");
                    DigitSound= twoSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==9){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×3="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды три"); // показать ответ прописью
                    mResult5.setText("3+3+3");
                    DigitSound= threeSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==12){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×4="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды четыре"); // показать ответ прописью
                    mResult5.setText("3+3+3+3");
                    DigitSound= fourSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==15){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×5="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды пять"); // показать ответ прописью
                    mResult5.setText("3+3+3+3+3");
                    DigitSound= fiveSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==18){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×6="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды шесть"); // показать ответ прописью
                    mResult5.setText("3+3+3+3+3+3");
                    DigitSound= sixSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==21){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×7="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды семь"); // показать ответ прописью
                    mResult5.setText("3+3+3+3+3+3+3");
                    DigitSound= sevenSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==24){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×8="); // показать вопрос(например 3*2=)
                    mResult4.setText("Трижды восемь"); // показать ответ прописью
                    mResult5.setText("3+3+3+3+3+3+3+3");
                    DigitSound= eightSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer==27){
                    mResult.setText(QuestNumer + ""); // показать вопрос (например 4)neviden
                    mResult2.setText(""); //ответ
                    mResult3.setText("3×9="); // показать вопрос(например 3*1=)
                    mResult4.setText("Трижды девять"); // показать ответ прописью
                    mResult5.setText("3+3+3+3+3+3+3+3+3");
                    DigitSound= nineSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                }

                // Runs after the question branches so it clears the hint they just set whenever
                // help is off.
                if (activ_help==0){mResult5.setText("");}
            } else {//если неверный ответ
                ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
                mImageView.setImageResource(R.drawable.android_error);
                playSound(errorSound);
            }}
    }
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

    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        // Allows up to 3 sounds at once on the music stream, with srcQuality 0.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC,0);
    }

    /**
     * Plays at full volume on both channels, with no loop and normal rate. It returns the last
     * stream id, which is unchanged when nothing plays.
     */
    private int playSound(int sound){
        if (sound > 0 && activ_sound==1) mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
        return mStreamID;
    }

    private int loadSound(String fileName){
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            // The Toast needs the UI thread; loadSound is only called from onCreate.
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
     * Plays "thrice" and then the multiplier off the UI thread, so the 700 ms pause does not block
     * input. DigitSound is copied when the task is created, so a newer value set meanwhile is not
     * spoken.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int digit = DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {

                playSound(thriceSound);
                Thread.sleep(700);
                // теперь номер
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();//  внутри поток может бросить исключение
            }
            return null;
        }
    }

    /**
     * Plays the tens word and then the unit with an 800 ms gap, also off the UI thread. Both
     * fields are captured when the task is created, not read at play time.
     */
    class SoundTask2 extends AsyncTask<Void, Void, Void> {
        private final int tensSound = DigitSound0;
        private final int unitSound = DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {

                playSound(tensSound);
                Thread.sleep(800);
                // теперь номер
                playSound(unitSound);
            } catch (InterruptedException e) {
                e.printStackTrace();//  внутри поток может бросить исключение
            }
            return null;
        }
    }
}
