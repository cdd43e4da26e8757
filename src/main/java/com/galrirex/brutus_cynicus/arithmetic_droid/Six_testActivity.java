/*
 * Runs a drill on the six-times table: each round shows one product 6×n, announces it through a
 * sound pool, and checks the one- or two-digit answer typed with the digit buttons. Nine counters,
 * one per multiplier and each starting at 5, hold how many more correct answers each product still
 * needs. A right answer takes one off that counter, while a wrong answer or a hint adds two; the
 * next question is drawn at random among products whose counter is still above zero. When all
 * counters reach zero the test button is enabled and a learn level of 11 is saved; after more than
 * ten mistakes the error button appears and a stored level of exactly 11 is lowered to 10. Levels
 * and the help, sound and music switches live in small private text files that onCreate reads and
 * the toggle handlers rewrite.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.annotation.TargetApi;
import android.content.Context;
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

public class Six_testActivity extends AppCompatActivity  {
	/**
	 * Answer being typed, built digit by digit; the digit handlers stop appending once it reaches
	 * 10, so it stays within 0 to 99.
	 */
	private int result = 0;
	private TextView mResult;
	private TextView mResult3;
	private TextView mResult4;
	private TextView mResult5;
	private TextView TextViewTemp;
	/**
	 * Levels parsed from two-character files in onCreate; learn_lev decides whether finishing
	 * writes 11 and whether running out of mistakes writes 10.
	 */
	int learn_lev ;
	int test_lev ;
	Integer activ_help ;
	Integer activ_sound ;
	Integer activ_music ;
	private SoundPool mSoundPool;
	private AssetManager mAssetManager;
	/**
	 * Stream ID from the last play call that ran; playSound returns it again when it skips
	 * playing.
	 */
	private int mStreamID;
	/**
	 * Expected answer of the current question, always 6 times a multiplier from 1 to 9 (6 to 54);
	 * the starting value 6 makes the first question 6×1.
	 */
	private int QuestNumer = 6;
	FileOutputStream fos;
	String FILENAMETest = "learn_test_level.txt";
	String FILENAMELearn = "learn_level.txt";
	String FILENAMESound = "SoundActiv.txt";
	String FILENAMEHelp ="HelpActiv.txt";
	String FILENAMEMusic ="MusicActiv.txt";
	Button myButton;
	String mystring;
	/**
	 * Mistakes still allowed; wrong answers always take one off and hints take one off while it is
	 * positive, so it can go below zero.
	 */
	int ErrorResult = 10;
	private int errorSound;
	private int sixtimesdSound;
	/**
	 * Sample ID of the multiplier word for the current question; each SoundTask copies it when
	 * created.
	 */
	private int DigitSound;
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
	 * Remaining correct answers needed for 6×1 through 6×9 in order, 45 in all at the start;
	 * onClickEnter and onClickHelp2 change only the counter matching QuestNumer.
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
	/**
	 * Sum of the nine counters, recomputed after each correct answer; the drill ends when it drops
	 * below 1.
	 */
	int Counterstudy;
	/**
	 * Current announcement task; onLoadComplete starts one only while this is still null, and
	 * onClickEnter replaces it for each new question.
	 */
	SoundTask soundtask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_six_test);
		TextView propisiText = (TextView) findViewById(R.id.textViewDigit);
		// The same asset font is applied to five labels, and each call loads the typeface from
		// assets again.
		propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
		propisiText = (TextView) findViewById(R.id.textErrors);
		propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
		propisiText = (TextView) findViewById(R.id.textType);
		propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
		propisiText = (TextView) findViewById(R.id.textFinish);
		propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
		propisiText = (TextView) findViewById(R.id.textFin);
		propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));
		
		mResult = (TextView) findViewById(R.id.result);
		mResult3 = (TextView) findViewById(R.id.vyrag);
		mResult4 = (TextView) findViewById(R.id.textViewDigit);
		mResult5 = (TextView) findViewById(R.id.textViewDigit3);
		
		// SoundPool.Builder and AudioAttributes exist only from API 21, so older devices use the
		// deprecated constructor.
		if (Build.VERSION.SDK_INT < 21) {
			createOldSoundPool();
		} else {
			createNewSoundPool();
		}
		mAssetManager = getAssets();
		mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// Reacts only to the sample for 1, the multiplier of the first question, and the
				// null check keeps a repeat completion from starting a second task.
				if (sampleId == oneSound && soundtask == null) {
					soundtask = new SoundTask();
					soundtask.execute();
				}
			}
		});
		// Each call returns a sample ID, or -1 when the asset cannot be opened, which playSound
		// then skips.
		errorSound = loadSound("error.ogg");
		sixtimesdSound = loadSound("6x.ogg");
		oneSound = loadSound("1.ogg");
		twoSound = loadSound("2.ogg");
		threeSound = loadSound("3.ogg");
		fourSound = loadSound("4.ogg");
		fiveSound = loadSound("5.ogg");
		sixSound = loadSound("6.ogg");
		sevenSound = loadSound("7.ogg");
		eightSound = loadSound("8.ogg");
		nineSound = loadSound("9.ogg");
		// Each setting is read the same way: open the private file, read a fixed number of
		// characters into a buffer, then parse the whole buffer as an integer.
		FileInputStream fIn = null;
		try {
			fIn = openFileInput(FILENAMETest);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		InputStreamReader isr = new InputStreamReader(fIn);

		// Both characters are parsed, so the file must hold two digits such as the "10" or "11"
		// that onClickEnter writes.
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
		fIn = null;
		try {
			fIn = openFileInput(FILENAMEHelp);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		isr = new InputStreamReader(fIn);
		// Switch files hold one character, "0" or "1", as the toggle handlers write it.
		inputBuffer = new char[1];
		try {
			isr.read(inputBuffer);
			isr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String help_activ = new String(inputBuffer);
		activ_help = Integer.valueOf(help_activ);
		// Any value other than 1 counts as off and swaps in the off icon.
		if (activ_help != 1) {
			myButton = (Button) findViewById(R.id.btn_help);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpoff);
		} 
		fIn = null;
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
		if (activ_sound != 1) {
			myButton = (Button) findViewById(R.id.btn_sound);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundoff);
		} 
		fIn = null;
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
		if (activ_music != 1) {
			myButton = (Button) findViewById(R.id.btn_music);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicoff);
		} 
		// The test button stays disabled until every counter reaches zero in onClickEnter.
		myButton = (Button) findViewById(R.id.btn_test);
    	myButton.setEnabled(false);
     	// The first question is always 6×1, because QuestNumer starts at 6, so its digit sound is
     	// set here without a draw. Its announcement starts once that sample has loaded.
     	DigitSound = oneSound; 
		
	}
	/**
	 * Super is not called, so Back does not close the activity; it only stops the service that the
	 * music switch starts.
	 */
	public void onBackPressed() {
		stopService(new Intent(this, MyService.class)); 
	}
	@Override
	public void onUserLeaveHint() {
	stopService(new Intent(this, MyService.class)); 
	}
	/**
	 * Each navigation handler finishes this activity before starting the next one, so it is not
	 * kept on the back stack.
	 */
	public void onClickMenu(View view) {
    	this.finish();
    	Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);    	
    }	
	/**
	 * Reachable only after the drill ends, since onCreate disables this button and onClickEnter
	 * enables it.
	 */
	public void onClicktest(View view) {
    	this.finish();
    	Intent intent01 = new Intent(this, SevenActivity.class);
        startActivity(intent01);    	
    }	
	/**
	 * Flips the help switch, updates its icon and stores the new state; the hint already on screen
	 * stays until onClickEnter draws the next question.
	 */
	public void onClickhelp(View view) {
    	if (activ_help == 1) {
    		myButton = (Button) findViewById(R.id.btn_help);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpoff);
			activ_help = 0;
			mystring = "0";
    	} else {
    		myButton = (Button) findViewById(R.id.btn_help);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpon);
			activ_help = 1;
			mystring = "1";
    	}	
		fos =null;
		try {
			// MODE_PRIVATE truncates the file, so the one-character value replaces the old one
			// instead of being appended.
			fos = openFileOutput(FILENAMEHelp, Context.MODE_PRIVATE);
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
     * Same pattern for the sound switch; playSound checks activ_sound on every call, so the change
     * applies from the next sound.
     */
    public void onClickSound(View view) {
    	if (activ_sound == 1) {
    		myButton = (Button) findViewById(R.id.btn_sound);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundoff);
			activ_sound = 0;
			mystring = "0";
    	} else {
    		myButton = (Button) findViewById(R.id.btn_sound);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundon);
			activ_sound = 1;
			mystring = "1";
    	}	
		fos =null;
		try {
			fos = openFileOutput(FILENAMESound, Context.MODE_PRIVATE);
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
     * Besides storing the switch, starts or stops the music service at once.
     */
    public void onClickMusic(View view) {
    	if (activ_music == 1) {
    		myButton = (Button) findViewById(R.id.btn_music);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicoff);
			activ_music = 0;
			mystring = "0";
			stopService(new Intent(this, MyService.class)); 
    	} else {
    		myButton = (Button) findViewById(R.id.btn_music);
			myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicon);
			activ_music = 1;
			mystring = "1";
			startService(new Intent(this, MyService.class)); 
    	}	
		fos =null;
		try {
			fos = openFileOutput(FILENAMEMusic, Context.MODE_PRIVATE);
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
     * Appends 0 only while the answer has one digit; from 0 it stays 0, so a leading zero is never
     * stored.
     */
    public void onClick0(View view) {
		if (result < 10) {
			result *= 10; 
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
    }

    /**
     * Digit keys 1 to 9 share this form: while result is below 10 they shift it one place and add
     * the digit, so 4 then 2 gives 42 and a third press is ignored. Each also resets the robot
     * image and clears the correct answer shown after a mistake.
     */
    public void onClick1(View view) {
    	if (result < 10) {
			result *= 10;
			result += 1;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick2(View view) {
    	if (result < 10) {
			result *= 10;
			result += 2;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick3(View view) {
    	if (result < 10) {
			result *= 10;
			result += 3;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick4(View view) {
    	if (result < 10) {
			result *= 10;
			result += 4;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick5(View view) {
    	if (result < 10) {
			result *= 10;
			result += 5;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick6(View view) {
    	if (result < 10) {
			result *= 10;
			result += 6;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick7(View view) {
    	if (result < 10) {
			result *= 10;
			result += 7;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick8(View view) {
    	if (result < 10) {
			result *= 10;
			result += 8;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClick9(View view) {
    	if (result < 10) {
			result *= 10;
			result += 9;
		}
		mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
		TextViewTemp.setText("");
    }

    public void onClickBack(View view) {
    	// Integer division drops the last digit before rounding, so 42 becomes 4 and 4 becomes 0;
    	// Math.round has no fraction left to round.
    	result = Math.round (result/10);
    	mResult.setText(result + "");
		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
		imageAndroid.setImageResource(R.drawable.android_normal);
    }

    /**
     * While mistakes remain and the typed answer is wrong, fills in the correct answer, charges
     * one mistake and adds two required answers for this product. The filled answer still needs
     * Enter, which takes one back off the counter, so a hint costs one extra answer in total.
     */
    public void onClickHelp2(View view) {
    	if (ErrorResult > 0){
    		if (QuestNumer != result) {
    			ErrorResult--;
    			TextViewTemp = (TextView) findViewById(R.id.textErrors);
    			TextViewTemp.setText("Ошибок " + ErrorResult);
    			result = QuestNumer;
        	    mResult.setText(result + "");
        		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        		imageAndroid.setImageResource(R.drawable.android_normal);
        		if (QuestNumer == 6) {
            		++Counterstudy1;
            		++Counterstudy1;
            	}	
            	if (QuestNumer == 12) {
            		++Counterstudy2;
            		++Counterstudy2;
            	}
            	if (QuestNumer == 18) {
            		++Counterstudy3;
            		++Counterstudy3;
            	}
            	if (QuestNumer == 24) {
            		++Counterstudy4;
            		++Counterstudy4;
            	}
            	if (QuestNumer == 30) {
            		++Counterstudy5;
            		++Counterstudy5;
            	}
            	if (QuestNumer == 36) {
            		++Counterstudy6;
            		++Counterstudy6;
            	}
            	if (QuestNumer == 42) {
            		++Counterstudy7;
            		++Counterstudy7;
            	}
            	if (QuestNumer == 48) {
            		++Counterstudy8;
            		++Counterstudy8;
            	}
            	if (QuestNumer == 54) {
            		++Counterstudy9;
            		++Counterstudy9;
            	}
        	}
    	}
    }
   
    /**
     * Opens SixActivity; the error button that leads here becomes visible once the mistake
     * allowance is used up.
     */
    public void onClickError(View view) {
    	this.finish();
    	Intent intent01 = new Intent(this, SixActivity.class);
        startActivity(intent01);    	
    }
    
    public void onClickEnd(View view) {
    	this.finish();
    	Intent intent01 = new Intent(this, SevenActivity.class);
        startActivity(intent01);    	
    }
  
    /**
     * Checks the typed answer against QuestNumer and drives the drill: scoring, ending, drawing
     * the next question and handling mistakes.
     */
    public void onClickEnter(View view) {
    	if (result == QuestNumer) {
            ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
            imageAndroid.setImageResource(R.drawable.android_ok);
            // Only the counter of the current product changes, and it never goes below zero.
            if (result == 6 && Counterstudy1 > 0) {
            	--Counterstudy1;
            }	
            if (result == 12 && Counterstudy2 > 0) {
            	--Counterstudy2;
            }	
            if (result == 18 && Counterstudy3 > 0) {
            	--Counterstudy3;
            }	
            if (result == 24 && Counterstudy4 > 0) {
            	--Counterstudy4;
            }	
            if (result == 30 && Counterstudy5 > 0) {
            	--Counterstudy5;
            }	
            if (result == 36 && Counterstudy6 > 0) {
            	--Counterstudy6;
            }	
            if (result == 42 && Counterstudy7 > 0) {
            	--Counterstudy7;
            }	
            if (result == 48 && Counterstudy8 > 0) {
            	--Counterstudy8;
            }	
            if (result == 54 && Counterstudy9 > 0) {
            	--Counterstudy9;
            }	
    	    // Example: from the starting 45, a correct 6×1 gives 44; a mistake on 6×3 then raises
    	    // its counter from 5 to 7, so the next correct answer elsewhere shows 45.
    	    Counterstudy = Counterstudy1+Counterstudy2+Counterstudy3+Counterstudy4+Counterstudy5+Counterstudy6+Counterstudy7+Counterstudy8+Counterstudy9;
    		TextViewTemp = (TextView) findViewById(R.id.textFinish);
    	    TextViewTemp.setText("Вопросов " + Counterstudy);
    	    // Clearing result lets the next question start from an empty answer; the display is
    	    // reset to 0 only when a new question is drawn.
    	    result = 0;
    	    if (Counterstudy < 1) {
    	    	myButton = (Button) findViewById(R.id.btn_test);
    	    	myButton.setEnabled(true);
    	    	myButton = (Button) findViewById(R.id.btn_end);
    	    	myButton.setVisibility(View.VISIBLE);
    	    	// Saves level 11 only when the stored level is lower, so finishing never lowers
    	    	// it.
    	    	if (learn_lev < 11) {
    	    		mystring="11";
    	    		fos =null;
    	    		try {
    	    			fos = openFileOutput(FILENAMELearn, Context.MODE_PRIVATE);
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
    	    } else {
    	    	// pick a random multiplier whose question still has answers pending
    	    	int x = 0;
    	    	// Redraws until the chosen product's counter is at least 1. The loop ends because
    	    	// the sum is at least 1 in this branch, so some counter is positive, and the same
    	    	// product may come up again.
    	    	while (x < 1)
    	    	{
     	    	// The cast applies to 9*random+1, giving 1 to 9, before multiplying by 6; random
     	    	// 0.5 gives (int)5.5 = 5 and QuestNumer 30.
     	    	QuestNumer = (int) (9.0 * Math.random() + 1.0) * 6; 
     	    	if (QuestNumer == 6) {
         	    	x = Counterstudy1;
         	    }	
         	    if (QuestNumer == 12) {
         	    	x = Counterstudy2;
         	    }	
         	    if (QuestNumer == 18) {
         	    	x = Counterstudy3;
         	    }	
         	    if (QuestNumer == 24) {
         	    	x = Counterstudy4;
         	    }	
         	    if (QuestNumer == 30) {
         	    	x = Counterstudy5;
         	    }	
         	    if (QuestNumer == 36) {
         	    	x = Counterstudy6;
         	    }	
         	    if (QuestNumer == 42) {
         	    	x = Counterstudy7;
         	    }	
         	    if (QuestNumer == 48) {
         	    	x = Counterstudy8;
         	    }	
         	    if (QuestNumer == 54) {
         	    	x = Counterstudy9;
         	    }	
    	    	}    	
    	    	mResult.setText( "0" );
        		
    	    	// For each product: show the expression, the words and the addition hint, then
    	    	// start a new SoundTask with that multiplier's sample.
    	    	if (QuestNumer == 6){  
    	    		mResult3.setText("6\u00d71=");
    	    		mResult4.setText("Шестью один");
    	    		mResult5.setText("6");
    	    		DigitSound = oneSound; 
    	    		soundtask = new SoundTask();
    	    		soundtask.execute();
        		}	
    	    	if (QuestNumer == 12){  
    	    		mResult3.setText("6\u00d72=");
        			mResult4.setText("Шестью два");
        			mResult5.setText("6+6");
        			DigitSound = twoSound; 
        			soundtask = new SoundTask();
        			soundtask.execute();
        		}
    			if (QuestNumer == 18){  
    				mResult3.setText("6\u00d73=");
        			mResult4.setText("Шестью три");
        			mResult5.setText("6+6+6");
        			DigitSound = threeSound; 
        			soundtask = new SoundTask();
        			soundtask.execute();
        		}
    			if (QuestNumer == 24){  
    				mResult3.setText("6\u00d74=");
        			mResult4.setText("Шестью четыре");
        			mResult5.setText("6+6+6+6");
        			DigitSound = fourSound; 
        			soundtask = new SoundTask();
        			soundtask.execute();
        		}
    			if (QuestNumer == 30){  
    				mResult3.setText("6\u00d75=");
        			mResult4.setText("Шестью пять");
        			mResult5.setText("6+6+6+6+6");
        			DigitSound = fiveSound; 
        			soundtask = new SoundTask();
        			soundtask.execute();
            	}	
    			if (QuestNumer == 36){  
    				mResult3.setText("6\u00d76=");
        			mResult4.setText("Шестью шесть");
        			mResult5.setText("6+6+6+6+6+6");
        			 DigitSound = sixSound; 
        			 soundtask = new SoundTask();
        			 soundtask.execute();
            	}	
    			if (QuestNumer == 42){  
    				mResult3.setText("6\u00d77=");
        			 mResult4.setText("Шестью семь");
        			 mResult5.setText("6+6+6+6+6+6+6");
        			 DigitSound = sevenSound; 
        			 soundtask = new SoundTask();
        			 soundtask.execute();
           		}	
    			if (QuestNumer == 48){  
    				mResult3.setText("6\u00d78=");
        			 mResult4.setText("Шестью восемь");
        			 mResult5.setText("6+6+6+6+6+6+6+6");
        			 DigitSound = eightSound; 
        			 soundtask = new SoundTask();
        			 soundtask.execute();
        		}
    			if (QuestNumer == 54){  
    				mResult3.setText("6\u00d79=");
        			 mResult4.setText("Шестью девять");
        			 mResult5.setText("6+6+6+6+6+6+6+6+6");
        			 DigitSound = nineSound; 
        			 soundtask = new SoundTask();
        			 soundtask.execute();
        		}	 
    			// With help off the addition hint is blanked after being set, so only the
    			// expression and the words remain.
    			if (activ_help == 0) mResult5.setText(""); 

    	    }
    	} else {
    		// Enter with result 0 is ignored, so an empty answer never counts as a mistake.
    		if (result != 0) {
    			ErrorResult--;
        		ImageView imageAndroid = (ImageView) findViewById(R.id.imageViewAndroid);
        		imageAndroid.setImageResource(R.drawable.android_error);
        		// A mistake adds two required correct answers for this product.
        		if (QuestNumer == 6) {
            		++Counterstudy1;
            		++Counterstudy1;
            	}	
            	if (QuestNumer == 12) {
            		++Counterstudy2;
            		++Counterstudy2;
            	}
            	if (QuestNumer == 18) {
            		++Counterstudy3;
            		++Counterstudy3;
            	}
            	if (QuestNumer == 24) {
            		++Counterstudy4;
            		++Counterstudy4;
            	}
            	if (QuestNumer == 30) {
            		++Counterstudy5;
            		++Counterstudy5;
            	}
            	if (QuestNumer == 36) {
            		++Counterstudy6;
            		++Counterstudy6;
            	}
            	if (QuestNumer == 42) {
            		++Counterstudy7;
            		++Counterstudy7;
            	}
            	if (QuestNumer == 48) {
            		++Counterstudy8;
            		++Counterstudy8;
            	}
            	if (QuestNumer == 54) {
            		++Counterstudy9;
            		++Counterstudy9;
            	}
            	result = 0;
        		playSound(errorSound);
        		TextViewTemp = (TextView) findViewById(R.id.textViewDigitError);
    			// Shows the right answer next to the field; the next press of keys 1 to 9 clears
    			// it.
    			TextViewTemp.setText(" " + QuestNumer);
        		// ErrorResult starts at 10, so the 11th mistake takes it to -1 and reaches here;
        		// later mistakes show the error button again.
        		if (ErrorResult < 0){
        			// Only a learn level of exactly 11 is lowered. Both files get "10", and
        			// learn_lev becomes 10 so later mistakes skip these writes.
        			if (learn_lev == 11) {
        				mystring="10";
        				learn_lev=10;
        				fos =null;
        				try {
        					fos = openFileOutput(FILENAMELearn, Context.MODE_PRIVATE);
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
        				fos =null;
        				try {
        					fos = openFileOutput(FILENAMETest, Context.MODE_PRIVATE);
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
        			myButton = (Button) findViewById(R.id.btn_error);
        	    	myButton.setVisibility(View.VISIBLE);
        		}
        		TextViewTemp = (TextView) findViewById(R.id.textErrors);
    			TextViewTemp.setText("Ошибок " + ErrorResult);
        	}
    	}	
    }

  
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's native resources; no sound can be played after this.
        mSoundPool.release();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // No stream limit is set, so the builder's default applies.
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }

    @SuppressWarnings("deprecation")
    private void createOldSoundPool(){
        // Up to three simultaneous streams on the music stream; quality 0 is the default.
        mSoundPool = new SoundPool(3,AudioManager.STREAM_MUSIC,0);
    }

    private int playSound(int sound){
    	// Plays at full volume on both channels, priority 1, no loop, normal rate; skipped when
    	// sound is off or the ID is not positive, such as the -1 from a failed load.
    	if (sound > 0 && activ_sound ==1 ) mStreamID = mSoundPool.play(sound,1,1,1,0,1f);
        return mStreamID;
    }

    /**
     * Returns the pool's sample ID, or -1 after a toast when the asset cannot be opened; the load
     * finishes later and is reported through the listener set in onCreate.
     */
    private int loadSound(String fileName){
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Не могу загрузить файл "+ fileName,Toast.LENGTH_SHORT).show();
            return -1;
        }

        int soundId = mSoundPool.load(afd,1);
        try {
            // The descriptor is closed right after load is called, and a close failure is only
            // logged.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
    /**
     * Plays the "6×" sample, waits 1.1 seconds off the main thread, then plays the multiplier
     * sample, so both are heard in order without blocking the UI.
     */
    class SoundTask extends AsyncTask<Void, Void, Void> {
   	  /**
   	   * Copied when the task is created, so a later change to DigitSound does not alter which
   	   * multiplier this task plays.
   	   */
   	  private final int digit = DigitSound;
   	  @Override
    	      protected Void doInBackground(Void... params) {
    	       try {
    	    	   playSound(sixtimesdSound);
    	    	   Thread.sleep(1100);
   	    	   	   playSound(digit);
    	       } catch (InterruptedException e) {
    	        e.printStackTrace();
    	       }
    	       return null;
    	      }
    	 }
    

}
