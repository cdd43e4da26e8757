/*
 * Runs the game's settings screen. onCreate loads two players' names, ages and logos, fourteen
 * quest on/off flags and a level from a private SharedPreferences file into fields and views, and
 * the click handlers then change those fields and the button icons. The int fields are what gets
 * saved; names and ages are read again from their text fields at save time. Back press, leaving
 * via Home and the menu button all save everything, and the menu button then opens MainActivity.
 * The forward button first checks that some quest is on and both ages are at least 4, and only
 * then saves and opens GameActivity.
 */
package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * All state lives in instance fields and nothing is put in savedInstanceState, so a recreated
 * activity starts from the field defaults and reloads only what was last saved. A toggle or level
 * change made since the last save is gone after recreation.
 */
public class GameSettingsActivity extends AppCompatActivity {

    /**
     * The key strings and the file name are public so other classes can use the same strings.
     * Renaming a key leaves values saved under the old name unread.
     */
    public static final String APP_PREFERENCES = "mysettings";// Имя файла глобальных настроек
    public static final String APP_PREFERENCES_NICKNAME1 = "Nickname1";  // Имя первого игрока
    public static final String APP_PREFERENCES_NICKNAME2 = "Nickname2";  // Имя второго игрока
    public static final String APP_PREFERENCES_AGE1 = "Age1";            // Возраст первого игрока
    public static final String APP_PREFERENCES_AGE2 = "Age2";            // Возраст второго игрока
    /**
     * Each of the fourteen quest keys stores an int flag, 1 for on and 0 for off, matched by
     * number with isQuest1..isQuest14 and btn_1..btn_14.
     */
    public static final String APP_PREFERENCES_QUEST1 = "Quest1";        // Включение 1-го задания
    public static final String APP_PREFERENCES_QUEST2 = "Quest2";        // Включение 2-го задания
    public static final String APP_PREFERENCES_QUEST3 = "Quest3";        // Включение 3-го задания
    public static final String APP_PREFERENCES_QUEST4 = "Quest4";        // Включение 4-го задания
    public static final String APP_PREFERENCES_QUEST5 = "Quest5";        // Включение 5-го задания
    public static final String APP_PREFERENCES_QUEST6 = "Quest6";        // Включение 6-го задания
    public static final String APP_PREFERENCES_QUEST7 = "Quest7";        // Включение 7-го задания
    public static final String APP_PREFERENCES_QUEST8 = "Quest8";        // Включение 8-го задания
    public static final String APP_PREFERENCES_QUEST9 = "Quest9";        // Включение 9-го задания
    public static final String APP_PREFERENCES_QUEST10 = "Quest10";        // Включение 10-го задания
    public static final String APP_PREFERENCES_QUEST11 = "Quest11";        // Включение 11-го задания
    public static final String APP_PREFERENCES_QUEST12 = "Quest12";        // Включение 12-го задания
    public static final String APP_PREFERENCES_QUEST13 = "Quest13";        // Включение 13-го задания
    public static final String APP_PREFERENCES_QUEST14 = "Quest14";        // Включение 14-го задания
    /**
     * The logo keys store 1 to 9, which pick drawables pretendent (for 1) through pretendent9.
     */
    public static final String APP_PREFERENCES_LOGO1 = "Logo1";        // Логотип первого игрока
    public static final String APP_PREFERENCES_LOGO2 = "Logo2";        // Логотип второго игрока
    /**
     * Level is stored as an int. From the default, onClickinc and onClickdec keep it between 1000
     * and 10000 in steps of 1000.
     */
    public static final String APP_PREFERENCES_LEVEL = "Level";

    /**
     * Assigned in onCreate and used by every save path, so all the handlers rely on onCreate
     * having run, which the activity lifecycle ensures.
     */
    SharedPreferences mSettings;
    /**
     * A scratch reference that every handler reassigns with findViewById before using it, so no
     * value carries from one call to the next.
     */
    Button myButton;  // это для кнопок с картинками

