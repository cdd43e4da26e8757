/*
 * Shows the study menu. It reads the two-digit value in learn_level.txt and uses it to unlock
 * lesson buttons step by step, so a higher level enables more of the buttons btn_2 through btn_14.
 * Each lesson handler finishes this screen and opens its lesson activity. The back key and the
 * leave hint stop the background music service and close the screen.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class MenuStudyActivity extends AppCompatActivity {
	/**
	 * Holds the same learn-level file that MainActivity seeds with "00" and reads to enable its
	 * exam button.
	 */
	String FILENAME = "learn_level.txt";
	
    /**
     * Reads the learn level before touching any button, because every enable decision below
     * compares against it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_menu_study);
		
		TextView mResult = (TextView)findViewById(R.id.textView);
		
		  FileInputStream fIn = null;
        try { fIn = openFileInput( FILENAME ); } catch( FileNotFoundException e ) { e.printStackTrace(); }
        InputStreamReader isr = new InputStreamReader ( fIn );
        // Two characters are read, matching the zero-padded width, so "03" parses to 3.
        char[] inputBuffer = new char[2]; try { isr.read(inputBuffer); } catch( IOException e ) { e.printStackTrace(); }
        try { isr.close(); } catch( IOException e ) { e.printStackTrace(); }
        String learn_level = new String ( inputBuffer );
        Integer learn_lev=Integer.valueOf(learn_level);



		                                       mResult.setText("ОБУЧЕНИЕ");

// Button btn_k stays enabled only when the level is at least k-1. For example, level 3 keeps btn_2
// to btn_4 enabled and disables btn_5 to btn_14. Any button outside this chain keeps its layout
// state.
if (learn_lev < 13) {
        Button myButton = (Button) findViewById(R.id.btn_14);
        myButton.setEnabled(false);
}
if (learn_lev < 12) {
        Button myButton = (Button) findViewById(R.id.btn_13);
        myButton.setEnabled(false);
}
if (learn_lev < 11) {
        Button myButton = (Button) findViewById(R.id.btn_12);
        myButton.setEnabled(false);
}
if (learn_lev < 10) {
        Button myButton = (Button) findViewById(R.id.btn_11);
        myButton.setEnabled(false);
}
if (learn_lev < 9) {
        Button myButton = (Button) findViewById(R.id.btn_10);
        myButton.setEnabled(false);
}
if (learn_lev < 8) {
        Button myButton = (Button) findViewById(R.id.btn_9);
        myButton.setEnabled(false);
}
if (learn_lev < 7) {
        Button myButton = (Button) findViewById(R.id.btn_8);
        myButton.setEnabled(false);
}
if (learn_lev < 6) {
        Button myButton = (Button) findViewById(R.id.btn_7);
        myButton.setEnabled(false);
}
if (learn_lev < 5) {
        Button myButton = (Button) findViewById(R.id.btn_6);
        myButton.setEnabled(false);
}
if (learn_lev < 4) {
        Button myButton = (Button) findViewById(R.id.btn_5);
        myButton.setEnabled(false);
}
if (learn_lev < 3) {
        Button myButton = (Button) findViewById(R.id.btn_4);
        myButton.setEnabled(false);
}
if (learn_lev < 2) {
        Button myButton = (Button) findViewById(R.id.btn_3);
        myButton.setEnabled(false);
}
// At level 0, the seeded value, every button in the chain from btn_2 to btn_14 is disabled.
if (learn_lev < 1) {
        Button myButton = (Button) findViewById(R.id.btn_2);
        myButton.setEnabled(false);
}

        // This is the same view as mResult; the asset font is applied after the title text is set.
        TextView propisiText = (TextView) findViewById(R.id.textView);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
    }
	
	/**
	 * Unlike the main menu, back here also finishes the screen, and the music is stopped first.
	 */
	public void onBackPressed(){
		stopService(new Intent(this, MyService.class));
		finish();
        }
		    @Override
      public void onUserLeaveHint()
		{
	    stopService(new Intent(this, MyService.class));
		finish();
	}
	
	 /**
	  * Going back to MainActivity reruns its onCreate, which reads MusicActiv.txt again and may
	  * restart the music service.
	  */
	 public void onClickMenu(View view) {
        // Переход 
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        // стартуем новую активность
        startActivity(intent01);
    }
	
    /**
     * Every lesson handler follows the same order: finish this screen, then start the target
     * activity; finish() does not interrupt the method, so the start still happens.
     */
    public void onClickDigit(View view) {
        // Переход 
        finish();
        Intent intent01 = new Intent(this, DigitActivity.class);
        // стартуем новую активность
        startActivity(intent01);
    }
	
	public void onClickPlus9(View view) {
        // Переход 
        finish();
        Intent intent01 = new Intent(this, Plus9Activity.class);
        // стартуем новую активность
        startActivity(intent01);
    }
    public void onClickMinus9(View view) {
        finish();
        Intent intent01 = new Intent(this, Minus9Activity.class);
        startActivity(intent01);
    }
	public void onClickDigit100(View view) {
		finish();
        Intent intent01 = new Intent(this, Digit100Activity.class);
        startActivity(intent01);
    }
	public void onClickPlus20(View view) {
		finish();
        Intent intent01 = new Intent(this, Plus20Activity.class);
        startActivity(intent01);
    }
	public void onClickMinus20(View view) {
		finish();
        Intent intent01 = new Intent(this, Minus20Activity.class);
        startActivity(intent01);
    }
	public void onClickTwo(View view) {
		finish();
        Intent intent01 = new Intent(this, TwoActivity.class);
        startActivity(intent01);
    }
	/**
	 * The activity class name threeActivity is used here exactly as declared.
	 */
	public void onClick3(View view) {
		finish();
        Intent intent01 = new Intent(this, threeActivity.class);
        startActivity(intent01);
    }
	public void onClick4(View view) {
		finish();
        Intent intent01 = new Intent(this, FourActivity.class);
        startActivity(intent01);
    }
	public void onClick5(View view) {
		finish();
        Intent intent01 = new Intent(this, FiveActivity.class);
        startActivity(intent01);
    }
	public void onClick6(View view) {
		finish();
        Intent intent01 = new Intent(this, SixActivity.class);
        startActivity(intent01);
    }
	public void onClick7(View view) {
		finish();
        Intent intent01 = new Intent(this, SevenActivity.class);
        startActivity(intent01);
    }
	public void onClick8(View view) {
		finish();
        Intent intent01 = new Intent(this, EightActivity.class);
        startActivity(intent01);
    }
	public void onClick9(View view) {
		finish();
        Intent intent01 = new Intent(this, NineActivity.class);
        startActivity(intent01);
    }
}
