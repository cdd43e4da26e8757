/*
 * Runs a counting lesson. The learner taps a digit, presses Enter, and the screen checks that
 * digit against the one being asked, then draws the next digit as pictures in a three-by-three
 * grid of image views, shows its word and caption, and plays its recorded clip. onCreate prepares
 * fonts, a SoundPool holding eleven clips from the assets, and four short settings files in
 * private storage that hold the help, sound and music switches and the test level. onClickEnter
 * first walks 1, 2 ... 9, 0 in order, redrawing only the cells that change, then draws each
 * question at random and repaints the whole grid. Correct answers count down Counterstudy until
 * the test button is enabled and the test level file is written, while the toggle handlers flip a
 * switch, swap its icon and overwrite its file for onCreate to read on the next start.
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
 * The handlers share state through fields: result and QuestNumer hold the tapped and the asked
 * digit, ExitTrue marks which phase onClickEnter is in, and the activ_ flags mirror the settings
 * files. Every handler runs on the main thread except SoundTask's body, which only calls
 * playSound.
 */
public class DigitActivity extends AppCompatActivity {

    /**
     * Shows the tapped digit. onClickEnter blanks it after a correct answer, but result keeps its
     * value.
     */
    private TextView mResult;
    /**
     * Scratch reference reused for each label that onClickEnter or onClickEnter's finish step
     * rewrites; it is looked up again before every use, so nothing carries over between uses.
     */
    private TextView TextViewTemp;
    /**
     * Reused for whichever button is being changed and looked up again before each use, so its
     * last value never matters.
     */
    Button myButton;

    /**
     * Digit last tapped, 0 to 9. It starts at 0 and is not reset after Enter, so pressing Enter on
     * a fresh screen answers 0, which equals the starting QuestNumer and counts as correct.
     */
    private int result = 0;
    /**
     * Digit currently asked. In the ordered phase it becomes result + 1, or 0 after 9; in the
     * random phase it comes from (int) (10 * Math.random()), which is always 0 to 9.
     */
    private int QuestNumer = 0;
    /**
     * Phase marker: "0" during the ordered walk and "1" once 9 has been answered. onClickEnter
     * compares it with ==, which holds only because it is ever assigned string literals, and equal
     * literals are one interned object; assigning a string built at run time would make the check
     * fail.
     */
    private String ExitTrue = "0";
    /**
     * Private file holding the two-character test level that onCreate reads and onClickEnter
     * overwrites with "01".
     */
    String FILENAMETest = "learn_test_level.txt";
    /**
     * Parsed test level, set once in onCreate and not changed afterward in this class; 0 is the
     * only value that makes onClickEnter write the file.
     */
    int test_lev;
    /**
     * These three files each hold one character, "0" or "1", written by the matching toggle
     * handler and read back by onCreate.
     */
    String FILENAMESound = "SoundActiv.txt";
    String FILENAMEHelp = "HelpActiv.txt";
    String FILENAMEMusic = "MusicActiv.txt";
    /**
     * Help switch. With 1, pictures come from the numbered i drawables; with 0, onClickEnter uses
     * i0, the same drawable it uses to clear a cell.
     */
    Integer activ_help;
    /**
     * Sound switch checked by playSound on every call. It is boxed, so it must be set in onCreate
     * before any playSound call unboxes it, including the one SoundTask makes.
     */
    Integer activ_sound;
    /**
     * Music switch. onClickMusic starts or stops MyService together with it; onCreate only sets
     * the icon from it.
     */
    Integer activ_music;
    /**
     * Correct answers left before the test button is enabled. The check in onClickEnter uses
     * pre-decrement, so with 50 it passes on the 50th correct answer.
     */
    int Counterstudy = 50;
    /**
     * Text about to be written to a settings file, set right before each write.
     */
    String mystring;
    /**
     * Output stream shared by every file write; each writer sets it to null, opens, writes and
     * closes it in turn.
     */
    FileOutputStream fos;
    private int mStreamID; // id потока

