/*
 * Runs a number-recognition drill for two-digit numbers on one Android screen. Each new number is
 * shown as its Russian word and as two 3×3 picture grids, where the count of marked cells equals
 * the tens and the units digit, and it is spoken through a SoundPool. The child types the number
 * with digit buttons, and onClickEnter compares it with QuestNumer. After Counterstudy correct
 * answers the session ends and the learn level file is raised to 04, while a wrong answer at level
 * 4 drops both level files to 03. onCreate must run first, because it builds the sound pool, loads
 * every clip and reads the five one-value settings files that the handlers later consult and
 * rewrite.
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
 * The activity keeps all drill state in instance fields. onCreate fills the fields, each button
 * handler then reads and changes them, and onDestroy releases the sound pool.
 */
public class Digit100_testActivity extends AppCompatActivity {

    /**
     * Scratch reference to whichever TextView a handler is updating at that moment: the
     * remaining-count label, the word label or the error label.
     */
    private TextView  TextViewTemp;

    /**
     * Drawable id used for the marked cells of the tens grid. onClickEnter sets it from the help
     * flag on every correct answer, before the grids are redrawn.
     */
    int resID;
    /**
     * Drawable id used for the marked cells of the units grid, chosen together with resID in the
     * same step.
     */
    int resID2;
    /**
     * Word for the tens part of the current number. It is empty for numbers below 20, because
     * there the units word holds the whole number.
     */
    String Tens;
    /**
     * Word for the units part. For 21 to 99 it starts with a space so that Tens + Units reads as
     * two words, for example "Сорок" + " семь".
     */
    String Units;
    /**
     * Scratch Button reference, reassigned by every handler that changes a button's icon, enabled
     * state or visibility.
     */
    Button myButton;

    /**
     * Number typed so far. The digit handlers keep it at no more than two digits, except that
     * pressing 0 on 10 gives 100. onClickEnter resets it to 0 after each new question.
     */
    private int result = 0;
    /**
     * The number the child must type. It starts at 10, matching the tenSound that SoundTask plays
     * at start, and is then redrawn at random in the range 10 to 99.
     */
    private int QuestNumer = 10;
    /**
     * Tens and units digits of QuestNumer, recomputed each time a new number is drawn. Each one
     * selects which cell pattern, word and clip are used.
     */
    private int QuestNumer1 = 1;
    private int QuestNumer2 = 9;

    private String ExitTrue = "0";

    /**
     * Private app files that each hold one short value. The two level files hold two digits such
     * as "04", and the three flag files hold "1" for on or "0" for off.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMELearn = "learn_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";

    /**
     * Output stream shared by every handler that rewrites a settings file. Each write opens,
     * writes and closes the stream in turn.
     */
    FileOutputStream fos;
    /**
     * Help, sound and music flags parsed from their files. A value of 1 means on. The toggle
     * handlers flip each flag in memory and rewrite its file.
     */
    Integer activ_help;
    Integer activ_sound;
    Integer activ_music;

    /**
     * Test level read at start from the test level file. In the code here it is only stored.
     */
    int test_lev;
    /**
     * Learn level read at start. On a pass it is raised to 4 through the file if it is below 4. On
     * a wrong answer at 4 it drops to 3, both in the file and in this field.
     */
    int learn_lev;

