/*
 * Runs an addition practice screen for sums from 10 to 20. It shows a task, draws each addend as a
 * tens marker plus a 3×3 pip grid, speaks the task through a SoundPool, and checks the number the
 * learner types with digit buttons. onCreate loads fonts, voice clips and four small settings
 * files from app-private storage, and the load listener then speaks the opening task 10+1. The
 * digit handlers build result, and onClickEnter compares it with QuestNumer; on a match it
 * generates, draws and queues speech for the next task, and after 30 correct answers it enables
 * the test button and raises the stored test level to 5. The toggle handlers flip the help, sound
 * and music flags and write each back as a one-character file.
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
 * Keeps all task state in fields shared by the click handlers and the background speech task. The
 * UI thread sets oneDigitSound and twoDigitSound before each SoundTask is built, and the task
 * copies them at construction, so a later answer cannot change speech that is already queued.
 */
public class Plus20Activity extends AppCompatActivity {

    /**
     * Answer line, rewritten as ResStr followed by the digits typed so far on every key press.
     */
    private TextView mResult;
    /**
     * Number typed so far. The digit handlers append only while it is below 10, so it holds at
     * most two digits (0..99), which covers every sum up to 20.
     */
    private int result = 0;
    /**
     * Expected sum that onClickEnter compares result with; 11 matches the opening task 10+1 shown
     * by ResStr.
     */
    private int QuestNumer = 11;
    /**
     * First addend, 10 for the opening task and then 1..19 for each generated task.
     */
    private int QuestNumer1 = 10;
    /**
     * Second addend, derived as QuestNumer minus QuestNumer1.
     */
    private int QuestNumer2 = 1;
    /**
     * Tens and units of each addend, split by integer division by 10: 14 gives 1 and 4, 7 gives 0
     * and 7. The tens value is only ever 0 or 1, and the units value picks the pip pattern and,
     * together with the addend, the clip.
     */
    private int QuestNumer11;
    private int QuestNumer12;
    private int QuestNumer21;
    private int QuestNumer22;
    /**
     * Scratch reference, reused for whichever text view is being updated.
     */
    private TextView TextViewTemp;

    /**
     * App-private files read in onCreate and rewritten by the handlers. The test-level file holds
     * two digits such as "05"; the other three hold a single "0" or "1".
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";

    /**
     * Output stream shared by every settings write; each writer opens, writes and closes it within
     * one handler.
     */
    FileOutputStream fos;
    /**
     * Stored test level read in onCreate, only compared against 5 before the level file is
     * rewritten.
     */
    int test_lev;
    /**
     * Settings flags, 1 meaning on. Being Integer, comparisons such as activ_sound == 1 unbox the
     * value.
     */
    Integer activ_sound;
    Integer activ_help;
    Integer activ_music;
    /**
     * Text about to be written to a settings file; it is set immediately before each write.
     */
    String mystring;
    /**
     * Drawable IDs for the tens marker and for a lit pip, looked up by name on each correct answer
     * according to the help flag, so a help toggle affects only the next task drawn.
     */
    int resID;
    int resID2;
    Button myButton;
    /**
     * Latest speech task. A new instance is made for every spoken task because an AsyncTask can be
     * executed only once.
     */
    SoundTask soundtask;

    /**
     * Correct answers still needed before the test button unlocks; onClickEnter counts it down.
     */
    int Counterstudy = 30;
    String OneS = "Десять плюс ";
    /**
     * Prefix of the answer line, rebuilt as "a+b=" for each new task.
     */
    String ResStr = "10+1=";
    /**
     * Parts of the written task text in textViewDigit. Tens and Tens2 are always set to empty, so
     * the text is built from the Units words alone. Each Units word names the whole addend, so 13
     * gets the word for thirteen rather than three.
     */
    String Tens;
    String Units;
    String Tens2;
    String Units2;

    /**
     * SoundPool sample IDs set by loadSound in onCreate. A failed load leaves -1, which playSound
     * and playSound2 skip because they require a positive ID.
     */
    private int errorSound;

