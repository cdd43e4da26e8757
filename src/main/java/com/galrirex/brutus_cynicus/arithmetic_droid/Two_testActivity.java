/*
 * Runs a drill on the two-times table: it shows and speaks a question such as 2×3, takes a one- or
 * two-digit answer from on-screen keys, and checks it when Enter is pressed. Each multiplier from
 * 1 to 9 has its own count of remaining repeats. A right answer lowers that count, while a wrong
 * answer or a hint raises it, and the next question is drawn at random among multipliers whose
 * count is still positive. The sound, help and music switches and the learning and test levels are
 * kept in small text files, read in onCreate and rewritten whenever they change. When all counts
 * reach zero the learning level is raised to 7, and when the error budget is spent it is lowered
 * from 7 to 6.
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

public class Two_testActivity extends AppCompatActivity {

    /**
     * mResult shows the typed answer, mResult3 the expression "2×N=", mResult4 the question in
     * words and mResult5 the hint written as a sum of twos.
     */
    private TextView mResult;
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;
    /**
     * A scratch reference, reused for whichever text view is being updated at the moment.
     */
    private TextView TextViewTemp;
    /**
     * Built by the digit keys as 10*result + digit and capped at two digits. A value of 0 means
     * nothing has been entered, and onClickEnter treats that as no answer.
     */
    private int result = 0;//цифры набраные на экране
    /**
     * The expected answer of the current question, always twice the multiplier: 2, 4, up to 18. It
     * starts at 2 (2×1) to match DigitSound, which is set at the end of onCreate. QuestNumer 2k
     * belongs to Counterstudyk.
     */
    private int QuestNumer = 2;

    /**
     * Sample ids returned by loadSound. A clip whose asset could not be opened gets -1, and
     * playSound skips it because it only plays ids above zero.
     */
    private int errorSound;
    private int DigitSound;//буду переписывать в зависимости от цифры в вопросе
    private int twiceSound;
    private int fourSound;
    private int eightSound;
    private int nineSound;
    private int sixSound;
    private int threeSound;
    private int oneSound;
    private int twoSound;
    private int fiveSound;
    private int sevenSound;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Id of the last stream started by playSound. It keeps its old value when a play is skipped.
     */
    private int mStreamID;
    /**
     * Counts the successful loads of the "2x" and "1" clips. When it reaches 2, the first question
     * is spoken.
     */
    private int mQuestionClipsLoaded;


    /**
     * The level files hold two digit characters, such as "07". The switch files hold one
     * character, 1 for on or 0 for off.
     */
    String FILENAMETest = "learn_test_level.txt";//это файл обмена между занятием и тестом
    String FILENAMELearn = "learn_level.txt";//это файл обмена между нулевым и первым занятоем
    String FILENAMESound = "SoundActiv.txt"; //состояние звука
    String FILENAMEHelp = "HelpActiv.txt"; //состояние помощи
    String FILENAMEMusic = "MusicActiv.txt";//состояние музыки

    /**
     * Text written to a file by the toggle handlers and by level changes, set just before each
     * rewrite.
     */
    String mystring;
    Button myButton;
    /**
     * Errors still allowed. Each wrong answer and each hint takes one. The test fails once it goes
     * below zero, which is the eleventh wrong answer when no hints are used.
     */
    int ErrorResult =10;// счетчик ошибок при тесте
    /**
     * Sum of the nine per-multiplier counters, recomputed after each right answer. A value below 1
     * ends the drill.
     */
    int Counterstudy;//сколько вопросов осталось
    /**
     * Each counter starts at 5, so a run with no mistakes needs 45 right answers. A hint or a
     * wrong answer adds 2 to the counter of the current question.
     */
    int Counterstudy1=5; //счетчики оставшихся вопросов с цифрой 1
    int Counterstudy2=5;//счетчики оставшихся вопросов с цифрой 2
    int Counterstudy3=5;
    int Counterstudy4=5;
    int Counterstudy5=5;
    int Counterstudy6=5;
    int Counterstudy7=5;
    int Counterstudy8=5;
    int Counterstudy9=5;//счетчики оставшихся вопросов с цифрой 9

    /**
     * Parsed from the first two characters of the test and learning files, so "07" becomes 7.
     */
    int test_lev;
    int learn_lev;
    Integer activ_sound;//1 вкл, 0 - выкл
    Integer activ_help;//1 вкл, 0 - выкл
    Integer activ_music;//1 вкл, 0 - выкл
    /**
     * Shared by every file write. Each write opens the stream, writes to it and closes it.
     */
    FileOutputStream fos;
    /**
     * Holds the last task started. The load listener in onCreate starts a task only while this is
     * still null; every later task is created by onClickEnter.
     */
    SoundTask soundtask;

    /**
     * Speaks "2x", then the multiplier 1.2 s later. The pause runs off the UI thread. DigitSound
     * is copied when the task is created, so it must be assigned before that.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Because the value is fixed here, choosing a new question while this task sleeps does not
         * change the multiplier it speaks.
         */
        private final int digit = DigitSound;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                playSound(twiceSound);
                Thread.sleep(1200);
                // playSound reads activ_sound when it plays, so muting during the pause also
                // silences this second clip.
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //  Убираем статусную строку
        getWindow().setFlags(    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );

        setContentView(R.layout.activity_two_test);

        // Loads the font from assets and applies it to five text views, reusing the same local
        // variable for each.
        Typeface pr = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        propisiText.setTypeface(pr);
        propisiText = (TextView) findViewById(R.id.textErrors);
        propisiText.setTypeface(pr);
        propisiText = (TextView) findViewById(R.id.textType);
        propisiText.setTypeface(pr);
        propisiText = (TextView) findViewById(R.id.textFinish);
        propisiText.setTypeface(pr);
        propisiText = (TextView) findViewById(R.id.textFin);
        propisiText.setTypeface(pr);

        // mResult4 is textViewDigit, the same view that just received the font.
        mResult = (TextView) findViewById(R.id.result);
        mResult3 = (TextView) findViewById(R.id.vyrag);
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);

        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
        // deprecated constructor instead.
        if (Build.VERSION.SDK_INT < 21)
            createOldSoundPool();
        else
            createNewSoundPool();

        // Only the 2x and 1 clips matter here, because the first question is always 2×1; a status
        // of 0 means the load succeeded. The null check stops a second task from starting if more
        // completions arrive or if onClickEnter has already started one.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0 && (sampleId == twiceSound || sampleId == oneSound))
                    mQuestionClipsLoaded++;
                if (mQuestionClipsLoaded == 2 && soundtask == null) {
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
            }
        });

        // Must be set before loadSound runs, because loadSound opens every clip through it.
        mAssetManager = getAssets();
        errorSound = loadSound("error.ogg");
        twiceSound = loadSound("2x.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");

        //Из файла загружаю уровень теста и число из содержимого файла.
        FileInputStream fIn=null;
        // Each settings file is read the same way: open it, read a fixed number of characters into
        // a buffer, then parse the buffer with Integer.valueOf.
        try {
            fIn= openFileInput (FILENAMETest);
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

        // Integer.valueOf parses the whole two-character buffer, so the file is expected to hold
        // two digit characters.
        String test_level = new String(inputBuffer);
        test_lev=Integer.valueOf(test_level);


        //Из файла загружаю состояние уровня обучения и число из содержимого файла.
        fIn=null;
        try {
            fIn= openFileInput (FILENAMELearn);
        } catch (FileNotFoundException e) {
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

        String test_level1 = new String(inputBuffer);
        // learn_lev is raised to 7 when the drill is finished and lowered from 7 to 6 when the
        // test fails.
        learn_lev=Integer.valueOf(test_level1);


        //Из файла загружаю активность помощи
        fIn=null;
        try {
            fIn= openFileInput (FILENAMEHelp);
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
        String help_activ = new String(inputBuffer);
        activ_help=Integer.valueOf(help_activ);

        // Only the off case changes the icon here.
        if(activ_help!=1)
        {
            myButton=(Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);

        }

        //Из файла загружаю активность звуков
        fIn=null;
        try {
            fIn= openFileInput (FILENAMESound);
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
        activ_sound=Integer.valueOf(sound_activ);

        if(activ_sound!=1)
        {
            myButton=(Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);

        }
        //Из файла загружаю активность музыки
        fIn=null;
        try {
            fIn= openFileInput (FILENAMEMusic);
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
        activ_music=Integer.valueOf(music_activ);

        if(activ_music!=1)
        {
            myButton=(Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);

        }
        // The test button stays disabled until every repeat counter reaches zero in onClickEnter.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // The first SoundTask, built by the load listener, copies DigitSound, so DigitSound is set
        // here to match the starting QuestNumer of 2.
        DigitSound=oneSound;//при запуске первый вопрос всегда 2×1

    }
    @Override
    public void onBackPressed() {
        // super is not called, so Back only stops the music service and this screen stays open.
        Intent serviceIntent = new Intent(this, MyService.class);
        stopService(serviceIntent);
    }
    @Override
    public void onUserLeaveHint()
    {
        // Stops the music service when the user leaves the app, for example by pressing Home.
        Intent serviceIntent = new Intent(this, MyService.class);
        stopService(serviceIntent);

    }

    /**
     * Closes this screen and opens the main menu.
     */
    public void onClickMenu(View v) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }
    /**
     * Closes this screen and opens threeActivity.
     */
    public void onClicklearn(View v) {
        finish();
        Intent intent01 = new Intent(this, threeActivity.class);
        startActivity(intent01);
    }

    public void onClickhelp(View v) {


        // Toggles the hint switch, swaps the icon and rewrites the help file with "1" or "0";
        // MODE_PRIVATE replaces the old contents. The hint on screen changes only when
        // onClickEnter sets the next question.
        if(activ_help==1){
            myButton=(Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);

            activ_help=0;
            mystring="0";}
        else
        {
            myButton=(Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help=1;
            mystring="1";}


        fos=null;
        //записываем в файл содержимое переменной
        try {
            fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE); //перезаписываем файл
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

    public void onClickSound(View v) {


        // Only the flag, the icon and the file change here. playSound checks activ_sound at every
        // play, so the new setting applies from the next clip.
        if(activ_sound==1){
            myButton=(Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound=0;
            mystring="0";}
        else
        {
            myButton=(Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound=1;
            mystring="1";}

        fos=null;
        //записываем в файл содержимое переменной
        try {
            fos = openFileOutput(FILENAMESound, MODE_PRIVATE); //перезаписываем файл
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
    public void onClickMusic(View v) {


        // Besides the flag and the file, this also stops or starts MyService, so the music follows
        // the switch at once.
        if(activ_music==1){
            myButton=(Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music=0;
            mystring="0";
            Intent serviceIntent = new Intent(this, MyService.class);
            stopService(serviceIntent);
        }else

        {
            myButton=(Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music=1;
            mystring="1";
            Intent serviceIntent = new Intent(this, MyService.class);
            startService(serviceIntent);
        }

        fos=null;
        //записываем в файл содержимое переменной
        try {
            fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE); //перезаписываем файл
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

    public void onClick0(View v) {
        // Appends a zero only while result is below 10: 3 becomes 30, and 0 stays 0. Unlike the
        // other digit keys, this one leaves the text of the last wrong answer on screen.
        if (result<10){result = 10*result;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
    }




    public void onClick1(View v) {
        // Appends 1 while result has one digit, so 1 becomes 11; further presses are ignored once
        // result reaches 10. The key also resets the face image and clears the correct answer
        // shown after an error.
        if (result<10){result = 10*result+1;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }

    public void onClick2(View v) {
        // Digits 2 to 9 follow the same pattern as onClick1, each with its own digit.
        if (result<10){result = 10*result+2;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick3(View v) {
        if (result<10){result = 10*result+3;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick4(View v) {
        if (result<10){result = 10*result+4;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick5(View v) {
        if (result<10){result = 10*result+5;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick6(View v) {
        if (result<10){result = 10*result+6;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick7(View v) {
        if (result<10){result = 10*result+7;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick8(View v) {
        if (result<10){result = 10*result+8;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick9(View v) {
        if (result<10){result = 10*result+9;}
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClickBack(View v) {

        // Drops the last digit by integer division: 14 becomes 1, and 1 becomes 0. result/10 is
        // already an int, so Math.round leaves it unchanged.
        result = Math.round(result/10);
        mResult.setText("" + result);
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
    }


    public void onClickHelp2(View v) {//помощь в виде подсказки ответа

        // Works only while errors remain and the entry is not already the answer. It costs one
        // error, fills in the answer and adds 2 repeats for this multiplier. The user still has to
        // press Enter, which counts as right and takes one repeat back, so a counter at 5 goes to
        // 7 and then to 6.
        if (ErrorResult >0 & QuestNumer != result) {
            ErrorResult--;
            TextViewTemp = (TextView) findViewById(R.id.textErrors);
            TextViewTemp.setText("Ошибок " + ErrorResult);
            result =QuestNumer ;
            mResult.setText("" + result);
            ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);


            //увеличивается счетчик для этого вопроса
            if ((QuestNumer == 2)) {
                Counterstudy1++;
                Counterstudy1++;
            }
            if ((QuestNumer == 4)) {
                Counterstudy2++;
                Counterstudy2++;
            }
            if ((QuestNumer == 6)) {
                Counterstudy3++;
                Counterstudy3++;
            }
            if ((QuestNumer == 8)) {
                Counterstudy4++;
                Counterstudy4++;
            }
            if ((QuestNumer == 10)) {
                Counterstudy5++;
                Counterstudy5++;
            }
            if ((QuestNumer == 12)) {
                Counterstudy6++;
                Counterstudy6++;
            }
            if ((QuestNumer == 14)) {
                Counterstudy7++;
                Counterstudy7++;
            }
            if ((QuestNumer == 16)) {
                Counterstudy8++;
                Counterstudy8++;
            }
            if ((QuestNumer == 18)) {
                Counterstudy9++;
                Counterstudy9++;

            }

        }
    }
    /**
     * Handler for the button that becomes visible when the test fails; it returns to TwoActivity.
     */
    public void onClickError(View v) {

        finish();
        Intent intent01 = new Intent(this, TwoActivity.class);
        startActivity(intent01);
    }

    /**
     * Handler for the button that becomes visible when all repeats are done; it opens
     * threeActivity.
     */
    public void onClickEnd(View v) {

        finish();
        Intent intent01 = new Intent(this, threeActivity.class);
        startActivity(intent01);
    }

    public void onClickEnter(View v) {
        // Only the entry is compared; which question was asked is known only through QuestNumer.
        if (result == QuestNumer) {
            ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);


            //уменьшается счетчик для этого вопроса
            if ((result == 2) && Counterstudy1 > 0) {
                Counterstudy1--;
            }
            if ((result == 4) && Counterstudy2 > 0) {
                Counterstudy2--;
            }
            if ((result == 6) && Counterstudy3 > 0) {
                Counterstudy3--;
            }
            if ((result == 8) && Counterstudy4 > 0) {
                Counterstudy4--;
            }
            if ((result == 10) && Counterstudy5 > 0) {
                Counterstudy5--;
            }
            if ((result == 12) && Counterstudy6 > 0) {
                Counterstudy6--;
            }
            if ((result == 14) && Counterstudy7 > 0) {
                Counterstudy7--;
            }
            if ((result == 16) && Counterstudy8 > 0) {
                Counterstudy8--;
            }
            if ((result == 18) && Counterstudy9 > 0) {
                Counterstudy9--;
            }

            // Example: with all counters at 5, the first right answer on 2×1 gives 4 + 8×5 = 44.
            Counterstudy=Counterstudy1+Counterstudy2+Counterstudy3+Counterstudy4+Counterstudy5+Counterstudy6+Counterstudy7+Counterstudy8+Counterstudy9;


            TextViewTemp = (TextView) findViewById(R.id.textFinish);
            TextViewTemp.setText("Вопросов " + Counterstudy);
            // Reset so that the next digit keys start a new number.
            result = 0;


            //условие окончания повторения и повышения уровня обучения (в файле обучения)
            if (Counterstudy < 1) {

                // Reached only when every counter is zero, which makes the test and finish buttons
                // usable.
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);

                //повышение состояния обучения
                if ((learn_lev<7))
                {
                    // The stored learning level is raised to 07 unless learn_lev is already 7 or
                    // more.
                    mystring="07";
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, MODE_PRIVATE); //перезаписываем файл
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
            else
            {
                // res holds the counter of the drawn question, and the loop repeats until it draws
                // one with repeats left. Because the total is at least 1 in this branch, at least
                // one multiplier qualifies.
                int res=0;
                double ran;

                //выбираем случайный вопрос, по которому еще остались повторения
                while (res < 1) {
                    ran = Math.random(); //Функция возвращает случайное значение от 0 (включительно) до 1 (не включая 1)
                    ran = ran * 9.0;
                    ran = ran + 1.0;
                    // Math.random()*9+1 lies in [1,10), so the cast gives 1 to 9 with equal
                    // chance, and doubling gives the answer. Example: 0.5 becomes 5.5, then 5,
                    // then 10, which is the 2×5 question.
                    QuestNumer = (int) ran;
                    QuestNumer=2*QuestNumer;
                    if ((QuestNumer == 2)) {
                        res = Counterstudy1;
                    }
                    if ((QuestNumer == 4)) {
                        res = Counterstudy2;
                    }
                    if ((QuestNumer == 6)) {
                        res = Counterstudy3;
                    }
                    if ((QuestNumer == 8)) {
                        res = Counterstudy4;
                    }
                    if ((QuestNumer == 10)) {
                        res = Counterstudy5;
                    }
                    if ((QuestNumer == 12)) {
                        res = Counterstudy6;
                    }
                    if ((QuestNumer == 14)) {
                        if ((QuestNumer == 14)) {
                            res = Counterstudy7;
                        }
                    }
                    if ((QuestNumer == 16)) {
                        res = Counterstudy8;
                    }
                    if ((QuestNumer == 18)) {
                        res = Counterstudy9;
                    }
                }

                // result was reset to 0 above; this shows it.
                mResult.setText("0");
                // Each branch sets the expression, the words, the hint and the multiplier clip,
                // then starts a new SoundTask. DigitSound is assigned before the task is built,
                // because the task copies it.
                if (QuestNumer == 2) {
                    mResult3.setText("2×1=");
                    mResult4.setText("Дважды один");
                    mResult5.setText("2");

                    DigitSound=oneSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 4) {
                    mResult3.setText("2×2=");
                    mResult4.setText("Дважды два");
                    mResult5.setText("2+2");

                    DigitSound=twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 6) {
                    mResult3.setText("2×3=");
                    mResult4.setText("Дважды три");
                    mResult5.setText("2+2+2");

                    DigitSound=threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 8) {
                    mResult3.setText("2×4=");
                    mResult4.setText("Дважды четыре");
                    mResult5.setText("2+2+2+2");

                    DigitSound=fourSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 10) {
                    mResult3.setText("2×5=");
                    mResult4.setText("Дважды пять");
                    mResult5.setText("2+2+2+2+2");

                    DigitSound=fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 12) {
                    mResult3.setText("2×6=");
                    mResult4.setText("Дважды шесть");
                    mResult5.setText("2+2+2+2+2+2");

                    DigitSound=sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 14) {
                    mResult3.setText("2×7=");
                    mResult4.setText("Дважды семь");
                    mResult5.setText("2+2+2+2+2+2+2");

                    DigitSound=sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 16) {
                    mResult3.setText("2×8=");
                    mResult4.setText("Дважды восемь");
                    mResult5.setText("2+2+2+2+2+2+2+2");

                    DigitSound=eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 18) {
                    mResult3.setText("2×9=");
                    mResult4.setText("Дважды девять");
                    mResult5.setText("2+2+2+2+2+2+2+2+2");

                    DigitSound=nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }


                if (activ_help==0) {mResult5.setText("");}//очистить поле помощи, если она была на предыдущем вопросе, а теперь нет


            }
        }
        else
        { if (result!=0) {
            // Reached only for a non-zero wrong entry, since an entry of 0 is ignored and no
            // answer is 0. The same question stays in place so it can be tried again, and its clip
            // is not replayed.
            ErrorResult--;
            ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_error);


            //увеличивается счетчик для этого вопроса
            if ((QuestNumer == 2)) {
                Counterstudy1++;
                Counterstudy1++;
            }
            if ((QuestNumer == 4)) {
                Counterstudy2++;
                Counterstudy2++;
            }
            if ((QuestNumer == 6)) {
                Counterstudy3++;
                Counterstudy3++;
            }
            if ((QuestNumer == 8)) {
                Counterstudy4++;
                Counterstudy4++;
            }
            if ((QuestNumer == 10)) {
                Counterstudy5++;
                Counterstudy5++;
            }
            if ((QuestNumer == 12)) {
                Counterstudy6++;
                Counterstudy6++;
            }
            if ((QuestNumer == 14)) {
                Counterstudy7++;
                Counterstudy7++;
            }
            if ((QuestNumer == 16)) {
                Counterstudy8++;
                Counterstudy8++;
            }
            if ((QuestNumer == 18)) {
                Counterstudy9++;
                Counterstudy9++;
            }

            result = 0;
            // The error sound also obeys the sound switch.
            playSound(errorSound);


            TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
            // Shows the right answer with a leading space; the next digit key from 1 to 9 clears
            // it.
            TextViewTemp.setText(" " + QuestNumer);





            // Below zero means one error more than the starting budget of 10 allows.
            if (ErrorResult < 0) {//ошибок не хватило и тест окончен

                //понижение состояния обучения - отменяется обучение с 7 на 6
                if ((learn_lev==7))
                {
                    // Only level 7 is lowered. "06" is written to both the learning file and the
                    // test file, and learn_lev is updated so that later wrong answers do not write
                    // the files again.
                    mystring="06";
                    learn_lev=6;
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, MODE_PRIVATE); //перезаписываем файл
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

                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMETest, MODE_PRIVATE); //перезаписываем файл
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
                // Shows the button that leads back to TwoActivity through onClickError.
                myButton=(Button) findViewById(R.id.btn_error);
                myButton.setVisibility(View.VISIBLE);

            }
            TextViewTemp = (TextView) findViewById(R.id.textErrors);
            // After the budget is spent, further wrong answers keep lowering the count, and
            // negative values are shown as they are.
            TextViewTemp.setText("Ошибок " + ErrorResult);

        }


        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every loaded clip.
        mSoundPool.release();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        // Used on API 21 and up, with game usage and sonification content.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    private void createOldSoundPool(){
        // Plays up to 3 clips at once on the music stream; the last argument is the sample-rate
        // quality, 0 being the default.
        mSoundPool = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
    }

    private int playSound(int sound){
        // Plays at full volume on both channels with priority 1, no loop and normal rate. It skips
        // ids of -1 from failed loads and does nothing while sound is off; in both cases the
        // previous mStreamID is returned. It is called both from the UI thread and from
        // SoundTask's background thread.
        if (sound > 0 && activ_sound==1) //проверка на состояние звуков

            mStreamID = mSoundPool.play(sound,1,1,1,0,1);
        return mStreamID;
    }


    private int loadSound(String fileName){

        // Returns the pool's sample id, or -1 with a toast when the asset cannot be opened.
        // Loading is asynchronous, and completion is reported to the listener set in onCreate, so
        // the pool must exist before this is called.
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Не могу загрузить файл " + fileName,Toast.LENGTH_SHORT).show();
            return -1;
        }
        // Every clip is loaded with priority 1, and the descriptor is closed once load has been
        // called.
        int soundId = mSoundPool.load(afd,1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }





}