    /**
     * String written to a settings file: "0" or "1" for a flag, or "04" or "03" for a level.
     */
    String mystring;
    /**
     * Holds "0" until the last correct answer of the session sets it to "1". After that,
     * onClickEnter no longer draws new questions.
     */
    String finished  = "0";
    /**
     * Correct answers still needed to finish the session. It starts at 40, and each correct answer
     * lowers it by one.
     */
    int Counterstudy = 40;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the drill fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_digit100_test);

        TextView propisiText=(TextView) findViewById(R.id.textViewDigit);
        // Applies the GOST_type_B.ttf asset font to the five labels. Each call creates a new
        // Typeface from the asset.
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));

        propisiText=(TextView) findViewById(R.id.result);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));

        propisiText=(TextView) findViewById(R.id.textViewDigit2);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));

        propisiText=(TextView) findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));

        propisiText=(TextView) findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));


        // Label that shows the typed number; every digit handler and onClickEnter write to it.
        mResult = (TextView) findViewById(R.id.result);
        // Builds the sound pool with the old constructor before API 21 and with SoundPool.Builder
        // from API 21 on. Either way, mSoundPool must exist before the loadSound calls below use
        // it.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }

        // mAssetManager must be set before loadSound runs, because loadSound opens each clip
        // through it.
        mAssetManager = getAssets();
        // Loads each clip once and keeps its sample id in a field. A clip that cannot be opened
        // leaves -1, which playSound and playSound2 skip.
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
        tenSound = loadSound("10.ogg");
        twentySound = loadSound("20.ogg");
        thirtySound = loadSound("30.ogg");
        fortySound = loadSound("40.ogg");
        fiftySound = loadSound("50.ogg");
        sixtySound = loadSound("60.ogg");
        seventySound = loadSound("70.ogg");
        eightySound = loadSound("80.ogg");
        ninetySound = loadSound("90.ogg");
        hundredSound = loadSound("100.ogg");
        elevenSound = loadSound("11.ogg");
        twelveSound = loadSound("12.ogg");
        thirteenSound = loadSound("13.ogg");
        fourteenSound = loadSound("14.ogg");
        fifteenSound = loadSound("15.ogg");
        sixteenSound = loadSound("16.ogg");
        seventeenSound = loadSound("17.ogg");
        eighteenSound = loadSound("18.ogg");
        nineteenSound = loadSound("19.ogg");


        // Reads the test level file. The file is expected to exist and to begin with two digit
        // characters, as this class writes it.
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // The two-character buffer takes exactly the two digits of a value such as "04".
        // Integer.valueOf then turns "04" into 4.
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
        // learn_lev decides whether a pass raises the stored level, which happens when it is below
        // 4, and whether an error lowers it, which happens when it equals 4.
        learn_lev = Integer.valueOf(test_level1);


        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2 = new InputStreamReader(fIn);
        // The flag files hold one character, so a one-character buffer reads "0" or "1".
        inputBuffer = new char[1];
        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);
        // The layout's default icons are left alone when a flag is on. Only a flag that is off
        // swaps its button to the "off" drawable, so the icon matches the stored setting.
        if  (activ_help!=1)
        {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.helpoff);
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
        if  (activ_sound!=1)
        {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.soundoff);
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
        if  (activ_music!=1)
        {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.musicoff);
        }




        // The test button stays disabled until the session has been passed, that is, until
        // Counterstudy falls below 1 in onClickEnter.
        myButton = (Button) findViewById(R.id.btn_test);
        myButton.setEnabled(false);

        // Speaks the starting number 10 without blocking onCreate.
        soundtask = new SoundTask();
        soundtask.execute();



    }



    /**
     * Waits one second on a background thread and then plays tenSound for the starting question.
     * playSound still checks the sound flag at play time.
     */
    class SoundTask extends AsyncTask <Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The wait and the 900 ms pause inside playSound both run off the UI thread, so
                // the screen stays responsive while they run.
                Thread.sleep(1000);
                playSound(tenSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * super is not called, so the back key does not close this screen; it only stops MyService.
     */
    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Called when the user leaves the screen, for example with the home key. It stops MyService so
     * the service that the music toggle starts does not keep running in the background.
     */
    @Override
    public void onUserLeaveHint()
    {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Releases the sound pool and all loaded clips. After this call, playSound and playSound2 must
     * not run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }


    /**
     * Closes this screen and opens MainActivity, so the drill is not left on the back stack.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * The way on after a passed test: the next lesson, sums within 20.
     */
    public void onClicklearn(View view) {
        // finish() runs before startActivity, so this screen is removed from the back stack as the
        // next lesson opens.
        finish();
        Intent intent01 = new Intent(this, Plus20Activity.class);
        startActivity(intent01);
    }


    /**
     * Toggles the help flag, swaps the button icon and saves "0" or "1" in the help file,
     * overwriting it. The change only shows on the grids after the next correct answer, when
     * onClickEnter chooses resID and resID2 again.
     */
    public void onClickhelp(View view) {
        if  (activ_help==1)
        {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        } else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }
        // openFileOutput with mode 0 (MODE_PRIVATE) replaces the file's previous contents, so the
        // file always holds one character.
        fos = null;
        try {
            fos = openFileOutput(FILENAMEHelp, 0);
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
     * Toggles the sound flag and stores it the same way. playSound and playSound2 check
     * activ_sound on every call, so the change applies to the next sound at once.
     */
    public void onClickSound(View view) {
        if  (activ_sound==1)
        {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        } else {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.soundon);
            activ_sound = 1;
            mystring = "1";
        }
        fos = null;
        try {
            fos = openFileOutput(FILENAMESound, 0);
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
     * Toggles the music flag. Turning it off stops MyService and turning it on starts it. The new
     * value is then stored in the music file.
     */
    public void onClickMusic(View view) {
        if  (activ_music==1)
        {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            stopService(new Intent(this, MyService.class));

        } else {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,  R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            startService(new Intent(this, MyService.class));
        }
        fos = null;
        try {
            fos = openFileOutput(FILENAMEMusic, 0);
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
     * Appends a 0 while result is at most 10. For example, 4 becomes 40 and 10 becomes 100, while
     * 11 and above stay unchanged. Each digit handler also sets the robot image back to normal,
     * which clears an earlier ok or error face.
     */
    public void onClick0(View view) {
        if (result < 11) result = result * 10;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * Appends digit 1 only while result is a single digit. For example, 0 becomes 1 and 4 becomes
     * 41, while 41 stays 41, so the typed number never goes past two digits.
     */
    public void onClick1(View view) {
        if (result < 10)   result = result *10 + 1;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }


    /**
     * Same rule as onClick1 for digit 2: 3 becomes 32, and 32 stays 32. The handlers for digits 3
     * to 9 follow the same pattern.
     */
    public void onClick2(View view) {
        if (result < 10) result = result *10 + 2;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick3(View view) {
        if (result < 10) result = result *10 + 3;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick4(View view) {
        if (result < 10) result = result *10 + 4;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick5(View view) {
        if (result < 10) result = result *10 + 5;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick6(View view) {
        if (result < 10) result = result *10 + 6;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }


    public void onClick7(View view) {
        if (result < 10) result = result *10 + 7;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }


    public void onClick8(View view) {
        if (result < 10) result = result *10 + 8;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    public void onClick9(View view) {
        if (result < 10) result = result *10 + 9;
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * The integer division runs before Math.round, so the rounding has no effect. For example, 47
     * becomes 4, 4 becomes 0, and 0 stays 0.
     */
    public void onClickBack(View view) {
        // drop the last entered digit
        result  = Math.round(result / 10);
        mResult.setText(result + "");
        ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
        imageView.setImageResource(R.drawable.android_normal);
    }

    /**
     * Shown only after a wrong answer. It closes this screen and opens Digit100Activity.
     */
    public void onClickError(View view) {
        finish();
        Intent intent01 = new Intent(this, Digit100Activity.class);
        startActivity(intent01);

    }

    /**
     * Shown after the session has been passed. It closes this screen and opens Plus20Activity, the
     * same target as onClicklearn.
     */
    public void onClickEnd(View view) {
        finish();
        Intent intent01 = new Intent(this, Plus20Activity.class);
        startActivity(intent01);
    }

    /**
     * Checks the typed number. On a match it counts down the session and, while the session is
     * still open, draws and shows a new number. On a mismatch it shows the expected number and, at
     * learn level 4, lowers both stored levels.
     */
    public void onClickEnter(View view) {
        if  (result == QuestNumer)
        {
            ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
            imageView.setImageResource(R.drawable.android_ok);
        // Help off gives both grids the drawable named i0 for their marked cells. Help on uses
        // "then" for the tens grid and "one" for the units grid. Both ids are resolved by name at
        // run time.
        if  (activ_help==0) {
            resID = getResources().getIdentifier("i0", "drawable", getApplicationContext().getPackageName());
            resID2 = getResources().getIdentifier("i0", "drawable", getApplicationContext().getPackageName());
        }
        else
        {
            resID = getResources().getIdentifier("then", "drawable", getApplicationContext().getPackageName());
            resID2 = getResources().getIdentifier("one", "drawable", getApplicationContext().getPackageName());
        }

            // For example, starting from 40, the 40th correct answer brings the counter to 0 and
            // ends the session in the block below.
            Counterstudy--;

            TextViewTemp = (TextView) findViewById(R.id.textFinish);
            // Shows how many correct answers are still needed. "Осталось" means "remaining".
            TextViewTemp.setText("Осталось " + Counterstudy);
            // Ending the session enables the test button, shows the end button and sets finished,
            // which stops new questions from being drawn below.
            if  (Counterstudy < 1) {

                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);

                myButton = (Button) findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);
                finished  = "1";

                // Raises the stored learn level to "04" only if it is below 4, so a higher level
                // already on file is never lowered here.
                if  (learn_lev<4) {
                    mystring = "04";
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, 0);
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

            imageView = (ImageView)findViewById(R.id.imageViewAndroid);
            imageView.setImageResource(R.drawable.android_ok);

            // On the final answer no new question is drawn, and result and the display keep the
            // last answer.
            if  (finished=="0") {
                // Math.random() is in [0, 1), so the cast gives 10 to 99. For example, 0.52 × 90 +
                // 10 = 56.8, which becomes 56.
                QuestNumer = (int) ((Math.random() * 90) + 10);
                // split the new number into its tens and units digits
                QuestNumer1 = Math.round(QuestNumer / 10);
                // Splits the number into digits. For 56, QuestNumer1 = 56 / 10 = 5 and QuestNumer2
                // = 56 − 50 = 6.
                QuestNumer2 = QuestNumer - 10 * QuestNumer1;

                // A tens digit of 0 clears all nine tens cells to i00 and leaves the tens word
                // empty.
                if (QuestNumer1 == 0) {
                    imageView = (ImageView) findViewById(R.id.imageView22);
                    imageView.setImageResource(R.drawable.i00);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView11);
                    imageView1.setImageResource(R.drawable.i00);
                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView12);
                    imageView11.setImageResource(R.drawable.i00);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView13);
                    imageView12.setImageResource(R.drawable.i00);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView21);
                    imageView13.setImageResource(R.drawable.i00);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView23);
                    imageView14.setImageResource(R.drawable.i00);
                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView31);
                    imageView15.setImageResource(R.drawable.i00);
                    final ImageView imageView16 = (ImageView) findViewById(R.id.imageView32);
                    imageView16.setImageResource(R.drawable.i00);
                    final ImageView imageView17 = (ImageView) findViewById(R.id.imageView33);
                    imageView17.setImageResource(R.drawable.i00);
                    Tens = "";
                }


                // The digits 10 to 19 mark only the centre cell 22. Tens stays empty and no tens
                // clip plays, because the units step supplies the whole teen word and its clip.
                if (QuestNumer1 == 1) {

                    imageView = (ImageView) findViewById(R.id.imageView22);
                    imageView.setImageResource(resID);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView11);
                    imageView1.setImageResource(R.drawable.i00);
                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView12);
                    imageView11.setImageResource(R.drawable.i00);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView13);
                    imageView12.setImageResource(R.drawable.i00);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView21);
                    imageView13.setImageResource(R.drawable.i00);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView23);
                    imageView14.setImageResource(R.drawable.i00);
                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView31);
                    imageView15.setImageResource(R.drawable.i00);
                    final ImageView imageView16 = (ImageView) findViewById(R.id.imageView32);
                    imageView16.setImageResource(R.drawable.i00);
                    final ImageView imageView17 = (ImageView) findViewById(R.id.imageView33);
                    imageView17.setImageResource(R.drawable.i00);
                    Tens = "";
                }


                // For 20 to 29, cells 21 and 23 are marked and the rest are set to i00. playSound
                // holds the thread for 900 ms after "twenty" so that the units clip starts after
                // it.
                if (QuestNumer1 == 2) {

                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);


                    imageView = (ImageView) findViewById(R.id.imageView21);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView23);
                    imageView14.setImageResource(resID);


                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView22);
                    imageView13.setImageResource(R.drawable.i00);

                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView11);
                    imageView1.setImageResource(R.drawable.i00);
                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView12);
                    imageView11.setImageResource(R.drawable.i00);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView13);
                    imageView12.setImageResource(R.drawable.i00);

                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView31);
                    imageView15.setImageResource(R.drawable.i00);
                    final ImageView imageView16 = (ImageView) findViewById(R.id.imageView32);
                    imageView16.setImageResource(R.drawable.i00);
                    final ImageView imageView17 = (ImageView) findViewById(R.id.imageView33);
                    imageView17.setImageResource(R.drawable.i00);
                    final ImageView imageView16a = (ImageView) findViewById(R.id.imageView32);
                    imageView16a.setImageResource(R.drawable.i00);
                    Tens = "Двадцать";
                    playSound(twentySound);
                }

                // For 30 to 39, cells 21, 22 and 23 are marked, three in all, and the rest are
                // cleared.
                if (QuestNumer1 == 3) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView21);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView23);
                    imageView14.setImageResource(resID);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView22);
                    imageView13.setImageResource(resID);

                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView11);
                    imageView1.setImageResource(R.drawable.i00);
                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView12);
                    imageView11.setImageResource(R.drawable.i00);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView13);
                    imageView12.setImageResource(R.drawable.i00);

                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView31);
                    imageView15.setImageResource(R.drawable.i00);
                    final ImageView imageView16 = (ImageView) findViewById(R.id.imageView32);
                    imageView16.setImageResource(R.drawable.i00);
                    final ImageView imageView17 = (ImageView) findViewById(R.id.imageView33);
                    imageView17.setImageResource(R.drawable.i00);
                    Tens = "Тридцать";
                    playSound(thirtySound);
                }


                // For 40 to 49, the four cells 11, 13, 31 and 33 are marked, and 12, 21, 22, 23
                // and 32 are cleared.
                if (QuestNumer1 == 4) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView11);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView13);
                    imageView14.setImageResource(resID);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView31);
                    imageView13.setImageResource(resID);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView33);
                    imageView1.setImageResource(resID);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView12);
                    imageView11.setImageResource(R.drawable.i00);
                    final ImageView imageView15a = (ImageView) findViewById(R.id.imageView32);
                    imageView15a.setImageResource(R.drawable.i00);


                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView22);
                    imageView12.setImageResource(R.drawable.i00);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView21);
                    imageView12a.setImageResource(R.drawable.i00);
                    final ImageView imageView13a = (ImageView) findViewById(R.id.imageView23);
                    imageView13a.setImageResource(R.drawable.i00);

                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView32);
                    imageView15.setImageResource(R.drawable.i00);

                    Tens = "Сорок";
                    playSound(fortySound);
                }

                // For 50 to 59, the four-cell pattern plus the centre cell 22 is marked, five in
                // all.
                if (QuestNumer1 == 5) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView11);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView13);
                    imageView14.setImageResource(resID);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView31);
                    imageView13.setImageResource(resID);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView33);
                    imageView1.setImageResource(resID);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView22);
                    imageView12.setImageResource(resID);


                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView12);
                    imageView11.setImageResource(R.drawable.i00);
                    final ImageView imageView12b = (ImageView) findViewById(R.id.imageView21);
                    imageView12b.setImageResource(R.drawable.i00);
                    final ImageView imageView13b = (ImageView) findViewById(R.id.imageView23);
                    imageView13b.setImageResource(R.drawable.i00);

                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView32);
                    imageView15.setImageResource(R.drawable.i00);

                    Tens = "Пятьдесят";
                    playSound(fiftySound);
                }

                // For 60 to 69, the six cells 11, 12, 13, 31, 32 and 33 are marked, and 21, 22 and
                // 23 are cleared.
                if (QuestNumer1 == 6) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView11);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView12);
                    imageView14.setImageResource(resID);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView31);
                    imageView1.setImageResource(resID);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                    imageView12.setImageResource(resID);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView33);
                    imageView12a.setImageResource(resID);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView21);
                    imageView11.setImageResource(R.drawable.i00);
                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView22);
                    imageView12ab.setImageResource(R.drawable.i00);
                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView23);
                    imageView13ab.setImageResource(R.drawable.i00);

                    Tens = "Шестьдесят";
                    playSound(sixtySound);
                }

                // For 70 to 79, the six-cell pattern plus the centre cell 22 is marked, seven in
                // all.
                if (QuestNumer1 == 7) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView11);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView12);
                    imageView14.setImageResource(resID);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView31);
                    imageView1.setImageResource(resID);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                    imageView12.setImageResource(resID);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView33);
                    imageView12a.setImageResource(resID);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView22);
                    imageView11.setImageResource(resID);

                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView21);
                    imageView12ab.setImageResource(R.drawable.i00);
                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView23);
                    imageView13ab.setImageResource(R.drawable.i00);

                    Tens = "Семьдесят";
                    playSound(seventySound);
                }

                // For 80 to 89, every cell except the centre cell 22 is marked, eight in all.
                if (QuestNumer1 == 8) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView11);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView12);
                    imageView14.setImageResource(resID);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView31);
                    imageView1.setImageResource(resID);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                    imageView12.setImageResource(resID);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView33);
                    imageView12a.setImageResource(resID);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView21);
                    imageView11.setImageResource(resID);

                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView23);
                    imageView12ab.setImageResource(resID);


                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView22);
                    imageView13ab.setImageResource(R.drawable.i00);

                    Tens = "Восемьдесят";
                    playSound(eightySound);
                }

                // For 90 to 99, all nine cells are marked and the tens word is "Девяносто".
                if (QuestNumer1 == 9) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView11);
                    imageView.setImageResource(resID);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView12);
                    imageView14.setImageResource(resID);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView13);
                    imageView13.setImageResource(resID);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView31);
                    imageView1.setImageResource(resID);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView32);
                    imageView12.setImageResource(resID);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView33);
                    imageView12a.setImageResource(resID);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView21);
                    imageView11.setImageResource(resID);

                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView23);
                    imageView12ab.setImageResource(resID);


                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView22);
                    imageView13ab.setImageResource(resID);

                    Tens = "Девяносто";
                    playSound(ninetySound);
                }

                // A units digit of 0 sets all nine units cells to i0. Only 10 gives a word and
                // clip here ("Десять"). For 20 to 90 the units word is empty, so only the tens
                // word is shown and spoken.
                if (QuestNumer2 == 0) {
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView222);
                    imageView1.setImageResource(R.drawable.i0);
                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView112);
                    imageView11.setImageResource(R.drawable.i0);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView122);
                    imageView12.setImageResource(R.drawable.i0);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView132);
                    imageView13.setImageResource(R.drawable.i0);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView212);
                    imageView14.setImageResource(R.drawable.i0);
                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView232);
                    imageView15.setImageResource(R.drawable.i0);
                    final ImageView imageView16 = (ImageView) findViewById(R.id.imageView312);
                    imageView16.setImageResource(R.drawable.i0);
                    final ImageView imageView17 = (ImageView) findViewById(R.id.imageView322);
                    imageView17.setImageResource(R.drawable.i0);
                    final ImageView imageView18 = (ImageView) findViewById(R.id.imageView332);
                    imageView18.setImageResource(R.drawable.i0);
                    if (QuestNumer < 20)   {
                        Units = "Десять";
                        playSound(tenSound);}
                    else {
                        Units = "";
                    }
                }


                // For units digit 1, only the centre units cell 222 is marked, mirroring the tens
                // grid.
                if (QuestNumer2 == 1) {

                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView222);
                    imageView1.setImageResource(resID2);
                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView112);
                    imageView11.setImageResource(R.drawable.i0);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView122);
                    imageView12.setImageResource(R.drawable.i0);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView132);
                    imageView13.setImageResource(R.drawable.i0);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView212);
                    imageView14.setImageResource(R.drawable.i0);
                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView232);
                    imageView15.setImageResource(R.drawable.i0);
                    final ImageView imageView16 = (ImageView) findViewById(R.id.imageView312);
                    imageView16.setImageResource(R.drawable.i0);
                    final ImageView imageView17 = (ImageView) findViewById(R.id.imageView322);
                    imageView17.setImageResource(R.drawable.i0);
                    final ImageView imageView18 = (ImageView) findViewById(R.id.imageView332);
                    imageView18.setImageResource(R.drawable.i0);
                    // Below 20, the teen word replaces the whole number. For example, 11 gives
                    // Tens "" and Units "Одиннадцать", played with the pausing playSound. For 21
                    // and up, " один" follows the tens word and is played with playSound2, which
                    // does not pause.
                    if (QuestNumer < 20) {
                        Units = "Одиннадцать";
                        playSound(elevenSound);
                    } else {
                        Units = " один";
                        playSound2(oneSound);
                    }

                }

                // The units grid uses the same cell patterns as the tens grid: here cells 212 and
                // 232 for a 2, with the blank cells set to i0 instead of i00.
                if (QuestNumer2 == 2) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView212);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView232);
                    imageView14.setImageResource(resID2);


                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView222);
                    imageView13.setImageResource(R.drawable.i0);
                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView112);
                    imageView11.setImageResource(R.drawable.i0);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView122);
                    imageView12.setImageResource(R.drawable.i0);
                    final ImageView imageView13a = (ImageView) findViewById(R.id.imageView132);
                    imageView13a.setImageResource(R.drawable.i0);

                    final ImageView imageView13b = (ImageView) findViewById(R.id.imageView312);
                    imageView13b.setImageResource(R.drawable.i0);
                    final ImageView imageView13c = (ImageView) findViewById(R.id.imageView322);
                    imageView13c.setImageResource(R.drawable.i0);
                    final ImageView imageView13d = (ImageView) findViewById(R.id.imageView332);
                    imageView13d.setImageResource(R.drawable.i0);
                    final ImageView imageView13e = (ImageView) findViewById(R.id.imageView322);
                    imageView13e.setImageResource(R.drawable.i0);

                    // For 12, "Двенадцать" and twelveSound are used. For 32, the text reads
                    // "Тридцать два", and "two" plays once the 900 ms pause after "thirty" is
                    // over.
                    if (QuestNumer < 20) {
                        Units = "Двенадцать";
                        playSound(twelveSound);
                    } else {
                        Units = " два";
                        playSound2(twoSound);
                    }
                }

                // For units digit 3, cells 212, 222 and 232 are marked.
                if (QuestNumer2 == 3) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView212);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView232);
                    imageView14.setImageResource(resID2);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView222);
                    imageView13.setImageResource(resID2);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView112);
                    imageView11.setImageResource(R.drawable.i0);
                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView122);
                    imageView12.setImageResource(R.drawable.i0);
                    final ImageView imageView13a = (ImageView) findViewById(R.id.imageView132);
                    imageView13a.setImageResource(R.drawable.i0);

                    final ImageView imageView13b = (ImageView) findViewById(R.id.imageView312);
                    imageView13b.setImageResource(R.drawable.i0);
                    final ImageView imageView13c = (ImageView) findViewById(R.id.imageView322);
                    imageView13c.setImageResource(R.drawable.i0);
                    final ImageView imageView13d = (ImageView) findViewById(R.id.imageView332);
                    imageView13d.setImageResource(R.drawable.i0);

                    if (QuestNumer < 20) {
                        Units = "Тринадцать";
                        playSound(thirteenSound);
                    } else {
                        Units = " три";
                        playSound2(threeSound);
                    }
                }


                // For units digit 4, the four cells 112, 132, 312 and 332 are marked and the other
                // five are cleared.
                if (QuestNumer2 == 4) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView112);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView132);
                    imageView14.setImageResource(resID2);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView312);
                    imageView13.setImageResource(resID2);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView332);
                    imageView1.setImageResource(resID2);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView122);
                    imageView11.setImageResource(R.drawable.i0);
                    final ImageView imageView15a = (ImageView) findViewById(R.id.imageView322);
                    imageView15a.setImageResource(R.drawable.i0);


                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView222);
                    imageView12.setImageResource(R.drawable.i0);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView212);
                    imageView12a.setImageResource(R.drawable.i0);
                    final ImageView imageView13a = (ImageView) findViewById(R.id.imageView232);
                    imageView13a.setImageResource(R.drawable.i0);

                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView322);
                    imageView15.setImageResource(R.drawable.i0);

                    if (QuestNumer < 20) {
                        Units = "Четырнадцать";
                        playSound(fourteenSound);
                    } else {
                        Units = " четыре";
                        playSound2(fourSound);
                    }

                }


                // For units digit 5, the four-cell pattern plus the centre cell 222 is marked.
                if (QuestNumer2 == 5) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView112);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView132);
                    imageView14.setImageResource(resID2);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView312);
                    imageView13.setImageResource(resID2);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView332);
                    imageView1.setImageResource(resID2);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView222);
                    imageView12.setImageResource(resID2);


                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView122);
                    imageView11.setImageResource(R.drawable.i0);
                    final ImageView imageView12b = (ImageView) findViewById(R.id.imageView212);
                    imageView12b.setImageResource(R.drawable.i0);
                    final ImageView imageView13b = (ImageView) findViewById(R.id.imageView232);
                    imageView13b.setImageResource(R.drawable.i0);

                    final ImageView imageView15 = (ImageView) findViewById(R.id.imageView322);
                    imageView15.setImageResource(R.drawable.i0);
                    if (QuestNumer < 20) {
                        Units = "Пятнадцать";
                        playSound(fifteenSound);
                    } else {
                        Units = " пять";
                        playSound2(fiveSound);
                    }

                }


                // For units digit 6, the six cells 112, 122, 132, 312, 322 and 332 are marked.
                if (QuestNumer2 == 6) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView112);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView122);
                    imageView14.setImageResource(resID2);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView132);
                    imageView13.setImageResource(resID2);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView312);
                    imageView1.setImageResource(resID2);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                    imageView12.setImageResource(resID2);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView332);
                    imageView12a.setImageResource(resID2);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView212);
                    imageView11.setImageResource(R.drawable.i0);
                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView222);
                    imageView12ab.setImageResource(R.drawable.i0);
                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView232);
                    imageView13ab.setImageResource(R.drawable.i0);

                    if (QuestNumer < 20) {
                        Units = "Шестнадцать";
                        playSound(sixteenSound);
                    } else {
                        Units = " шесть";
                        playSound2(sixSound);
                    }

                }


                // For units digit 7, the six-cell pattern plus the centre cell 222 is marked.
                if (QuestNumer2 == 7) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView112);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView122);
                    imageView14.setImageResource(resID2);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView132);
                    imageView13.setImageResource(resID2);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView312);
                    imageView1.setImageResource(resID2);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                    imageView12.setImageResource(resID2);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView332);
                    imageView12a.setImageResource(resID2);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView222);
                    imageView11.setImageResource(resID2);

                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView212);
                    imageView12ab.setImageResource(R.drawable.i0);
                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView232);
                    imageView13ab.setImageResource(R.drawable.i0);

                    if (QuestNumer < 20) {
                        Units = "Семнадцать";
                        playSound(seventeenSound);
                    } else {
                        Units = " семь";
                        playSound2(sevenSound);
                    }
                }

                // For units digit 8, every units cell except 222 is marked.
                if (QuestNumer2 == 8) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView112);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView122);
                    imageView14.setImageResource(resID2);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView132);
                    imageView13.setImageResource(resID2);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView312);
                    imageView1.setImageResource(resID2);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                    imageView12.setImageResource(resID2);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView332);
                    imageView12a.setImageResource(resID2);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView212);
                    imageView11.setImageResource(resID2);

                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView232);
                    imageView12ab.setImageResource(resID2);


                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView222);
                    imageView13ab.setImageResource(R.drawable.i0);

                    if (QuestNumer < 20) {
                        Units = "Восемнадцать";
                        playSound(eighteenSound);
                    } else {
                        Units = " восемь";
                        playSound2(eightSound);
                    }
                }

                // For units digit 9, all nine units cells are marked.
                if (QuestNumer2 == 9) {
                    imageView = (ImageView) findViewById(R.id.imageViewAndroid);
                    imageView.setImageResource(R.drawable.android_ok);

                    imageView = (ImageView) findViewById(R.id.imageView112);
                    imageView.setImageResource(resID2);
                    final ImageView imageView14 = (ImageView) findViewById(R.id.imageView122);
                    imageView14.setImageResource(resID2);
                    final ImageView imageView13 = (ImageView) findViewById(R.id.imageView132);
                    imageView13.setImageResource(resID2);
                    final ImageView imageView1 = (ImageView) findViewById(R.id.imageView312);
                    imageView1.setImageResource(resID2);

                    final ImageView imageView12 = (ImageView) findViewById(R.id.imageView322);
                    imageView12.setImageResource(resID2);
                    final ImageView imageView12a = (ImageView) findViewById(R.id.imageView332);
                    imageView12a.setImageResource(resID2);

                    final ImageView imageView11 = (ImageView) findViewById(R.id.imageView212);
                    imageView11.setImageResource(resID2);

                    final ImageView imageView12ab = (ImageView) findViewById(R.id.imageView232);
                    imageView12ab.setImageResource(resID2);


                    final ImageView imageView13ab = (ImageView) findViewById(R.id.imageView222);
                    imageView13ab.setImageResource(resID2);
                    if (QuestNumer < 20) {
                        Units = "Девятнадцать";
                        playSound(nineteenSound);
                    } else {
                        Units = " девять";
                        playSound2(nineSound);
                    }

                }

                // Shows the new number in words. For example, 47 gives "Сорок" + " семь", and 14
                // gives "" + "Четырнадцать".
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText(Tens + Units);
                // Clears the typed answer so the digit handlers start from 0 for the new question.
                mResult.setText("0");
                result = 0;

            }
        }
        else  {
            // A wrong answer shows the error face and plays the error clip without a pause.
            // QuestNumer is kept, so the child can type the same number again.
            ImageView imageView = (ImageView)findViewById(R.id.imageViewAndroid);
         imageView.setImageResource(R.drawable.android_error);
            playSound2(errorSound);
            // Shows the expected number after a leading space.
            TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
            TextViewTemp.setText(" " + QuestNumer);
            // A wrong answer at level 4 writes "03" to both the learn and the test level file, so
            // both stored levels go back to 3, and learn_lev with them, so a later pass restores 4.
            if  (learn_lev==4) {
                mystring = "03";
                learn_lev = 3;
                fos = null;
                try {
                    fos = openFileOutput(FILENAMELearn, 0);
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
                    fos = openFileOutput(FILENAMETest, 0);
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
            // Reveals the button whose handler, onClickError, goes to Digit100Activity.
            myButton = (Button) findViewById(R.id.btn_error);
            myButton.setVisibility(View.VISIBLE);
        }
    }




    /**
     * The view-and-sound fields are declared here but filled in onCreate, so they are set before
     * any click handler can run.
     */
    private TextView mResult;
    /**
     * Shared pool that holds every loaded clip. onCreate creates it, and onDestroy releases it.
     */
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;
    /**
     * Sample ids returned by loadSound, one per clip file. A value of -1 marks a clip that could
     * not be opened. zeroSound and hundredSound are loaded but are not played in the code here.
     */
    private int errorSound;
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
    private int tenSound;
    private int twentySound;
    private int thirtySound;
    private int fortySound;
    private int fiftySound;
    private int sixtySound;
    private int seventySound;
    private int eightySound;
    private int ninetySound;
    private int hundredSound;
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
     * Id of the stream most recently started. playSound and playSound2 return it, and it keeps its
     * old value when a call plays nothing.
     */
    private int mStreamID;
    /**
     * Kept in a field so the startup AsyncTask stays referenced by the activity while it runs.
     */
    SoundTask soundtask;

    /**
     * From API 21 on, the pool is tagged as game sonification audio through AudioAttributes, as
     * SoundPool.Builder requires.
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
     * Before API 21, the old constructor is used with up to 3 parallel streams on the music stream
     * and the default sample-rate quality of 0.
     */
    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Plays a clip at full left and right volume, priority 1, no loop and normal rate, then holds
     * the calling thread for 900 ms. It plays nothing when the id is not positive or when sound is
     * off, and then it does not pause either.
     */
    private int playSound(int sound){
        if (sound > 0 && activ_sound==1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
            try {
                // When onClickEnter calls this method, the pause runs on the UI thread, so the
                // screen waits until the tens clip has had its 900 ms before the units clip
                // starts.
                Thread.sleep(900);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return mStreamID;
    }

    /**
     * Same playback as playSound but without the pause. It is used for the last clip of a sequence
     * and for the error sound, so the handler returns at once.
     */
    private int playSound2(int sound){
        if (sound > 0 && activ_sound==1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
        }
        return mStreamID;
    }

    /**
     * Opens the asset as a file descriptor and passes it to the pool with priority 1. The returned
     * sample id is what playSound later receives.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
            // A missing asset shows a short "cannot load file" toast naming the file and returns
            // -1. Every sound method skips that id because of its sound > 0 check.
            return -1;
        }
        // The descriptor is closed only after load has been called, so the pool receives an open
        // descriptor.
        int soundId = mSoundPool.load(afd, 1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }



}