    /**
     * Clips for one to nine, used when an addend is below 10.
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
     * Clips for ten to nineteen, used when an addend is 10 or more; tenSound and oneSound also
     * voice the opening task.
     */
    private int tenSound;
    private int elevenSound;
    private int twelveSound;
    private int thirteenSound;
    private int fourteenSound;
    private int fifteenSound;
    private int sixteenSound;
    private int seventeenSound;
    private int eighteenSound;
    private int nineteenSound;

    /**
     * Clip spoken between the two addends in every task.
     */
    private int plusSound;

    /**
     * Created in onCreate before any load and released in onDestroy.
     */
    private SoundPool mSoundPool;
    /**
     * Source of the .ogg clips; it must be set before the first loadSound call, which opens files
     * through it.
     */
    private AssetManager mAssetManager;

    /**
     * ID of the stream most recently started, returned by both play methods; it keeps its old
     * value when a clip is skipped.
     */
    private int mStreamID;
    /**
     * Count of successful loads among the three opening-task clips; reaching exactly 3 starts the
     * first speech.
     */
    private int mQuestionClipsLoaded;

    /**
     * Clip for the whole first addend, chosen in onClickEnter: thirteenSound for 13, threeSound
     * for 3.
     */
    private int oneDigitSound;

    /**
     * Clip for the whole second addend, chosen the same way from QuestNumer2.
     */
    private int twoDigitSound;

    /**
     * Sets the screen up in a fixed order: the pool first, then the load listener, then the loads,
     * so no completion can arrive before the listener exists. The settings files are read next and
     * the buttons are drawn to match them. The opening speech is not started here but by the
     * listener, once the three clips it needs are loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_plus20);
        // Applies the same asset font to five text views; each call builds a new Typeface from the
        // asset.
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
        // Kept in a field for the digit handlers, which rewrite it on every key.
        mResult = (TextView) findViewById(R.id.result);

//System sound init ---------------------------------------------
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Devices before API 21 use the deprecated constructor; newer ones use the builder
            // with audio attributes.
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }

        // Set after the pool exists and before the first loadSound, which reads it.
        mAssetManager = getAssets();

        // Registered before any load so that no completion is missed.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening task once its three clips have loaded.
                if (status == 0 && (sampleId == tenSound || sampleId == plusSound || sampleId == oneSound)) {
                    // Other successful clips are ignored. If one of the three fails, the count
                    // never reaches 3 and the opening task is not spoken.
                    mQuestionClipsLoaded++;
                    if (mQuestionClipsLoaded == 3) {
                        // The task copies oneDigitSound and twoDigitSound at this moment, so those
                        // fields must already hold the opening clips.
                        soundtask = new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });

        // Each load returns a sample ID at once; the clip becomes playable only after its load
        // completes and the listener is told.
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

        tenSound = loadSound("10.ogg");
        elevenSound = loadSound("11.ogg");
        twelveSound = loadSound("12.ogg");
        thirteenSound = loadSound("13.ogg");
        fourteenSound = loadSound("14.ogg");
        fifteenSound = loadSound("15.ogg");
        sixteenSound = loadSound("16.ogg");
        seventeenSound = loadSound("17.ogg");
        eighteenSound = loadSound("18.ogg");
        nineteenSound = loadSound("19.ogg");

        plusSound = loadSound("plus.ogg");
//--------------------------------------------------------

        //test level read------------------------------
        FileInputStream fIn = null;
        // Reads the stored test level as two characters: "05" parses to 5. This matches the
        // two-character value that onClickEnter writes.
        try {fIn = openFileInput(FILENAMETest);}
        catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr = new InputStreamReader(fIn);
        char[] inputBuffer = new char[2];
        try {isr.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr.close();} catch (IOException e) {e.printStackTrace();}
        String test_level = new String(inputBuffer);
        // Parsed once here; later code only compares it with 5.
        test_lev = Integer.valueOf(test_level);
        //help option read------------------------------
        fIn = null;
        // Each option file holds one character, and only a parsed 1 counts as on.
        try {fIn = openFileInput(FILENAMEHelp);}
        catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr1 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {isr1.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr1.close();} catch (IOException e) {e.printStackTrace();}
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        // With help off, the help button shows its off icon and the plus sign between the pictures
        // is blanked.
        if (activ_help != 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            TextViewTemp = (TextView) findViewById(R.id.textViewPlus);
            TextViewTemp.setText("");
        }
        //sound option read------------------------------
        fIn = null;
        try {fIn = openFileInput(FILENAMESound);}
        catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {isr2.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr2.close();} catch (IOException e) {e.printStackTrace();}
        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);
        // With sound off, only the icon changes; playSound and playSound2 read the flag each time
        // they run.
        if (activ_sound != 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }
        //music option read------------------------------
        fIn = null;
        try {fIn = openFileInput(FILENAMEMusic);}
        catch (FileNotFoundException e) {e.printStackTrace();}
        InputStreamReader isr3 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {isr3.read(inputBuffer);} catch (IOException e) {e.printStackTrace();}
        try {isr3.close();} catch (IOException e) {e.printStackTrace();}
        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        // Only the icon is set here; onClickMusic and the lifecycle handlers start and stop the
        // music service.
        if (activ_music != 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }
        //---------------------------------------------
        myButton = (Button) findViewById(R.id.btn_test);
        // Locked each time the screen is created, because Counterstudy also starts again at 30 and
        // only onClickEnter enables it.
        myButton.setEnabled(false);

        // These match the opening task 10+1 from the field initialisers, so the first spoken task
        // agrees with the screen. The load listener speaks it.
        oneDigitSound=tenSound;
        twoDigitSound=oneSound;
    }
//------------------------------------------------------------------------------
    
    @Override
    public void onBackPressed() {
        // Stops the background music service. The superclass method is not called, so the back key
        // itself does not finish this activity.
        Intent serviceintent = new Intent(this, MyService.class);
        stopService(serviceintent);
    }

    /**
     * Releasing the pool frees every loaded clip; no clip can be played from it afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }

    /**
     * Called when the user moves away, for example with the home key; it stops the music service
     * in the same way as back.
     */
    @Override
    public void onUserLeaveHint(){
        Intent serviceintent = new Intent(this, MyService.class);
        stopService(serviceintent);
    }

