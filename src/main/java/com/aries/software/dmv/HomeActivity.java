/*
 * Main menu screen. onCreate starts the Mobile Ads SDK, copies the question database out of
 * assets, loads the decode table from the native library into Decoder, makes sure a picked state
 * is stored and shows it in the title. Six buttons reach onClick, which opens one screen for each;
 * the traffic-sign button opens ResultActivity through a sticky event instead when every sign
 * question is already answered. The options menu either shows an interstitial or picks a new
 * state, which is saved and put in the title. The field ps carries the picked state between these
 * steps.
 */
package com.aries.software.dmv;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.aries.ratingdialog.EasyRatingDialog;
import com.aries.software.dmv.common.AssetsResource;
import com.aries.software.dmv.common.DataStore;
import com.aries.software.dmv.common.GoogleAdmobBannerAd;
import com.aries.software.dmv.common.GoogleAdmobInteristialAd;
import com.aries.software.dmv.common.JsonUtils;
import com.aries.software.dmv.common.MyConstants;
import com.aries.software.dmv.common.MyDebug;
import com.aries.software.dmv.common.Utils;
import com.aries.software.dmv.database.Decoder;
import com.aries.software.dmv.database.MyCompleteStatus;
import com.aries.software.dmv.testhelper.PickedState;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner ad bound to the google_ad view; it is paused, resumed and destroyed along with this
     * activity.
     */
    private GoogleAdmobBannerAd gAd;
    /**
     * Set in onCreate and by the state menu, and read by updateTitle and OnRoadSign, so both of
     * those need onCreate to have run first.
     */
    private PickedState ps;
    /**
     * Stays null until the delayed runnable in onCreate creates it, which is why
     * displayInteristialAd checks for null.
     */
    private GoogleAdmobInteristialAd pAd;
    private EasyRatingDialog easyRatingDialog;

    static{
        // Loaded when the class is initialized, so the two native methods below are bound before
        // initDecoderTable first calls them.
        System.loadLibrary("decode-factor-jni");
    }
    private void initComponents(){
        // Each id here needs a case in onClick, or its button does nothing when clicked.
        int[] btnId= new int[]{
                R.id.btnTest,
                R.id.btnTrafficSign,
                R.id.btnQuestionBank,
                R.id.btnSectionQuestionBank,
                R.id.btnFavorite,
                R.id.btnSetting };
        for(int id:btnId){
            findViewById(id).setOnClickListener(this);
        }

    }

     /**
      * which indexes three parallel resource arrays, so they must share order and length or the
      * state gets wrong values or the lookup throws. The result is saved as JSON under
      * DATA_STORE_KEY_PICKED_STATE, the key onCreate checks.
      */
     private void setPickState(int which){
        String[] states= getResources().getStringArray(R.array.states);
        int[] stateCode=getResources().getIntArray(R.array.states_test_number);
         int[] mistakesAllowed=getResources().getIntArray(R.array.mistakes_allowed_in_40);
        String state=states[which];
        int code=stateCode[which];
        int ma=mistakesAllowed[which];
        ps=new PickedState(state,code,ma);
        MyDebug.log("Picked state >>>"+ ps.toString());
        DataStore.save(this,MyConstants.DATA_STORE_KEY_PICKED_STATE,JsonUtils.jsonStringFromObject(ps));
    }

    private void updateTitle(){
        // Joins the app name and the state name with " - "; ps must already be set.
        String title=String.format("%s - %s",getString(R.string.app_name),ps.getState());
        setTitle(title);
    }

    public void OnFavorite() {
        Intent intent= new Intent(HomeActivity.this,FavoriteQuestionActivity.class);
        startActivity(intent);
    }


    public void OnQuestionBankClick() {
        Intent intent= new Intent(HomeActivity.this,AllQuestionBankActivity.class);
        startActivity(intent);
    }

    public void OnRoadSign() {
      Intent intent=new Intent(this,TrafficSignActivity.class);
      String title= Utils.getTitleForTrafficSignTest(ps.getState());
      // A null status means the traffic-sign test was never started, so it opens at progress 0.
      MyCompleteStatus completeStatus=MyCompleteStatus.getMyCompleteTestStatus(getContentResolver(),title);
      if(completeStatus!=null){
          intent.putExtra("Complete",completeStatus.getComplete());
          Cursor trafficSignCursor= Utils.getTrafficSignCursor(getContentResolver(),ps.getState());
          // When every sign question is answered, the result screen is shown instead of reopening
          // the test.
          if(completeStatus.getComplete()==trafficSignCursor.getCount()){
              int correctNum=completeStatus.getCorrect();

              // Integer percentage, rounded down: 33 correct of 40 gives 3300/40 = 82.
              int pass=correctNum*100/completeStatus.getTotal();

              TestListItemData testListItemData= new TestListItemData(ps.getState(),title,"",
                          ps.getAllowedMistake(),pass,trafficSignCursor.getCount(),correctNum);

              // A sticky post keeps the event after it is sent, so ResultActivity can still
              // receive it once it has started and registered.
              EventBus.getDefault().postSticky(testListItemData);

            Intent resultIntent=new Intent(this,ResultActivity.class);
              resultIntent.putExtra("TestType",TestType.TRAFFIC_SIGN);
              startActivity(resultIntent);
              // The cursor is closed on both paths before the method leaves.
              trafficSignCursor.close();
              return;
          }
          trafficSignCursor.close();

        }else{
          intent.putExtra("Complete",0);
        }
        startActivity(intent);

    }

    public void OnSectionQuestionBankClick() {
        Intent intent= new Intent(HomeActivity.this,SectionListActivity.class);
        startActivity(intent);
    }

    public void OnSetting() {
        Intent intent = new Intent(this,SettingActivity.class);
        startActivity(intent);
    }

    public void OnTestClick() {

        Intent intent=new Intent(this,TestListActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the interstitial only when it has been created and has loaded; otherwise the user gets
     * a short toast.
     */
    public void displayInteristialAd(){
        if(pAd!=null && pAd.isLoaded()){
            pAd.showAds(this);
        }else{
            Toast.makeText(this,"This Ad Promotion is not ready for display.Please try again later..",Toast.LENGTH_SHORT).show();
        }

    }

    public native int getDecodeFactorSizeJNI();

    public native int getTblValueJNI(int index);

    /**
     * Asks the native library for the table length, then fetches each entry by index with one JNI
     * call per entry, and hands the filled array to Decoder.setTbl.
     */
    public void initDecoderTable(){
        int factorSize=getDecodeFactorSizeJNI();
        int[] decodeFactor=new int[factorSize];
        for(int index=0;index<factorSize;index++){
             decodeFactor[index]=getTblValueJNI(index);
        }
        Decoder.setTbl(decodeFactor);

    }


    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnTest:
                OnTestClick();
                break;
            case R.id.btnTrafficSign:
                OnRoadSign();
                break;
            case R.id.btnQuestionBank:
                OnQuestionBankClick();
                break;
            case R.id.btnFavorite:
                OnFavorite();
                break;
            case R.id.btnSetting:
                OnSetting();
                break;
            case R.id.btnSectionQuestionBank:
                OnSectionQuestionBankClick();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        initComponents();
        gAd= new GoogleAdmobBannerAd(this,R.id.google_ad);

        easyRatingDialog=new EasyRatingDialog(this);



        AssetsResource ar=new AssetsResource(getAssets());
        // The database is imported from assets before anything here queries it.
        ar.importDatabaseFromAsset(this, MyConstants.DMV_TEST_DB_FILENAME);
        // Runs in onCreate, so the decoder table is set before any screen is opened from here.
        initDecoderTable();
        // An empty stored value means no state was ever picked; index 0 of the states array then
        // becomes the default and is saved.
        if(DataStore.get(this,MyConstants.DATA_STORE_KEY_PICKED_STATE).isEmpty()){
            setPickState(0);
        }
        // Reads the saved state back, so ps is set on the first launch and on every later one.
        ps= Utils.getPickedState(this);
        updateTitle();

        Handler handler=new Handler();
        // The interstitial is created 2 milliseconds later on this thread's looper, after onCreate
        // returns, so pAd is null until then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pAd=new GoogleAdmobInteristialAd(HomeActivity.this, R.string.home_interstitial_ad);

            }
        },2);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if(gAd!=null){
            gAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        /*noinspection SimplifiableIfStatement*/
        if(id==R.id.ad_btn){
            // The ad item is consumed here and is not passed on to the superclass.
            displayInteristialAd();
            return true;

        }
        if (id == R.id.change_state) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.action_pick_state)
                   .setItems(R.array.states, new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int which) {
                           // The new state is saved and stored in ps before updateTitle reads it.
                           setPickState(which);
                           updateTitle();
                       }
                     });
            builder.create();
            builder.show();
        }

        // Other items, change_state included, fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(gAd!=null){
            gAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(gAd!=null){
            gAd.resume();
        }
        // The rating dialog check runs on every resume, after the banner resumes.
        easyRatingDialog.showIfNeeded();
    }

    @Override
    public void onStart() {
        super.onStart();
        easyRatingDialog.onStart();
    }


}
