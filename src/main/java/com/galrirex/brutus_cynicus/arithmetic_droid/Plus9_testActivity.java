/*
 * Runs an addition round in which each answer is a single-digit sum, with spoken prompts and
 * optional counting pictures. onCreate sets fonts, builds a SoundPool, loads the digit and plus
 * samples, reads the saved levels and the help, sound and music flags from private files, then
 * voices the opening question 0+0 through SoundTask. Digit buttons store a guess in result, and
 * onClickEnter compares it with QuestNumer. A correct answer counts down Counterstudy, draws the
 * next pair into two 3×3 picture grids and queues its speech; a wrong one shows the right sum and
 * may lower the saved learn level. Toggle buttons flip a flag, redraw their icon and overwrite the
 * matching one-character file, and the music toggle also starts or stops MyService.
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

/**
 * All state lives in fields shared by the click handlers, so each handler works on whatever the
 * previous ones left behind; for example onClickEnter judges the result set by the last digit
 * button pressed.
 */
public class Plus9_testActivity extends AppCompatActivity {

    /**
     * Scratch reference that each handler reassigns before use; it carries no meaning between
     * calls.
     */
    private TextView TextViewTemp;

    private AssetManager mAssetManager;

    /**
     * Created in onCreate before any loadSound call and released in onDestroy; loadSound,
     * playSound and the background SoundTask all go through this one pool.
     */
    private SoundPool mSoundPool;

    /**
     * Sample IDs returned by loadSound, one per digit asset; a failed load stores -1, which
     * playSound skips because it only plays IDs above zero.
     */
    private int zeroSound;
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
     * Played between the two operand samples by every SoundTask.
     */
    private int plusSound;
    /**
     * Played by onClickEnter on a wrong answer, subject to the sound flag like every other sample.
     */
    private int errorSound;

    /**
     * Samples for the current first and second operands, set in onClickEnter alongside OneS and
     * TwoS; both start at zeroSound so the opening question is spoken as zero plus zero.
     */
    private int oneDigitSound;
    private int twoDigitSound;
    /**
     * Stream ID of the last sample started; playSound returns it unchanged when it skips playback.
     */
    private int mStreamID;
    /**
     * Flags parsed from one-character files, holding 0 or 1 after any toggle; each toggle handler
     * flips its own flag and rewrites its file, and playSound checks activ_sound on every call.
     */
    Integer activ_help;
    Integer activ_sound;
    Integer activ_music;
    /**
     * Output stream shared by every file write in the class; each write opens, writes and closes
     * it inside a single handler, so no stream stays open between calls.
     */
    FileOutputStream fos;

    /**
     * The digit last pressed, 0 to 9; it is not reset by Enter, so pressing Enter again without a
     * new digit resubmits the same guess.
     */
    private int result = 0;
    /**
     * Correct sum of the question on screen; it starts at 0 to match the initial 0+0 prompt and is
     * set to One + Two whenever a new question is drawn.
     */
    private int QuestNumer = 0;
    /**
     * Text for the next file save; the handlers only ever assign "0", "1", "01" or "02".
     */
    String mystring;
    /**
     * Levels parsed from two-character files such as "01" or "02"; learn_lev decides whether
     * finishing the round or making a mistake rewrites the saved level.
     */
    int test_lev;
    int learn_lev;
    Button myButton;