    /**
     * The flags start at 1, so a quest with no saved entry counts as on, both in the forward check
     * and when saved.
     */
    int isQuest1 = 1;
    int isQuest2 = 1;
    int isQuest3 = 1;
    int isQuest4 = 1;
    int isQuest5 = 1;
    int isQuest6 = 1;
    int isQuest7 = 1;
    int isQuest8 = 1;
    int isQuest9 = 1;
    int isQuest10 = 1;
    int isQuest11 = 1;
    int isQuest12 = 1;
    int isQuest13 = 1;
    int isQuest14 = 1;
    /**
     * Player two starts on 2, so the two default logos differ until saved values replace them in
     * onCreate.
     */
    int LogoGamer1 = 1;   // картинки для логотипов выстроены
    int LogoGamer2 = 2;   //  в порядке возрастания
    /**
     * The starting level is 1000, the lowest value onClickdec will step down to.
     */
    int Level = 1000;

    /**
     * These hold the last text read from the name fields. Each save path reads the fields before
     * writing, so the initial strings are never what gets saved.
     */
    String NameGamer1 = "Первый";
    String NameGamer2 = "Второй";
    /**
     * Ages are kept and saved as the raw text typed, not as numbers. Only onClickForward parses
     * them.
     */
    String Age_1 = "10";
    String Age_2 = "10";

