/*
 * Runs a practice screen for subtracting within nine. It shows a pair One - Two three ways: as
 * words, as an expression, and as two 3x3 grids of pictures. It speaks the pair with SoundPool
 * samples and checks the digit the user taps against QuestNumer. onCreate must run first: it loads
 * the samples, reads the test level and the help, sound and music flags from small private files,
 * disables the test button and speaks the opening 0 - 0. onClickEnter judges the answer, steps
 * through ordered pairs and then random ones, redraws the grids and texts, raises the stored test
 * level after 50 correct answers, and starts a new SoundTask for each new pair.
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
 * Keeps all quiz state in instance fields that start at the 0 - 0 question; only the flags and the
 * test level are written to files.
 */
public class Minus9Activity extends AppCompatActivity {

    /**
     * Digit last tapped by the user; it starts at 0, so pressing Enter straight away answers the
     * opening 0 - 0 correctly.
     */
    private int result = 0;
    /**
     * Expected answer, One - Two. The way onClickEnter picks the operands keeps it in 0..9, and it
     * is shown to the user after a wrong answer.
     */
    private int QuestNumer = 0;

    /**
     * Mode flag: "0" while the ordered pairs are being walked, "1" once they run out, after which
     * each pair is random.
     */
    private String ExitTrue = "0";

    /**
     * Private files read in onCreate. The test level file holds two characters such as "03"; the
     * other three hold a single "0" or "1".
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";

    /**
     * Scratch stream and text shared by every writer below; each writer sets mystring, opens fos,
     * writes and closes it within one call.
     */
    FileOutputStream fos;
    String mystring;

    /**
     * Number of correct answers needed before the test is unlocked; it is counted down
     * in onClickEnter.
     */
    int Counterstudy = 50;
    /**
     * Operands of the current question, One minus Two; both start at 0 to match the initial texts.
     */
    int One = 0;
    int Two = 0;

    /**
     * Texts for the pair in words and the expression prefix; the initial values describe 0 - 0 and
     * onClickEnter rebuilds them for each new pair. ResStr is the expression without its answer,
     * and the digit handlers append the chosen digit to it.
     */
    String OneS = "Ноль минус ";
    String TwoS = OneS + "Ноль";
    String ResStr = "0-0=";


    /**
     * Scratch reference reused for whichever button is being restyled or enabled.
     */
    Button myButton;
    /**
     * Test level parsed from the two-character file; it is compared with 3 when the 50 correct
     * answers are reached.
     */
    int test_lev;
    /**
     * Flags read from files, where 1 means on; onCreate and the toggle handlers treat any other
     * value as off.
     */
    Integer activ_sound;
    Integer activ_music;
    Integer activ_help;

