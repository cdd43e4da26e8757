/*
 * Acts as the app's main menu. On start it writes default progress and settings files to
 * app-private storage if record.txt is absent, then reads them back. From those files it decides
 * whether to start the MyService background music, whether to show the best score with a rank
 * title, and whether to enable the test and exam buttons. The values travel between screens as
 * short text files, so the number of characters written here must match the buffer sizes used when
 * reading. Each menu handler finishes this activity before opening the next screen.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class MainActivity extends AppCompatActivity {

    /**
     * Names of files in app-private storage; the music flag and the record are read back in
     * onCreate by these names.
     */
    String FILENAMEMusic = "MusicActiv.txt";
    String FILENAMErecord = "record.txt";
    /**
     * Best score parsed from the five-character record.txt; only values above 99 are shown with a
     * rank.
     */
    int TopRecord;
    TextView TextRecord;
    ImageView imageView;
    /**
     * Music flag read from the first character of MusicActiv.txt; only the value 1 starts the
     * music service.
     */
    Integer activ_music;
    /**
     * Used as a working name while the default files are written, so it ends up as "record.txt"
     * after first-run setup.
     */
    String FILENAME = "learn_level.txt";

    /**
     * Runs first-run setup, then reads the music flag, the record and both learn levels, in that
     * order, to configure the screen and the background service.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // установка файла макета
        setContentView(R.layout.activity_main);

        // создание файла MusicActiv.txt  настроек с единицами
        File file = new File(this.getFilesDir()+"/"+FILENAMErecord);
        // The presence of record.txt, the last file written, marks setup as done. The defaults below are written only
        // when it is missing, so existing progress files are never overwritten here.
        if(!file.exists())
        {
            // создание файла learn_level.txt  уровня обучения
            String mystring = "00";
            // One stream variable is reused for every default file; each openFileOutput with
            // MODE_PRIVATE replaces any earlier content of that file.
            FileOutputStream fos = null;
            try { fos = openFileOutput( FILENAME , MODE_PRIVATE ); } catch( FileNotFoundException e ) { e.printStackTrace(); }
            try { fos.write(mystring.getBytes());
            } catch( IOException e ) { e.printStackTrace(); }
            try { fos.close(); } catch( IOException e ) { e.printStackTrace(); }

            // создание файла learn_test_level.txt   тестового уровня обучения
            FILENAME = "learn_test_level.txt";
            try { fos = openFileOutput( FILENAME , MODE_PRIVATE ); } catch( FileNotFoundException e ) { e.printStackTrace(); }
            try { fos.write(mystring.getBytes());
            } catch( IOException e ) { e.printStackTrace(); }
            try { fos.close(); } catch( IOException e ) { e.printStackTrace(); }

            // звук
            FILENAME = "SoundActiv.txt";
            // A value of "1" switches the sound, help and music settings on by default.
            mystring = "1";
            fos = null;
            try
            {
                fos = openFileOutput( FILENAME, MODE_PRIVATE);
            }
            catch( FileNotFoundException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.write(mystring.getBytes());
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.close();
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }


            // помощь
            FILENAME = "HelpActiv.txt";
            mystring = "1";
            fos = null;
            try
            {
                fos = openFileOutput( FILENAME, MODE_PRIVATE);
            }
            catch( FileNotFoundException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.write(mystring.getBytes());
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.close();
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }


            // музыка
            FILENAME = "MusicActiv.txt";
            mystring = "1";
            fos = null;
            try
            {
                fos = openFileOutput( FILENAME, MODE_PRIVATE);
            }
            catch( FileNotFoundException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.write(mystring.getBytes());
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.close();
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }

            // создание файла record.txt  таблицы рекордов
            FILENAME = "record.txt";
            // Five characters, matching the five-character read below; 99 parses to 99, which does
            // not exceed the display threshold, so a fresh install shows no record.
            mystring = "00099";
            fos = null;
            try
            {
                fos = openFileOutput( FILENAME, MODE_PRIVATE);
            }
            catch( FileNotFoundException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.write(mystring.getBytes());
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }

            try
            {
                fos.close();
            }
            catch( IOException e )
            {
                e.printStackTrace();
            }

        }

        // запуск музыкального сопровождения
        FileInputStream fIn = null;
        // Only the first character is read, so the flag is expected to be a single digit such as
        // "1".
        try { fIn = openFileInput( FILENAMEMusic ); } catch( FileNotFoundException e ) { e.printStackTrace(); }
        InputStreamReader isr = new InputStreamReader ( fIn );
        char[] inputBuffer = new char[1]; try { isr.read(inputBuffer); } catch( IOException e ) { e.printStackTrace(); }
        try { isr.close(); } catch( IOException e ) { e.printStackTrace(); }
        String music_activ = new String ( inputBuffer );
        activ_music=Integer.valueOf(music_activ);
        // startService is called on every creation of this screen while music is on, including
        // when other screens return here.
        if (activ_music == 1)startService(new Intent(this,MyService.class));

        // получение уровня рекорда
        fIn = null;
        try { fIn = openFileInput( FILENAMErecord ); } catch( FileNotFoundException e ) { e.printStackTrace(); }
        InputStreamReader isr1 = new InputStreamReader ( fIn );
        // Five characters are read, matching the zero-padded width written at setup, for example
        // "00099" becomes 99.
        inputBuffer = new char[5]; try { isr1.read(inputBuffer); } catch( IOException e ) { e.printStackTrace(); }
        try { isr1.close(); } catch( IOException e ) { e.printStackTrace(); }
        String record = new String ( inputBuffer );
        TopRecord=Integer.valueOf(record);

        TextRecord = (TextView)findViewById(R.id.TextRecord);
        ((TextView)findViewById(R.id.TextRecord)).setShadowLayer(4,4,4,Color.BLACK);

// Scores above the seeded 99 show the score, the record image and a rank title; otherwise these
// views keep their layout state.
if(TopRecord>99){
TextRecord.setText(""+TopRecord);
imageView = (ImageView)findViewById(R.id.record);
imageView.setVisibility(View.VISIBLE);
// TextRecord is repointed to the status view; the score view keeps the text already set above.
TextRecord=(TextView)findViewById(R.id.TextStatus);

    // Ranks go up in steps of 100, for example 450 fails the tests for below 200, 300 and 400 and
    // matches below 500, giving "Помощник счетовода"; 2300 or more falls through to the last
    // label.
    if(TopRecord<200) TextRecord.setText("Кандидат в ученики");
    else if(TopRecord<300)TextRecord.setText("Младший ученик счетовода");
    else if(TopRecord<400)TextRecord.setText("Ученик счетовода");
    else if(TopRecord<500)TextRecord.setText("Помощник счетовода");
    else if(TopRecord<600)TextRecord.setText("Младший счетовод");
    else if(TopRecord<700)TextRecord.setText("Счетовод");
    else if(TopRecord<800)TextRecord.setText("Старший счетовод");
    else if(TopRecord<900)TextRecord.setText("Ученик математика");
    else if(TopRecord<1000)TextRecord.setText("Старший ученик математика");
    else if(TopRecord<1100)TextRecord.setText("Помощник математика");
    else if(TopRecord<1200)TextRecord.setText("Начинающий математик");
    else if(TopRecord<1300)TextRecord.setText("Математик");
    else if(TopRecord<1400)TextRecord.setText("Опытный математик");
    else if(TopRecord<1500)TextRecord.setText("Кандидат в учителя");
    else if(TopRecord<1600)TextRecord.setText("Помощник учителя");
    else if(TopRecord<1700)TextRecord.setText("Младший учитель математики");
    else if(TopRecord<1800)TextRecord.setText("Учитель математики");
    else if(TopRecord<1900)TextRecord.setText("Старший учитель математики");
    else if(TopRecord<2000)TextRecord.setText("Начинающий гений");
    else if(TopRecord<2100)TextRecord.setText("Гений математики");
    else if(TopRecord<2200)TextRecord.setText("Гений");
    else if(TopRecord<2300)TextRecord.setText("Волшебник");
    else TextRecord.setText("Хакер или читер");
TextView TextStatus = (TextView)findViewById(R.id.TextStatus);
TextStatus.setShadowLayer(4,4,4,Color.BLACK);
}

        // This local variable hides the field of the same name, so the value the field was left
        // with during setup does not affect these reads.
        String FILENAME = "learn_test_level.txt";
        fIn = null;
        try { fIn = openFileInput( FILENAME ); } catch( FileNotFoundException e ) { e.printStackTrace(); }
        InputStreamReader isr2 = new InputStreamReader ( fIn );
        // Two characters are read, matching the two-digit values written at setup; the seeded "00"
        // gives 0.
        inputBuffer = new char[2]; try { isr2.read(inputBuffer); } catch( IOException e ) { e.printStackTrace(); }
        try { isr2.close(); } catch( IOException e ) { e.printStackTrace(); }
        String learn_test = new String ( inputBuffer );
        Integer learn_test_lev=Integer.valueOf(learn_test);
        // The test level controls the test button, which stays disabled until the stored value is
        // at least 1.
        if (learn_test_lev < 1){
        Button myButton = (Button) findViewById(R.id.test_btn);
        myButton.setEnabled(false);
        }

		FILENAME = "learn_level.txt";
        fIn = null;
        try { fIn = openFileInput( FILENAME ); } catch( FileNotFoundException e ) { e.printStackTrace(); }
        InputStreamReader isr3 = new InputStreamReader ( fIn );
        inputBuffer = new char[2]; try { isr3.read(inputBuffer); } catch( IOException e ) { e.printStackTrace(); }
        try { isr3.close(); } catch( IOException e ) { e.printStackTrace(); }
        String learn = new String ( inputBuffer );
        Integer learn_lev=Integer.valueOf(learn);
// The general learn level controls the exam button in the same way, so both buttons are disabled
// on a fresh install.
if (learn_lev < 1){
        Button myButton = (Button) findViewById(R.id.exam_btn);
        myButton.setEnabled(false);
}

		}
/**
 * Only stops the music service; the superclass handler is not called, so this screen does not
 * close itself here.
 */
