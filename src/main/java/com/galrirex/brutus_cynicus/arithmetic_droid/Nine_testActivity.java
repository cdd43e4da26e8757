/*
 * Runs a drill on the nine-times table, in which each product 9×1 to 9×9 must be answered
 * correctly several times, a wrong answer or a hint adds repetitions, and only a limited number of
 * errors is allowed. onCreate restores the help, sound and music switches and two level numbers
 * from small private files, styles the labels and loads the spoken samples into a SoundPool whose
 * load listener speaks the first question. The digit buttons build a two-digit answer in result.
 * onClickEnter checks it against QuestNumer, updates the per-question counters and then either
 * picks the next question or ends the test, writing level values back to the files. SoundTask
 * speaks each question off the UI thread.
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

public class Nine_testActivity extends AppCompatActivity {

    /**
     * Shows the answer typed so far; mResult3, mResult4 and mResult5 below hold the question, its
     * wording and the repeated-addition hint that onClickEnter rewrites for each new question.
     */
    private TextView mResult;
    private TextView TextViewTemp;
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;
    /**
     * Sum of the nine per-question counters, that is, how many correct answers are still needed
     * before the test ends.
     */
    int Counterstudy;
    /**
     * Answer typed so far, where 0 means nothing entered; the digit handlers keep it to at most
     * two digits.
     */
    private int result = 0;
    /**
     * Holds the expected product, not the multiplier; the starting 9 means 9×1, which matches the
     * oneSound sample chosen at the end of onCreate.
     */
    private int QuestNumer = 9;
    /**
     * Sample ID of the multiplier that SoundTask plays after the "9x" clip; each task takes its
     * value when the task is constructed.
     */
    private int DigitSound;
    SoundTask soundtask;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Last stream ID from SoundPool.play; playSound returns it even on calls where nothing was
     * played.
     */
    private int mStreamID;
    /**
     * Counts successful loads of the "9x" and "1" clips only, so the opening announcement is
     * started once, when the count hits 2.
     */
    private int mQuestionClipsLoaded;
    /**
     * These sample IDs come from SoundPool.load, or are -1 when loadSound could not open the
     * asset.
     */
    private int errorSound;
    private int ninetimesdSound;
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
     * Settings files in the app's private storage; the two level files are read as two characters,
     * such as "14", and the three switch files as a single "0" or "1".
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMELearn = "learn_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";

    Button myButton;
    FileOutputStream fos;
    String mystring;
    /**
     * Boxed flags; the comparisons with 1 unbox them, and a value other than 1 is treated as off.
     */
    Integer activ_music, activ_sound, activ_help;
    int test_lev;
    int learn_lev;
    /**
     * Error budget: it starts at 10, and each wrong answer or hint takes one; with no hints the
     * 11th wrong answer brings it to -1, which shows the error button.
     */
    int ErrorResult=10;
    /**
     * Counterstudy1..Counterstudy9 are the correct answers still required for 9×1..9×9; at 5 each
     * the test starts with 45, a correct answer takes one (never below 0) and a wrong answer or
     * hint adds two.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout is inflated without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_nine_test);

        // The same asset font is applied to five labels, with a Typeface created from the asset
        // each time.
        TextView propisiText = (TextView)findViewById(R.id.textViewDigit);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView)findViewById(R.id.textErrors);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView)findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView)findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView)findViewById(R.id.textFin);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        // These references are kept in fields because onClickEnter rewrites these views for every
        // question.
        mResult = (TextView)findViewById(R.id.result);
        mResult3 = (TextView)findViewById(R.id.vyrag);
        mResult4 = (TextView)findViewById(R.id.textViewDigit);
        mResult5 = (TextView)findViewById(R.id.textViewDigit3);

        // The SoundPool.Builder and AudioAttributes used by the new variant need API 21, so older
        // devices use the legacy constructor.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {// для версии ранее 5
            createOldSoundPool();  //устанавливаем старую версию
        } else {
            createNewSoundPool(); //устанавливаем новую версию
        }
        // Must be set before the loadSound calls below, which open the clips through
        // mAssetManager.
        mAssetManager = getAssets(); //получаем доступ к файловой системе чтобы открыть файлы
        // The listener is registered before any load call, so no completion of the two opening
        // clips can be missed.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening question once both of its clips have loaded.
                if (status == 0 && (sampleId == ninetimesdSound || sampleId == oneSound)) {
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 2) {
                        soundtask = new Nine_testActivity.SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });
        // A clip that fails to open yields -1, and playSound skips IDs that are not positive, so
        // it simply stays silent.
        errorSound = loadSound("error.ogg");
        ninetimesdSound = loadSound("9x.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");

        // Each setting follows the same steps: open the private file, read into a fixed-size char
        // buffer, then parse it with Integer.valueOf. The buffer length (2 for levels, 1 for
        // switches) must match what was written, for example "14" or "1".
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMETest);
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
        String test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

        fIn = null;
        try {
            fIn = openFileInput(FILENAMELearn);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[2];
        try {
            isr1.read(inputBuffer);
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level1 = new String(inputBuffer);
        // learn_lev decides the writes in onClickEnter: a value below 14 is raised to 14 when the
        // test is completed, and exactly 14 drops to 13 when the error budget runs out.
        learn_lev = Integer.valueOf(test_level1);

        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);

        // The switch icons are drawn as bottom compound drawables; only the off state needs
        // changing here, the on icon being left as the layout sets it.
        if (activ_help != 1) {// значит помощь выключена
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.helpoff);
        }

        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr3 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr3.read(inputBuffer);
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);

        if (activ_sound != 1) {// значит звук выключен
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.soundoff);
        }

        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr4 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr4.read(inputBuffer);
            isr4.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);

        if (activ_music != 1) {// значит музыка выключена
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.musicoff);
        }

        // Stays disabled until onClickEnter sees every counter reach zero.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // The first question is 9×1 (QuestNumer starts at 9), so the opening announcement uses the
        // "1" sample. The load listener speaks it once its clips have loaded.
        DigitSound = oneSound;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }

    @Override
    public void onBackPressed() {
        // Without a call to super, Back does not close this screen; it only stops the music
        // service.
        stopService(new Intent(this, MyService.class));
    }

    @Override
    public void onUserLeaveHint() {
        // Called when the user leaves through Home or a similar action, so the background music is
        // stopped as well.
        stopService(new Intent(this, MyService.class));
    }

    public void onClickMenu(View view) {
        // Finishing first removes this test from the back stack before the menu opens; the other
        // navigation handlers follow the same order.
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    public void onClicklearn(View view) {
        finish();
        Intent intent01 = new Intent(this, ExamActivity.class);
        startActivity(intent01);
    }

    /**
     * Each switch handler flips the flag, swaps the icon and overwrites the file with a single "0"
     * or "1", which is the one-character format onCreate reads back; MODE_PRIVATE replaces the old
     * content.
     */
    public void onClickhelp(View view) {
        if (activ_help == 1) {
            myButton = (Button) findViewById(R.id.btn_help);// выключаем помощь и меняем рисунок на кнопке
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        } else {
            myButton = (Button) findViewById(R.id.btn_help);// включаем помощь и меняем рисунок на кнопке
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }
        fos = null; // записываем активность помощи
        try {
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

    public void onClickSound(View view) {
        if (activ_sound == 1) {
            myButton = (Button) findViewById(R.id.btn_sound);// выключаем звук и меняем рисунок на кнопке
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        } else {
            myButton = (Button) findViewById(R.id.btn_sound);// включаем звук и меняем рисунок на кнопке
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.soundon);
            activ_sound = 1;
            mystring = "1";
        }
        fos = null; // записываем активность звука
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
     * Besides saving the flag, the music switch starts or stops MyService straight away.
     */
    public void onClickMusic(View view) {
        if (activ_music == 1) {
            myButton = (Button) findViewById(R.id.btn_music);// выключаем музыку и меняем рисунок на кнопке
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            stopService(new Intent(this, MyService.class));
        } else {
            myButton = (Button) findViewById(R.id.btn_music);// включаем музыку и меняем рисунок на кнопке
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                    R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            startService(new Intent(this, MyService.class));
        }
        fos = null; // записываем активность музыки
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

    /**
     * A digit is appended only while result is below 10, so answers have at most two digits. For
     * example, 4 then 5 gives 45, and a third digit leaves 45. Pressing 0 with nothing entered
     * keeps 0. Unlike keys 1 to 9, this key leaves the error label as it is.
     */
    public void onClick0(View view) {
        if (result < 10) {
            result = result * 10;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * Keys 1 to 9 also clear textViewDigitError, which shows the correct product after a wrong
     * answer.
     */
    public void onClick1(View view) {
        if (result < 10) {
            result = result * 10 + 1;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick2(View view) {
        if (result < 10) {
            result = result * 10 + 2;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick3(View view) {
        if (result < 10) {
            result = result * 10 + 3;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick4(View view) {
        if (result < 10) {
            result = result * 10 + 4;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick5(View view) {
        if (result < 10) {
            result = result * 10 + 5;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick6(View view) {
        if (result < 10) {
            result = result * 10 + 6;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick7(View view) {
        if (result < 10) {
            result = result * 10 + 7;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick8(View view) {
        if (result < 10) {
            result = result * 10 + 8;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    public void onClick9(View view) {
        if (result < 10) {
            result = result * 10 + 9;
        }
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    /**
     * Integer division drops the last digit, for example 45 → 4 → 0; Math.round receives an int
     * that is already truncated.
     */
    public void onClickBack(View view) {
        result = Math.round(result / 10);
        mResult.setText(result + "");

        ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * Hint: allowed only while the error budget is above zero and the correct answer is not
     * already entered. It costs one error, fills in the product and adds two to that question's
     * counter. The next Enter then counts as correct and takes one back, so the net effect is +1,
     * for example 5 → 7 → 6.
     */
    public void onClickHelp2(View view) {
        if (ErrorResult > 0 && QuestNumer != result) {
            ErrorResult = ErrorResult - 1;
            TextViewTemp = (TextView) findViewById(R.id.textErrors);
            TextViewTemp.setText("Ошибок " + ErrorResult);
            result=QuestNumer;
            mResult.setText(result + "");

            ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
            imageView.setImageResource(R.drawable.android_normal);

            // Only the counter whose product equals QuestNumer changes; QuestNumer is always one
            // of the nine multiples of 9 set here.
            if (QuestNumer == 9) {
                Counterstudy1++;
                Counterstudy1++;
            }
            if (QuestNumer == 18) {
                Counterstudy2++;
                Counterstudy2++;
            }
            if (QuestNumer == 27) {
                Counterstudy3++;
                Counterstudy3++;
            }
            if (QuestNumer == 36) {
                Counterstudy4++;
                Counterstudy4++;
            }
            if (QuestNumer == 45) {
                Counterstudy5++;
                Counterstudy5++;
            }
            if (QuestNumer == 54) {
                Counterstudy6++;
                Counterstudy6++;
            }
            if (QuestNumer == 63) {
                Counterstudy7++;
                Counterstudy7++;
            }
            if (QuestNumer == 72) {
                Counterstudy8++;
                Counterstudy8++;
            }
            if (QuestNumer == 81) {
                Counterstudy9++;
                Counterstudy9++;
            }
        }
    }

    public void onClickError(View view) {
        finish();
        // Opens NineActivity; onClickError is reached through btn_error, which onClickEnter shows
        // once the error budget is below zero.
        Intent intent01 = new Intent(this, NineActivity.class);
        startActivity(intent01);
    }

    public void onClickEnd(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Three outcomes: a matching answer scores and moves on, a non-zero mismatch counts as an
     * error, and Enter with 0 entered does nothing.
     */
    public void onClickEnter(View view) {
        if (result == QuestNumer) {
            ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
            imageView.setImageResource(R.drawable.android_ok);
            // Because result equals QuestNumer here, only the current question's counter is
            // lowered, and never below zero.
            if (result == 9 && Counterstudy1 > 0) {
                Counterstudy1--;
            }
            if (result == 18 && Counterstudy2 > 0) {
                Counterstudy2--;
            }
            if (result == 27 && Counterstudy3 > 0) {
                Counterstudy3--;
            }
            if (result == 36 && Counterstudy4 > 0) {
                Counterstudy4--;
            }
            if (result == 45 && Counterstudy5 > 0) {
                Counterstudy5--;
            }
            if (result == 54 && Counterstudy6 > 0) {
                Counterstudy6--;
            }
            if (result == 63 && Counterstudy7 > 0) {
                Counterstudy7--;
            }
            if (result == 72 && Counterstudy8 > 0) {
                Counterstudy8--;
            }
            if (result == 81 && Counterstudy9 > 0) {
                Counterstudy9--;
            }

            // The new total drives both the "Вопросов" label and the end-of-test check below.
            Counterstudy = Counterstudy1 + Counterstudy2 + Counterstudy3 + Counterstudy4
                    + Counterstudy5 + Counterstudy6 + Counterstudy7 + Counterstudy8 + Counterstudy9;

            TextViewTemp = (TextView) findViewById(R.id.textFinish);
            TextViewTemp.setText("Вопросов " + Counterstudy);

            // Cleared so the next answer starts empty; i guards the random pick loop.
            result = 0;
            int i=0;
            // Completion: the test button is enabled and the end button shown. The learning level
            // is raised to 14 only if it is lower, so a higher saved level is never reduced here.
            if (Counterstudy < 1) {
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);

                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);

                if (learn_lev < 14) {
                    mystring = "14";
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
            } else {
                // выбираем случайный вопрос, у которого ещё остались повторения
                while (i < 1) {
                    // The cast applies to 9*random+1, which lies in [1, 10), giving a multiplier
                    // from 1 to 9 and a product from 9 to 81; for example, 0.5 gives 5.5 → 5 → 45.
                    QuestNumer = (int) (9*Math.random() + 1)*9;
                    // i takes the chosen question's remaining count, and the loop draws again
                    // while it is zero. Since the total is at least 1 here, some question
                    // qualifies. The question just answered can be drawn again.
                    if (QuestNumer == 9) i = Counterstudy1;
                    if (QuestNumer == 18) i = Counterstudy2;
                    if (QuestNumer == 27) i = Counterstudy3;
                    if (QuestNumer == 36) i = Counterstudy4;
                    if (QuestNumer == 45) i = Counterstudy5;
                    if (QuestNumer == 54) i = Counterstudy6;
                    if (QuestNumer == 63) i = Counterstudy7;
                    if (QuestNumer == 72) i = Counterstudy8;
                    if (QuestNumer == 81) i = Counterstudy9;
                }
                // Resets the display to match result = 0.
                mResult.setText("0");
                // Each branch sets the question, its wording, the addition hint and the multiplier
                // sample, then creates a new SoundTask, because an AsyncTask instance can be
                // executed only once.
                if (QuestNumer == 9) {
                    mResult3.setText("9×1=");
                    mResult4.setText("Девятью один");
                    mResult5.setText("9");
                    DigitSound = oneSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 18) {
                    mResult3.setText("9×2=");
                    mResult4.setText("Девятью два");
                    mResult5.setText("9+9");
                    DigitSound = twoSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 27) {
                    mResult3.setText("9×3=");
                    mResult4.setText("Девятью три");
                    mResult5.setText("9+9+9");
                    DigitSound = threeSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 36) {
                    mResult3.setText("9×4=");
                    mResult4.setText("Девятью четыре");
                    mResult5.setText("9+9+9+9");
                    DigitSound = fourSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 45) {
                    mResult3.setText("9×5=");
                    mResult4.setText("Девятью пять");
                    mResult5.setText("9+9+9+9+9");
                    DigitSound = fiveSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 54) {
                    mResult3.setText("9×6=");
                    mResult4.setText("Девятью шесть");
                    mResult5.setText("9+9+9+9+9+9");
                    DigitSound = sixSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 63) {
                    mResult3.setText("9×7=");
                    mResult4.setText("Девятью семь");
                    mResult5.setText("9+9+9+9+9+9+9");
                    DigitSound = sevenSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 72) {
                    mResult3.setText("9×8=");
                    mResult4.setText("Девятью восемь");
                    mResult5.setText("9+9+9+9+9+9+9+9");
                    DigitSound = eightSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 81) {
                    mResult3.setText("9×9=");
                    mResult4.setText("Девятью девять");
                    mResult5.setText("9+9+9+9+9+9+9+9+9");
                    DigitSound = nineSound;
                    soundtask = new Nine_testActivity.SoundTask();
                    soundtask.execute();
                }
                // The hint text is written first and then blanked when help is off, so turning
                // help on takes effect from the next question.
                if (activ_help == 0) mResult5.setText("");
            }
        } else if (result != 0) {
            // Unlike a hint, a wrong answer lowers the budget even when it is already zero or
            // below.
            ErrorResult--;

            ImageView imageView = (ImageView) findViewById(R.id.imageViewAndroid);
            imageView.setImageResource(R.drawable.android_error);
            // A wrong answer adds two repetitions to the question that was missed, for example 5 →
            // 7.
            if (QuestNumer == 9) {
                Counterstudy1++;
                Counterstudy1++;
            }
            if (QuestNumer == 18) {
                Counterstudy2++;
                Counterstudy2++;
            }
            if (QuestNumer == 27) {
                Counterstudy3++;
                Counterstudy3++;
            }
            if (QuestNumer == 36) {
                Counterstudy4++;
                Counterstudy4++;
            }
            if (QuestNumer == 45) {
                Counterstudy5++;
                Counterstudy5++;
            }
            if (QuestNumer == 54) {
                Counterstudy6++;
                Counterstudy6++;
            }
            if (QuestNumer == 63) {
                Counterstudy7++;
                Counterstudy7++;
            }
            if (QuestNumer == 72) {
                Counterstudy8++;
                Counterstudy8++;
            }
            if (QuestNumer == 81) {
                Counterstudy9++;
                Counterstudy9++;
            }
            // The answer is reset, the error sound plays if sound is on, and the correct product
            // is shown in the error label until a digit from 1 to 9 is pressed.
            result = 0;
            playSound(errorSound);
            TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
            TextViewTemp.setText(" " + QuestNumer);

            // Once errors run out, the error button appears. Where the learning level was this
            // test's own 14, both the learning and the test level drop to "13", as in the sibling
            // tests; each further wrong answer rewrites the same value.
            if (ErrorResult < 0) {
                if (learn_lev==14) {
                    mystring = "13";
                    learn_lev = 13;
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

                myButton = (Button) findViewById(R.id.btn_error);
                myButton.setVisibility(View.VISIBLE);
            }
            // The label is refreshed after every wrong answer and can show a negative count.
            TextViewTemp = (TextView) findViewById(R.id.textErrors);
            TextViewTemp.setText("Ошибок " + ErrorResult);
        }
    }

    // Создание SoundPool для версии 5 и выше
    @TargetApi(21)
    private void createNewSoundPool() {
        // Game usage with the sonification content type marks these clips as short interface
        // sounds, not music.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    // Создание SoundPool для версии до 5
    private void createOldSoundPool() {
        // Up to three simultaneous streams on the music stream; 0 is the sample-rate-converter
        // quality value.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Plays at full left and right volume, priority 1, no loop, at normal rate; nothing plays when
     * sound is off or the ID is not positive.
     */
    private int playSound(int sound) {
        // Проигрывание звука с указанным индексом
        if (sound > 0 && activ_sound == 1) mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        return mStreamID;
    }

    // Загрузка звукового файла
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
        int soundId = mSoundPool.load(afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * Announces the question: plays the "9x" sample, waits 1050 ms, then plays the multiplier
     * sample. It runs off the UI thread so the wait does not freeze the screen. DigitSound is
     * copied when the task is created, not read after the wait.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int digit = Nine_testActivity.this.DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Nine_testActivity.this.playSound(Nine_testActivity.this.ninetimesdSound);
                // The pause gives the "9x" clip time to finish before the multiplier starts. If
                // the sleep is interrupted, the multiplier clip is skipped and only the stack
                // trace is printed.
                Thread.sleep(1050);
                Nine_testActivity.this.playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }


}