    /**
     * Finishes this screen and opens the main menu. finish only marks the activity for closing, so
     * the start call that follows still runs.
     */
    public void onClickMenu(View view)  {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }
    /**
     * Opens the test screen; its button is enabled only after enough correct answers.
     */
    public void onClicktest(View view)  {
        finish();
        Intent intent01 = new Intent(this, Plus20_testActivity.class);
        startActivity(intent01);
    }

    /**
     * Flips the help flag, updates the icon and the plus sign, and saves the new value. The
     * pictures already on screen keep their images until the next correct answer redraws them with
     * the new resID and resID2.
     */
    public void onClickhelp(View view)  {
        if (activ_help==1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
            TextViewTemp = (TextView) findViewById(R.id.textViewPlus);
            TextViewTemp.setText("");
        } else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
            TextViewTemp = (TextView) findViewById(R.id.textViewPlus);
            TextViewTemp.setText("+");
        }
//запись в файл на диск-----------------------------------------------------
        fos = null;
        // MODE_PRIVATE replaces the file's contents, so it holds just the latest single character,
        // which is what onCreate reads.
        try {fos = openFileOutput(FILENAMEHelp, MODE_PRIVATE);}
        catch (FileNotFoundException e) {e.printStackTrace();}
        try {fos.write(mystring.getBytes());} catch (IOException e) {e.printStackTrace();}
        try {fos.close();}    catch (IOException e) {e.printStackTrace();}
//------------------------------------------------------------------------
    }

    /**
     * Flips the sound flag and saves it. Speech already queued in a SoundTask checks the flag when
     * each clip starts, so switching sound off mid-sentence silences the rest.
     */
    public void onClickSound(View view)  {
        if (activ_sound==1) {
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
        try {fos = openFileOutput(FILENAMESound, MODE_PRIVATE);}
        catch (FileNotFoundException e) {e.printStackTrace();}
        try {fos.write(mystring.getBytes());} catch (IOException e) {e.printStackTrace();}
        try {fos.close();}    catch (IOException e) {e.printStackTrace();}
    }

    /**
     * Flips the music flag, starts or stops MyService to match, and saves the flag in the same way
     * as the other toggles.
     */
    public void onClickMusic(View view) {
        if (activ_music==1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            // Stops the music service as soon as music is switched off, not at the next screen
            // change.
            Intent serviceintent = new Intent(this, MyService.class);
            stopService(serviceintent);
        } else {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            Intent serviceintent = new Intent(this, MyService.class);
            startService(serviceintent);
        }
        fos = null;
        try {fos = openFileOutput(FILENAMEMusic, MODE_PRIVATE);}
        catch (FileNotFoundException e) {e.printStackTrace();}
        try {fos.write(mystring.getBytes());} catch (IOException e) {e.printStackTrace();}
        try {fos.close();}    catch (IOException e) {e.printStackTrace();}

    }

/*=========================================================================*/
    public void onClick0(View view)  {
        // The digit keys append a digit by shifting result one place left, but only while it is
        // below 10. Example: result 1, key 5 gives 15, and a further key leaves 15. Key 0 at
        // result 0 keeps 0. Each key also resets the robot picture from any earlier ok or error
        // image.
        if (result<10) {result = 10 * result;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
   }
    public void onClick1(View view)  {
        // Same rule with digit 1: 0 becomes 1 and 1 becomes 11.
        if (result<10) {result = 10 * result + 1;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick2(View view)  {
        if (result<10) {result = 10 * result + 2;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick3(View view)  {
        if (result<10) {result = 10 * result + 3;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick4(View view)  {
        if (result<10) {result = 10 * result + 4;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick5(View view)  {
        if (result<10) {result = 10 * result + 5;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick6(View view)  {
        if (result<10) {result = 10 * result + 6;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick7(View view)  {
        if (result<10) {result = 10 * result + 7;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick8(View view)  {
        if (result<10) {result = 10 * result + 8;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    public void onClick9(View view)  {
        if (result<10) {result = 10 * result + 9;}
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
    /**
     * Removes the last digit by integer division: 15 becomes 1, 1 becomes 0, and 0 stays 0.
     */
    public void onClickBack(View view)  {
        result = Math.round(result/10);
        mResult.setText(ResStr+result);
        ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
        pic.setImageResource(R.drawable.android_normal);
    }
/*=========================================================================*/

    public void onClickEnter(View view)  {
        // Compares the typed number with QuestNumer. On a match it counts the answer, may unlock
        // the test, builds and shows the next task and speaks it. On a mismatch it shows the error
        // picture and plays the error clip, and it leaves result and the task unchanged so the
        // learner can correct the entry.
        int z = result;

        // An untouched entry is 0, which never equals a sum of 10..20, so it counts as wrong.
        if (z == QuestNumer) {
            ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
            pic.setImageResource(R.drawable.android_ok);

            // Chooses drawables by name for this task's pictures. With help off, the tens marker
            // is i00, the same image used for an empty tens cell, so a ten is not marked on
            // screen.
            if (activ_help==0) {
                resID = getResources().getIdentifier("i00", "drawable", getApplicationContext().getPackageName());
                resID2 = getResources().getIdentifier("i0", "drawable", getApplicationContext().getPackageName());
            } else {
                resID = getResources().getIdentifier("then", "drawable", getApplicationContext().getPackageName());
                resID2 = getResources().getIdentifier("one_little", "drawable", getApplicationContext().getPackageName());
            }

            // Pre-decrement means the first check sees 29, so the test unlocks on the 30th
            // correct answer. Counterstudy keeps falling below zero afterwards, so this branch
            // runs again on every later correct answer.
            if (--Counterstudy < 1) {
                // Enabled again on each later correct answer, which has no further effect once it
                // is on.
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                TextViewTemp = (TextView) findViewById(R.id.textFinish);
                TextViewTemp.setText("Завершено");
//запись в файл на диск-----------------------------------------------------
                if (test_lev < 5) {
                    // Two characters, to match the two-character read in onCreate; levels of 5 or
                    // more are left unchanged.
                    mystring = "05";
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
//------------------------------------------------------------------------
            }

            // Sets the ok picture again; the same image was already set at the start of this
            // branch.
            ImageView pic1 = (ImageView) findViewById(R.id.imageViewAndroid);
            pic1.setImageResource(R.drawable.android_ok);

            // new task: first addend 1..19, sum 10..20
            QuestNumer1 = (int) (19 * Math.random() + 1);
            // The sum runs from QuestNumer1+1 to 20, so the second addend is at least 1. Example:
            // QuestNumer1 7 and a random 0.5 give 7+1+(int)(13*0.5) = 14, so the task is 7+7.
            QuestNumer = QuestNumer1 + 1 + (int) ((20 - QuestNumer1) * Math.random());
            // Only a first addend of 8 or less can give a sum below 10, and the sum is then drawn
            // again from 10..20. Example: QuestNumer1 3 with sum 5 is replaced by, say, 12, giving
            // 3+9. The new sum is at least 10, so the second addend stays at least 2.
            if (QuestNumer<10) {QuestNumer = 10 + (int) (11 * Math.random());}
            // QuestNumer keeps the sum that the next Enter checks; the second addend always falls
            // in 1..19.
            QuestNumer2 = QuestNumer - QuestNumer1;

            // Integer division already truncates, so 14/10 is 1 and QuestNumer12 becomes 14-10 =
            // 4.
            QuestNumer11 = Math.round(QuestNumer1 / 10);
            QuestNumer12 = QuestNumer1 - 10 * QuestNumer11;
            QuestNumer21 = Math.round(QuestNumer2 / 10);
            QuestNumer22 = QuestNumer2 - 10 * QuestNumer21;

            // Shown without a digit because result is reset to 0 just below.
            ResStr = QuestNumer1 + "+" + QuestNumer2 + "=";
            mResult.setText(ResStr);

            // Clears the entry for the new task; the next digit key shows ResStr plus that digit.
            result = 0;

            //tens
            if(QuestNumer11==0){
                // A first addend below 10 leaves all three tens cells blank.
                pic = (ImageView) findViewById(R.id.imageView11);
                pic.setImageResource(R.drawable.i00);
                pic = (ImageView) findViewById(R.id.imageView21);
                pic.setImageResource(R.drawable.i00);
                pic = (ImageView) findViewById(R.id.imageView31);
                pic.setImageResource(R.drawable.i00);
                Tens = "";
            }

            if(QuestNumer11==1){
                // For 10..19 only the middle tens cell shows the marker resID.
                pic = (ImageView) findViewById(R.id.imageView11);
                pic.setImageResource(R.drawable.i00);
                pic = (ImageView) findViewById(R.id.imageView21);
                pic.setImageResource(resID);
                pic = (ImageView) findViewById(R.id.imageView31);
                pic.setImageResource(R.drawable.i00);
                Tens = "";
            }

            //digits
             if(QuestNumer12==0){
                // A units value of 0 occurs only when the first addend is 10, so all nine pips are
                // blank and the ten is spoken.
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView13);
                 pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView14);
                 pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView22);
                 pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView23);
                 pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView24);
                 pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView32);
                 pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView33);
                 pic.setImageResource(R.drawable.i0_little);
                 pic = (ImageView) findViewById(R.id.imageView34);
                 pic.setImageResource(R.drawable.i0_little);
                 Units = " десять";
                 oneDigitSound=tenSound;
            }

            if(QuestNumer12==1){
                // The nine cells form a 3×3 grid, with 12, 13 and 14 on the top row, 22, 23 and 24
                // in the middle and 32, 33 and 34 at the bottom. One lights only the centre cell.
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(R.drawable.i0_little);
                 // The word and clip name the whole addend: the unit itself below 10, otherwise
                 // the number from eleven to nineteen.
                 if (QuestNumer1 < 10) {Units = " один";
                     oneDigitSound=oneSound;}
                 else {Units = " одиннадцать";
                     oneDigitSound=elevenSound;}
            }

            // Two lights the left and right cells of the middle row.
            if(QuestNumer12==2){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(R.drawable.i0_little);
                 if (QuestNumer1 < 10) {Units = " два";
                     oneDigitSound=twoSound;}
                 else {Units = " двенадцать";
                     oneDigitSound=twelveSound;}
            }

            // Three lights the whole middle row.
            if(QuestNumer12==3){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(R.drawable.i0_little);
                if (QuestNumer1 < 10) {Units = " три";
                oneDigitSound=threeSound;}
                else {Units = " тринадцать";
                    oneDigitSound=thirteenSound;}
            }

            // Four lights the four corners.
            if(QuestNumer12==4){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(resID2);
                if (QuestNumer1 < 10) {Units = " четыре";
                oneDigitSound=fourSound;}
                else {Units = " четырнадцать";
                    oneDigitSound=fourteenSound;}
            }

            // Five is the four corners plus the centre.
            if(QuestNumer12==5){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(resID2);
                if (QuestNumer1 < 10) {Units = " пять";
                oneDigitSound=fiveSound;}
                else {Units = " пятнадцать";
                    oneDigitSound=fifteenSound;}
            }

            // Six lights the top and bottom rows.
            if(QuestNumer12==6){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(resID2);
                if (QuestNumer1 < 10) {Units = " шесть";
                oneDigitSound=sixSound;}
                else {Units = " шестнадцать";
                    oneDigitSound=sixteenSound;}
            }

            // Seven is the six pattern plus the centre.
            if(QuestNumer12==7){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(resID2);
                if (QuestNumer1 < 10) {Units = " семь";
                oneDigitSound=sevenSound;}
                else {Units = " семнадцать";
                    oneDigitSound=seventeenSound;}
            }


            // Eight lights every cell except the centre.
            if(QuestNumer12==8){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(resID2);
                if (QuestNumer1 < 10) {Units = "восемь";
                oneDigitSound=eightSound;}
                else {Units = " восемнадцать";
                    oneDigitSound=eighteenSound;}
            }



            // Nine lights all nine cells.
            if(QuestNumer12==9){
                pic = (ImageView) findViewById(R.id.imageView12);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView13);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView14);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView22);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView23);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView24);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView32);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView33);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView34);
                pic.setImageResource(resID2);
                if (QuestNumer1 < 10) {Units = "девять";
                oneDigitSound=nineSound;}
                else {Units = " девятнадцать";
                    oneDigitSound=nineteenSound;}
            }
//===============================================================

            //tens2
            if(QuestNumer21==0){
                // The second addend uses the same layout, with each cell ID followed by 2; below
                // 10 its tens cells are blank.
                pic = (ImageView) findViewById(R.id.imageView112);
                pic.setImageResource(R.drawable.i00);
                pic = (ImageView) findViewById(R.id.imageView212);
                pic.setImageResource(R.drawable.i00);
                pic = (ImageView) findViewById(R.id.imageView312);
                pic.setImageResource(R.drawable.i00);
                Tens2 = "";
            }

            // A second addend of 10..19 shows resID in its middle tens cell.
            if(QuestNumer21==1){
                pic = (ImageView) findViewById(R.id.imageView112);
                pic.setImageResource(R.drawable.i00);
                pic = (ImageView) findViewById(R.id.imageView212);
                pic.setImageResource(resID);
                pic = (ImageView) findViewById(R.id.imageView312);
                pic.setImageResource(R.drawable.i00);
                Tens2 = "";
            }

            //digits2
            if(QuestNumer22==0){
                // A units value of 0 occurs only when the second addend is 10, as in 5+10 or
                // 10+10.
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(R.drawable.i0_little);
                Units2 = " десять";
                twoDigitSound=tenSound;
            }

            // The pip patterns match the first grid; the clip is the number from eleven to
            // nineteen when QuestNumer2 is 10 or more.
            if(QuestNumer22==1){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(R.drawable.i0_little);
                if (QuestNumer2 < 10) {Units2 = " один";
                twoDigitSound=oneSound;}
                else {Units2 = " одиннадцать";
                    twoDigitSound=elevenSound;}
            }

            if(QuestNumer22==2){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(R.drawable.i0_little);
                if (QuestNumer2 < 10) {Units2 = " два";
                    twoDigitSound=twoSound;}
                else {Units2 = " двенадцать";
                    twoDigitSound=twelveSound;}
            }

            if(QuestNumer22==3){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(R.drawable.i0_little);
                if (QuestNumer2 < 10) {Units2 = " три";
                    twoDigitSound=threeSound;}
                else {Units2 = " тринадцать";
                    twoDigitSound=thirteenSound;}
            }

            if(QuestNumer22==4){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(resID2);
                if (QuestNumer2 < 10) {Units2 = " четыре";
                    twoDigitSound=fourSound;}
                else {Units2 = " четырнадцать";
                    twoDigitSound=fourteenSound;}
            }

            if(QuestNumer22==5){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(resID2);
                if (QuestNumer2 < 10) {Units2 = " пять";
                twoDigitSound=fiveSound;}
                else {Units2 = " пятнадцать";
                    twoDigitSound=fifteenSound;}
            }

            if(QuestNumer22==6){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(resID2);
                if (QuestNumer2 < 10) {Units2 = " шесть";
                twoDigitSound=sixSound;}
                else {Units2 = " шестнадцать";
                    twoDigitSound=sixteenSound;}
            }

            if(QuestNumer22==7){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(resID2);
                if (QuestNumer2 < 10) {Units2 = " семь";
                twoDigitSound=sevenSound;}
                else {Units2 = " семнадцать";
                    twoDigitSound=seventeenSound;}
            }

            if(QuestNumer22==8){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(R.drawable.i0_little);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(resID2);
                if (QuestNumer2 < 10) {Units2 = " восемь";
                twoDigitSound=eightSound;}
                else {Units2 = " восемнадцать";
                    twoDigitSound=eighteenSound;}
            }

            if(QuestNumer22==9){
                pic = (ImageView) findViewById(R.id.imageView122);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView132);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView142);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView222);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView232);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView242);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView322);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView332);
                pic.setImageResource(resID2);
                pic = (ImageView) findViewById(R.id.imageView342);
                pic.setImageResource(resID2);
                if (QuestNumer2 < 10) {Units2 = " девять";
                twoDigitSound=nineSound;}
                else {Units2 = " девятнадцать";
                    twoDigitSound=nineteenSound;}
            }

            TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
            // Tens and Tens2 are empty, so the text is the first addend's word, the word for plus
            // and the second addend's word; 13+4 gives the words for thirteen, plus and four.
            TextViewTemp.setText(Tens+Units+ " плюс"+Tens2+Units2);

            // Built only after both clips are chosen, because the task copies them at
            // construction. The speech then runs in the background while the learner starts
            // typing.
            soundtask = new SoundTask();
            soundtask.execute();
        } else {
            ImageView pic = (ImageView) findViewById(R.id.imageViewAndroid);
            // The error picture stays until the next digit, back or Enter key replaces it.
            pic.setImageResource(R.drawable.android_error);
            // Here playSound2 runs on the main thread; it has no sleep, so the screen stays
            // responsive after a wrong answer.
            playSound2(errorSound);
        }
    }
