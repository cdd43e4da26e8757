/*
 * Runs a subtraction drill within twenty on one Android screen: it shows a question such as
 * "14-7=", builds the answer from on-screen digit keys, and on Enter either marks the answer wrong
 * with an error sound or makes the next question. onCreate loads the sound clips and reads four
 * small settings files from app storage (test level, help, sound, music), and the toggle handlers
 * write those same files back. On a correct answer the code redraws two dot-grid hint pictures and
 * a Russian text reading, then starts a new SoundTask, which speaks the question on a background
 * thread through playSound. State passes through fields: QuestNumer holds the expected answer,
 * result holds the typed digits, and oneDigitSound and twoDigitSound name the clips the next
 * SoundTask captures. After thirty correct answers the test button is enabled and the stored test
 * level is raised to at least "06".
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

//Этот экран обучения вычитанию в пределах 20
// ---------------------------------------
public class Minus20Activity extends AppCompatActivity{

    /**
     * Scratch reference reused by every handler that changes a button. It holds whichever button
     * was looked up last, so no method may assume it points at a particular button without looking
     * it up again.
     */
    Button myButton;
    /**
     * mResult is the answer line, which shows ResStr followed by the typed number. TextViewTemp is
     * a scratch handle for the finish label and the question text.
     */
    private TextView mResult,TextViewTemp;//создание текстовых полей
    /**
     * The number typed so far. The digit handlers append at most two digits and Back removes the
     * last one. onClickEnter compares it with QuestNumer and resets it to 0 only on a correct
     * answer, so after a wrong one it stays for correction.
     */
    private int result=0;//начальное значение при наборе
    /**
     * QuestNumer is the expected answer, QuestNumer1 the number subtracted from and QuestNumer2
     * the number subtracted. The starting values 9, 10 and 1 agree with ResStr "10-1=" and with
     * the tenSound/oneSound pair set at the end of onCreate, so the first question is ten minus
     * one.
     */
    private int QuestNumer=9,QuestNumer1=10,QuestNumer2=1;//создание исходных вопросов
    /**
     * Tens and units digits of QuestNumer (11, 12), QuestNumer2 (21, 22) and QuestNumer1 (31, 32).
     * onClickEnter fills them for each new question and uses them to pick the pictures, the words
     * and the clips.
     */
    private int QuestNumer11,QuestNumer12,QuestNumer21,QuestNumer22,QuestNumer31,QuestNumer32;
    /**
     * Level parsed from the first two characters of the test-level file. onClickEnter writes "06"
     * only when this value is below six.
     */
    int test_lev;
    /**
     * Drawable ids picked on each correct answer from the current help setting. resID and resID2
     * fill the marked tens and units slots of the answer grid, and resIDm and resID2m do the same
     * for the subtracted-number grid.
     */
    int resID,resID2,resIDm,resID2m;
    /**
     * Toggle states where 1 means on. onCreate reads each from a one-character file and the click
     * handlers flip them. They are boxed Integers, and comparing them with int literals unboxes
     * them.
     */
    Integer activ_sound,activ_help,activ_music;
    /**
     * Text about to be written to a settings file. It is set just before each write: "0" or "1"
     * for the toggles and "06" for the test level.
     */
    String mystring;
    //имена файлов со сведениями об уровне теста, звуке, помощи и музыке
    String FILENAMETest="learn_test_level.txt",FILENAMESound="SoundActiv.txt",FILENAMEHelp="HelpActiv.txt",FILENAMEMusic="MusicActiv.txt";
    /**
     * Created in onCreate by createOldSoundPool or createNewSoundPool depending on the API level.
     * It holds every clip and is released in onDestroy.
     */
    private SoundPool mSoundPool;//объявление общего объекта
    /**
     * Assigned in onCreate before the first loadSound call, because loadSound opens every clip
     * through it.
     */
    private AssetManager mAssetManager;//объявление файлового менеджера
    /**
     * Stream id from the latest play call. playSound and playSound2 return this field even when
     * they played nothing, so the value may come from an earlier call or still be 0.
     */
    private int mStreamID;
    /**
     * Counts how many of the three clips of the opening question (ten, minus, one) have loaded
     * successfully. The load listener starts the first SoundTask when the count reaches 3.
     */
    private int mQuestionClipsLoaded;
    /**
     * Holds only the most recently started reading task. A new one replaces it on each correct
     * answer.
     */
    SoundTask soundtask;
    //объявление создаваемых звуков
    private int oneSound,twoSound,threeSound,fourSound,fiveSound,sixSound,sevenSound,eightSound,nineSound,tenSound,elevenSound,twelveSound,thirteenSound,fourteenSound,fifteenSound,sixteenSound,seventeenSound,eighteenSound,nineteenSound,twentySound,minusSound,oneDigitSound,twoDigitSound,errorSound;
    /**
     * Words of the spoken-text line. Tens and Units describe QuestNumer1, and Tens2 and Units2
     * describe QuestNumer2. onClickEnter joins them with " минус" and adds no separators of its
     * own.
     */
    String Units,Tens,Tens2,Units2;
    /**
     * Prefix of the answer line, such as "14-7=". It is rebuilt on each correct answer, and every
     * digit handler shows it followed by result.
     */
    String ResStr="10-1=";//строка ответа
    String OneS="Десять минус ";//строка вопроса (число минус)
    /**
     * Shared output stream. Each write opens, writes and closes it within one handler, so it does
     * not stay open between calls.
     */
    FileOutputStream fos;//поток для записи в файл
    /**
     * Number of correct answers before the exercise counts as finished. See the pre-decrement
     * check in onClickEnter.
     */
    int Counterstudy=30;//счётчик правильных ответов до завершения упражнения
    //----------------------------------------
    //подключение файла с деятельностью программы и программное подключение обработки вывода на экран
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup runs in a fixed order: layout and fonts, then the sound pool and its clips, then
        // the four settings files, then the initial button states and question clips. The sound
        // pool has to exist before the listener and the loads are attached to it.
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_minus20);

        TextView propisiText=(TextView)findViewById(R.id.textViewDigit);//создание текстового поля
        // The same font asset is applied to five text views in turn. propisiText is only a handle
        // and is reused for each view.
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));//установка шрифта ГОСТ

        propisiText=(TextView)findViewById(R.id.result);//создание текстового поля
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));//установка шрифта ГОСТ

        propisiText=(TextView)findViewById(R.id.textViewDigit2);//создание текстового поля
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));//установка шрифта ГОСТ

        propisiText=(TextView)findViewById(R.id.textType);//создание текстового поля
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));//установка шрифта ГОСТ

        propisiText=(TextView)findViewById(R.id.textFinish);//создание текстового поля
        propisiText.setTypeface(Typeface.createFromAsset(getAssets(), "GOST_type_B.ttf"));//установка шрифта ГОСТ

        // Same view as the result field styled above, kept in a field so the digit handlers can
        // update it without looking it up.
        mResult=(TextView)findViewById(R.id.result);//установка значения текстового поля
        //---------------------------------------------
        // Устанавливаем настройки объекта звукового пула под различные версии,
        // воспользовавшись ранее написанными методами
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            createOldSoundPool();
        } else {
            createNewSoundPool();
        }
        //--------------------------------------------------------------------------------------
        //загрузка упомянутых ранее звуков в оперативную память
        mAssetManager =getAssets();
        // The listener is attached before any load call, so no completion of the three question
        // clips can be missed. It compares sampleId with the tenSound, minusSound and oneSound
        // fields as they stand when the callback runs.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Speaks the opening question once its three clips have loaded.
                if (status == 0 && (sampleId == tenSound || sampleId == minusSound || sampleId == oneSound)) {
                    mQuestionClipsLoaded++;
                    // The test is for equality with 3, so the opening task starts once even though
                    // many more clips finish loading afterwards.
                    if (mQuestionClipsLoaded == 3) {
                        // Created here, after onCreate has set oneDigitSound to ten and
                        // twoDigitSound to one, so this task reads "ten, minus, one".
                        soundtask= new SoundTask();
                        soundtask.execute();
                    }
                }
            }
        });
        // Each call returns the pool id of its clip, or -1 if the asset could not be opened. The
        // ids are kept in fields so onClickEnter can pick clips by number.
        errorSound=loadSound("error.ogg");

        oneSound=loadSound("1.ogg");
        twoSound=loadSound("2.ogg");
        threeSound=loadSound("3.ogg");
        fourSound=loadSound("4.ogg");
        fiveSound=loadSound("5.ogg");
        sixSound=loadSound("6.ogg");
        sevenSound=loadSound("7.ogg");
        eightSound=loadSound("8.ogg");
        nineSound=loadSound("9.ogg");

        tenSound=loadSound("10.ogg");
        elevenSound=loadSound("11.ogg");
        twelveSound=loadSound("12.ogg");
        thirteenSound=loadSound("13.ogg");
        fourteenSound=loadSound("14.ogg");
        fifteenSound=loadSound("15.ogg");
        sixteenSound=loadSound("16.ogg");
        seventeenSound=loadSound("17.ogg");
        eighteenSound=loadSound("18.ogg");
        nineteenSound=loadSound("19.ogg");
        twentySound=loadSound("20.ogg");
        // minusSound is played between the two numbers by every SoundTask, and it is one of the
        // three clips the load listener waits for.
        minusSound=loadSound("minus.ogg");
        //---------------------------------------------
        FileInputStream fIn= null;//подключение файла с результатом теста
        try {
            fIn = (FileInputStream) openFileInput(FILENAMETest);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr = new InputStreamReader(fIn);
        // Two characters match the two-digit "06" that onClickEnter writes. For example "05"
        // parses to 5 and "06" to 6, because Integer.valueOf accepts a leading zero.
        char[] inputBuffer = new char[2];
        try {
            isr.read(inputBuffer);
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String test_level = new String(inputBuffer);
        test_lev=Integer.valueOf(test_level);
        //-------------------------------------------------------------
        fIn= null;//подключение файла с данными о помощи
        try {
            fIn = (FileInputStream) openFileInput(FILENAMEHelp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr1 = new InputStreamReader(fIn);
        // One character is read for help, matching the single "0" or "1" that onClickhelp writes.
        inputBuffer = new char[1];
        try {
            isr1.read(inputBuffer);
            isr1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String help_activ = new String(inputBuffer);
        activ_help=Integer.valueOf(help_activ);
        // Only the off state changes the icon here. When the file holds 1, the help button keeps
        // the drawable given by the layout.
        if (activ_help!=1) {
            myButton = (Button) findViewById(R.id.btn_help);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpoff );
        }
        //-----------------------------------------------------------------------------------------------------
        fIn= null;//подключение данных о звуке
        try {
            fIn = (FileInputStream) openFileInput(FILENAMESound);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        InputStreamReader isr2 = new InputStreamReader(fIn);
        inputBuffer = new char[1];
        try {
            isr2.read(inputBuffer);
            isr2.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String sound_activ = new String(inputBuffer);
        activ_sound=Integer.valueOf(sound_activ);
        // Same rule for sound: any value other than 1 shows the sound-off icon. activ_sound also
        // decides, at each play, whether playSound and playSound2 make any noise.
        if (activ_sound!=1) {
            myButton = (Button) findViewById(R.id.btn_sound);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundoff );
        }
        //------------------------------------------------------------------------
        fIn= null;//подключение данных о музыке
        try {
            fIn = (FileInputStream) openFileInput(FILENAMEMusic);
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
        String music_activ = new String(inputBuffer);
        activ_music=Integer.valueOf(music_activ);
        // Same rule for music. Only the icon is set here; this screen starts or stops MyService
        // only in onClickMusic, onBackPressed and onUserLeaveHint.
        if (activ_music!=1) {
            myButton = (Button) findViewById(R.id.btn_music);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicoff );
        }
        //------------------------------------------------------
        //Всегда блокируем кнопку перехода на тестирование (она может разблокироваться по завершении упражнения)
        myButton = (Button) findViewById(R.id.btn_test);//Возможно требуется обработка кнопки
        // The test button is disabled on every start of this screen. Only the end of Counterstudy
        // in onClickEnter enables it, so the test opens from here only after thirty correct
        // answers in one visit.
        myButton.setEnabled( false );
        //-------------------------------------------------------------------------------------
        //Задание начальных звуков
        oneDigitSound = tenSound;//прочитать десять
        twoDigitSound = oneSound;//прочитать один
        // oneDigitSound and twoDigitSound are already set here, as SoundTask requires before the
        // load listener runs it.
        //Для Минуса достаточно одного раза прочитать "вопрос"
        //------------------------------------------------------------------------------------
    }
    //----------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close this screen; it only stops the music
        // service.
        Intent intent= new Intent(this, MyService.class);//останавливаем музыку
        stopService(intent);
    }
    //----------------------------------------------------------------------------
    //Этот метод вызывается, когда пользователь покидает экран
    @Override
    public void onUserLeaveHint() {
        // Called when the user leaves the screen by their own action, such as pressing Home. The
        // music service is stopped so it does not keep playing outside the app screen.
        Intent intent= new Intent(this, MyService.class);//останавливаем музыку
        stopService(intent);
    }
    //----------------------------------------------------------------------------
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pool and every loaded clip when the screen is destroyed.
        mSoundPool.release();
    }
    //----------------------------------------------------------------------------
    //Возврат в меню!
    public void onClickMenu(View view){
        // finish comes before starting the menu, so this screen leaves the back stack and Back
        // from the menu does not return here.
        finish();//закрыли предыдущий активити
        Intent intent01=new Intent(this,MainActivity.class);
        startActivity(intent01);
    }
    //----------------------------------------------------------------------------
    //Переход на финальное тестирование
    public void onClicktest(View view){
        finish();//закрыли предыдущий активити
        // Opens the subtraction test screen. This handler is reachable only once btn_test has been
        // enabled by the finish steps in onClickEnter.
        Intent intent01=new Intent(this,Minus20_testActivity.class);
        startActivity(intent01);
    }
    //----------------------------------------------------------------------------
    public void onClickhelp(View view){
        // Flips the help state, updates the icon and stores "0" or "1". The new state affects the
        // hint pictures only from the next correct answer, because resID and the other hint ids
        // are chosen in onClickEnter.
        if(activ_help==1){
            myButton = (Button) findViewById(R.id.btn_help);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpoff );
            activ_help=0;
            mystring="0";
        }
        else{
            myButton = (Button) findViewById(R.id.btn_help);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.helpon );
            activ_help=1;
            mystring="1";
        }
        //--------------------------------------------------------------------------------
        fos=null;
        try {
            fos=openFileOutput(FILENAMEHelp,MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            // For the ASCII digits "0" and "1", getBytes gives one byte, which onCreate's
            // one-character read returns as the same digit.
            fos.write(mystring.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //---------------------------------------------------------------------
    }
    //--------------------------------------------------------------------------
    public void onClickSound(View view){
        // playSound and playSound2 read activ_sound at each play. Turning sound off therefore
        // silences the rest of a reading already running on the SoundTask thread, though the
        // pauses between clips still pass.
        if(activ_sound==1){
            myButton = (Button) findViewById(R.id.btn_sound);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundoff );
            activ_sound=0;
            mystring="0";
        }
        else{
            myButton = (Button) findViewById(R.id.btn_sound);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.soundon );
            activ_sound=1;
            mystring="1";
        }
        //--------------------------------------------------------------------------------
        fos=null;
        try {
            fos=openFileOutput(FILENAMESound,MODE_PRIVATE);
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
        //---------------------------------------------------------------------
    }
    //--------------------------------------------------------------------------
    public void onClickMusic(View view){
        // Besides the icon and the stored value, the music toggle stops MyService when turned off
        // and starts it when turned on. The new state is then written to the music file in the
        // same way as the other toggles.
        if(activ_music==1){
            myButton = (Button) findViewById(R.id.btn_music);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicoff );
            activ_music=0;
            mystring="0";
            Intent intent= new Intent(this, MyService.class);
            stopService(intent);
        }
        else{
            myButton = (Button) findViewById(R.id.btn_music);//Возможно требуется обработка кнопки
            myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, 0, R.drawable.musicon );
            activ_music=1;
            mystring="1";
            startService(new Intent(this, MyService.class));
        }
        //--------------------------------------------------------------------------------
        fos=null;
        try {
            fos=openFileOutput(FILENAMEMusic,MODE_PRIVATE);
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
        //---------------------------------------------------------------------
    }
    //--------------------------------------------------------------------------
    //отработка при нажатии кнопки 0
    public void onClick0(View view) {
        // A digit is appended only while result is below 10, so at most two digits are kept.
        // Pressing 1 then 4 gives 14, and a third digit leaves 14 and only redraws the line.
        // Pressing 0 first leaves 0.
        if(result<10) {//исключаем большие числа
            result = result * 10 + 0;//накладываем размерность
        }
        // The whole answer line is redrawn each time. For example "14-7=" followed by result 1
        // shows "14-7=1".
        mResult.setText(ResStr+result);//вывод результата на экран
        // Every key press puts the face back to the normal drawable, clearing any ok or error mark
        // from the last Enter.
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 1
    public void onClick1(View view) {
        if(result<10) {//исключаем большие числа
            // Same rule with digit 1: from 0 it gives 1, and from 1 it gives 11.
            result = result * 10 + 1;//накладываем размерность
        }
        mResult.setText(ResStr+result);//вывод результата на экран
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 2
    public void onClick2(View view) {
        if(result<10) {//исключаем большие числа
            // Same rule with digit 2: from 1 it gives 12, and from 12 it does nothing.
            result = result * 10 + 2;//накладываем размерность
        }
        mResult.setText(ResStr+result);//вывод результата на экран
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 3
    public void onClick3(View view) {
        if(result<10) {//исключаем большие числа
            // Same rule with digit 3: from 1 it gives 13.
            result = result * 10 + 3;//накладываем размерность
        }
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 4
    public void onClick4(View view) {
        if(result<10) {//исключаем большие числа
            // Same rule with digit 4: from 1 it gives 14.
            result = result * 10 + 4;//накладываем размерность
        }
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);

    }
    //---------------------------------------
    //отработка при нажатии кнопки 5
    public void onClick5(View view) {
        if(result<10) {//исключаем большие числа
            // Same rule with digit 5. Answers run from 1 to 19, so two digits are always enough.
            result = result * 10 + 5;//накладываем размерность
        }
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 6
    public void onClick6(View view) {
        if(result<10) {//исключаем большие числа
            result = result * 10 + 6;//накладываем размерность
        }
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 7
    public void onClick7(View view) {
        if(result<10) {//исключаем большие числа
            result = result * 10 + 7;//накладываем размерность
        }
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 8
    public void onClick8(View view) {
        if(result<10) {//исключаем большие числа
            result = result * 10 + 8;//накладываем размерность
        }
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки 9
    public void onClick9(View view) {
        if(result<10) {//исключаем большие числа
            result = result * 10 + 9;//накладываем размерность
        }
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки СТЕРЕТЬ
    public void onClickBack(View view) {
        // Integer division drops the last digit before rounding, so 14 becomes 1, then 0, and 0
        // stays 0. Math.round receives a whole number and does not change it.
        result = Math.round(result / 10);//удаление символа из вводимого значения
        mResult.setText(ResStr+result);
        ImageView ImageViewTemp = (ImageView) findViewById(R.id.imageViewAndroid);//задание кукулизации
        ImageViewTemp.setImageResource(R.drawable.android_normal);
    }
    //---------------------------------------
    //отработка при нажатии кнопки ВВОД
    public void onClickEnter(View view) {
        // Only an exact match with QuestNumer counts. A correct answer makes a new question and
        // resets result; a wrong one keeps result on the line.
        if (result==QuestNumer){//если арифметическое действие выполнено корректно
            ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);//кукулизация
            ImageViewTemp.setImageResource(R.drawable.android_ok);
            //--------------------------------------------------------------------
            if (activ_help==0) {//определение типа подсказки, которая будет выведена
                resID = getResources().getIdentifier("i00", "drawable", getApplicationContext().getPackageName() );
                resID2 = getResources().getIdentifier("i0", "drawable", getApplicationContext().getPackageName() );
                //задание подсказки по числу минус
                resIDm = getResources().getIdentifier("i00", "drawable", getApplicationContext().getPackageName() );
                resID2m = getResources().getIdentifier("i0", "drawable", getApplicationContext().getPackageName() );
                //задание подсказки для самого вопроса
            }
            else {
                resID = getResources().getIdentifier("then", "drawable", getApplicationContext().getPackageName() );
                resID2 = getResources().getIdentifier("one_little", "drawable", getApplicationContext().getPackageName() );
                //задание подсказки по числу минус (маленькая)
                resIDm = getResources().getIdentifier("nten", "drawable", getApplicationContext().getPackageName() );
                resID2m = getResources().getIdentifier("none_little", "drawable", getApplicationContext().getPackageName() );
                //задание подсказки для самого вопроса (маленькая)
            }
            //------------------------------------------------------
            if(--Counterstudy<1){//по исчерпании счётчика упражнение завершено
                myButton = (Button) findViewById(R.id.btn_test);//Возможно требуется обработка кнопки
                myButton.setEnabled( true );
                TextViewTemp=(TextView)findViewById(R.id.textFinish);//включение тестирования
                TextViewTemp.setText("Завершено");
                // 06 is an octal literal equal to 6. A stored level below six is raised to "06",
                // and a higher one is left as it is, so finishing this drill never lowers the
                // level.
                if(test_lev<06){
                    // Two characters, matching the two-character read in onCreate.
                    mystring="06";
                    fos=null;
                    try {
                        fos=openFileOutput(FILENAMETest,MODE_PRIVATE);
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
            //------------------------------------------------------
            ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);
            ImageViewTemp.setImageResource(R.drawable.android_ok);

            // Makes the next question. QuestNumer, the answer, is 1..19, and QuestNumer1 first
            // falls in QuestNumer+1..20. Trace: QuestNumer 7 and a first QuestNumer1 of 9, which
            // is below 11, so it is drawn again in 11..20, say 14. QuestNumer2 = 14 - 7 = 7,
            // giving "14-7=" with answer 7.
            QuestNumer = (int) (19 * Math.random() + 1);//новый исходный вопрос
            QuestNumer1 = (int) ((20 - QuestNumer) * Math.random() + QuestNumer + 1);//новый исходный вопрос
            // A value below 11 can occur only when QuestNumer is at most 9, and the redraw in
            // 11..20 is still above QuestNumer. So QuestNumer1 always ends in 11..20 and
            // QuestNumer2 is at least 1.
            if (QuestNumer1<11){QuestNumer1 = (int) (10 * Math.random() + 11);}
            QuestNumer2 = QuestNumer1 - QuestNumer;//новое значение минусуемого

            // QuestNumer / 10 is integer division, so Math.round receives a whole number. 7 splits
            // into tens 0 and units 7, and 14 into 1 and 4. The same split is applied to the other
            // two numbers.
            QuestNumer11= Math.round(QuestNumer / 10);//разборка первого десятка для декомпозиции
            QuestNumer12 = QuestNumer - QuestNumer11 * 10;
            QuestNumer31= Math.round(QuestNumer1 / 10);//разборка второго десятка для декомпозиции
            QuestNumer32= QuestNumer1 - QuestNumer31 * 10;
            QuestNumer21= Math.round(QuestNumer2 / 10);//разборка третьего десятка для декомпозиции
            QuestNumer22= QuestNumer2 - QuestNumer21 * 10;

            // The answer line now shows the new question with no digits yet. The digit handlers
            // append result after it.
            ResStr=QuestNumer1+"-"+QuestNumer2+"=";//новая строка ответа
            mResult.setText(ResStr);//вывод строки ответа на экран
            result=0;//обнуление результата
            //-------------------------------------------------------
            if (QuestNumer31==2) {
                Tens=" двадцать";
                oneDigitSound = twentySound;//прочитать двадцать
            }
            //-------------------------------------------------------
            if (QuestNumer31==0) {
                Tens="";
                if (QuestNumer32==0) {
                    Units = " десять";
                    oneDigitSound = tenSound;//прочитать десять
                }
            }
            //-------------------------------------------------------
            if (QuestNumer31==1) {
                Tens = "";}
            // A units digit of 0, as in 20, clears Units, so only the tens word is shown.
            if (QuestNumer32==0) {
                Units="";
            }
            if (QuestNumer32==1) {
                // QuestNumer1 is compared with 10 to choose between the single-digit word and the
                // teen word with its clip. The chosen clip becomes oneDigitSound for the next
                // SoundTask.
                if (QuestNumer1<10) {Units=" один";oneDigitSound = oneSound;}//прочитать один
                else {Units=" одиннадцать";oneDigitSound = elevenSound;}//прочитать одиннадцать
            }
            if (QuestNumer32==2) {
                if (QuestNumer1<10) {Units=" два";oneDigitSound = twoSound;}//прочитать два
                else {Units=" двенадцать";oneDigitSound = twelveSound;}//прочитать двенадцать
            }
            if (QuestNumer32==3) {
                if (QuestNumer1<10) {Units=" три";oneDigitSound = threeSound;}//прочитать три
                else {Units=" тринадцать";oneDigitSound = thirteenSound;}//прочитать тринадцать
            }
            if (QuestNumer32==4) {
                if (QuestNumer1<10) {Units=" четыре";oneDigitSound = fourSound;}//прочитать четыре
                else {Units=" четырнадцать";oneDigitSound = fourteenSound;}//прочитать четырнадцать
            }
            if (QuestNumer32==5) {
                if (QuestNumer1<10) {Units=" пять";oneDigitSound = fiveSound;}//прочитать пять
                else {Units=" пятнадцать";oneDigitSound = fifteenSound;}//прочитать пятнадцать
            }
            if (QuestNumer32==6) {
                if (QuestNumer1<10){Units=" шесть";oneDigitSound = sixSound;}//прочитать шесть
                else {Units=" шестнадцать";oneDigitSound = sixteenSound;}//прочитать шестнадцать
            }
            if (QuestNumer32==7) {
                if (QuestNumer1<10) {Units=" семь";oneDigitSound = sevenSound;}//прочитать семь
                else {Units=" семнадцать";oneDigitSound = seventeenSound;}//прочитать семнадцать
            }
            if (QuestNumer32==8) {
                if (QuestNumer1<10) {Units="восемь";oneDigitSound = eightSound;}//прочитать восемь
                else {Units=" восемнадцать";oneDigitSound = eighteenSound;}//прочитать восемнадцать
            }
            if (QuestNumer32==9) {
                if (QuestNumer1<10) {Units="девять";oneDigitSound = nineSound;}//прочитать девять
                else {Units=" девятнадцать";oneDigitSound = nineteenSound;}//прочитать девятнадцать
            }
            //------------------------------------------
            if (QuestNumer11==0){
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView11);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView21);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView31);
                ImageViewTemp2.setImageResource(R.drawable.i00);
            }
            //-----------------------------
            if (QuestNumer11==1){

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView11);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView21);
                ImageViewTemp2.setImageResource(resID);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView31);
                ImageViewTemp2.setImageResource(R.drawable.i00);
            }
            //----------------------------------------------------------------
            if (QuestNumer12==0){

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
            }
            //------------------------------------------------------------------------
            if (QuestNumer12==1){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //-------------------------------------------------


                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
            }
            //------------------------------------------------------------------------
            if (QuestNumer12==2){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //-------------------------------------------------


                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(resID2);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
            }
            //------------------------------------------------------------------------
            if (QuestNumer12==3){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(resID2);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
            }
            //------------------------------------------------------------------------
            if (QuestNumer12==4){
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(resID2);
                //-------------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(resID2);
            }
            //------------------------------------------------------------------------
            if (QuestNumer12==5){
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(resID2);
                //-------------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(resID2);
            }
            //------------------------------------------------------------------------
            if (QuestNumer12==6){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(resID2);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(resID2);
            }
            //---------------------------------------------------------------------------
            if (QuestNumer12==7){
                //--------------------------------------------------
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(resID2);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(resID2);
                //---------------------------------------------------------------------------
            }
            if (QuestNumer12==8){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(resID2);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(resID2);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(resID2);


                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(resID2);
            }
            //------------------------------------------------------------------------
            if (QuestNumer12==9){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView12);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView13);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView14);
                ImageViewTemp2.setImageResource(resID2);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView22);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView23);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView24);
                ImageViewTemp2.setImageResource(resID2);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView32);
                ImageViewTemp2.setImageResource(resID2);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView33);
                ImageViewTemp2.setImageResource(resID2);


                ImageViewTemp2=(ImageView) findViewById(R.id.imageView34);
                ImageViewTemp2.setImageResource(resID2);
            }
            //------------------------------------------------------------------------
            //--------------------------------------------------------------
            //Задание отображения для минуса!
            if (QuestNumer21==0){
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView112);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView212);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView312);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                Tens2="";
            }
            //-----------------------------
            if (QuestNumer21==1){
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView112);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView212);
                ImageViewTemp2.setImageResource(resIDm);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView312);
                ImageViewTemp2.setImageResource(R.drawable.i00);

                Tens2="";
            }
            //----------------------------------------------------------------
            if (QuestNumer22==0){
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                Units2=" десять";//выведено для минуса
                twoDigitSound = tenSound;
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==1){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //-------------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                // Below 10 the units word is read alone; from 11 the teen word is used. For
                // example 3 reads " три" with threeSound and 13 reads " тринадцать" with
                // thirteenSound. The chosen clip becomes twoDigitSound.
                if (QuestNumer2<10) {
                    Units2 = " один";
                    twoDigitSound = oneSound;
                }//прочитать один
                else {
                    Units2 = " одиннадцать";
                    twoDigitSound = elevenSound;
                }//прочитать одиннадцать
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==2){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //-------------------------------------------------


                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(resID2m);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                if (QuestNumer2<10) {
                    Units2 = " два";
                    twoDigitSound = twoSound;
                }//прочитать два
                else {
                    Units2 = " двенадцать";
                    twoDigitSound = twelveSound;
                }//прочитать двенадцать
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==3){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                //-------------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(resID2m);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                if (QuestNumer2<10) {
                    Units2 = " три";
                    twoDigitSound = threeSound;
                }//прочитать три
                else {
                    Units2 = " тринадцать";
                    twoDigitSound = thirteenSound;
                }//прочитать тринадцать
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==4){

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(resID2m);
                //-------------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(resID2m);

                if (QuestNumer2<10) {
                    Units2 = " четыре";
                    twoDigitSound = fourSound;
                }//прочитать четыре
                else {
                    Units2 = " четырнадцать";
                    twoDigitSound = fourteenSound;
                }//прочитать четырнадцать
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==5){

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(resID2m);
                //-------------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(resID2m);

                if (QuestNumer2<10) {
                    Units2 = " пять";
                    twoDigitSound = fiveSound;
                }//прочитать пять
                else {
                    Units2 = " пятнадцать";
                    twoDigitSound = fifteenSound;
                }//прочитать пятнадцать
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==6){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(resID2m);

                //-------------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(resID2m);

                if (QuestNumer2<10) {
                    Units2 = " шесть";
                    twoDigitSound = sixSound;
                }//прочитать шесть
                else {
                    Units2 = " шестнадцать";
                    twoDigitSound = sixteenSound;
                }//прочитать шестнадцать
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==7){
                //--------------------------------------------------
                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(resID2m);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(resID2m);
                //---------------------------------------------------------------------------
                if (QuestNumer2<10) {
                    Units2 = " семь";
                    twoDigitSound = sevenSound;
                }//прочитать семь
                else {
                    Units2 = " семнадцать";
                    twoDigitSound = seventeenSound;
                }//прочитать семнадцать
            }
            if (QuestNumer22==8){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(resID2m);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(R.drawable.i0_little);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(resID2m);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(resID2m);
                if (QuestNumer2<10) {
                    Units2 = " восемь";
                    twoDigitSound = eightSound;
                }//прочитать восемь
                else {
                    Units2 = " восемнадцать";
                    twoDigitSound = eighteenSound;
                }//прочитать восемнадцать
            }
            //------------------------------------------------------------------------
            if (QuestNumer22==9){
                //--------------------------------------------------

                ImageView ImageViewTemp2=(ImageView) findViewById(R.id.imageView122);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView132);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView142);
                ImageViewTemp2.setImageResource(resID2m);

                //-------------------------------------------------
                ImageViewTemp2=(ImageView) findViewById(R.id.imageView222);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView232);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView242);
                ImageViewTemp2.setImageResource(resID2m);
                //----------------------------------------------

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView322);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView332);
                ImageViewTemp2.setImageResource(resID2m);

                ImageViewTemp2=(ImageView) findViewById(R.id.imageView342);
                ImageViewTemp2.setImageResource(resID2m);

                if (QuestNumer2<10) {
                    Units2 = " девять";
                    twoDigitSound = nineSound;
                }//прочитать девять
                else {
                    Units2 = " девятнадцать";
                    twoDigitSound = nineteenSound;
                }//прочитать девятнадцать
            }
            //------------------------------------------------------------------------
            //вывод нового вопроса

            TextViewTemp=(TextView)findViewById(R.id.textViewDigit);//создание текстового поля
            // Joins the words with no extra spaces. For 14-7, Tens is empty, Units is "
            // четырнадцать", Tens2 is empty and Units2 is " семь", so the text is " четырнадцать
            // минус семь".
            TextViewTemp.setText(Tens+Units+" минус"+Tens2+Units2);
            //-----------------------------------------------
            //Сразу проигрываем новый вопрос
            soundtask= new SoundTask();
            // A new SoundTask is made every time because an AsyncTask instance can be executed
            // only once. The task copies oneDigitSound and twoDigitSound when it is created, so
            // both must be assigned before that.
            soundtask.execute();
        }
        //---------------------------------------
        //------ если ответ неправильный---------
        else{
            // Shows the error face. result is not reset, so the typed number stays on the answer
            // line until it is erased or overtyped.
            ImageView ImageViewTemp=(ImageView) findViewById(R.id.imageViewAndroid);
            // The error sound below plays on the main thread without the pause, so the screen
            // responds again at once.
            ImageViewTemp.setImageResource(R.drawable.android_error);
            //-------------------------------------------------------
            //Вывод звукового сигнала ошибки
            playSound2(errorSound);
            //---------------------------------------
        }
    }
    //==========================================================================
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void createNewSoundPool(){
        // Game usage and the sonification content type mark these as short sound effects for the
        // audio system. No stream limit is set, so the builder's default applies. The TargetApi
        // annotation relies on onCreate calling this only from Lollipop on.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(attributes)
                .build();
    }
    private void createOldSoundPool(){
        // Pre-Lollipop constructor: up to 3 streams at once on the music stream, with sample-rate
        // quality 0.
        mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
    }
    //---------------------------------------
    private int playSound(int sound){
        // Runs on SoundTask's background thread. Ids of 0 or below, such as loadSound's -1, are
        // skipped. With sound on, the clip plays and the thread then sleeps 900 ms so the next
        // clip starts after it; with sound off there is no sleep. A full reading with sound on
        // takes about 3 x 900 + 2 x 250 = 3200 ms.
        if (sound >0 ) {
            if (activ_sound==1) {
                // Left and right volume 1, priority 1, no loop (0) and normal playback rate 1f.
                mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
                try {
                    Thread.sleep(900);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return mStreamID;
    }
    //---------------------------------------
    //Вторая версия без задержки после воспроизведения
    private int playSound2(int sound){
        // Same checks as playSound, but it returns at once, so it can run on the main thread in
        // the wrong-answer branch without freezing the keys.
        if (sound >0 ) {
            if (activ_sound==1) {
                mStreamID = mSoundPool.play(sound, 1, 1, 1, 0, 1f);
            }
        }
        return mStreamID;
    }
    //---------------------------------------
    private int loadSound(String fileName){
        // Opens the clip as an asset file descriptor so SoundPool can read it. On failure a toast
        // names the file and -1 is returned, which playSound and playSound2 then skip.
        AssetFileDescriptor afd;
        try {
            afd = mAssetManager.openFd(fileName);
        } catch (IOException e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Не могу загрузить файл "+fileName,Toast.LENGTH_SHORT).show();
            return -1;
        }
        // Priority 1. Loading is asynchronous, and a clip is ready only after the load listener
        // reports it. That is why the opening question waits for that listener instead of playing
        // right after these calls.
        int soundId = mSoundPool.load(afd,1);
        try {
            // The descriptor is closed once load has been called. A failed close is only logged,
            // and the id is still returned.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return soundId;
    }
    //==============================================
    class SoundTask extends AsyncTask<Void, Void, Void> {
        /**
         * As an inner class, the task reads minusSound and calls playSound through the activity
         * while it runs. Only the two number clips are fixed when it is constructed.
         */
        private final int firstSound = oneDigitSound;
        private final int secondSound = twoDigitSound;

        @Override
        protected Void doInBackground(Void... params) {
            // Plays the first number, minus and the second number in that order, with 250 ms
            // pauses on top of playSound's own 900 ms. execute() runs tasks one at a time on
            // AsyncTask's shared serial executor, so readings from quick correct answers follow
            // each other instead of overlapping.
            try {
                playSound(firstSound);
                Thread.sleep(250);
                playSound(minusSound);
                Thread.sleep(250);
                playSound(secondSound);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    //---------------------------------------
}
