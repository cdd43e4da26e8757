/*
 * Runs a drill on the nine-times table. Each question 9×k shows its expected answer, a wording
 * label and a repeated-addition hint, and SoundTask reads it aloud once the clips have loaded. A
 * digit button puts 9 times its digit into result. When that equals QuestNumer, the answer is
 * spoken through playSound or SoundTask2. onClickEnter then checks result, moves QuestNumer by 9
 * through 9 to 81 and back, and counts correct answers in Counterstudy until the test button
 * unlocks. The help, sound, music and test-level settings are read from private files in onCreate
 * and written back whenever they change.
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

public class NineActivity extends AppCompatActivity {

    /**
     * Output stream shared by every settings write; each writer reopens it with MODE_PRIVATE,
     * which replaces the file's previous content, and then closes it.
     */
    FileOutputStream fos = null;
    /**
     * Text for the next settings write: "0" or "1" from the toggles, or "14" from the test-level
     * update.
     */
    String mystring;
    Button myButton;
    /**
     * Settings flags parsed from one-character files; 1 means on, and every check in this class
     * treats any other value as off.
     */
    Integer activ_help,activ_music,activ_sound;
    /**
     * Stored test level, parsed from the first two characters of the test-level file; onClickEnter
     * compares it against 14.
     */
    int test_lev;

    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Sample IDs returned by loadSound; -1 marks a clip that could not be opened, and playSound
     * skips it because of its positive-ID check.
     */
    private int eightySound, ninetySound;
    private int twoSound, threeSound, fourSound, fiveSound, sixSound, sevenSound,eightSound, nineSound, eighteenSound;
    private int thirtySound, fortySound, fiftySound, sixtySound, seventySound;
    private int errorSound, twentySound;
    /**
     * DigitSound0 and DigitSound are shared with the sound tasks and copied when they are created.
     */
    private int ninetimesdSound, oneSound, DigitSound,DigitSound0;
    /**
     * Stream ID of the last clip that actually played; playSound returns it even when the current
     * call plays nothing.
     */
    private int mStreamID;
    /**
     * Counts successful loads of the two clips making up the first question; each clip completes
     * once, so the count reaches 2 at most once.
     */
    private int mQuestionClipsLoaded;

    /**
     * Answer picked by the last digit button; 0 means nothing is picked, and onClickEnter then
     * ignores the press.
     */
    private int result = 0;
    /**
     * Expected answer of the current question, a multiple of 9 from 9 to 81; it starts at 9, which
     * is 9×1.
     */
    private int QuestNumer = 9;

    private TextView mResult,mResult2,mResult3;
    private TextView TextViewTemp;

    private TextView mResult4;
    private TextView mResult5;

    String FILENAMETest = "learn_test_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";

    /**
     * Correct answers still needed before the test button is enabled.
     */
    int Counterstudy = 45;

    /**
     * References to the latest prompt tasks; a new task is built for every prompt, because an
     * AsyncTask instance can be executed only once.
     */
    SoundTask soundtask;
    SoundTask2 soundtask2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //переход в полноэкранный режим
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        // The layout must be set before the findViewById lookups below, or they find nothing.
        setContentView(R.layout.activity_nine);

        TextView propisiText;
        propisiText = (TextView) findViewById(R.id.textViewDigit);
        // The same asset font is applied to the four labels below.
        Typeface propisi = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisi);

        propisiText = (TextView) findViewById(R.id.textViewDigit2);
        propisi = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisi);

        propisiText = (TextView) findViewById(R.id.textType);
        propisi = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisi); 

        propisiText = (TextView) findViewById(R.id.textFinish);
        propisi = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(propisi);

        // mResult shows the expected answer, mResult2 the picked answer and mResult3 the equation;
        // mResult4 and mResult5 hold the wording and the addition hint, which are rewritten for
        // each question.
        mResult = (TextView) findViewById(R.id.result);
        mResult2 = (TextView) findViewById(R.id.result2);
        mResult3 = (TextView) findViewById(R.id.vyrag);

        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById(R.id.textViewDigit3);


        //Выбираем версию SoundPool
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // Must be assigned before the loadSound calls below, which open every clip through it.
        mAssetManager = getAssets();
        // Registered before the first load call, so completions for every clip loaded below reach
        // this listener.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening question once both of its clips have loaded.
                if (status == 0 && (sampleId == ninetimesdSound || sampleId == oneSound)) {
                    // A load with a non-zero status is not counted, so if either of the two clips
                    // fails, the first prompt is never spoken.
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 2) {
                        soundtask = new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });
        // получаем идентификаторы загруженных звуков
        errorSound = loadSound("error.ogg");

        // 9x is the question prefix, and 1 to 9 serve as multipliers and as units. 18 and the tens
        // clips 20 to 90 form spoken answers.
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
        eighteenSound = loadSound("18.ogg");
        twentySound = loadSound("20.ogg");
        thirtySound = loadSound("30.ogg");
        fortySound = loadSound("40.ogg");
        fiftySound = loadSound("50.ogg");
        sixtySound = loadSound("60.ogg");
        seventySound = loadSound("70.ogg");
        eightySound = loadSound("80.ogg");
        ninetySound = loadSound("90.ogg");

        // Reads two characters, matching the two-digit "14" that onClickEnter writes, and parses
        // them as the test level.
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
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr1.read(inputBuffer);
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        // Any help value other than 1 switches the help button to its off icon at start; the sound
        // and music flags below are handled the same way.
        activ_help = Integer.valueOf(help_activ);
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
        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        if (activ_sound != 1) {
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
        try {
            isr3.read(inputBuffer);
            isr3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        // Only the icon changes here; this method does not start or stop the music service.
        if (activ_music != 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }


        myButton = (Button) findViewById(R.id.btn_test);
        // The test is locked each time the screen is created, because Counterstudy restarts at 45;
        // only onClickEnter enables it again.
        myButton.setEnabled(false);


        // The first question is 9×1, so the multiplier clip is the one clip. The load listener
        // speaks it.
        DigitSound = oneSound;


    }
    @Override
    public void onBackPressed() {
        // super is not called, so the back key only stops the music service and the activity stays
        // open.
        stopService(new Intent(this, MyService.class));

    }
    @Override
    public void onUserLeaveHint() {
        // Runs when the user leaves through a navigation such as the home key, and stops the
        // background music along with this screen.
        stopService(new Intent(this, MyService.class));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native sound pool once the activity is gone.
        mSoundPool.release();
    }




    public void onClickMenu(View view) {
        // finish() removes this screen, so going back from the menu does not return here.
        finish();
        Intent intent01 = new Intent(this,MainActivity.class);
        startActivity(intent01);
    }

    public void onClicktest(View view) {
        // Reachable only after onClickEnter has enabled btn_test.
        finish();
        Intent intent01 = new Intent(this,Nine_testActivity.class);
        startActivity(intent01);
    }

    public void onClickhelp(View view) {

        // Only the flag, icon and file change here; the hint in mResult5 is blanked, or shown
        // again, at the next correct Enter, according to activ_help.
        if (activ_help == 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        }
        else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }
        // Persists the new flag, so the next onCreate restores the same icon and behaviour.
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

    public void onClickSound(View view) {

        // Turning sound off silences even prompts already queued, because playSound reads
        // activ_sound at the moment each clip plays.
        if (activ_sound == 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        }
        else {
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

    public void onClickMusic(View view) {

        // Besides the flag, this toggle stops or starts MyService right away, so the music follows
        // the button at once.
        if (activ_music == 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            stopService(new Intent(this, MyService.class));
        }
        else {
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


    /**
     * Each digit button k sets result to 9×k and shows it in place of the expected answer. A match
     * is spoken immediately, before Enter: 9 and 18 have single clips, and larger answers are
     * spoken as a tens clip and then a units clip.
     */
    public void onClick1(View view) {
        result = 9;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            playSound(nineSound);
        }

    }

    public void onClick2(View view) {

        result = 18;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            playSound(eighteenSound);
        }

    }

    public void onClick3(View view) {
        result = 27;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);

            // SoundTask2 copies these two fields when it is constructed, so both must be set
            // before new SoundTask2(). For example, 27 is spoken as twentySound then sevenSound.
            DigitSound0 = twentySound;
            DigitSound = sevenSound;

            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }

    }


    public void onClick4(View view) {
        result = 36;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            DigitSound0 = thirtySound;
            DigitSound = sixSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }


    }

    public void onClick5(View view) {
        result = 45;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            DigitSound0 = fortySound;
            DigitSound = fiveSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }

    }

    public void onClick6(View view) {
        result = 54;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            DigitSound0 = fiftySound;
            DigitSound = fourSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }

    }

    public void onClick7(View view) {
        result = 63;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            DigitSound0 = sixtySound;
            DigitSound = threeSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }

    }

    public void onClick8(View view) {
        result = 72;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            DigitSound0 = seventySound;
            DigitSound = twoSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }

    }

    public void onClick9(View view) {
        result = 81;
        mResult.setText("");
        mResult2.setText(""+result);
        if (result == QuestNumer) {
            ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
            image.setImageResource(R.drawable.android_ok);
            // 81 is spoken as eightySound followed by oneSound.
            DigitSound0 = eightySound;
            DigitSound = oneSound;
            soundtask2 = new SoundTask2();
            soundtask2.execute();
        }


    }

    /**
     * Drops the pick, so Enter does nothing until a digit is chosen again, and restores the
     * expected answer and the normal image.
     */
    public void onClickBack(View view) {
        result = 0;
        mResult2.setText("");
        mResult.setText(""+QuestNumer);
        ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
        image.setImageResource(R.drawable.android_normal);
    }

    public void onClickEnter(View view) {
        // result is 0 when nothing has been picked since the last Back or correct Enter, and then
        // the press does nothing.
        if (result>0) {
            if (result == QuestNumer) {
                ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
                image.setImageResource(R.drawable.android_normal);
                // Cleared so that a second Enter without a new pick is ignored, not counted again.
                result = 0;

                // Pre-decrement: the test stays locked while the new value is 1 or more. Starting
                // from 45, the 45th correct Enter sees 0 and unlocks it, and every later correct
                // answer passes this check again.
                if (--Counterstudy<1){
                    //учебный цикл пройден - разрешаем тест
                    myButton = (Button) findViewById(R.id.btn_test);
                    myButton.setEnabled(true);

                    TextViewTemp = (TextView) findViewById(R.id.textFinish);
                    TextViewTemp.setText("Завершено");

                    // Raises the stored level only when it is lower: a stored 7 becomes 14, and a
                    // stored 20 stays. test_lev itself is not updated, so each later correct
                    // answer in this visit writes "14" again.
                    if (test_lev < 14){
                        mystring = "14";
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


                // Advances to the next question; 81 + 9 = 90 wraps back to 9, so questions cycle
                // from 9×1 to 9×9. Exactly one block below matches the new value; it rewrites the
                // labels, sets DigitSound and starts the prompt.
                QuestNumer = QuestNumer + 9;
                if (QuestNumer == 90) {
                    QuestNumer = 9;
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×1=");
                    mResult4.setText("Девятью один");
                    mResult5.setText("9");
                    DigitSound = oneSound;
                    // Tasks started with execute run one after another on AsyncTask's default
                    // executor, so this prompt waits until a SoundTask2 still speaking the answer
                    // has finished.
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 18) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×2=");
                    mResult4.setText("Девятью два");
                    mResult5.setText("9+9");
                    DigitSound = twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }

                if (QuestNumer == 27) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×3=");
                    mResult4.setText("Девятью три");
                    mResult5.setText("9+9+9");
                    DigitSound = threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }

                if (QuestNumer == 36) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×4=");
                    mResult4.setText("Девятью четыре");
                    mResult5.setText("9+9+9+9");
                    DigitSound = fourSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }


                if (QuestNumer == 45) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×5=");
                    mResult4.setText("Девятью пять");
                    mResult5.setText("9+9+9+9+9");
                    DigitSound = fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }

                if (QuestNumer == 54) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×6=");
                    mResult4.setText("Девятью шесть");
                    mResult5.setText("9+9+9+9+9+9");
                    DigitSound = sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }

                if (QuestNumer == 63) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×7=");
                    mResult4.setText("Девятью семь");
                    mResult5.setText("9+9+9+9+9+9+9");
                    DigitSound = sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }

                if (QuestNumer == 72) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×8=");
                    mResult4.setText("Девятью восемь");
                    mResult5.setText("9+9+9+9+9+9+9+9");
                    DigitSound = eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                if (QuestNumer == 81) {
                    mResult.setText(""+QuestNumer);
                    mResult2.setText("");
                    mResult3.setText("9×9=");
                    mResult4.setText("Девятью девять");
                    mResult5.setText("9+9+9+9+9+9+9+9+9");
                    DigitSound = nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
                // With help off, the addition hint just written is blanked again, so only the
                // equation and the wording remain visible.
                if (activ_help == 0){ mResult5.setText(""); }

            }
            else {

                // result is kept, so pressing Enter again repeats the error until another digit or
                // Back changes it.
                ImageView image = (ImageView) findViewById(R.id.imageViewAndroid);
                image.setImageResource(R.drawable.android_error);
                playSound(errorSound);
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        // Game usage with sonification content, which suits short effect clips rather than long
        // music.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    private void createOldSoundPool(){
        // Up to 3 streams can play at once on the music stream; the last argument is the
        // sample-rate converter quality, 0 being the usual value.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }
    /**
     * Plays a clip at full volume in both channels, priority 1, no loop, normal rate. Invalid IDs
     * such as loadSound's -1 are skipped, and so is every clip while sound is off. Background
     * sound tasks call this as well as the UI thread.
     */
    private int playSound(int sound){
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1);
        }
        return mStreamID;
    }
    /**
     * Returns the sample ID at once, while decoding goes on in the background; the listener set in
     * onCreate reports when it finishes. If the asset can't be opened, a toast is shown and -1 is
     * returned.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Не могу загрузить файл " + fileName,
                    Toast.LENGTH_SHORT ).show();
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
 * Speaks the question as the "9x" clip followed by the multiplier clip, 1050 ms apart. Running in
 * the background keeps the sleep off the UI thread. DigitSound is copied when the task is created,
 * so it must be set before that.
 */
class SoundTask extends AsyncTask<Void, Void, Void> {
    /**
     * Copied on the UI thread when the task is built, so a later question changing DigitSound does
     * not change what this task speaks.
     */
    private final int digit = DigitSound;
    @Override
    protected Void doInBackground(Void... params) {
        try {
            playSound(ninetimesdSound);
            // Puts 1050 ms between the prefix clip and the multiplier, so the two are heard in
            // sequence.
            Thread.sleep(1050);
            playSound(digit);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }
}
    /**
     * Speaks a two-part answer, a tens clip and then a units clip 800 ms apart, on a background
     * thread so the pause does not block the UI.
     */
    class SoundTask2 extends AsyncTask<Void, Void, Void> {
        /**
         * Both fields are copied when the task is constructed, so a later answer overwriting
         * DigitSound0 and DigitSound does not change the pair this task speaks.
         */
        private final int tensSound = DigitSound0, unitsSound = DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {
                playSound(tensSound);
                Thread.sleep(800);
                playSound(unitsSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }




}