    /**
     * Builds the pool through SoundPool.Builder for API 21 and above; onCreate picks this path by
     * SDK_INT, and the annotation lets these API 21 calls pass the lint check.
     */
    @TargetApi(21)
    private void createNewSoundPool() {
        // Marks the clips as short game sound effects, which the system uses when routing and
        // mixing them.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // No setMaxStreams call, so the builder's default stream count applies.
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    /**
     * Constructor for older devices: at most three streams at once, on the music stream; the last
     * argument is the sample-rate converter quality, which has no effect, and 0 is its default.
     */
    private void createOldSoundPool() {
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Created in onCreate before any loadSound call and released in onDestroy; every clip id below
     * belongs to this pool.
     */
    private SoundPool mSoundPool;
    /**
     * Assigned in onCreate before the first loadSound, which opens every clip through it; calling
     * loadSound earlier would dereference null.
     */
    private AssetManager mAssetManager;

    /**
     * Clip id from loadSound: a pool id when the asset opens, -1 when it does not.
     */
    private int errorSound;

    /**
     * One clip per spoken digit, loaded in onCreate and chosen by onClickEnter for the digit being
     * asked; zeroSound is also played by SoundTask when the screen opens.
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
    private int zeroSound;

    /**
     * Plays a loaded clip once at full volume on both channels, priority 1, no loop, normal rate.
     * It skips ids of 0 or less, which covers the -1 from a failed loadSound, and plays nothing
     * while the sound switch is off; in both skipped cases it returns the id of the last stream
     * that did play, or 0 if none has.
     */
    private int playSound(int sound) {
        if (sound > 0 && (activ_sound == 1)) {
            mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f); // воспроизведение

        }
        return mStreamID;
    }

    /**
     * Opens an asset through mAssetManager and queues it in mSoundPool, returning the pool's sound
     * id. If the asset cannot be opened it shows a short toast naming the file and returns -1,
     * which playSound then ignores.
     */
    private int loadSound(String fileName) {
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName); // открываем файл
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(
                    getApplicationContext(),
                    "Не могу загрузить файл " + fileName,
                    Toast.LENGTH_SHORT).show();
            return -1;
        }

        // SoundPool.load returns as soon as the sample is queued and decodes it later, so an id
        // can be handed out before its clip is ready to play.
        int soundId = mSoundPool.load(afd, 1); // загружаем звук в пул
        // A failure to close the descriptor is only logged; the id from load is returned either
        // way.
        try {
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }


    /**
     * Created and started once at the end of each onCreate.
     */
    SoundTask soundtask;