//================================================================================
    @TargetApi(21)
    private void createNewSoundPool() {
        // API 21+ path: the attributes mark the clips as game sound effects, and the builder's
        // default stream limit applies.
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
        // Pre-21 path: up to 3 simultaneous streams on the music stream, with the quality argument
        // left at 0.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Starts a clip at full volume on both channels, priority 1, no loop and normal rate, then
     * blocks the calling thread for 900 ms so the next word does not start at once. It is called
     * only from SoundTask's worker thread. When sound is off or the ID is not positive, it neither
     * plays nor sleeps and returns the previous stream ID.
     */
    private int playSound(int sound) {
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f);
            try {
                Thread.sleep(900);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return mStreamID;
    }

    /**
     * Same play call as playSound without the pause, so it returns at once; used for the error
     * clip.
     */
    private int playSound2(int sound) {
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f);
        }
        return mStreamID;
    }

    /**
     * Opens the asset as a file descriptor and queues it for loading at priority 1. For a missing
     * or unreadable asset it shows a toast with the file name and returns -1, which the play
     * methods skip. The descriptor is closed right after load is called, and the returned ID is
     * the one later seen in onLoadComplete.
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
     * Speaks the task as first addend, "plus", second addend, off the main thread. With sound on,
     * playSound sleeps 900 ms after starting each clip and another 250 ms follows, so each word
     * starts about 1.15 s after the previous one. With sound off, only the two 250 ms pauses
     * remain. The sound IDs are copied when the task is created, not read when it runs.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;


        /**
         * Runs on a worker thread, so the sleeps in playSound do not block the screen. An
         * interrupt during one of the 250 ms pauses here ends the sequence, while one inside
         * playSound is caught there and the sequence goes on.
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {
                playSound(firstSound);
                Thread.sleep(250);
                playSound(plusSound);
                Thread.sleep(250);
                playSound(secondSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Nothing is passed back, and no work runs on the main thread after speaking.
            return null;
        }
    }

}