    // поток для воспроизведения
    SoundTask soundtask;
    /**
     * Scratch reference for whichever text view is being updated.
     */
    private TextView TextViewTemp;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Sample ids returned by loadSound, -1 for a file that failed to open. oneDigitSound and
     * twoDigitSound alias the samples for the current operands, and mStreamID keeps the last
     * stream started by playSound.
     */
    private int oneSound, oneDigitSound, fourSound, fiveSound, mStreamID, twoDigitSound;
    private int minusSound, threeSound, sevenSound, eightSound, nineSound, zeroSound;
    private int sixSound, twoSound, errorSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minus9);
        TextView propisiText;
        propisiText = (TextView) findViewById(R.id.textViewDigit);
        // Every text view on this screen gets the same asset font; each call builds a new Typeface
        // from the asset.
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.result);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textViewDigit2);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        // SoundPool.Builder and AudioAttributes need API 21, so older devices use the deprecated
        // constructor instead.
        if (Build.VERSION.SDK_INT < 21)
            createOldSoundPool();
        else
            createNewSoundPool();
        // mAssetManager must be set before the loadSound calls, which open the sample files
        // through it.
        mAssetManager = getAssets(); // файлы со звуками
        // SoundPool loads samples asynchronously, so these ids may not be playable at once; the
        // pause at the end of onCreate gives them time before the first playback.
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
        zeroSound = loadSound("0.ogg");
        minusSound = loadSound("minus.ogg");

        // Both operand samples start as the zero sample, so the first SoundTask speaks 0 minus 0.
        oneDigitSound = zeroSound;

        twoDigitSound = zeroSound;

        // Reads the first two characters of the test level file. The file must already exist: if
        // opening fails, fIn stays null and building the reader on it throws, so this screen
        // relies on the files being created before it starts.
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        char[] inputBuffer = new char[2];
        // считываем данные
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // формируем строку
        String test_level = new String(inputBuffer);
        // Integer.valueOf accepts a leading zero, so the stored "03" gives 3; this is why the
        // level is kept as exactly two characters.
        test_lev = Integer.valueOf(test_level);

        // The help, sound and music flags follow the same pattern with a one-character buffer, so
        // only the first character of each file counts.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        // считываем данные
        try {
            isr1.read(inputBuffer);
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // формируем строку
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        // Only the off state changes a button icon here; a flag of 1 leaves the button as it is.
        if (activ_help != 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }


        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        // считываем данные
        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // формируем строку
        String sound_activ = new String(inputBuffer);
        // The sound flag is also checked by playSound before every sample, so it must be set
        // before the SoundTask at the end of onCreate.
        activ_sound = Integer.valueOf(sound_activ);

        if (activ_sound != 1) {
            // надо поставить правильные кнопки
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }

        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr3 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        // считываем данные
        try {
            isr3.read(inputBuffer);
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // формируем строку
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {
            // надо поставить правильные кнопки
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

        // The test button stays disabled until Counterstudy reaches zero in onClickEnter, so
        // onClicktest can only be reached after that.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);
        try {
            // Blocks the UI thread for half a second before the first playback, giving the
            // asynchronous sample loads time to finish.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Speaks the opening pair; the task copies oneDigitSound and twoDigitSound when it is
        // constructed.
        soundtask = new SoundTask(); // готовимся воспроизводить
        soundtask.execute();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen stays open; it only stops MyService. Leaving
        // goes through the menu or test buttons.
        stopService(new Intent(this, MyService.class));
    }

    @Override
    public void onUserLeaveHint() {
        // The system calls this when the user leaves the activity on their own, for example with
        // Home, so MyService stops whenever the screen is left that way.
        stopService(new Intent(this, MyService.class));
    }

    @Override
    protected void onDestroy() {
        // Releases the pool and every sample loaded into it.
        super.onDestroy();
        if (mSoundPool != null)
            mSoundPool.release();
    }

    // обработчик для кнопки menu
    public void onClickMenu(View view) {
        // Finishes this screen before starting the main one, so this screen is not kept behind it
        // in the back stack.
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Same pattern for the test screen; the button is enabled only after 50 correct answers.
     */
    public void onClicktest(View view) {
        finish();
        Intent intent01 = new Intent(this, Minus9_testActivity.class);
        startActivity(intent01);
    }

    // обработчик клика для кнопки help
    public void onClickhelp(View view) {

        // Flips the help flag and its icon, then stores the new value as one character so onCreate
        // can read it back with its one-character buffer. The flag only changes the pictures drawn
        // after the next correct answer.
        if (activ_help == 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        } else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }
        // openFileOutput with MODE_PRIVATE replaces any existing content, so the file ends up
        // holding exactly "0" or "1".
        fos = null;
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

    // обработчик клика для кнопки sound
    public void onClickSound(View view) {

        // Turning sound off takes effect at once, because playSound checks activ_sound before each
        // sample; a SoundTask already running goes silent for its remaining samples.
        if (activ_sound == 1) {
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

    // обработчик клика для кнопки music
    public void onClickMusic(View view) {


        // Music follows the flag immediately: MyService is stopped or started together with the
        // icon change, and the flag is then written to its file.
        if (activ_music == 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            stopService(new Intent(this, MyService.class));
        } else {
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

    //обработчик клика для кнопки 0
    public void onClick0(View view) {
        // Each digit handler replaces result rather than appending to it, so only one-digit
        // answers can be entered, which covers the 0..9 range of QuestNumer. It also resets the
        // face picture and clears the hint left by a wrong answer.
        result = 0;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        // ResStr already ends in "=", so for the pair 7 - 3, pressing 4 shows "7-3=4".
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // обработчик клика для кнопки 1
    public void onClick1(View view) {
        result = 1;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // обработчик клика для кнопки 2
    public void onClick2(View view) {
        result = 2;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // обработчик клика для кнопки 3
    public void onClick3(View view) {
        result = 3;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // обработчик клика для кнопки 4
    public void onClick4(View view) {
        result = 4;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // обработчик клика для кнопки 5
    public void onClick5(View view) {
        result = 5;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }

    // обработчик клика для кнопки 6
    public void onClick6(View view) {
        result = 6;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }

    // обработчик клика для кнопки 7
    public void onClick7(View view) {
        result = 7;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }

    // обработчик клика для кнопки 8
    public void onClick8(View view) {
        result = 8;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // обработчик клика для кнопки 9
    public void onClick9(View view) {
        result = 9;
        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr + result);
        TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    /**
     * Judges the current answer. On a match it picks pictures, counts down toward the test,
     * chooses the next pair, redraws both grids and the texts, and speaks the new pair. Otherwise
     * it shows the correct answer and the error face, plays the error sample, and leaves the
     * question unchanged.
     */
    public void onClickEnter(View view) {


        int resID, resID2;
        int i;
        // Only an exact match moves on; a wrong answer keeps One, Two and QuestNumer, so the same
        // question stays until it is solved.
        if (result == QuestNumer) {

            ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            // With help off, i is 0, so the upper grid uses i0, the same drawable used for empty
            // cells. With help on, 40 * r + 1 lies in [1, 41) and the cast truncates, so i is a
            // random value in 1..40.
            if (activ_help == 0) {
                // отключение верхней цифры
                i = 0;
            } else {
                // включение верхней цифры
                i = (int) (40 * Math.random() + 1);
            }
            //  строка выборки рисунков
            String Randow = "i" + i;
            //  получаем ID рисунка из drawable
            resID = getResources().getIdentifier(Randow, "drawable", getApplicationContext().getPackageName());
            // getIdentifier finds drawables by name, so i = 17 gives "i17" for the upper grid and
            // "ni17" for the lower one; it returns 0 when no drawable has that name.
            Randow = "ni" + i;
            resID2 = getResources().getIdentifier(Randow, "drawable", getApplicationContext().getPackageName());

            // после 50 верных ответов открываем тест

            if (--Counterstudy < 1) {
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                TextViewTemp = (TextView) findViewById(R.id.textFinish);
                TextViewTemp.setText("Завершено");

                // занесем в память результат

                if (test_lev < 3) {
                    mystring = "03";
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


            // In the ordered phase, One steps through 1..9 with Two = 0, then Two grows and One
            // restarts at Two. This gives 1-1..9-1, 2-2..9-2 and so on up to 9-9, 54 pairs after
            // the opening 0-0. The next step pushes both to 10 and sets ExitTrue to "1".
            if (ExitTrue == "0") {
                // сначала все примеры по порядку
                One++;
                if (One > 9) {
                    Two++;
                    One = Two;
                    if (Two > 9) {
                        ExitTrue = "1";
                    }
                }
            }
            // This is not an else: on the step that sets ExitTrue, this block runs at once and
            // replaces the 10 - 10 pair with a random one. One is uniform in 0..9 and Two falls in
            // 0..One-1 (0 when One is 0), so the difference stays in 0..9.
            if (ExitTrue == "1") {
                One = (int) (10 * Math.random());
                Two = (int) (One * Math.random());
            }

            // This is the value checked on the next Enter; the upper grid below draws this
            // difference, not One.
            QuestNumer = One - Two;
            // в пределах 9
            if (QuestNumer == 0) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(R.drawable.i0);
            }
            // 1 uses only the cell ending 22.
            if (QuestNumer == 1) {

                ((ImageView) findViewById(R.id.imageView22)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(R.drawable.i0);
            }

            // 2 uses the cells ending 21 and 23, and 3 adds 22. The repeated imageView32 line only
            // sets the same value again.
            if (QuestNumer == 2) {

                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);

                ((ImageView) findViewById(R.id.imageView21)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView11)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView31)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
            }
            if (QuestNumer == 3) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView21)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView22)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(R.drawable.i0);
            }

            // 4 uses the cells ending 11, 13, 31 and 33, and 5 adds 22.
            if (QuestNumer == 4) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(resID);

                ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
            }

            if (QuestNumer == 5) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView22)).setImageResource(resID);

                ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
            }

            // 6 uses 11, 12, 13, 31, 32 and 33. 7 adds 22, 8 adds 21 and 23 instead of 22, and 9
            // fills all nine cells.
            if (QuestNumer == 6) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(resID);

                ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);

            }

            if (QuestNumer == 7) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView22)).setImageResource(resID);

                ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);

            }

            if (QuestNumer == 8) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView21)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(resID);

                ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);

            }

            if (QuestNumer == 9) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView11)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView12)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView13)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView31)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView32)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView33)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView21)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView23)).setImageResource(resID);
                ((ImageView) findViewById(R.id.imageView22)).setImageResource(resID);

            }

            // Each value of One picks the word prefix and the sample for the first operand; One is
            // always in 0..9 here, so exactly one branch matches.
            if (One == 0) {
                OneS = "Ноль минус ";
                oneDigitSound = zeroSound;
            }
            if (One == 1) {
                OneS = "Один минус ";
                oneDigitSound = oneSound;
            }
            if (One == 2) {
                OneS = "Два минус ";
                oneDigitSound = twoSound;
            }
            if (One == 3) {
                OneS = "Три минус ";
                oneDigitSound = threeSound;
            }
            if (One == 4) {
                OneS = "Четыре минус ";
                oneDigitSound = fourSound;
            }
            if (One == 5) {
                OneS = "Пять минус ";
                oneDigitSound = fiveSound;
            }
            if (One == 6) {
                OneS = "Шесть минус ";
                oneDigitSound = sixSound;
            }
            if (One == 7) {
                OneS = "Семь минус ";
                oneDigitSound = sevenSound;
            }
            if (One == 8) {
                OneS = "Восемь минус ";
                oneDigitSound = eightSound;
            }
            if (One == 9) {
                OneS = "Девять минус ";
                oneDigitSound = nineSound;
            }
            // The lower grid, with ids ending in 2, shows Two using the ni picture in the same
            // patterns as the upper grid. Each branch also completes TwoS from OneS, so OneS must
            // already be set by the branches above.
            if (Two == 0) {

                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(R.drawable.i0);
                // For example, One = 7 and Two = 0 gives "Семь минус ноль".
                TwoS = OneS + "ноль";
                twoDigitSound = zeroSound;
            }
            if (Two == 1) {

                ((ImageView) findViewById(R.id.imageView222)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(R.drawable.i0);
                TwoS = OneS + "один";
                twoDigitSound = oneSound;
            }
            if (Two == 2) {

                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);

                ((ImageView) findViewById(R.id.imageView212)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView112)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView312)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(R.drawable.i0);

                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                TwoS = OneS + "два";
                twoDigitSound = twoSound;
            }
            if (Two == 3) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView212)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(resID2);

                ((ImageView) findViewById(R.id.imageView112)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(R.drawable.i0);
                TwoS = OneS + "три";
                twoDigitSound = threeSound;
            }

            if (Two == 4) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(resID2);

                ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                TwoS = OneS + "четыре";
                twoDigitSound = fourSound;
            }
            if (Two == 5) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(resID2);

                ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);

                TwoS = OneS + "пять";
                twoDigitSound = fiveSound;
            }
            if (Two == 6) {

                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(resID2);

                ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                TwoS = OneS + "шесть";
                twoDigitSound = sixSound;
            }

            if (Two == 7) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(resID2);

                ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                TwoS = OneS + "семь";
                twoDigitSound = sevenSound;
            }

            if (Two == 8) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView212)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                TwoS = OneS + "восемь";
                twoDigitSound = eightSound;
            }
            if (Two == 9) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                ((ImageView) findViewById(R.id.imageView112)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView122)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView132)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView312)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView322)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView332)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView212)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView232)).setImageResource(resID2);
                ((ImageView) findViewById(R.id.imageView222)).setImageResource(resID2);
                TwoS = OneS + "девять";
                twoDigitSound = nineSound;

            }
            // The words go to textViewDigit and the bare expression, such as "7-3=", goes to
            // textViewDigit2; the digit handlers later append the chosen digit to this ResStr.
            TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
            TextViewTemp.setText(TwoS);
            ResStr = One + "-" + Two + "=";

            TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
            TextViewTemp.setText(ResStr);
            // A new task is built for each question because an AsyncTask instance can run only
            // once; it copies the operand samples chosen above.
            soundtask = new SoundTask(); // готовимся воспроизводить
            soundtask.execute();
        } else {
            // The hint shows the expected answer, QuestNumer, after a space; the next digit press
            // clears it.
            TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
            TextViewTemp.setText(" " + QuestNumer);
            ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_error);
            // The error sample is skipped when sound is off, because playSound checks the flag.
            playSound(errorSound);
        }

    }

    // для версии 21 и выше
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool() {
        // The usage and content type mark the samples as short game sounds; the builder keeps its
        // default limit on simultaneous streams.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    // для старых устройств
    @SuppressWarnings("deprecation")
    private void createOldSoundPool() {
        // Allows at most one stream at a time on the music stream; the last argument is the
        // sample-rate quality.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Plays at full volume on both channels with priority 1, no loop and normal rate. It skips id
     * 0, the -1 from loadSound, and every sample while sound is off; in those cases it returns the
     * previous stream id unchanged.
     */
    private int playSound(int sound) {
        if (sound > 0 && activ_sound == 1)
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        return mStreamID;
    }

    /**
     * Returns a SoundPool id, or -1 after showing a toast when the asset cannot be opened. The
     * descriptor is closed right after load returns.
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
        int soundId = mSoundPool.load(afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }

    /**
     * Captures the operand samples when it is constructed on the UI thread, so later changes by
     * onClickEnter do not affect a task that is already running. doInBackground runs off the UI
     * thread, so its sleeps space the samples out without freezing the screen.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // For 7 - 3 it speaks "seven", waits 900 ms, speaks "minus", waits 550 ms, then
                // speaks "three"; each play still checks the sound flag.
                playSound(firstSound);
                Thread.sleep(900);
                playSound(minusSound);
                Thread.sleep(550);
                playSound(secondSound);

            } catch (InterruptedException e) {
                // An interrupt skips whatever samples remain.
                e.printStackTrace();
            }
            return null;
        }
    }


}
