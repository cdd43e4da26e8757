/*
 * Runs a drill on the three-times table: each question shows 3×n, speaks it, and Enter checks the
 * number typed on a digit keypad. onCreate loads the sounds and reads the saved levels and the
 * help, sound and music switches from small private files, which the toggle handlers rewrite. Nine
 * per-product counters, each starting at 5, hold how many more correct answers each product needs:
 * a correct answer lowers one by one, a wrong answer or a hint raises it by two. Clearing all
 * counters unlocks the test and raises the learn level to 8, while too many mistakes reveal the
 * error button and may lower it to 7.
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

public class three_testActivity extends AppCompatActivity {

    /**
     * Scratch reference reused for whichever label is being updated at the moment.
     */
    private TextView TextViewTemp;
    /**
     * Number typed so far, kept to at most two digits by the keypad handlers; 0 means nothing
     * typed, and Enter ignores it.
     */
    private int result=0;
    /**
     * Scratch reference reused for whichever button is being changed.
     */
    Button myButton;
    private TextView mResult;
    /**
     * These three labels show the current question: the expression such as 3×4=, the same in
     * words, and the repeated sum 3+3+3+3, which is blanked when help is off.
     */
    private TextView mResult3;
    private TextView mResult4;
    private TextView mResult5;

    /**
     * Read from the learn level file; completing the drill writes 8 when it is below 8, and
     * failing at 8 writes 7.
     */
    int learn_lev;
    int test_lev;
    /**
     * Expected product of the current question, always a multiple of 3 from 3 to 27. It starts at
     * 3 so the first question is 3×1, matching DigitSound = oneSound at the end of onCreate.
     */
    private int QuestNumer = 3;
    private SoundPool mSoundPool;
    private AssetManager mAssetManager;

    /**
     * Sample IDs returned by loadSound; a failed asset gives -1, which playSound skips because it
     * only plays IDs above 0.
     */
    private int errorSound;
    private int thriceSound;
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
     * Multiplier sample that the next SoundTask speaks after "3x"; it is read once, when the task
     * is constructed.
     */
    private int DigitSound;
    /**
     * Stream ID of the last sound actually started; playSound returns it even when it plays
     * nothing.
     */
    private int mStreamID;

    SoundTask soundtask;
    FileOutputStream fos;
    String mystring;
    /**
     * Mistakes left. Each wrong Enter or hint takes one; hints need it above 0, but wrong answers
     * can push it below 0. With no hints, the tenth wrong answer leaves 0 and the eleventh gives
     * -1, which triggers the failure branch.
     */
    int ErrorResult = 10;
    /**
     * Switch states read from their files: 1 means on and any other value means off. Each is
     * stored as a single character.
     */
    Integer activ_help;
    Integer activ_sound;
    Integer activ_music;

    /**
     * Files in the app's private storage. The two level files hold two digits such as "08", and
     * the three switch files hold one digit.
     */
    String FILENAMETest = "learn_test_level.txt";
    String FILENAMELearn = "learn_level.txt";
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Sum of the nine counters, recomputed after each correct answer and shown as the number of
     * questions left.
     */
    int Counterstudy;
    /**
     * Counters 1 to 9 belong to 3×1 through 3×9. They start at 5, so a run with no mistakes and no
     * hints takes 45 correct answers.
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
        // Hides the status bar so the keypad and question fill the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_three_test);

        // The same asset font is applied to five labels; each call loads the typeface again from
        // assets.
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textErrors);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textType);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textFinish);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        propisiText = (TextView) findViewById(R.id.textFin);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));

        mResult = (TextView)findViewById(R.id.result);
        mResult3 = (TextView)findViewById(R.id.vyrag);
        mResult4 = (TextView)findViewById(R.id.textViewDigit);
        mResult5 = (TextView)findViewById(R.id.textViewDigit3);
        FileInputStream fIn = null;

        // SoundPool.Builder exists only from API 21, so older devices use the deprecated
        // constructor.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        // Must be set before the loadSound calls below, because loadSound opens each asset through
        // it.
        mAssetManager = getAssets();
        // Registered before any load starts so the completion event for oneSound is not missed.
        // Only that sample, with status 0 for success, starts the first spoken prompt, and every
        // other sample is ignored.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (sampleId == oneSound && status == 0) {
                    soundtask = new SoundTask();
                    soundtask.execute();
                }
            }
        });

        errorSound = loadSound("error.ogg");
        thriceSound = loadSound("3x.ogg");
        oneSound = loadSound("1.ogg");
        twoSound = loadSound("2.ogg");
        threeSound = loadSound("3.ogg");
        fourSound = loadSound("4.ogg");
        fiveSound = loadSound("5.ogg");
        sixSound = loadSound("6.ogg");
        sevenSound = loadSound("7.ogg");
        eightSound = loadSound("8.ogg");
        nineSound = loadSound("9.ogg");

        // Reads exactly two characters. The file must already exist and hold two digits, so that,
        // for example, "08" parses to 8.
        try {
            fIn = openFileInput(FILENAMETest); } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        InputStreamReader isr = new InputStreamReader(fIn);
        char[] inputBuffer = new char[2];
        try {
            isr.read(inputBuffer); } catch (IOException e) {
            e.printStackTrace();
        };
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); };

        String test_level = new String(inputBuffer);
        test_lev = Integer.valueOf(test_level);

        // The learn level file is read the same way and must hold two digits too.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMELearn); } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[2];
        try {
            isr.read(inputBuffer); } catch (IOException e) {
            e.printStackTrace();
        };
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); };

        test_level = new String(inputBuffer);
        learn_lev = Integer.valueOf(test_level);

        // The switch files hold one character; "1" turns the switch on.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp); } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer); } catch (IOException e) {
            e.printStackTrace();
        };
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); };

        String help_activ = new String(inputBuffer);
        activ_help = Integer.valueOf(help_activ);

        // activ_help is unboxed for the comparison, so any stored digit other than 1 shows the off
        // icon.
        if (activ_help != 1) {
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.helpoff);
        };
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound); } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer); } catch (IOException e) {
            e.printStackTrace();
        };
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); };

        String sound_activ = new String(inputBuffer);
        activ_sound = Integer.valueOf(sound_activ);

        if (activ_sound != 1) {
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.soundoff);
        };
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic); } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        isr = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr.read(inputBuffer); } catch (IOException e) {
            e.printStackTrace();
        };
        try { isr.close(); } catch (IOException e) { e.printStackTrace(); };

        String music_activ = new String(inputBuffer);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.musicoff);
        };

        // Stays locked until onClickEnter finds all nine counters at zero.
        myButton = (Button)findViewById(R.id.btn_test);
        myButton.setEnabled(false);
        // The first question's sound is played once it has loaded. Later questions start their own task in
        // onClickEnter.
        DigitSound = oneSound;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSoundPool.release();
    }

    /**
     * This says "3x" and then, 700 ms later, the multiplier. It runs off the UI thread so that the
     * pause does not freeze the screen. DigitSound must be set before the task is created, because
     * it is copied then.
     */
    class SoundTask extends AsyncTask<Void,Void,Void> {
        private final int digit = DigitSound;
        @Override
        protected Void doInBackground(Void... params) {
            try {
                playSound(thriceSound);
                // Blocks only this background thread for 700 ms. If the thread is interrupted, the
                // multiplier is not spoken.
                Thread.sleep(700);
                playSound(digit);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * super is not called, so Back does not close this screen; it only stops the background music
     * service.
     */
    public void onBackPressed() {
        stopService(new Intent(this,MyService.class));
    }
    /**
     * Called when the user leaves with Home or a similar action; it stops the music so it does not
     * keep playing outside the app.
     */
    public void onUserLeaveHint() {
        stopService(new Intent(this,MyService.class));
    }
    /**
     * finish() does not return early, so the new activity is still started after this one is
     * marked to close.
     */
    public void onClickMenu(View view) {
        finish();
        Intent intent01 = new Intent(this,MainActivity.class);
        startActivity(intent01);
    }
    /**
     * Reachable only after the drill is done, because the button is enabled only when the counters
     * run out.
     */
    public void onClicktest(View view) {
        finish();
        Intent intent01 = new Intent(this,FourActivity.class);
        startActivity(intent01);
    }
    /**
     * Flips the help switch, swaps its icon and saves the new state. The hint label changes only
     * when the next question is drawn.
     */
    public void onClickhelp(View view) {
        if (activ_help==1) {
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.helpoff);
            activ_help = 0;
            mystring = "0";
        }else{
            myButton = (Button)findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.helpon);
            activ_help = 1;
            mystring = "1";
        }
        // MODE_PRIVATE replaces the file's contents, so it holds the single character that
        // onCreate reads back.
        fos = null;
        try {
            fos = openFileOutput(FILENAMEHelp,MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        };
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        };
    }
    /**
     * playSound checks activ_sound at every call, so this switch takes effect on the very next
     * sound.
     */
    public void onClickSound(View view) {
        if (activ_sound==1) {
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.soundoff);
            activ_sound = 0;
            mystring = "0";
        }else{
            myButton = (Button)findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.soundon);
            activ_sound = 1;
            mystring = "1";
        }
        fos = null;
        try {
            fos = openFileOutput(FILENAMESound,MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        };
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        };
    }
    /**
     * Also starts or stops MyService, which the back and leave handlers stop as well.
     */
    public void onClickMusic(View view) {
        if (activ_music==1) {
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.musicoff);
            activ_music = 0;
            mystring = "0";
            stopService(new Intent(this,MyService.class));
        }else{
            myButton = (Button)findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.musicon);
            activ_music = 1;
            mystring = "1";
            startService(new Intent(this,MyService.class));
        }
        fos = null;
        try {
            fos = openFileOutput(FILENAMEMusic,MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        };
        try {
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        };
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        };
    }
    /**
     * Appends a zero only while one digit or none has been typed: 1 then 0 gives 10, while 0 alone
     * stays 0. Unlike the other digits, it leaves the shown answer from a previous mistake in
     * place.
     */
    public void onClick0(View view) {
        if (result < 10) result = result*10;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
    }
    /**
     * Every digit handler works this way: while result is below 10 the digit is appended, so 2
     * then 7 gives 27, and a third press is ignored because 27 is not below 10. Each press also
     * clears the correct answer shown after a mistake.
     */
    public void onClick1(View view) {
        if (result < 10) result = result*10+1;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick2(View view) {
        if (result < 10) result = result*10+2;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick3(View view) {
        if (result < 10) result = result*10+3;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick4(View view) {
        if (result < 10) result = result*10+4;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick5(View view) {
        if (result < 10) result = result*10+5;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick6(View view) {
        if (result < 10) result = result*10+6;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick7(View view) {
        if (result < 10) result = result*10+7;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick8(View view) {
        if (result < 10) result = result*10+8;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    public void onClick9(View view) {
        if (result < 10) result = result*10+9;
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
        TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
        TextViewTemp.setText("");
    }
    /**
     * Integer division drops the last digit before rounding, so 27 becomes 2 and 5 becomes 0.
     */
    public void onClickBack(View view) {
        result = Math.round(result/10);
        mResult.setText(""+result);
        ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
    }
    /**
     * The hint fills in the correct answer at the cost of one mistake. The QuestNumer != result
     * guard stops a second press from paying again, and with no mistakes left the hint does
     * nothing.
     */
    public void onClickHelp2(View view) {
        if (ErrorResult > 0 && QuestNumer != result) {
            ErrorResult = ErrorResult - 1;
            TextViewTemp = (TextView)findViewById(R.id.textErrors);
            TextViewTemp.setText("Ошибок " + ErrorResult);
            result = QuestNumer;
            mResult.setText("" + result);
            ((ImageView) findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_normal);
            // Adds two to the product's counter; confirming the filled answer with Enter then
            // removes one, so a hinted product needs one extra correct answer.
            if (QuestNumer == 3) {
                Counterstudy1 = Counterstudy1+1;
                Counterstudy1 = Counterstudy1+1;
            }
            if (QuestNumer == 6) {
                Counterstudy2 = Counterstudy2+1;
                Counterstudy2 = Counterstudy2+1;
            }
            if (QuestNumer == 9) {
                Counterstudy3 = Counterstudy3+1;
                Counterstudy3 = Counterstudy3+1;
            }
            if (QuestNumer == 12) {
                Counterstudy4 = Counterstudy4+1;
                Counterstudy4 = Counterstudy4+1;
            }
            if (QuestNumer == 15) {
                Counterstudy5 = Counterstudy5+1;
                Counterstudy5 = Counterstudy5+1;
            }
            if (QuestNumer == 18) {
                Counterstudy6 = Counterstudy6+1;
                Counterstudy6 = Counterstudy6+1;
            }
            if (QuestNumer == 21) {
                Counterstudy7 = Counterstudy7+1;
                Counterstudy7 = Counterstudy7+1;
            }
            if (QuestNumer == 24) {
                Counterstudy8 = Counterstudy8+1;
                Counterstudy8 = Counterstudy8+1;
            }
            if (QuestNumer == 27) {
                Counterstudy9 = Counterstudy9+1;
                Counterstudy9 = Counterstudy9+1;
            }
        };
    }
    /**
     * Opens threeActivity; this button appears only after the mistakes run out.
     */
    public void onClickError(View view) {
        finish();
        Intent intent01 = new Intent(this,threeActivity.class);
        startActivity(intent01);
    }
    public void onClickEnd(View view) {
        finish();
        Intent intent01 = new Intent(this,FourActivity.class);
        startActivity(intent01);
    }
    /**
     * There are three cases. A correct answer moves on or finishes. A wrong non-zero answer is
     * penalised and the same question stays. Enter with nothing typed does nothing.
     */
    public void onClickEnter(View view) {
        if (result == QuestNumer) {
            ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_ok);
            // The > 0 guards keep every counter at zero or above, which the finish test and the
            // picking loop depend on.
            if (result == 3 && Counterstudy1 > 0) {
                Counterstudy1 = Counterstudy1-1;
            }
            if (result == 6 && Counterstudy2 > 0) {
                Counterstudy2 = Counterstudy2-1;
            }
            if (result == 9 && Counterstudy3 > 0) {
                Counterstudy3 = Counterstudy3-1;
            }
            if (result == 12 && Counterstudy4 > 0) {
                Counterstudy4 = Counterstudy4-1;
            }
            if (result == 15 && Counterstudy5 > 0) {
                Counterstudy5 = Counterstudy5-1;
            }
            if (result == 18 && Counterstudy6 > 0) {
                Counterstudy6 = Counterstudy6-1;
            }
            if (result == 21 && Counterstudy7 > 0) {
                Counterstudy7 = Counterstudy7-1;
            }
            if (result == 24 && Counterstudy8 > 0) {
                Counterstudy8 = Counterstudy8-1;
            }
            if (result == 27 && Counterstudy9 > 0) {
                Counterstudy9 = Counterstudy9-1;
            }
            Counterstudy = Counterstudy1+Counterstudy2+Counterstudy3+Counterstudy4+Counterstudy5+Counterstudy6+Counterstudy7+Counterstudy8+Counterstudy9;
            TextViewTemp = (TextView)findViewById(R.id.textFinish);
            TextViewTemp.setText("Вопросов " + Counterstudy);
            result = 0;
            // Because no counter is negative, a sum below 1 means all nine are zero.
            if (Counterstudy < 1) {
                myButton = (Button)findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                myButton = (Button)findViewById(R.id.btn_end);
                myButton.setVisibility(View.VISIBLE);
                // Written as two digits to match the two-character read in onCreate. A level
                // already at 8 or above is left unchanged.
                if (learn_lev < 8) {mystring = "08";
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    };
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    };
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    };
                }
            } else {
                // Draws products at random until one with answers still owed comes up. The loop
                // ends because the sum is at least 1 here, so some counter is positive. A product
                // already at zero can be drawn again and is simply skipped.
                int Quests = 0;
                while (Quests < 1) {
                    // The cast truncates before the multiplication: random 0.5 gives 0.5*9+1 =
                    // 5.5, which truncates to 5, and 5*3 = 15, so the only possible values are 3,
                    // 6, …, 27.
                    QuestNumer = (int) (Math.random() * 9 + 1) * 3;
                    if (QuestNumer == 3) {Quests = Counterstudy1;}
                    if (QuestNumer == 6) {Quests = Counterstudy2;}
                    if (QuestNumer == 9) {Quests = Counterstudy3;}
                    if (QuestNumer == 12) {Quests = Counterstudy4;}
                    if (QuestNumer == 15) {Quests = Counterstudy5;}
                    if (QuestNumer == 18) {Quests = Counterstudy6;}
                    if (QuestNumer == 21) {Quests = Counterstudy7;}
                    if (QuestNumer == 24) {Quests = Counterstudy8;}
                    if (QuestNumer == 27) {Quests = Counterstudy9;}
                };
                mResult.setText("0");
                if (QuestNumer == 3) {
                    mResult3.setText("3"+"×"+"1=");
                    mResult4.setText("Трижды один");
                    mResult5.setText("3");
                    DigitSound = oneSound;
                    // DigitSound must be set before the task is built, because the task copies it
                    // when it is constructed.
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 6) {
                    mResult3.setText("3"+"×"+"2=");
                    mResult4.setText("Трижды два");
                    mResult5.setText("3+3");
                    DigitSound = twoSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 9) {
                    mResult3.setText("3"+"×"+"3=");
                    mResult4.setText("Трижды три");
                    mResult5.setText("3+3+3");
                    DigitSound = threeSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 12) {
                    mResult3.setText("3"+"×"+"4=");
                    mResult4.setText("Трижды четыре");
                    mResult5.setText("3+3+3+3");
                    DigitSound = fourSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 15) {
                    mResult3.setText("3"+"×"+"5=");
                    mResult4.setText("Трижды пять");
                    mResult5.setText("3+3+3+3+3");
                    DigitSound = fiveSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 18) {
                    mResult3.setText("3"+"×"+"6=");
                    mResult4.setText("Трижды шесть");
                    mResult5.setText("3+3+3+3+3+3");
                    DigitSound = sixSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 21) {
                    mResult3.setText("3"+"×"+"7=");
                    mResult4.setText("Трижды семь");
                    mResult5.setText("3+3+3+3+3+3+3");
                    DigitSound = sevenSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 24) {
                    mResult3.setText("3"+"×"+"8=");
                    mResult4.setText("Трижды восемь");
                    mResult5.setText("3+3+3+3+3+3+3+3");
                    DigitSound = eightSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                if (QuestNumer == 27) {
                    mResult3.setText("3"+"×"+"9=");
                    mResult4.setText("Трижды девять");
                    mResult5.setText("3+3+3+3+3+3+3+3+3");
                    DigitSound = nineSound;
                    soundtask = new SoundTask();
                    soundtask.execute();
                };
                // Runs after the branch above, so with help off the repeated sum is blanked for
                // every question.
                if (activ_help==0) {
                    mResult5.setText("");
                }
            }
        } else if (result != 0) {
            // The question is not changed, so the child retries the same product after the
            // penalty.
            ErrorResult = ErrorResult-1;
            ((ImageView)findViewById(R.id.imageViewAndroid)).setImageResource(R.drawable.android_error);
            // A wrong answer adds two to the counter, the same as a hint.
            if (QuestNumer == 3) {
                Counterstudy1 = Counterstudy1+1;
                Counterstudy1 = Counterstudy1+1;
            }
            if (QuestNumer == 6) {
                Counterstudy2 = Counterstudy2+1;
                Counterstudy2 = Counterstudy2+1;
            }
            if (QuestNumer == 9) {
                Counterstudy3 = Counterstudy3+1;
                Counterstudy3 = Counterstudy3+1;
            }
            if (QuestNumer == 12) {
                Counterstudy4 = Counterstudy4+1;
                Counterstudy4 = Counterstudy4+1;
            }
            if (QuestNumer == 15) {
                Counterstudy5 = Counterstudy5+1;
                Counterstudy5 = Counterstudy5+1;
            }
            if (QuestNumer == 18) {
                Counterstudy6 = Counterstudy6+1;
                Counterstudy6 = Counterstudy6+1;
            }
            if (QuestNumer == 21) {
                Counterstudy7 = Counterstudy7+1;
                Counterstudy7 = Counterstudy7+1;
            }
            if (QuestNumer == 24) {
                Counterstudy8 = Counterstudy8+1;
                Counterstudy8 = Counterstudy8+1;
            }
            if (QuestNumer == 27) {
                Counterstudy9 = Counterstudy9+1;
                Counterstudy9 = Counterstudy9+1;
            }
            // Clears the entry, plays the error sound and shows the correct product, which the
            // next digit press clears again.
            result=0;
            playSound(errorSound);
            TextViewTemp = (TextView)findViewById(R.id.textViewDigitError);
            TextViewTemp.setText(" " + QuestNumer);
            // Reached on every mistake once the count is below zero, not just the first time.
            if (ErrorResult < 0) {
                // Only a child at level 8 is demoted: "07" goes to both the learn file and the
                // test file, and learn_lev is updated so this runs once.
                if (learn_lev == 8) {mystring = "07";
                    learn_lev = 7;
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMELearn, MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    };
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    };
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    };
                    fos = null;
                    try {
                        fos = openFileOutput(FILENAMETest, MODE_PRIVATE);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    };
                    try {
                        fos.write(mystring.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                    };
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    };
                };
                // Reveals the button that leads back to threeActivity.
                myButton = (Button)findViewById(R.id.btn_error);
                myButton.setVisibility(View.VISIBLE);
            };
            TextViewTemp = (TextView)findViewById(R.id.textErrors);
            TextViewTemp.setText("Ошибок " + ErrorResult);
        };
    }

    /**
     * Builds the pool with game usage and a sonification content type, since these sounds are
     * short interface cues.
     */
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
        // Up to three streams at once on the music stream; the last argument is the
        // sample-rate-conversion quality, where 0 is the default.
        mSoundPool = new SoundPool(3,
                AudioManager.STREAM_MUSIC,
                0);
    }

    /**
     * Plays at full volume on both channels, priority 1, without looping and at normal rate, and
     * only when the sample ID is valid and the sound switch is on.
     */
    private int playSound(int sound) {
        if (sound > 0 && activ_sound == 1) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1);
        }
        return mStreamID;
    }
    /**
     * Opens the asset through mAssetManager, queues it in the pool with priority 1 and then closes
     * the descriptor. If the asset cannot be opened, it shows a toast and returns -1.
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
        };
        int soundId = mSoundPool.load(afd,1);
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
}