    // элементы окна диалогового, которые хочу модифицировать
    private TextView levelText;  // поле для уровня
    /**
     * These views are read on every save. The TextView type is enough for the getText and setText
     * calls used here.
     */
    private TextView TextName1;
    private TextView TextName2;
    private TextView Age1;
    private TextView Age2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before the layout is inflated on the next line.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);                 // полноэкранный режим
        setContentView(R.layout.activity_game_settings);

        // These lookups need the layout set by setContentView, or findViewById returns null.
        levelText = (TextView) findViewById(R.id.level);
        TextName1 = (TextView) findViewById(R.id.editText1);
        TextName2 = (TextView) findViewById(R.id.editText2);
        Age1 = (TextView) findViewById(R.id.Age1);
        Age2 = (TextView) findViewById(R.id.Age2);

        // переношу текст в стандартном шрифте в наш шрифт для всех текстовых полей
        TextView propisiText = (TextView)findViewById(R.id.textView);  // для заголовка
        // One Typeface is created from the asset and shared by all ten labels below.
        Typeface tuneFont = Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf");
        propisiText.setTypeface(tuneFont);
        // propisiText is reused for each lookup. level, editText1, editText2, Age1 and Age2 are
        // the same views already held in fields, and they get the font here too.
        propisiText = (TextView)findViewById(R.id.text2);  // для "доступные задания"
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.level);  // для "минимальный уровень"
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.text3);  // для "имена игроков"
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.editText1);
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.editText2);
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.Age1); // для возраста ребёнка
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.Age2); // для возраста ребёнка
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.textAge1); // для надписи Возраст ребёнка
        propisiText.setTypeface(tuneFont);
        propisiText = (TextView)findViewById(R.id.textAge2); // для надписи Возраст ребёнка
        propisiText.setTypeface(tuneFont);

        /**====***====***====***====***====***=== Настройки с элементов управления =====***====***====***====...====**/
        // Получаем нужные нам настройки
        mSettings = getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // значение ника первого игрока
        if (mSettings.contains(APP_PREFERENCES_NICKNAME1)) {
            // contains() is checked first, so the fallback string is not what gets shown. When the
            // key is absent, the field keeps its layout text.
            TextName1.setText(mSettings.getString(APP_PREFERENCES_NICKNAME1, "Игр1"));
        }
        // значение ника второго игрока
        if (mSettings.contains(APP_PREFERENCES_NICKNAME2)) {
            TextName2.setText(mSettings.getString(APP_PREFERENCES_NICKNAME2, "Игр2"));
        }
        // значение возраста первого игрока
        if (mSettings.contains(APP_PREFERENCES_AGE1)) {
            // The age is restored as the text that was saved, even if it was empty or not a
            // number, because the save paths write the field text unchecked.
            Age1.setText(mSettings.getString(APP_PREFERENCES_AGE1, "10"));
        }
        // значение возраста второго игрока
        if (mSettings.contains(APP_PREFERENCES_AGE2)) {
            Age2.setText(mSettings.getString(APP_PREFERENCES_AGE2, "10"));
        }
        // первое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST1)) {
            // Whatever int is stored becomes the flag. Only 0 changes the icon, so any other value
            // leaves btn_1 with its layout icon.
            isQuest1 = mSettings.getInt(APP_PREFERENCES_QUEST1, 1);
            if (isQuest1 == 0) {
                myButton = (Button) findViewById(R.id.btn_1);
                // The error icon goes on the right side, and 0 for the other sides means no icon
                // there. The ok icon is not set here, so an enabled quest keeps the layout's icon.
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }
        // второе задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST2)) {
            // Same loading pattern as quest 1, for key Quest2, flag isQuest2 and btn_2.
            isQuest2 = mSettings.getInt(APP_PREFERENCES_QUEST2, 1);
            if (isQuest2 == 0) {
                myButton = (Button) findViewById(R.id.btn_2);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }
        // третье задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST3)) {
            isQuest3 = mSettings.getInt(APP_PREFERENCES_QUEST3, 1);
            if (isQuest3 == 0) {
                myButton = (Button) findViewById(R.id.btn_3);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }
        // третье задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST3)) {
            isQuest3 = mSettings.getInt(APP_PREFERENCES_QUEST3, 1);
            if (isQuest3 == 0) {
                myButton = (Button) findViewById(R.id.btn_3);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }
        // четвёртое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST4)) {
            // Quests 4 to 14 repeat this pattern, each with its own key, flag and button id.
            isQuest4 = mSettings.getInt(APP_PREFERENCES_QUEST4, 1);
            if (isQuest4 == 0) {
                myButton = (Button) findViewById(R.id.btn_4);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // пятое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST5)) {
            isQuest5 = mSettings.getInt(APP_PREFERENCES_QUEST5, 1);
            if (isQuest5 == 0) {
                myButton = (Button) findViewById(R.id.btn_5);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // шестое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST6)) {
            isQuest6 = mSettings.getInt(APP_PREFERENCES_QUEST6, 1);
            if (isQuest6 == 0) {
                myButton = (Button) findViewById(R.id.btn_6);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // седьмое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST7)) {
            isQuest7 = mSettings.getInt(APP_PREFERENCES_QUEST7, 1);
            if (isQuest7 == 0) {
                myButton = (Button) findViewById(R.id.btn_7);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // восьмое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST8)) {
            isQuest8 = mSettings.getInt(APP_PREFERENCES_QUEST8, 1);
            if (isQuest8 == 0) {
                myButton = (Button) findViewById(R.id.btn_8);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // девятое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST9)) {
            isQuest9 = mSettings.getInt(APP_PREFERENCES_QUEST9, 1);
            if (isQuest9 == 0) {
                myButton = (Button) findViewById(R.id.btn_9);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // десятое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST10)) {
            isQuest10 = mSettings.getInt(APP_PREFERENCES_QUEST10, 1);
            if (isQuest10 == 0) {
                myButton = (Button) findViewById(R.id.btn_10);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // одиннадцатое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST11)) {
            isQuest11 = mSettings.getInt(APP_PREFERENCES_QUEST11, 1);
            if (isQuest11 == 0) {
                myButton = (Button) findViewById(R.id.btn_11);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // двенадцатое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST12)) {
            isQuest12 = mSettings.getInt(APP_PREFERENCES_QUEST12, 1);
            if (isQuest12 == 0) {
                myButton = (Button) findViewById(R.id.btn_12);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // тринадцатое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST13)) {
            isQuest13 = mSettings.getInt(APP_PREFERENCES_QUEST13, 1);
            if (isQuest13 == 0) {
                myButton = (Button) findViewById(R.id.btn_13);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // четырнадцатое задание. если 0, его не будет на экране
        if (mSettings.contains(APP_PREFERENCES_QUEST14)) {
            // The last quest, 14, is matched with btn_14. The forward check sums all fourteen
            // flags loaded here.
            isQuest14 = mSettings.getInt(APP_PREFERENCES_QUEST14, 1);
            if (isQuest14 == 0) {
                myButton = (Button) findViewById(R.id.btn_14);
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error, 0);
            }
        }

        // логотип первого игрока
        if (mSettings.contains(APP_PREFERENCES_LOGO1)) {
            // The fallback of 1 is unused, because the key is known to exist.
            LogoGamer1 = mSettings.getInt(APP_PREFERENCES_LOGO1, 1);
            // The logo button is looked up only when a saved logo exists, because nothing is drawn
            // for the default.
            myButton = (Button) findViewById(R.id.gamer1logo);
            // Only 2 to 9 change the icon. A stored 1, or any value outside 1..9, leaves the
            // layout's icon in place while LogoGamer1 still takes the stored number.
            if (LogoGamer1 == 2) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent2, 0);
            } else if (LogoGamer1 == 3) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent3, 0);
            } else if (LogoGamer1 == 4) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent4, 0);
            } else if (LogoGamer1 == 5) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent5, 0);
            } else if (LogoGamer1 == 6) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent6, 0);
            } else if (LogoGamer1 == 7) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent7, 0);
            } else if (LogoGamer1 == 8) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent8, 0);
            } else if (LogoGamer1 == 9) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent9, 0);
            }
        }

        // логотип второго игрока
        if (mSettings.contains(APP_PREFERENCES_LOGO2)) {
            // Player two's fallback is also 1, but as with player one it is only read when the key
            // exists.
            LogoGamer2 = mSettings.getInt(APP_PREFERENCES_LOGO2, 1);
            myButton = (Button) findViewById(R.id.gamer2logo);
            // Unlike player one, this chain also handles 1, drawing pretendent. Values outside
            // 1..9 keep the layout's icon.
            if (LogoGamer2 == 1) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent, 0);
            } else if (LogoGamer2 == 2) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent2, 0);
            } else if (LogoGamer2 == 3) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent3, 0);
            } else if (LogoGamer2 == 4) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent4, 0);
            } else if (LogoGamer2 == 5) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent5, 0);
            } else if (LogoGamer2 == 6) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent6, 0);
            } else if (LogoGamer2 == 7) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent7, 0);
            } else if (LogoGamer2 == 8) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent8, 0);
            } else if (LogoGamer2 == 9) {
                myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.pretendent9, 0);
            }
        }
        // уровень
        if (mSettings.contains(APP_PREFERENCES_LEVEL)) {
            // When the key is absent, Level stays 1000 and levelText keeps its layout text.
            Level = mSettings.getInt(APP_PREFERENCES_LEVEL, 1000);
            // Concatenating with an empty string turns the int into its decimal text, e.g. 3000
            // shows as "3000".
            levelText.setText(""+Level);
        }
    }

    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== При нажатии кнопки Назад==**==**==**==**==**==**==**==**==**==**==**==**==**/
    @Override
    public void onBackPressed() {
        // Запоминаем данные
        SharedPreferences.Editor editor = mSettings.edit();
        // Теперь можно вытаскивать текст или число из пустых полей
        NameGamer1 = TextName1.getText().toString();
        // The four text fields are copied into the string fields first, so a name or age typed
        // since onCreate is what gets written. Empty text is saved as an empty string.
        NameGamer2 = TextName2.getText().toString();
        Age_1 = Age1.getText().toString();
        Age_2 = Age2.getText().toString();
        //Константы кодируем в соответствующие поля строками
        editor.putString(APP_PREFERENCES_NICKNAME1, NameGamer1);
        // The nicknames and ages go in as strings, matching the getString calls in onCreate.
        // Reading one of these keys with getInt would throw ClassCastException.
        editor.putString(APP_PREFERENCES_NICKNAME2, NameGamer2);
        editor.putString(APP_PREFERENCES_AGE1, Age_1);
        editor.putString(APP_PREFERENCES_AGE2, Age_2);
        // и целыми числами:
        editor.putInt(APP_PREFERENCES_QUEST1, isQuest1);
        // Every quest flag, both logos and the level are written back, including ones never
        // changed. After any save the file holds all 17 int keys plus the 4 string keys.
        editor.putInt(APP_PREFERENCES_QUEST2, isQuest2);
        editor.putInt(APP_PREFERENCES_QUEST3, isQuest3);
        editor.putInt(APP_PREFERENCES_QUEST4, isQuest4);
        editor.putInt(APP_PREFERENCES_QUEST5, isQuest5);
        editor.putInt(APP_PREFERENCES_QUEST6, isQuest6);
        editor.putInt(APP_PREFERENCES_QUEST7, isQuest7);
        editor.putInt(APP_PREFERENCES_QUEST8, isQuest8);
        editor.putInt(APP_PREFERENCES_QUEST9, isQuest9);
        editor.putInt(APP_PREFERENCES_QUEST10, isQuest10);
        editor.putInt(APP_PREFERENCES_QUEST11, isQuest11);
        editor.putInt(APP_PREFERENCES_QUEST12, isQuest12);
        editor.putInt(APP_PREFERENCES_QUEST13, isQuest13);
        editor.putInt(APP_PREFERENCES_QUEST14, isQuest14);
        editor.putInt(APP_PREFERENCES_LOGO1, LogoGamer1);
        editor.putInt(APP_PREFERENCES_LOGO2, LogoGamer2);
        editor.putInt(APP_PREFERENCES_LEVEL, Level);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so another activity that reads them straight away sees the new values.
        editor.apply();

        // stopService asks the system to stop MyService if it is running. If it is not running,
        // the call does nothing.
        Intent i = new Intent(this, MyService.class);
        stopService(i);
    }

    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== При нажатии кнопки Главной, HOME ==**==**==**==**==**==**==**==**==**==**==**/
    @Override
    public void onUserLeaveHint() {
        // Запоминаем данные
        SharedPreferences.Editor editor = mSettings.edit();
        // Теперь можно вытаскивать текст или число из пустых полей
        NameGamer1 = TextName1.getText().toString();
        // Same save sequence as onBackPressed, run when the framework reports that the user is
        // leaving the screen, for example with the Home key.
        NameGamer2 = TextName2.getText().toString();
        Age_1 = Age1.getText().toString();
        Age_2 = Age2.getText().toString();
        //Константы кодируем в соответствующие поля строками
        editor.putString(APP_PREFERENCES_NICKNAME1, NameGamer1);
        editor.putString(APP_PREFERENCES_NICKNAME2, NameGamer2);
        editor.putString(APP_PREFERENCES_AGE1, Age_1);
        editor.putString(APP_PREFERENCES_AGE2, Age_2);
        // и целыми числами:
        editor.putInt(APP_PREFERENCES_QUEST1, isQuest1);
        // All flags, logos and the level are written again here, exactly as in onBackPressed.
        editor.putInt(APP_PREFERENCES_QUEST2, isQuest2);
        editor.putInt(APP_PREFERENCES_QUEST3, isQuest3);
        editor.putInt(APP_PREFERENCES_QUEST4, isQuest4);
        editor.putInt(APP_PREFERENCES_QUEST5, isQuest5);
        editor.putInt(APP_PREFERENCES_QUEST6, isQuest6);
        editor.putInt(APP_PREFERENCES_QUEST7, isQuest7);
        editor.putInt(APP_PREFERENCES_QUEST8, isQuest8);
        editor.putInt(APP_PREFERENCES_QUEST9, isQuest9);
        editor.putInt(APP_PREFERENCES_QUEST10, isQuest10);
        editor.putInt(APP_PREFERENCES_QUEST11, isQuest11);
        editor.putInt(APP_PREFERENCES_QUEST12, isQuest12);
        editor.putInt(APP_PREFERENCES_QUEST13, isQuest13);
        editor.putInt(APP_PREFERENCES_QUEST14, isQuest14);
        editor.putInt(APP_PREFERENCES_LOGO1, LogoGamer1);
        editor.putInt(APP_PREFERENCES_LOGO2, LogoGamer2);
        editor.putInt(APP_PREFERENCES_LEVEL, Level);
        // The values are committed with apply() before the service is stopped, the same order
        // onBackPressed uses.
        editor.apply();

        Intent i = new Intent(this, MyService.class);
        // The same MyService stop that onBackPressed performs.
        stopService(i);
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== При нажатии кнопки Меню=**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickMenu(View view) {
        //Нажальтие вызывает действие по переходу в стартовый экран

        //Запоминаем данные
        SharedPreferences.Editor editor = mSettings.edit();  // Теперь можно вытаскивать текст или число из пустых полей
        // The menu path saves the same keys as onBackPressed, then leaves for MainActivity.
        NameGamer1 = TextName1.getText().toString();
        NameGamer2 = TextName2.getText().toString();
        Age_1 = Age1.getText().toString();
        Age_2 = Age2.getText().toString();
        //Константы кодируем в соответствующие поля строками
        editor.putString(APP_PREFERENCES_NICKNAME1, NameGamer1);
        editor.putString(APP_PREFERENCES_NICKNAME2, NameGamer2);
        editor.putString(APP_PREFERENCES_AGE1, Age_1);
        editor.putString(APP_PREFERENCES_AGE2, Age_2);
        // и целыми числами:
        editor.putInt(APP_PREFERENCES_QUEST1, isQuest1);
        // Quest flags, logos and the level, written in the same order as on the other save paths.
        editor.putInt(APP_PREFERENCES_QUEST2, isQuest2);
        editor.putInt(APP_PREFERENCES_QUEST3, isQuest3);
        editor.putInt(APP_PREFERENCES_QUEST4, isQuest4);
        editor.putInt(APP_PREFERENCES_QUEST5, isQuest5);
        editor.putInt(APP_PREFERENCES_QUEST6, isQuest6);
        editor.putInt(APP_PREFERENCES_QUEST7, isQuest7);
        editor.putInt(APP_PREFERENCES_QUEST8, isQuest8);
        editor.putInt(APP_PREFERENCES_QUEST9, isQuest9);
        editor.putInt(APP_PREFERENCES_QUEST10, isQuest10);
        editor.putInt(APP_PREFERENCES_QUEST11, isQuest11);
        editor.putInt(APP_PREFERENCES_QUEST12, isQuest12);
        editor.putInt(APP_PREFERENCES_QUEST13, isQuest13);
        editor.putInt(APP_PREFERENCES_QUEST14, isQuest14);
        editor.putInt(APP_PREFERENCES_LOGO1, LogoGamer1);
        editor.putInt(APP_PREFERENCES_LOGO2, LogoGamer2);
        editor.putInt(APP_PREFERENCES_LEVEL, Level);
        editor.apply();
        // finish() only marks this activity to close, so startActivity below still runs from it.
        // The settings screen does not stay in the back stack under MainActivity.
        finish();
        Intent intent01 = new Intent(this, MainActivity.class);
        startActivity(intent01);
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== При нажатии кнопки Вперёд==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickForward(View view) {
        //Нажальтие вызывает действие по переходу в игровой экран
        Age_1 = Age1.getText().toString();
        // The checks run in order: no quests on, then player one's age, then player two's age. The
        // first one that fails shows its warning button and returns without saving. Only when all
        // three pass are the data saved and GameActivity started.
        Age_2 = Age2.getText().toString();
        // The age fields must hold decimal digits. Integer.parseInt throws NumberFormatException
        // on an empty or non-numeric string; such a field leaves its age at 0, so the age warning shows.
        int iage1 = 0;
        // Both ages start at 0, which is below the minimum of 4, so a failed parse is treated as
        // an invalid age.
        int iage2 = 0;
        // Both parses share one try block. If the first succeeds and the second throws, iage1
        // keeps its number and iage2 stays 0; for example, "7" and "x" give 7 and 0, and the check
        // for player two shows btn_error. Text beyond the int range, such as "99999999999", also
        // throws and stays 0.
        try {
            iage1 = Integer.parseInt(Age_1);  // теперь переводим возраст в целые числа
            iage2 = Integer.parseInt(Age_2);
        } catch (NumberFormatException e) {
            // a bad field keeps the age below 4 and shows btn_error below
        }
        // With every quest toggled off the sum is 0, so btn_zero appears. A single quest left on
        // gives a sum of 1, and the age checks run next.
        if (isQuest1 + isQuest2 + isQuest3
                + isQuest4 + isQuest5 + isQuest6
                + isQuest7 + isQuest8 + isQuest9
                + isQuest10 + isQuest11 + isQuest12
                + isQuest13 + isQuest14 < 1) {
            myButton = (Button) findViewById(R.id.btn_zero);
            myButton.setVisibility(View.VISIBLE);
        } else if (iage1 < 4) {
            myButton = (Button) findViewById(R.id.btn_error);
            myButton.setVisibility(View.VISIBLE);
        } else if (iage2 < 4) {
            myButton = (Button) findViewById(R.id.btn_error);
            myButton.setVisibility(View.VISIBLE);
        } else {
            //Запоминаем данные
            SharedPreferences.Editor editor = mSettings.edit();  // Теперь можно вытаскивать текст или число из пустых полей
            // Names are read only on this passing path. Age_1 and Age_2 were already read before
            // the checks, so the saved ages are the exact text that passed.
            NameGamer1 = TextName1.getText().toString();
            NameGamer2 = TextName2.getText().toString();
            //Константы кодируем в соответствующие поля строками
            editor.putString(APP_PREFERENCES_NICKNAME1, NameGamer1);
            editor.putString(APP_PREFERENCES_NICKNAME2, NameGamer2);
            // The ages are saved as text, not as the parsed ints. A value like "07" is stored as
            // "07".
            editor.putString(APP_PREFERENCES_AGE1, Age_1);
            editor.putString(APP_PREFERENCES_AGE2, Age_2);
        // и целыми числами:
            editor.putInt(APP_PREFERENCES_QUEST1, isQuest1);
            editor.putInt(APP_PREFERENCES_QUEST2, isQuest2);
            editor.putInt(APP_PREFERENCES_QUEST3, isQuest3);
            editor.putInt(APP_PREFERENCES_QUEST4, isQuest4);
            editor.putInt(APP_PREFERENCES_QUEST5, isQuest5);
            editor.putInt(APP_PREFERENCES_QUEST6, isQuest6);
            editor.putInt(APP_PREFERENCES_QUEST7, isQuest7);
            editor.putInt(APP_PREFERENCES_QUEST8, isQuest8);
            editor.putInt(APP_PREFERENCES_QUEST9, isQuest9);
            editor.putInt(APP_PREFERENCES_QUEST10, isQuest10);
            editor.putInt(APP_PREFERENCES_QUEST11, isQuest11);
            editor.putInt(APP_PREFERENCES_QUEST12, isQuest12);
            editor.putInt(APP_PREFERENCES_QUEST13, isQuest13);
            editor.putInt(APP_PREFERENCES_QUEST14, isQuest14);
            editor.putInt(APP_PREFERENCES_LOGO1, LogoGamer1);
            editor.putInt(APP_PREFERENCES_LOGO2, LogoGamer2);
            editor.putInt(APP_PREFERENCES_LEVEL, Level);
            editor.apply();
            // As in onClickMenu, finish() only schedules the close, so GameActivity still starts
            // from here and this screen does not stay in the back stack.
            finish();
            Intent intent01 = new Intent(this, GameActivity.class);
            startActivity(intent01);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== обработчик для кнопок заданий==**==**==**==**==**==**==**==**==**==**==**/
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 1-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickDigit(View view) {
        // Toggles quest 1. Only a flag of exactly 1 switches off; any other value, including 0 or
        // an odd stored number such as 2, switches to 1. The right-side icon changes to error or
        // ok to match.
        myButton = (Button) findViewById(R.id.btn_1);
        if (isQuest1 == 1) {
            isQuest1 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest1 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 2-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickPlus9(View view) {
        // Toggles quest 2 and the icon on btn_2 the same way.
        myButton = (Button) findViewById(R.id.btn_2);
        if (isQuest2 == 1) {
            isQuest2 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest2 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 3-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickMinus9(View view) {
        // Toggles quest 3 and the icon on btn_3 the same way.
        myButton = (Button) findViewById(R.id.btn_3);
        if (isQuest3 == 1) {
            isQuest3 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest3 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }

    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 4-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickDigit100(View view) {
        // Toggles quest 4 and the icon on btn_4 the same way.
        myButton = (Button) findViewById(R.id.btn_4);
        if (isQuest4 == 1) {
            isQuest4 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest4 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 5-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickPlus20(View view) {
        // Toggles quest 5 and the icon on btn_5 the same way.
        myButton = (Button) findViewById(R.id.btn_5);
        if (isQuest5 == 1) {
            isQuest5 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest5 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 6-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickMinus20(View view) {
        // Toggles quest 6 and the icon on btn_6 the same way.
        myButton = (Button) findViewById(R.id.btn_6);
        if (isQuest6 == 1) {
            isQuest6 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest6 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }

    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 7-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickTwo(View view) {
        // Toggles quest 7 and the icon on btn_7 the same way.
        myButton = (Button) findViewById(R.id.btn_7);
        if (isQuest7 == 1) {
            isQuest7 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest7 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 8-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClick3(View view) {
        // Toggles quest 8 and the icon on btn_8 the same way.
        myButton = (Button) findViewById(R.id.btn_8);
        if (isQuest8 == 1) {
            isQuest8 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest8 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 9-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClick4(View view) {
        // Toggles quest 9 and the icon on btn_9 the same way.
        myButton = (Button) findViewById(R.id.btn_9);
        if (isQuest9 == 1) {
            isQuest9 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest9 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 10-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClick5(View view) {
        // Toggles quest 10 and the icon on btn_10 the same way.
        myButton = (Button) findViewById(R.id.btn_10);
        if (isQuest10 == 1) {
            isQuest10 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest10 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }

    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 11-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClick6(View view) {
        // Toggles quest 11 and the icon on btn_11 the same way.
        myButton = (Button) findViewById(R.id.btn_11);
        if (isQuest11 == 1) {
            isQuest11 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest11 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 12-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClick7(View view) {
        // Toggles quest 12 and the icon on btn_12 the same way.
        myButton = (Button) findViewById(R.id.btn_12);
        if (isQuest12 == 1) {
            isQuest12 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest12 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 13-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClick8(View view) {
        // Toggles quest 13 and the icon on btn_13 the same way.
        myButton = (Button) findViewById(R.id.btn_13);
        if (isQuest13 == 1) {
            isQuest13 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest13 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**== 14-кнопка ==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClick9(View view) {
        // Toggles quest 14 and the icon on btn_14 the same way. Changes from all fourteen toggles
        // stay in the fields until one of the save paths writes them.
        myButton = (Button) findViewById(R.id.btn_14);
        if (isQuest14 == 1) {
            isQuest14 = 0;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.error,0);
        } else {
            isQuest14 = 1;
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ok,0);
        }
    }

    /**==**==**==**==**==**==**==**==**==**==**==**==**==**==1-кнопка==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickError(View view) {
        // Hides the age warning that onClickForward showed. GONE also removes the button from the
        // layout, so it takes no space until it is shown again.
        myButton = (Button) findViewById(R.id.btn_error);
        myButton.setVisibility(View.GONE);
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**==2-кнопка==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickZero(View view) {
        // Hides the no-quests warning in the same way.
        myButton = (Button) findViewById(R.id.btn_zero);
        myButton.setVisibility(View.GONE);
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**==3-кнопка==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickinc(View view) {
        // The check comes before the add, so from 1000 the steps reach 10000 and a press at 10000
        // does nothing. For example, 9000 becomes 10000.
        if (Level < 10000) {
            Level += 1000;
            levelText.setText(""+Level);
        }
    }
    /**==**==**==**==**==**==**==**==**==**==**==**==**==**==4-кнопка==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**==**/
    public void onClickdec(View view) {
        // The mirror of onClickinc: from 2000 one press gives 1000, and at 1000 the press is
        // ignored.
        if (Level > 1000) {
            Level -= 1000;
            levelText.setText(""+Level);
        }
    }

    // ======================== Нажатие на логотип первого игрока ================================================
    public void onClickLogo1(View view) {
        // Steps to the next of the nine logos and wraps around: 9 becomes 10, which resets to 1
        // and draws pretendent. The new number is saved only by a later save path.
        myButton = (Button) findViewById(R.id.gamer1logo);
        LogoGamer1 += 1;
        // This reset also pulls any larger stored value back to 1 on the first press. A stored
        // value below 0 would instead step up by one each press until it reaches the 1..9 range.
        if (LogoGamer1 > 9) LogoGamer1 = 1;
        if (LogoGamer1 == 1) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent,0);
        } else if (LogoGamer1 == 2) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent2,0);
        } else if (LogoGamer1 == 3) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent3,0);
        } else if (LogoGamer1 == 4) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent4,0);
        } else if (LogoGamer1 == 5) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent5,0);
        } else if (LogoGamer1 == 6) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent6,0);
        } else if (LogoGamer1 == 7) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent7,0);
        }else if (LogoGamer1 == 8) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent8,0);
        } else if (LogoGamer1 == 9) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent9,0);
        }
    }
    // ======================== Нажатие на логотип второго игрока ================================================
    public void onClickLogo2(View view) {
        // The same cycle for player two's logo. The two players can land on the same picture,
        // because nothing compares LogoGamer1 with LogoGamer2.
        myButton = (Button) findViewById(R.id.gamer2logo);
        LogoGamer2 += 1;
        if (LogoGamer2 > 9) LogoGamer2 = 1;
        if (LogoGamer2 == 1) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent,0);
        } else if (LogoGamer2 == 2) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent2,0);
        } else if (LogoGamer2 == 3) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent3,0);
        }else if (LogoGamer2 == 4) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent4,0);
        }else if (LogoGamer2 == 5) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent5,0);
        }else if (LogoGamer2 == 6) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent6,0);
        } else if (LogoGamer2 == 7) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent7,0);
        }else if (LogoGamer2 == 8) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent8,0);
        } else if (LogoGamer2 == 9) {
            myButton.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.pretendent9,0);
        }
    }

}
