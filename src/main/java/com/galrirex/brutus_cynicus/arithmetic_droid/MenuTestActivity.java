/*
 * Shows a menu of test screens, locks the ones above a saved level and opens the chosen test.
 * onCreate reads the level once from the app's private file learn_test_level.txt and disables each
 * button btn_N whose N is greater than that level. Each click handler closes this screen and
 * starts one target activity. Pressing Back or leaving the app stops MyService.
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

public class MenuTestActivity extends AppCompatActivity {

    /**
     * Name of the private file that holds the unlocked level as text; onCreate opens it with
     * openFileInput.
     */
    String FILENAME = "learn_test_level.txt";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the menu fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu_test);

        // получаем элемент TextView
        TextView mResult = (TextView) findViewById(R.id.textView);

        FileInputStream fIn = null;
        try {
            // openFileInput looks the name up in the app's internal storage, not in assets or on
            // external storage.
            fIn = openFileInput(FILENAME);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        InputStreamReader isr = new InputStreamReader(fIn);

        // A two-character buffer takes at most two digits from the file, which is enough for
        // levels up to 14.
        char[] inputBuffer = new char[2];

        try {
            // A single read call fills the buffer from the start of the file.
            isr.read(inputBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the reader whether or not the read threw.
            try {
                isr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The string is built from the whole two-character buffer.
        String learn_level = new String(inputBuffer);


        // Parses the two characters as a decimal number, so "12" becomes 12.
        Integer learn_lev = Integer.valueOf(learn_level);

        mResult.setText("ПРОВЕРКА");

        // Each check below is independent, so their order does not matter. For example, level 5
        // disables btn_6 through btn_14 and leaves btn_1 through btn_5 enabled. Level 14 or more
        // leaves every button enabled, and level 0 disables btn_1 as well.
        if (learn_lev < 14){
            Button myButton = (Button) findViewById(R.id.btn_14);
            myButton.setEnabled(false);
        }

           if (learn_lev < 13){
            Button myButton = (Button) findViewById(R.id.btn_13);
            myButton.setEnabled(false);
        }

           if (learn_lev < 12){
            Button myButton = (Button) findViewById(R.id.btn_12);
            myButton.setEnabled(false);
        }

           if (learn_lev < 11){
            Button myButton = (Button) findViewById(R.id.btn_11);
            myButton.setEnabled(false);
        }


            if (learn_lev < 10){
            Button myButton = (Button) findViewById(R.id.btn_10);
            myButton.setEnabled(false);
        }

          if (learn_lev < 9){
            Button myButton = (Button) findViewById(R.id.btn_9);
            myButton.setEnabled(false);
        }


          if (learn_lev < 8){
            Button myButton = (Button) findViewById(R.id.btn_8);
            myButton.setEnabled(false);
        }


          if (learn_lev < 7){
            Button myButton = (Button) findViewById(R.id.btn_7);
            myButton.setEnabled(false);
        }

          if (learn_lev < 6){
            Button myButton = (Button) findViewById(R.id.btn_6);
            myButton.setEnabled(false);
        }


          if (learn_lev < 5){
            Button myButton = (Button) findViewById(R.id.btn_5);
            myButton.setEnabled(false);
        }

          if (learn_lev < 4){
            Button myButton = (Button) findViewById(R.id.btn_4);
            myButton.setEnabled(false);
        }

          if (learn_lev < 3){
            Button myButton = (Button) findViewById(R.id.btn_3);
            myButton.setEnabled(false);
        }

          if (learn_lev < 2){
            Button myButton = (Button) findViewById(R.id.btn_2);
            myButton.setEnabled(false);
        }

          if (learn_lev < 1){
            Button myButton = (Button) findViewById(R.id.btn_1);
            myButton.setEnabled(false);
        }

        // Looks up the same R.id.textView as mResult, so the GOST font is applied to the label
        // that shows "ПРОВЕРКА". The font file is loaded from assets on every onCreate.
        TextView propisiText = (TextView) findViewById(R.id.textView);
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));

    }

    // останавливаем сервис при нажатии на кнопку "Назад"
    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back only stops the service and this activity
        // stays on screen.
        stopService(new Intent(this, MyService.class));
    }


    // останавливаем сервис, когда пользователь уходит из приложения ("Домой" или "Режим многозадачности")
    @Override
    public void onUserLeaveHint(){
        stopService(new Intent(this, MyService.class));
    }



    /**
     * finish() runs before startActivity, so this menu does not remain under the screen it opens.
     * Here the target is MainActivity.
     */
    public void onClickMenu(View view){
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }

    /**
     * The handlers from here on use the same finish-then-start steps as onClickMenu and differ
     * only in the activity class they open.
     */
    public void onClickDigit(View view){
        finish();
        Intent intent01 = new Intent(this, Digit_testActivity.class);
        startActivity(intent01);
    }

    public void onClickPlus9(View view){
        finish();
        Intent intent01 = new Intent(this, Plus9_testActivity.class);
        startActivity(intent01);
    }

    public void onClickMinus9(View view){
        finish();
        Intent intent01 = new Intent(this, Minus9_testActivity.class);
        startActivity(intent01);
    }

    public void onClickDigit100(View view){
        finish();
        Intent intent01 = new Intent(this, Digit100_testActivity.class);
        startActivity(intent01);
    }

    public void onClickPlus20(View view){
        finish();
        Intent intent01 = new Intent(this, Plus20_testActivity.class);
        startActivity(intent01);
    }

    public void onClickMinus20(View view){
        finish();
        Intent intent01 = new Intent(this, Minus20_testActivity.class);
        startActivity(intent01);
    }

    public void onClickTwo(View view){
        finish();
        Intent intent01 = new Intent(this, Two_testActivity.class);
        startActivity(intent01);
    }

    /**
     * onClick3 opens three_testActivity, whose name starts in lower case, unlike the other
     * targets.
     */
    public void onClick3(View view){
        finish();
        Intent intent01 = new Intent(this, three_testActivity.class);
        startActivity(intent01);
    }

    public void onClick4(View view){
        finish();
        Intent intent01 = new Intent(this, Four_testActivity.class);
        startActivity(intent01);
    }

    public void onClick5(View view){
        finish();
        Intent intent01 = new Intent(this, Five_testActivity.class);
        startActivity(intent01);
    }

    public void onClick6(View view){
        finish();
        Intent intent01 = new Intent(this, Six_testActivity.class);
        startActivity(intent01);
    }
    public void onClick7(View view){
        finish();
        Intent intent01 = new Intent(this, Seven_testActivity.class);
        startActivity(intent01);
    }
    public void onClick8(View view){
        finish();
        Intent intent01 = new Intent(this, Eight_testActivity.class);
        startActivity(intent01);
    }
    /**
     * A new test screen needs a public method of this same void name(View) form that opens its
     * activity.
     */
    public void onClick9(View view){
        finish();
        Intent intent01 = new Intent(this, Nine_testActivity.class);
        startActivity(intent01);
    }
}