    /**
     * Names of private app files holding saved state; the level files hold two characters and the
     * flag files one, matching the buffer sizes used when onCreate reads them.
     */
    String  FILENAMELearn="learn_level.txt";
    String  FILENAMETest="learn_test_level.txt";
    String  FILENAMESound="SoundActiv.txt";
    String  FILENAMEMusic="MusicActiv.txt";
    String  FILENAMEHelp="HelpActiv.txt";
    /**
     * Round state: "0" while questions are still asked, set to "1" after the last correct answer,
     * after which onClickEnter ignores every press.
     */
    String finished="0";
    /**
     * Correct answers still needed; each correct answer lowers it by one, so the round ends on the
     * 40th.
     */
    int Counterstudy = 40;
    /**
     * Current operands; One + Two never exceeds 9 because Two is always drawn below 10 - One.
     */
    int One = 0;
    int Two = 0;
    /**
     * Question text in words: OneS holds the first operand word followed by the word for plus, and
     * TwoS appends the second operand word; the starting values describe 0+0.
     */
    String OneS="Ноль плюс ";
    String TwoS=OneS+"Ноль";
    /**
     * Numeric prompt such as "3+4=", shown in textViewDigit2 with the chosen digit appended after
     * each digit press.
     */
    String ResStr = "0+0=";
    /**
     * Latest sound task; a fresh instance is built for every question because an AsyncTask can be
     * executed only once.
     */
    SoundTask soundtask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this window while the round runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_plus9_test);

        // Each of the five text views gets its own Typeface loaded from the same font asset.
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.result);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textViewDigit2);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

        // SoundPool.Builder and AudioAttributes exist only from API 21, so older devices take the
        // deprecated constructor path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // Must be set before the loadSound calls below, which open every sample through it.
        mAssetManager = getAssets();

        // Each call returns a SoundPool sample ID, or -1 if the asset cannot be opened, in which
        // case a toast names the file and that sample is later skipped by playSound.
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
        plusSound = loadSound("plus.ogg");


        // The first question is 0+0, so both operand samples start as the zero sample.
        oneDigitSound = zeroSound;
        twoDigitSound = zeroSound;

        // Reads the saved test level; the two-character buffer fits values stored as "01" or "02",
        // and Integer.valueOf turns "02" into 2.
        FileInputStream fIn=null;
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();}
        InputStreamReader isr = new InputStreamReader ( fIn );
        char[] inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

        // Same two-character read for the learn level, which onClickEnter later raises to 2 on
        // completion or lowers to 1 on a mistake.
        fIn=null;
        try {
            fIn = openFileInput(FILENAMELearn);
        } catch (FileNotFoundException e) {
            e.printStackTrace();}
        isr = new InputStreamReader ( fIn );
        inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        test_level = new String(inputBuffer);
        learn_lev = Integer.valueOf(test_level);

        // The flag files hold one character, so the buffer is one char long; a parsed value of 1
        // means the feature is on.
        fIn=null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();}
        isr = new InputStreamReader ( fIn );
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        // Only the off icon is applied here; when the flag is 1 the button keeps the icon it
        // already has.
        if (activ_help != 1) {myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpoff);}

        // Same one-character read for the sound flag, which playSound consults before every
        // sample.
        fIn=null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();}
        isr = new InputStreamReader ( fIn );
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        // A sound flag other than 1 switches the sound button to its off icon.
        if (activ_sound != 1) {myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundoff);}

        // Same one-character read for the music flag; onCreate itself neither starts nor stops
        // MyService, it only sets the icon.
        fIn=null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();}
        isr = new InputStreamReader ( fIn );
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicoff);}


        // The next-stage button stays disabled until onClickEnter has counted 40 correct answers.
        myButton = (Button)findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // Blocks the main thread for half a second before the opening prompt is voiced; SoundPool
        // loads run asynchronously, so samples requested at once may not be ready to play.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Speaks zero plus zero, using the zero samples set above.
        soundtask  = new SoundTask();
        soundtask.execute();
    }
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, MyService.class);
        stopService(intent);
    }
    @Override
    public void onUserLeaveHint () {

        Intent intent = new Intent(this, MyService.class);
        stopService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }


    /**
     * Closes this activity and opens MainActivity.
     */
    public void onClickMenu(View view){
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);}
    /**
     * Closes this activity and opens Minus9Activity, the same target as onClickEnd.
     */
    public void onClicklearn(View view){
        finish();
        Intent intent01 = new Intent(this, Minus9Activity.class);
        startActivity(intent01);}
    /**
     * Flips the help flag, swaps the icon and saves "0" or "1" to the help file; the new value
     * takes effect at the next correct answer, where it decides whether counting pictures are
     * drawn.
     */
    public void onClickhelp(View view){
        if (activ_help ==1) {
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpoff);
            activ_help=0;
            mystring = "0";
        }
        else{
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpon);
            activ_help=1;
            mystring = "1";
        }
        // The file is opened with MODE_PRIVATE, which replaces its contents rather than appending,
        // so the file always holds just the latest flag character.
        fos=null;
        try {
            fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {fos.write(mystring.getBytes());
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
     * Flips the sound flag and saves it; since playSound checks activ_sound on each call, the
     * change also silences or restores samples of a SoundTask that is already running.
     */
    public void onClickSound(View view){
        if (activ_sound ==1) {
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundoff);
            activ_sound=0;
            mystring="0";
        }
        else{
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundon);
            activ_sound=1;
            mystring="1";
        }
        // Same open, write and close sequence as the help toggle, aimed at the sound flag file.
        fos=null;
        try {
            fos = openFileOutput(FILENAMESound, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {fos.write(mystring.getBytes());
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
     * Besides saving the flag, starts or stops MyService at once so the music matches the new
     * icon.
     */
    public void onClickMusic(View view){
        if (activ_music ==1) {
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicoff);
            activ_music=0;
            mystring="0";
            Intent intent = new Intent(this, MyService.class);
            stopService(intent);
        }
        else{
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicon);
            activ_music=1;
            mystring="1";
            Intent intent = new Intent(this, MyService.class);
            startService(intent);
        }

        // Saved after the service call, so the file reflects the state just requested.
        fos=null;
        try {
            fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {fos.write(mystring.getBytes());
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
     * Each digit handler stores its digit as the guess, resets the robot image to the neutral face
     * and shows the prompt with the guess appended, for example "3+4=" with 6 pressed gives
     * "3+4=6"; nothing is judged until Enter.
     */
    public void onClick0(View view){result=0;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick1(View view){result=1;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick2(View view){result=2;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick3(View view){result=3;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick4(View view){result=4;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick5(View view){result=5;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick6(View view){result=6;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick7(View view){result=7;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick8(View view){result=8;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}
    public void onClick9(View view){result=9;
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
        TextViewTemp.setText(ResStr+result);}

    /**
     * Handler for the retry button that appears after a wrong answer; closes this activity and
     * starts Plus9Activity.
     */
    public void onClickError(View view){finish();
        Intent intent01 = new Intent(this, Plus9Activity.class);
        startActivity(intent01);}

    /**
     * Handler for the end button that appears once the round is complete; closes this activity and
     * starts Minus9Activity.
     */
    public void onClickEnd(View view){finish();
        Intent intent01 = new Intent(this, Minus9Activity.class);
        startActivity(intent01);}

    /**
     * Judges the guess against QuestNumer. A correct answer lowers Counterstudy, ends the round
     * when it reaches 0 and otherwise draws a new pair, fills both grids and both text views, then
     * starts a SoundTask. A wrong answer leaves the same question on screen, so the user can pick
     * another digit and press Enter again.
     */
    public void onClickEnter(View view)
    {
        // Once finished is "1" every press is ignored, so Counterstudy cannot be pushed below 0
        // through this handler.
        if(finished=="0") {
            if (result == QuestNumer) {
                ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                // Picture choice: with help off Random stays 0 and the name is "i0", the same
                // drawable used to blank unused cells, so the grids show no pictures; with help
                // on, Math.random() * 40 + 1 lies in [1, 41) and the cast gives 1 to 40, e.g. 0.5
                // gives 21 and the name "i21".
                int Random = 0;
                if (activ_help == 0 ) {
                    Random = 0;
                } else {
                    double rand = (Math.random() * (40)) + 1;
                    Random = (int) rand;
                }
                String Randow = "i" + Random;

                // Resolves the drawable by name at run time; every filled cell in both grids uses
                // this one resID for the new question.
                int resID = getResources().getIdentifier(Randow, "drawable", getApplicationContext().getPackageName());

                // Counts this correct answer before the completion check, so with Counterstudy at
                // 1 it becomes 0, the label shows 0 and the round ends.
                --Counterstudy;
                TextViewTemp = (TextView) findViewById(R.id.textFinish);
                TextViewTemp.setText("Осталось " + Counterstudy);
                // Completion: enables the next-stage button, reveals the end button and sets
                // finished, which also skips the new-question block below.
                if (Counterstudy < 1) {
                    myButton = (Button) findViewById(R.id.btn_test);
                    myButton.setEnabled(true);

                    myButton = (Button) findViewById(R.id.btn_end);
                    myButton.setVisibility(View.VISIBLE);

                    finished = "1";
                    // A learn level below 2 is raised by saving "02"; a level already at 2 is left
                    // untouched.
                    if (learn_lev<2) {
                        mystring = "02";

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

                // Draws a new question only while the round is still open, so no prompt is spoken
                // after the final answer.
                if (finished=="0") {
                    // One is 0 to 9; Two comes from [0, 10 - One) truncated, so the sum stays at
                    // most 9. For One = 6, Two is 0 to 3 and the largest sum is 9; for One = 9,
                    // Two is always 0.
                    One = (int) (10 * Math.random());
                    Two = (int) ((10 - One) * Math.random());
                    QuestNumer = One + Two;

                    // The first grid has nine cells whose ids end in two digits from 11 to 33;
                    // each value of One fills a fixed pattern with the chosen picture and blanks
                    // every other cell with i0, so nothing from the previous question remains. For
                    // 0 all nine cells are blanked.
                    if (One == 0) {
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
                        // OneS starts the question text with the operand word and the word for
                        // plus, and oneDigitSound picks the matching sample for the spoken prompt.
                        OneS="Ноль плюс ";
                        oneDigitSound = zeroSound;
                    }
                    // One = 1 puts a single picture in cell 22.
                    if (One == 1) {
                        ImageView imageView = (ImageView) findViewById(R.id.imageView22);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView11)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView13)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView31)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView33)).setImageResource(R.drawable.i0);
                        OneS="Один плюс ";
                        oneDigitSound = oneSound;
                    }
                    // Two pictures in cells 21 and 23; the android_ok face is set again although
                    // it was already set above.
                    if (One == 2) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView21);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView23);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView11)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView13)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView31)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView33)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                        OneS="Два плюс ";
                        oneDigitSound = twoSound;
                    }
                    // Three pictures in cells 21, 22 and 23.
                    if (One == 3) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView21);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView23);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView22);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView11)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView13)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView31)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView33)).setImageResource(R.drawable.i0);
                        OneS="Три плюс ";
                        oneDigitSound = threeSound;
                    }
                    // Four pictures in the corner cells 11, 13, 31 and 33.
                    if (One == 4) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView11);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView13);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView31);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView33);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                        OneS="Четыре плюс ";
                        oneDigitSound = fourSound;
                    }
                    // Five pictures: the four corners plus cell 22, with 12, 21, 23 and 32
                    // blanked.
                    if (One == 5) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView11);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView13);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView31);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView33);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView22);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView12)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView32)).setImageResource(R.drawable.i0);
                        OneS="Пять плюс ";
                        oneDigitSound = fiveSound;
                    }
                    // Six pictures in cells 11, 12, 13, 31, 32 and 33, with 21, 22 and 23 blanked.
                    if (One == 6) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView11);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView12);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView13);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView31);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView32);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView33);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);
                        OneS="Шесть плюс ";
                        oneDigitSound = sixSound;
                    }
                    // Seven pictures: the six-picture pattern plus cell 22.
                    if (One == 7) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView11);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView12);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView13);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView31);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView32);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView33);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView22);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView21)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView23)).setImageResource(R.drawable.i0);
                        OneS="Семь плюс ";
                        oneDigitSound = sevenSound;
                    }
                    // Eight pictures in every cell except 22.
                    if (One == 8) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView11);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView12);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView13);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView31);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView32);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView33);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView21);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView23);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView22)).setImageResource(R.drawable.i0);
                        OneS="Восемь плюс ";
                        oneDigitSound = eightSound;
                    }
                    // All nine cells show the picture, so no cell needs blanking.
                    if (One == 9) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView11);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView12);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView13);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView31);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView32);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView33);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView21);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView23);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView22);
                        imageView.setImageResource(resID);
                        OneS="Девять плюс ";
                        oneDigitSound = nineSound;
                    }

                    // The second grid repeats the same patterns on the cells whose ids end in 2,
                    // and TwoS appends the second operand word to OneS, so OneS must already be
                    // set for this question by the block above.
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
                        TwoS=OneS+"ноль";
                        twoDigitSound = zeroSound;
                    }
                    // Two = 1 fills only cell 222.
                    if (Two == 1) {
                        ImageView imageView = (ImageView) findViewById(R.id.imageView222);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView112)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView132)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView312)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView332)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"один";
                        twoDigitSound = oneSound;
                    }
                    if (Two == 2) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView212);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView232);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView112)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView132)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView312)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView332)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"два";
                        twoDigitSound = twoSound;
                    }
                    if (Two == 3) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView212);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView232);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView222);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView112)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView132)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView312)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView332)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"три";
                        twoDigitSound = threeSound;
                    }
                    // Four pictures in the corner cells 112, 132, 312 and 332.
                    if (Two == 4) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView112);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView132);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView312);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView332);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"четыре";
                        twoDigitSound = fourSound;
                    }
                    if (Two == 5) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView112);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView132);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView312);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView332);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView222);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView122)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView322)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"пять";
                        twoDigitSound = fiveSound;
                    }
                    if (Two == 6) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView112);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView122);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView132);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView312);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView322);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView332);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"шесть";
                        twoDigitSound = sixSound;
                    }
                    if (Two == 7) {
                        ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView) findViewById(R.id.imageView112);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView122);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView132);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView312);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView322);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView332);
                        imageView.setImageResource(resID);
                        imageView = (ImageView) findViewById(R.id.imageView222);
                        imageView.setImageResource(resID);
                        ((ImageView) findViewById(R.id.imageView212)).setImageResource(R.drawable.i0);
                        ((ImageView) findViewById(R.id.imageView232)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"семь";
                        twoDigitSound = sevenSound;
                    }
                    // Eight pictures in every cell of the second grid except 222.
                    if (Two ==8){
                        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView)findViewById(R.id.imageView112);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView122);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView132);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView312);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView322);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView332);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView212);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView232);
                        imageView.setImageResource(resID);
                        ((ImageView)findViewById(R.id.imageView222)).setImageResource(R.drawable.i0);
                        TwoS=OneS+"восемь";
                        twoDigitSound = eightSound;
                    }
                    // All nine cells of the second grid show the picture.
                    if (Two ==9){
                        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
                        ImageView imageView = (ImageView)findViewById(R.id.imageView112);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView122);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView132);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView312);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView322);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView332);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView212);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView232);
                        imageView.setImageResource(resID);
                        imageView = (ImageView)findViewById(R.id.imageView222);
                        imageView.setImageResource(resID);
                        TwoS=OneS+"девять";
                        twoDigitSound = nineSound;
                    }

                    // Shows the question in words in textViewDigit and in digits in
                    // textViewDigit2; e.g. One = 3 and Two = 4 give ResStr "3+4=" and QuestNumer
                    // 7, and the old guess disappears because ResStr replaces the text.
                    TextViewTemp = (TextView)findViewById(R.id.textViewDigit);
                    TextViewTemp.setText(TwoS);
                    ResStr = One + "+" + Two + "=";
                    TextViewTemp = (TextView)findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText(ResStr);

                    // The new task copies oneDigitSound and twoDigitSound when it is constructed,
                    // so it must be created after both are set above.
                    soundtask  = new SoundTask();
                    soundtask.execute();
                }
            } else {
                ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_error);

                // Wrong answer: the error sample plays only if sound is on, and the correct sum
                // appears with a leading space, such as " 7".
                playSound(errorSound);

                TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
                TextViewTemp.setText(" "+QuestNumer);

                // A mistake at learn level 2 writes "01" to both the learn and test level files
                // and sets learn_lev to 1, so later mistakes in the same session skip the rewrite.
                if (learn_lev==2){
                    mystring = "01";
                    learn_lev = 1;

                    fos=null;
                    try {
                        fos = openFileOutput(FILENAMELearn, MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    fos=null;
                    try {
                        fos = openFileOutput(FILENAMETest, MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    try {fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
                // Reveals the retry button; the question, result and Counterstudy are left as they
                // were.
                myButton = (Button)findViewById(R.id.btn_error);
                myButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the pool with game usage and sonification content type; no maximum stream count is
     * set, so the builder's default applies.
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

    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        // Pre-API-21 path: up to three simultaneous streams on the music stream, with quality
        // argument 0.
        mSoundPool = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
    }

    /**
     * Plays a sample at full volume on both channels, priority 1, no loop and normal rate. It
     * plays only for an ID above zero, which skips failed loads that returned -1, and only while
     * activ_sound is 1; otherwise the previous stream ID is returned.
     */
    private int playSound(int sound){

        if(sound > 0 && activ_sound == 1) mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
        return mStreamID;
    }

    /**
     * Opens the asset as a file descriptor, hands it to SoundPool with priority 1 and then closes
     * the descriptor; if the asset cannot be opened it shows a toast naming the file and returns
     * -1.
     */
    private int loadSound(String fileName){
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        }catch (IOException e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Не могу загрузить файл " + fileName,Toast.LENGTH_SHORT).show();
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
     * Speaks one question off the main thread: first operand, an 800 ms pause, the plus sample, a
     * 450 ms pause, then the second operand.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * Field initializers run when the task is constructed, so the operands heard are those
         * current at that moment, even if onClickEnter changes the outer fields while the task is
         * sleeping.
         */
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;

        @Override
        protected Void doInBackground(Void... params) {
            try {
                playSound(firstSound);
                // The pauses space the samples out, because SoundPool.play returns as soon as
                // playback starts instead of waiting for it to end.
                Thread.sleep(800);
                playSound(plusSound);
                Thread.sleep(450);
                playSound(secondSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }//end of innerclass SoundTask
}