public void onBackPressed(){
		stopService(new Intent(this, MyService.class));

        }

	/**
	 * Called when the user leaves the app, for example with the Home key, so the music stops when
	 * the app goes to the background.
	 */
	@Override
      public void onUserLeaveHint()
		{
	    stopService(new Intent(this, MyService.class));

	}
    /**
     * finish() does not return early, so startActivity still runs; this menu is left off the back
     * stack, and other screens reopen it as a new activity.
     */
    public void onClicktest(View view) {
        finish();
        Intent intent01 = new Intent(this, MenuTestActivity.class);
        startActivity(intent01);
    }
	
	 public void onClickexam(View view) {
        finish();
        Intent intent01 = new Intent(this, ExamActivity.class);
        startActivity(intent01);
    }

 public void onClickgame(View view) {
        finish();
        Intent intent01 = new Intent(this, GameSettingsActivity.class);
        startActivity(intent01);
    }
 /**
  * Closes the menu and stops the music without opening any other screen.
  */
 public void onClickexit(View view) {
        finish();
        stopService(new Intent(this, MyService.class));
    }
 public void onClickabout(View view) {
        finish();
        Intent intent01 = new Intent(this, AboutActivity.class);
        startActivity(intent01);
    }
 public void onClickstudy(View view) {
        finish();
        Intent intent01 = new Intent(this, MenuStudyActivity.class);
        startActivity(intent01);
    }
public void onClicksettings(View view) {
        finish();
        Intent intent01 = new Intent(this, SettingsActivity.class);
        startActivity(intent01);
    }
}