    /**
     * Background task that plays the zero clip one second after the screen opens.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {

        /**
         * Sleeps off the main thread so the pool has time to finish decoding zeroSound, which load
         * only queued. An interrupt skips the clip and the task ends with no result.
         */
        @Override
        protected Void doInBackground(Void... params) {

            try {
                Thread.sleep(1000);
                playSound(zeroSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            return null;
        }
    }

    /**
     * Sets up the screen in a fixed order: views and fonts, then the pool and asset manager, then
     * the clips, then the four settings files, and last the test button and SoundTask. SoundTask
     * must start after activ_sound is read, since its playSound call unboxes that field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_digit);

        // Applies the same asset font to the five labels; each call builds its own Typeface from
        // the asset.
        TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        TextView propisiText2 = (TextView) findViewById(R.id.result);
        propisiText2.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        TextView propisiText3 = (TextView) findViewById(R.id.textViewDigit2);
        propisiText3.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        TextView propisiText4 = (TextView) findViewById(R.id.textType);
        propisiText4.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));
        TextView propisiText5 = (TextView) findViewById(R.id.textFinish);
        propisiText5.setTypeface(Typeface.createFromAsset(getAssets(),"GOST_type_B.ttf"));

        // Kept in a field because every digit handler writes to it; it is the same view
        // propisiText2 set the font on.
        mResult = (TextView) findViewById(R.id.result);


        // The Builder path needs API 21, so older devices use the constructor.
        if (Build.VERSION.SDK_INT < 21) {
            createOldSoundPool();

        } else {
            createNewSoundPool();
        }
        mAssetManager = getAssets();

        // Loads run one after another on the main thread and each returns at once, with a pool id
        // or with -1 after the toast.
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

        // The settings files are opened with openFileInput, so they must already exist in private
        // storage; a FileNotFoundException is only logged and leaves fIn null.
        FileInputStream fIn = null;
        try {
            fIn = openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Uses the platform default charset, UTF-8 on Android, so each stored ASCII digit becomes
        // one char.
        InputStreamReader TestReader = new InputStreamReader(fIn);
        // The test level is stored as exactly two characters, the form onClickEnter writes. For
        // example "01" parses to 1. A shorter file leaves a '\0' in the buffer and Integer.valueOf
        // throws NumberFormatException. The reader is closed after the read.
        char[] buff = new char[2];
        try {
            TestReader.read(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Closing the reader also closes the file stream beneath it.
        try {
            TestReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level = new String(buff);
        // Integer.valueOf accepts a leading zero, so "00" gives 0; that value decides whether
        // onClickEnter writes the test file.
        test_lev = Integer.valueOf(test_level);

        // Help switch, read the same way into a one-character buffer: "1" gives 1 and "0" gives 0.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader HelpReader = new InputStreamReader(fIn);
        buff = new char[1];
        try {
            HelpReader.read(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            HelpReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(buff);
        // Only 1 keeps the layout's icon; any other digit swaps in the off icon.
        activ_help = Integer.valueOf(help_activ);
        if (activ_help != 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
        }

        // Sound switch, read the same way. playSound checks it on each call, so this value also
        // decides whether SoundTask's clip is heard.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader SoundReader = new InputStreamReader(fIn);
        buff = new char[1];
        try {
            SoundReader.read(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            SoundReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String(buff);
        activ_sound = Integer.valueOf(sound_activ);
        if (activ_sound != 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
        }


        // Music switch, read the same way. Here it only sets the icon; this class starts MyService
        // only from onClickMusic.
        fIn = null;
        try {
            fIn = openFileInput(FILENAMEMusic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader MusicReader = new InputStreamReader(fIn);
        buff = new char[1];
        try {
            MusicReader.read(buff);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            MusicReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String music_activ = new String(buff);
        activ_music = Integer.valueOf(music_activ);
        if (activ_music != 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
        }

            // The test button stays disabled until Counterstudy runs out in onClickEnter. This
            // runs on every onCreate, and each new instance starts with Counterstudy at 50, so a
            // new screen starts locked with a fresh count.
            myButton = (Button) findViewById(R.id.btn_test);
            myButton.setEnabled(false);

        // An AsyncTask can be executed only once, so a new one is built for each onCreate.
        soundtask = new SoundTask();
        soundtask.execute();

    }

    /**
     * Replaces the default back handling without calling super, so back stops MyService but leaves
     * this screen open; onClickMenu and onClicktest are what close it in this class.
     */
    @Override
    public void onBackPressed() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Called when the user leaves by their own action, such as pressing Home; the music service is
     * stopped then.
     */
    @Override
    public void onUserLeaveHint() {
        stopService(new Intent(this, MyService.class));
    }

    /**
     * Frees the pool and every loaded clip; the null check covers a pool that was never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSoundPool != null) {
            mSoundPool.release();
        }
    }

    /**
     * finish() only marks this activity to close, so startActivity still runs on a live context
     * and MainActivity opens in its place.
     */
    public void onClickMenu (View view) {
        finish();
        Intent intent01 = new Intent(DigitActivity.this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * Closes this screen and opens Digit_testActivity the same way onClickMenu opens the menu.
     */
    public void onClicktest (View view) {
        finish();
        Intent intent01 = new Intent(DigitActivity.this, Digit_testActivity.class);
        startActivity(intent01);
    }

    /**
     * Flips the help switch, swaps the icon to match and saves the new state as one character for
     * onCreate to read back. The flag changes at once, so the very next correct answer already
     * uses i0 or random pictures.
     */
    public void onClickhelp(View view) {
        if (activ_help == 1) {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpoff);
            activ_help = 0;
            mystring ="0";
        } else {
            myButton = (Button) findViewById(R.id.btn_help);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.helpon);
            activ_help = 1;
            mystring ="1";
        }
        // MODE_PRIVATE replaces the file's contents, so after each write the file holds exactly
        // the one byte onCreate reads.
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

    /**
     * Same toggle for the sound switch. playSound reads activ_sound on each call, so the change
     * applies to the next clip with no reload.
     */
    public void onClickSound(View view) {
        if (activ_sound == 1) {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundoff);
            activ_sound = 0;
            mystring ="0";
        } else {
            myButton = (Button) findViewById(R.id.btn_sound);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.soundon);
            activ_sound = 1;
            mystring ="1";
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

    /**
     * Same toggle for the music switch; it also starts or stops MyService so playback follows the
     * switch right away.
     */
    public void onClickMusic(View view) {
        if (activ_music == 1) {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicoff);
            activ_music = 0;
            mystring ="0";
            stopService(new Intent(this, MyService.class));
        } else {
            myButton = (Button) findViewById(R.id.btn_music);
            myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.musicon);
            activ_music = 1;
            mystring ="1";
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
     * Each digit handler stores its digit in result, shows it, and resets the figure that
     * onClickEnter set to ok or error. Only the last tap counts; digits are not combined, so
     * result is always 0 to 9.
     */
    public void onClick0(View view) {
        result = 0;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick1(View view) {
        result = 1;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick2(View view) {
        result = 2;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick3(View view) {
        result = 3;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick4(View view) {
        result = 4;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick5(View view) {
        result = 5;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick6(View view) {
        result = 6;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick7(View view) {
        result = 7;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick8(View view) {
        result = 8;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    public void onClick9(View view) {
        result = 9;
        mResult.setText(result + "");
        ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
        iv0.setImageResource(R.drawable.android_normal);
    }

    /**
     * Checks result against QuestNumer. On a match it picks a picture, clears the entry, counts
     * down toward the test and draws the next question: the digit after result in the ordered
     * phase, a random digit after that. On a miss it shows the error figure and plays the error
     * clip. The nine cells imageView11 to imageView33 are used as a grid by row and column, and
     * each digit has a fixed pattern, such as the four corners for 4 and the corners plus
     * imageView22 for 5.
     */
    public void onClickEnter(View view) {
        if (result == QuestNumer) {

            ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
            iv0.setImageResource(R.drawable.android_ok);

            // i picks one picture for every cell drawn in this question: 0 with help off,
            // otherwise (int) (1 + 40 * Math.random()), which is 1 to 40; a random value of 0.5
            // gives 1 + 20.0, so i is 21.
            int i;
            if (activ_help == 0) {
                i = 0;
            } else {
                i = (int) (1 + 40 * Math.random());
            }

            String Randow;
            // Builds a drawable name such as "i21" and looks it up by name; getIdentifier returns
            // 0 when no drawable has that name. With help off the name is "i0", so drawn cells
            // look the same as cleared ones.
            Randow = "i" + i;
            int resID = getResources().getIdentifier(Randow, "drawable", getApplicationContext().getPackageName());

            // Blanks the display but leaves result as it was, so a second Enter with no new tap
            // compares the old digit with the new question.
            mResult.setText("");

            // Pre-decrement: the new value is compared, so 50 passes here on the 50th correct
            // answer. The counter keeps going negative after that, so this block runs again on
            // every later correct answer.
            if (--Counterstudy < 1){
                myButton = (Button) findViewById(R.id.btn_test);
                myButton.setEnabled(true);
                TextViewTemp = (TextView) findViewById(R.id.textFinish);
                TextViewTemp.setText("Завершено");

                // test_lev is not updated after this write, so while it stays 0 every later
                // correct answer writes the same "01" again.
                if (test_lev == 0) {
                    mystring ="01";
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

            // Ordered phase. Exactly one branch below runs, because each tests result, which none
            // of them changes, and sets only QuestNumer. Each branch draws result + 1 by setting
            // the cells that digit needs and clearing only the cells of result's pattern that it
            // drops, so it relies on the grid still showing result's pattern from the step before;
            // going from 3 to 4, for example, the corners are drawn and the middle row cleared.
            if (ExitTrue == "0") {
            // Start of the walk: only the centre cell is drawn, and the other eight keep whatever
            // they already show.
            if (result == 0) {
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(resID);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Один");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 1");
                playSound(oneSound);
                QuestNumer = 1;
            }
            // 1 to 2: the centre is cleared and the two side cells of the middle row are drawn.
            if (result == 1) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                iv21.setImageResource(resID);
                ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                iv23.setImageResource(resID);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(R.drawable.i0);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Два");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 2");
                playSound(twoSound);
                QuestNumer = 2;
            }
            // 2 to 3: the whole middle row is drawn.
            if (result == 2) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                iv21.setImageResource(resID);
                ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                iv23.setImageResource(resID);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(resID);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Три");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 3");
                playSound(threeSound);
                QuestNumer = 3;
            }
            // 3 to 4: the middle row is cleared and the four corners are drawn.
            if (result == 3) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(resID);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(resID);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(resID);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(resID);
                ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                iv21.setImageResource(R.drawable.i0);
                ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                iv23.setImageResource(R.drawable.i0);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(R.drawable.i0);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Четыре");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 4");
                playSound(fourSound);
                QuestNumer = 4;
            }
            // 4 to 5: the corners are redrawn and the centre is added.
            if (result == 4) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(resID);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(resID);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(resID);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(resID);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(resID);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Пять");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 5");
                playSound(fiveSound);
                QuestNumer = 5;
            }
            // 5 to 6: the top and bottom rows are drawn and the centre is cleared.
            if (result == 5) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(resID);
                ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                iv12.setImageResource(resID);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(resID);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(resID);
                ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                iv32.setImageResource(resID);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(resID);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(R.drawable.i0);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Шесть");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 6");
                playSound(sixSound);
                QuestNumer = 6;
            }
            // 6 to 7: the top and bottom rows plus the centre.
            if (result == 6) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(resID);
                ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                iv12.setImageResource(resID);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(resID);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(resID);
                ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                iv32.setImageResource(resID);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(resID);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(resID);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Семь");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 7");
                playSound(sevenSound);
                QuestNumer = 7;
            }
            // 7 to 8: every cell except the centre.
            if (result == 7) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(resID);
                ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                iv12.setImageResource(resID);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(resID);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(resID);
                ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                iv32.setImageResource(resID);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(resID);
                ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                iv21.setImageResource(resID);
                ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                iv23.setImageResource(resID);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(R.drawable.i0);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Восемь");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 8");
                playSound(eightSound);
                QuestNumer = 8;
            }
            // 8 to 9: all nine cells are drawn.
            if (result == 8) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(resID);
                ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                iv12.setImageResource(resID);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(resID);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(resID);
                ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                iv32.setImageResource(resID);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(resID);
                ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                iv21.setImageResource(resID);
                ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                iv23.setImageResource(resID);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(resID);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Девять");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 9");
                playSound(nineSound);
                QuestNumer = 9;
            }
            // 9 wraps to 0: every cell is cleared, ExitTrue becomes "1" and QuestNumer 0, so the
            // next correct answer, 0, takes onClickEnter into the random phase. The walk takes ten
            // correct answers, leaving 40 of Counterstudy's 50 for the random phase.
            if (result == 9) {
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                playSound(zeroSound);

                ExitTrue = "1";
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Ноль");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 0");
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(R.drawable.i0);
                ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                iv12.setImageResource(R.drawable.i0);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(R.drawable.i0);
                ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                iv21.setImageResource(R.drawable.i0);
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(R.drawable.i0);
                ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                iv23.setImageResource(R.drawable.i0);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(R.drawable.i0);
                ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                iv32.setImageResource(R.drawable.i0);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(R.drawable.i0);
                QuestNumer = 0;
            }

        } else {
                // Random phase: (int) (10 * Math.random()) gives 0 to 9 with about equal chance
                // and may repeat the digit just answered. Unlike the ordered phase, each branch
                // below sets all nine cells, so nothing depends on what the grid showed before.
                iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                iv0.setImageResource(R.drawable.android_ok);
                QuestNumer = (int) (10 * Math.random());
            // 0 clears the whole grid and draws no picture.
            if (QuestNumer == 0) {
                ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                iv22.setImageResource(R.drawable.i0);
                ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                iv11.setImageResource(R.drawable.i0);
                ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                iv12.setImageResource(R.drawable.i0);
                ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                iv13.setImageResource(R.drawable.i0);
                ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                iv21.setImageResource(R.drawable.i0);
                ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                iv23.setImageResource(R.drawable.i0);
                ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                iv31.setImageResource(R.drawable.i0);
                ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                iv32.setImageResource(R.drawable.i0);
                ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                iv33.setImageResource(R.drawable.i0);
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                TextViewTemp.setText("Ноль");
                TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                TextViewTemp.setText("Цифра 0");
                playSound(zeroSound);
            }

                // 1 to 9 use the same patterns as the ordered phase, each setting its drawn cells
                // to resID and every other cell to i0.
                if (QuestNumer == 1) {
                   ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(resID);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(R.drawable.i0);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(R.drawable.i0);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(R.drawable.i0);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(R.drawable.i0);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(R.drawable.i0);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(R.drawable.i0);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(R.drawable.i0);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Один");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 1");
                    playSound(oneSound);

                }
                // 2: the two side cells of the middle row.
                if (QuestNumer == 2) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(resID);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(resID);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(R.drawable.i0);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(R.drawable.i0);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(R.drawable.i0);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(R.drawable.i0);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(R.drawable.i0);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(R.drawable.i0);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(R.drawable.i0);
                    ImageView iv32_2 = (ImageView) findViewById(R.id.imageView32);
                    iv32_2.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Два");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 2");
                    playSound(twoSound);
                }
                if (QuestNumer == 3) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(resID);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(resID);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(resID);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(R.drawable.i0);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(R.drawable.i0);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(R.drawable.i0);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(R.drawable.i0);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(R.drawable.i0);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Три");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 3");
                    playSound(threeSound);
                }
                // 4: the four corners only.
                if (QuestNumer == 4) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(resID);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(resID);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(resID);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(resID);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(R.drawable.i0);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(R.drawable.i0);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(R.drawable.i0);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(R.drawable.i0);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(R.drawable.i0);
                    ImageView iv32_2 = (ImageView) findViewById(R.id.imageView32);
                    iv32_2.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Четыре");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 4");
                    playSound(fourSound);
                }
                if (QuestNumer == 5) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(resID);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(resID);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(resID);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(resID);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(resID);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(R.drawable.i0);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(R.drawable.i0);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(R.drawable.i0);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Пять");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 5");
                    playSound(fiveSound);
                }
                if (QuestNumer == 6) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(resID);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(resID);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(resID);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(resID);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(resID);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(resID);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(R.drawable.i0);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(R.drawable.i0);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Шесть");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 6");
                    playSound(sixSound);
                }
                if (QuestNumer == 7) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(resID);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(resID);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(resID);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(resID);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(resID);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(resID);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(resID);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(R.drawable.i0);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Семь");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 7");
                    playSound(sevenSound);
                }
                if (QuestNumer == 8) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(resID);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(resID);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(resID);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(resID);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(resID);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(resID);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(resID);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(resID);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(R.drawable.i0);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Восемь");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 8");
                    playSound(eightSound);
                }
                // 9 fills every cell.
                if (QuestNumer == 9) {
                    iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
                    iv0.setImageResource(R.drawable.android_ok);
                    ImageView iv11 = (ImageView) findViewById(R.id.imageView11);
                    iv11.setImageResource(resID);
                    ImageView iv12 = (ImageView) findViewById(R.id.imageView12);
                    iv12.setImageResource(resID);
                    ImageView iv13 = (ImageView) findViewById(R.id.imageView13);
                    iv13.setImageResource(resID);
                    ImageView iv31 = (ImageView) findViewById(R.id.imageView31);
                    iv31.setImageResource(resID);
                    ImageView iv32 = (ImageView) findViewById(R.id.imageView32);
                    iv32.setImageResource(resID);
                    ImageView iv33 = (ImageView) findViewById(R.id.imageView33);
                    iv33.setImageResource(resID);
                    ImageView iv21 = (ImageView) findViewById(R.id.imageView21);
                    iv21.setImageResource(resID);
                    ImageView iv23 = (ImageView) findViewById(R.id.imageView23);
                    iv23.setImageResource(resID);
                    ImageView iv22 = (ImageView) findViewById(R.id.imageView22);
                    iv22.setImageResource(resID);
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit);
                    TextViewTemp.setText("Девять");
                    TextViewTemp = (TextView) findViewById(R.id.textViewDigit2);
                    TextViewTemp.setText("Цифра 9");
                    playSound(nineSound);
                }
            }
        } else {
            // A miss leaves result, QuestNumer and Counterstudy unchanged, so the learner can tap
            // another digit and answer the same question; mResult keeps showing the wrong digit
            // until then.
            ImageView iv0 = (ImageView) findViewById(R.id.imageViewAndroid);
            iv0.setImageResource(R.drawable.android_error);
            playSound(errorSound);
        }
    }
}
