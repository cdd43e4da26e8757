/*
 * Runs a drill on the eight-times table: each question shows 8×n with a spoken prompt, the user
 * types a product of up to two digits and submits it, and counters decide which n comes next and
 * when the drill is over. Each of the nine products starts needing five correct answers; a wrong
 * or revealed answer adds two, a correct one removes one, and the drill ends when all nine reach
 * zero. Settings and levels live in small private text files that onCreate reads and the toggle
 * and result paths overwrite. Clips load into a SoundPool at start, and SoundTask speaks each
 * prompt off the UI thread once DigitSound holds the new multiplier. Running out of the error
 * budget shows a retry button and demotes level 13 to 12, while finishing unlocks buttons and
 * raises the learn level to 13.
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

public class Eight_testActivity extends AppCompatActivity {

    private TextView mResult;
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;
    private TextView TextViewTemp;
    /**
     * Answer being typed, built digit by digit; the digit handlers keep it between 0 and 99, and
     * it is reset to 0 after each checked answer.
     */
    private int result = 0;
    /**
     * Expected product of the current question, always 8×n for n from 1 to 9. It starts at 8
     * because onCreate prepares 8×1, with its spoken digit, as the first question.
     */
    private int QuestNumer = 8;

    Button myButton;
    FileOutputStream fos;
    String mystring;
    Integer activ_help;
    Integer activ_sound;
    Integer activ_music;


    /**
     * Level files hold two characters, e.g. "13"; the three settings files hold one character, "1"
     * for on and "0" for off. All are in app-private storage, and each write replaces the whole
     * file.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMELearn = "learn_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * learn_lev decides what level is written back: finishing writes 13 when it is below 13, and
     * exhausting the error budget at 13 writes 12.
     */
    int test_lev, learn_lev;
    /**
     * Error budget: each wrong answer or used hint spends one. Hints stop working at 0, and a
     * wrong answer that takes it below 0 leads into the retry path.
     */
    int ErrorResult= 10;
    /**
     * Sum of the nine repeat counters, recomputed only after a correct answer and shown as the
     * number of questions left.
     */
    int Counterstudy;
    /**
     * Repeats still needed for 8×1 through 8×9, five each, so a flawless drill takes 45 correct
     * answers. They never go negative: the decrement is guarded and the other changes only add.
     */
    int Counterstudy1=5; int Counterstudy2=5; int Counterstudy3=5; int Counterstudy4=5; int Counterstudy5=5;
    int Counterstudy6=5; int Counterstudy7=5; int Counterstudy8=5; int Counterstudy9=5;

    // проигрывает "восемью" и затем множитель
    class SoundTask extends AsyncTask<Void,Void,Void> {
        private final int digit = DigitSound;

        @Override
        protected Void doInBackground(Void... params) {
            // This runs off the UI thread, so the 700 ms pause between the two sounds does not
            // freeze input. DigitSound is copied when the task is created, so set it before then.
            try {
                playSound(eighttimesdSound);
                Thread.sleep(700);
                playSound( digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    // переменные для воспроизведения звуков
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    private int errorSound;
    private int eighttimesdSound;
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
     * Sound ID of the multiplier for the current question, as chosen in onCreate or onClickEnter.
     */
    private int DigitSound;
    /**
     * Last stream started by playSound; it keeps its old value when a call plays nothing.
     */
    private int mStreamID;
    /**
     * Counts successful loads of the two clips the first prompt needs; the prompt starts when it
     * reaches 2.
     */
    private int mQuestionClipsLoaded;

    SoundTask soundtask;

    /**
     * Builds the screen, creates the sound pool and starts loading every clip, then reads the
     * level and settings files to set the button icons. The first prompt is not played here; the
     * load listener starts it once its clips are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eight_test);

        TextView propisiText = (TextView) this.findViewById(R.id.textViewDigit);
        Typeface tfPropisi = Typeface.createFromAsset(this.getAssets(),
                "GOST_type_B.ttf");
        propisiText.setTypeface(tfPropisi);
        propisiText    =    (TextView)    this.findViewById(R.id.textErrors);
        tfPropisi =    Typeface.createFromAsset(this.getAssets(),    "GOST_type_B.ttf");
        propisiText.setTypeface(tfPropisi);

        propisiText    =    (TextView)    this.findViewById(R.id.textType);
        tfPropisi =    Typeface.createFromAsset(this.getAssets(),    "GOST_type_B.ttf");
        propisiText.setTypeface(tfPropisi);
        propisiText    =    (TextView)    this.findViewById(R.id.textFinish);
        tfPropisi =    Typeface.createFromAsset(this.getAssets(),    "GOST_type_B.ttf");
        propisiText.setTypeface(tfPropisi);

        propisiText    =    (TextView)    this.findViewById(R.id.textFin);
        tfPropisi =    Typeface.createFromAsset(this.getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(tfPropisi);

        mResult = (TextView) findViewById(R.id.result);
        mResult3 = (TextView) findViewById(R.id.vyrag);
        mResult4 = (TextView) findViewById(R.id.textViewDigit);
        mResult5 = (TextView) findViewById((R.id.textViewDigit3));

        // SoundPool.Builder and AudioAttributes need API 21, so older devices use the deprecated
        // constructor instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // The first question is spoken once both of its samples have finished loading.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the load succeeded, and loads of other clips are ignored here.
                // E.g. 8x finishes, then 1 finishes: the count goes 1, then 2, and exactly one
                // SoundTask runs.
                if (status == 0 && (sampleId == eighttimesdSound || sampleId == oneSound)) {
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 2) {
                        soundtask= new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });

        // Must be assigned before the loadSound calls below, which open assets through it.
        mAssetManager = getAssets();

        // получим идентификаторы
        errorSound = loadSound("error.ogg");
        eighttimesdSound = loadSound("8x.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");

        // Each file is read from app-private storage at a fixed width: two characters for the
        // level files, one for the flags.
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // Exactly two characters are read, so the file must start with two digits; "12" parses to
        // 12. A shorter file leaves a zero character in the buffer, which Integer.valueOf rejects
        // with a NumberFormatException.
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
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        test_level = new String(inputBuffer);
        learn_lev = Integer.valueOf(test_level);

        fIn= null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        isr = new InputStreamReader(fIn);
        // Flags are one character; only 1 counts as on, and any other digit makes the button show
        // its off icon.
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);

        if (activ_help!=1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }

        fIn= null;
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

        if (activ_sound!=1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }

        fIn= null;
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

        if (activ_music!=1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }
        // Stays disabled until onClickEnter sees every counter reach zero.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // Prepares the spoken multiplier for the first question, 8×1, which the load listener's
        // SoundTask will use.
        DigitSound=oneSound;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the pool frees every sample loaded in onCreate.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }

    /**
     * super is not called, so the back key only stops the music service and this screen stays
     * open; leaving goes through the menu buttons.
     */
    @Override
    public void  onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Called when the user leaves with the home key, so the background music stops with the
     * screen.
     */
    @Override
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * The current activity finishes before the next one starts; the drill counters are not saved
     * on the way out.
     */
    public void onClickMenu(View view) {
        final     Intent intent01=     new     Intent(this,     MainActivity.class);
        finish();
        startActivity(intent01);
    }

    /**
     * Goes to NineActivity, the same target as onClickEnd.
     */
    public void onClicklearn(View view) {
        final     Intent intent01=     new     Intent(this,     NineActivity.class);
        finish();
        startActivity(intent01);
    }

    /**
     * Flips the hint setting, updates the button icon and saves the new value. The addition hint
     * for the question on screen is left as it is; the new setting applies when onClickEnter shows
     * the next question.
     */
    public void     onClickhelp(View view) {

        if (activ_help==1){
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpoff);
            activ_help=0;
            mystring = "0";
        }else{myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpon);
            activ_help=1;
            mystring = "1";
        }

        // openFileOutput with MODE_PRIVATE truncates, so the file ends up holding just "0" or "1",
        // the one-character width onCreate reads back.
        fos = null;
        try {
            fos = openFileOutput(FILENAMEHelp,MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // write the string into file.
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
     * Flips whether playSound may play anything; the change applies at once, even to a SoundTask
     * already running, since playSound reads the flag on each call.
     */
    public void     onClickSound(View view) {
        if (activ_sound==1){
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundoff);
            activ_sound=0;
            mystring = "0";
        }else{myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundon);
            activ_sound=1;
            mystring = "1";

        }
        fos = null;
        try {
            fos = openFileOutput(FILENAMESound, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // write the string into file.
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // close the file.
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Besides saving the flag, starts or stops the music service right away to match the new
     * state.
     */
    public void     onClickMusic (View view) {
        if (activ_music==1){
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicoff);
            activ_music=0;
            mystring = "0";
            stopService(new Intent(this, MyService.class));
        }else{myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicon);
            activ_music=1;
            mystring = "1";
            startService(new Intent(this, MyService.class));
        }


        fos = null;
        try {
            fos = openFileOutput(FILENAMEMusic,MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // write the string into file.
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // close the file.
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

// Нажали на цифру  0
    public void onClick0(View view) {

        // Appending 0 multiplies by ten and has no effect while the answer is 0. Unlike the other
        // digit handlers, this one leaves the correct-answer text from a previous mistake on
        // screen.
        if (result <10){
            result = result * 10;

        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
    }

    // Нажали на цифру  1
    public void onClick1(View view) {

        // Digits are appended only while the answer has one digit, so at most two are kept: 5 then
        // 6 gives 56, and a further 7 leaves 56. A digit pressed on 0 replaces it, so 0 then 1
        // gives 1.
        if (result <10){
            result = result * 10 + 1;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        // Clears the correct product shown after the last wrong answer.
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");

    }

    // Нажали на цифру  2
    public void onClick2(View view) {

        if (result <10){
            result = result * 10 + 2;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на цифру  3
    public void onClick3(View view) {

        if (result <10){
            result = result * 10 + 3;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на цифру  4
    public void onClick4(View view) {

        if (result <10){
            result = result * 10 + 4;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на цифру  5
    public void onClick5(View view) {

        if (result <10){
            result = result * 10 + 5;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на цифру  6
    public void onClick6(View view) {

        if (result <10){
            result = result * 10 + 6;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на цифру  7
    public void onClick7(View view) {

        if (result <10){
            result = result * 10 + 7;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на цифру  8
    public void onClick8(View view) {

        if (result <10){
            result = result * 10 + 8;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на цифру  9
    public void onClick9(View view) {

        if (result <10){
            result = result * 10 + 9;
        }
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
        TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }

    // Нажали на стереть
    public void onClickBack(View view) {
        // Integer division already drops the last digit, e.g. 56 becomes 5 and then 0; Math.round
        // receives a whole number and changes nothing.
        result  = (int) Math.round(result/10);
        mResult.setText("" + result);
        ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_normal);
    }

    // Нажали на Помощь 2
    public void onClickHelp2(View view) {
        // Reveals the answer at a cost, only while errors remain and when the typed value is not
        // already correct. It spends one error and adds two repeats, so once the filled-in answer
        // is submitted the counter is one higher than before, e.g. 5 becomes 7 and then 6.
        if (ErrorResult>0){
            if (QuestNumer!=result) {
                ErrorResult--;
                TextViewTemp = (TextView) findViewById(R.id.textErrors);
                TextViewTemp.setText("Ошибок " + ErrorResult);
                // The revealed product becomes the answer, so pressing the check button next
                // counts as correct.
                result = QuestNumer;
                mResult.setText("" + result);
                ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
                mImageView.setImageResource(R.drawable.android_normal);
                // Only the counter matching QuestNumer changes; exactly one of these tests can
                // hold.
                if (QuestNumer == 8) {
                    Counterstudy1++;
                    Counterstudy1++;
                }
                if (QuestNumer == 16) {
                    Counterstudy2++;
                    Counterstudy2++;
                }
                if (QuestNumer == 24) {
                    Counterstudy3++;
                    Counterstudy3++;
                }
                if (QuestNumer == 32) {
                    Counterstudy4++;
                    Counterstudy4++;
                }
                if (QuestNumer == 40) {
                    Counterstudy5++;
                    Counterstudy5++;
                }
                if (QuestNumer == 48) {
                    Counterstudy6++;
                    Counterstudy6++;
                }
                if (QuestNumer == 56) {
                    Counterstudy7++;
                    Counterstudy7++;
                }
                if (QuestNumer == 64) {
                    Counterstudy8++;
                    Counterstudy8++;
                }
                if (QuestNumer == 72) {
                    Counterstudy9++;
                    Counterstudy9++;
                }
            }
        }
    }

    // Нажали на работа над ошибками
    public void onClickError(View view) {
        // Goes to EightActivity; this activity makes the button visible once the error budget runs
        // out.
        final     Intent intent01=     new     Intent(this,     EightActivity.class);
        finish();
        startActivity(intent01);
    }

    // Нажали на закончить
    public void onClickEnd(View view) {
        // Goes to NineActivity; this activity makes the button visible when the drill is finished.
        final     Intent intent01=     new     Intent(this,     NineActivity.class);
        finish();
        startActivity(intent01);
    }

    // Нажали на Проверить
    public void onClickEnter(View view) {
        // Checks the typed answer. A correct one lowers its counter and either finishes the drill
        // or draws the next question; a wrong non-zero one costs an error and adds repeats. An
        // answer of 0 does nothing, since no question has product 0.
        if (result == QuestNumer) {
        ImageView    mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
        mImageView.setImageResource(R.drawable.android_ok);
            // The guard keeps a counter at 0 or above, so answering a product that is already done
            // does not push it negative.
            if (result == 8 && Counterstudy1 > 0) {
                Counterstudy1--;
            }
            if (result == 16 && Counterstudy2 > 0) {
                Counterstudy2--;
            }
            if (result == 24 && Counterstudy3 > 0) {
                Counterstudy3--;
            }
            if (result == 32 && Counterstudy4 > 0) {
                Counterstudy4--;
            }
            if (result == 40 && Counterstudy5 > 0) {
                Counterstudy5--;
            }
            if (result == 48 && Counterstudy6 > 0) {
                Counterstudy6--;
            }
            if (result == 56 && Counterstudy7 > 0) {
                Counterstudy7--;
            }
            if (result == 64 && Counterstudy8 > 0) {
                Counterstudy8--;
            }
            if (result == 72 && Counterstudy9 > 0) {
                Counterstudy9--;
            }
            // E.g. at the start 9×5 = 45, so the first correct answer shows 44.
            Counterstudy=Counterstudy1+Counterstudy2+Counterstudy3+Counterstudy4+Counterstudy5+
                    Counterstudy6+Counterstudy7+Counterstudy8+Counterstudy9;

            TextViewTemp =(TextView)    findViewById(R.id.textFinish);
            TextViewTemp.setText("Вопросов " + Counterstudy);
            // Cleared so the next digit starts a fresh answer; the display is reset only when a
            // new question is drawn.
            result=0;
            // Zero means every product has been answered its required number of times.
            if (Counterstudy<1) {
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);
                // сохраняем результаты теста
                if (learn_lev<13) {
                    mystring= "13";
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn,MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // write the string into file.
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // close the file.
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            else {
                // выбираем случайный вопрос, у которого ещё остались повторы
                int i = 0;
                // Draws products at random until one with repeats left is found, with i taking
                // that product's counter. The loop ends because at least one counter is positive
                // here, and the same question may be drawn twice in a row.
                while (i<1){
                    // The cast applies before the multiplication: Math.random()*9+1 lies in [1,10)
                    // and truncates to n from 1 to 9, giving 8 to 72. E.g. 0.5 gives 5.5, then 5,
                    // then 40.
                    QuestNumer=(int) (Math.random()*9+1)*8;
                    if (QuestNumer==8) {
                        i=Counterstudy1;
                    };
                    if (QuestNumer==16) {
                        i=Counterstudy2;
                    };
                    if (QuestNumer==24) {
                        i=Counterstudy3;
                    };
                    if (QuestNumer==32) {
                        i=Counterstudy4;
                    };
                    if (QuestNumer==40) {
                        i=Counterstudy5;
                    };
                    if (QuestNumer==48) {
                        i=Counterstudy6;
                    };
                    if (QuestNumer==56) {
                        i=Counterstudy7;
                    };
                    if (QuestNumer==64) {
                        i=Counterstudy8;
                    };
                    if (QuestNumer==72) {
                        i=Counterstudy9;
                    };
             };
                // Resets the shown answer for the new question; result was already set to 0 above.
                mResult.setText("0");
                // Each branch sets the expression, the words read aloud, the addition hint and the
                // multiplier sound for one product, then speaks it. AsyncTask.execute runs tasks
                // one after another, so prompts started by quick answers play in sequence.
                if (QuestNumer==8) {
                    mResult3.setText("8×1="); mResult4.setText("Восемью один"); mResult5.setText("8");
                    DigitSound=oneSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==16) {
                    mResult3.setText("8×2="); mResult4.setText("Восемью два"); mResult5.setText("8+8");
                    DigitSound=twoSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==24) {
                    mResult3.setText("8×3="); mResult4.setText("Восемью три"); mResult5.setText("8+8+8");
                    DigitSound=threeSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==32) {
                    mResult3.setText("8×4="); mResult4.setText("Восемью четыре"); mResult5.setText("8+8+8+8");
                    DigitSound=fourSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==40) {
                    mResult3.setText("8×5="); mResult4.setText("Восемью пять"); mResult5.setText("8+8+8+8+8");
                    DigitSound=fiveSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==48) {
                    mResult3.setText("8×6="); mResult4.setText("Восемью шесть"); mResult5.setText("8+8+8+8+8+8");
                    DigitSound=sixSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==56) {
                    mResult3.setText("8×7="); mResult4.setText("Восемью семь"); mResult5.setText("8+8+8+8+8+8+8");
                    DigitSound=sevenSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==64) {
                    mResult3.setText("8×8="); mResult4.setText("Восемью восемь"); mResult5.setText("8+8+8+8+8+8+8+8");
                    DigitSound=eightSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer==72) {
                    mResult3.setText("8×9="); mResult4.setText("Восемью девять"); mResult5.setText("8+8+8+8+8+8+8+8+8");
                    DigitSound=nineSound;
                    soundtask= new SoundTask();
                    soundtask.execute();
                };
                // With hints off, the addition hint just set is blanked; only questions drawn here
                // are affected.
                if (activ_help==0){mResult5.setText("");
                };
            }
        }

//Ошибка код при решении
        else
        if (result!=0) {
            // Wrong, non-empty answer: the budget drops by one, e.g. from 10 to 9, and keeps
            // falling past 0 on further mistakes.
            ErrorResult--;
            ImageView mImageView = (ImageView) findViewById(R.id.imageViewAndroid);
            mImageView.setImageResource(R.drawable.android_error);
            // A miss costs two extra repeats, so this product now needs two more correct answers
            // than before.
            if (QuestNumer == 8) {
                Counterstudy1++;
                Counterstudy1++;
            }
            if (QuestNumer == 16) {
                Counterstudy2++;
                Counterstudy2++;
            }
            if (QuestNumer == 24) {
                Counterstudy3++;
                Counterstudy3++;
            }
            if (QuestNumer == 32) {
                Counterstudy4++;
                Counterstudy4++;
            }
            if (QuestNumer == 40) {
                Counterstudy5++;
                Counterstudy5++;
            }
            if (QuestNumer == 48) {
                Counterstudy6++;
                Counterstudy6++;
            }
            if (QuestNumer == 56) {
                Counterstudy7++;
                Counterstudy7++;
            }
            if (QuestNumer == 64) {
                Counterstudy8++;
                Counterstudy8++;
            }
            if (QuestNumer == 72) {
                Counterstudy9++;
                Counterstudy9++;
            }

            // Only the internal answer is cleared; the display keeps the wrong entry until the
            // next key press.
            result = 0;
            playSound(errorSound);
            TextViewTemp =(TextView)    findViewById(R.id.textViewDigitError);
            // Shows the correct product; the handlers for digits 1 to 9 clear it again.
            TextViewTemp.setText(" "+QuestNumer);

            // Runs on the mistake that takes the budget from 0 to -1 and on every later one.
            if (ErrorResult<0){
                // Demotes only from level 13, writing "12" to both level files; setting learn_lev
                // to 12 keeps later mistakes from writing again.
                if (learn_lev==13){
                    mystring = "12";
                    learn_lev = 12;
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // write the string into file.
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // close the file.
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
                    // write the string into file.
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // close the file.
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                // Stays visible from now on, offering a retry through onClickError while the drill
                // itself can go on.
                myButton = (Button) findViewById(R.id.btn_error);
                myButton.setVisibility(View.VISIBLE);
            }

            // Shows the remaining budget, which can be negative here.
            TextViewTemp =(TextView)    findViewById(R.id.textErrors);
            TextViewTemp.setText("Ошибок " + ErrorResult);

        }
    }

  /**
   * Used on API 21 and above; the pool is tagged as game sound effects.
   */
  @TargetApi(21)
  private void createNewSoundPool(){
      AudioAttributes attributes = new AudioAttributes.Builder()
              .setUsage(AudioAttributes.USAGE_GAME)
              .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
              .build();
      mSoundPool = new SoundPool.Builder()
              .setAudioAttributes(attributes)
              .build();
  }

  /**
   * Older path: up to three streams at once, played on the music stream.
   */
  @SuppressWarnings("deprecation")
  private void createOldSoundPool(){
      mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
  }

  /**
   * Plays a loaded sample once at full volume in both channels, priority 1, no loop and normal
   * rate. It is called from the UI thread for the error sound and from SoundTask's background
   * thread for prompts.
   */
  private int playSound(int sound) {
      // Skips IDs of 0 or below, such as the -1 loadSound returns on failure, and plays nothing
      // while sound is off.
      if (sound > 0 && activ_sound==1) {
          mStreamID = mSoundPool.play(sound, 1,  1, 1, 0, 1f);
      }
      // When nothing is played the previous stream ID is returned; the callers here ignore the
      // value.
      return mStreamID;
  }

  /**
   * Opens an asset by name and queues it for loading into mSoundPool; loading finishes
   * asynchronously and is reported to the listener set in onCreate.
   */
  private int loadSound(String fileName) {
      AssetFileDescriptor afd;
      try {
          afd = mAssetManager.openFd(fileName);
      } catch (IOException e) {
          e.printStackTrace();
          Toast.makeText(getApplicationContext(), "Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
          // -1 marks a clip that could not be opened; a short message is shown and the caller
          // stores -1 as the sound ID.
          return -1;
      }
      // This ID is the one onLoadComplete later compares against eighttimesdSound and oneSound.
      int soundId = mSoundPool.load(afd, 1);
      try {
          afd.close();
      } catch (IOException e) {
          e.printStackTrace();
      }
      return soundId;
  }
}
