/*
 * Runs the first of a series of choice screens: the user picks one of three images, then the
 * continue button moves on to the second screen, with an interstitial ad shown first when one is
 * ready. Tapping an image shows its translucent and selection overlays, hides the other two pairs
 * and reveals btn_press. Facebook and AdMob interstitials are created in onCreate, and ads are
 * requested only when Liam_Const.is_Ads_Active is set. Their close callbacks open the second
 * screen and request a fresh ad. The field fbadd_id is shared by the button and both callbacks:
 * when it is 0, closing an ad continues to the second screen.
 */
package privimex.sparkle.videochatlive.triumph.Screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import privimex.sparkle.videochatlive.AdActivityFirst;
import privimex.sparkle.videochatlive.Constant;
import privimex.sparkle.videochatlive.Liam_Const;
import privimex.sparkle.videochatlive.R;

public class EHFile_FirstScreenActivity extends AppCompatActivity
{
    /**
     * Facebook interstitial. It is assigned in onCreate after the button listeners are set, but
     * clicks only arrive after onCreate returns, so it is non-null by then.
     */
    InterstitialAd interstitialAd;
    /**
     * AdMob interstitial, the fallback checked after the Facebook one when the continue button
     * fires.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Loading overlay shown during the 2000 ms wait before an ad, and hidden again on every branch
     * of that wait.
     */
    RelativeLayout loader;
    /**
     * Decides what follows when an ad closes. The continue button sets it to 0, which makes both
     * close callbacks open the second screen.
     */
    private int fbadd_id = 0;
    private ImageView mainimg1;
    private ImageView mainimg2;
    private ImageView mainimg3;
    private ImageView btn_unpress;
    private ImageView btn_press;
    private ImageView mainimg1_trans;
    private ImageView mainimg2_trans;
    private ImageView mainimg3_trans;
    private ImageView mainimg1_select;
    private ImageView mainimg2_select;
    private ImageView mainimg3_select;

    /**
     * Requests a new AdMob ad. It is called once at setup and again each time an AdMob ad closes,
     * so a later press can find a loaded ad.
     */
    private void requestNewInterstitial()
    {
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mainimg1 = findViewById(R.id.mainimg1);
        mainimg2 = findViewById(R.id.mainimg2);
        mainimg3 = findViewById(R.id.mainimg3);
        btn_unpress = findViewById(R.id.btn_unpress);
        btn_press = findViewById(R.id.btn_press);
        mainimg1_trans = findViewById(R.id.mainimg1_trans);
        mainimg2_trans = findViewById(R.id.mainimg2_trans);
        mainimg3_trans = findViewById(R.id.mainimg3_trans);
        mainimg1_select = findViewById(R.id.mainimg1_select);
        mainimg2_select = findViewById(R.id.mainimg2_select);
        mainimg3_select = findViewById(R.id.mainimg3_select);

        // Each of the three option listeners makes its own image the single selection: its two
        // overlays turn VISIBLE and the other four turn GONE, so tapping image 1 then image 3
        // leaves only image 3 marked. Every listener also reveals btn_press, which the user needs
        // to continue.
        mainimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainimg1_trans.setVisibility(View.VISIBLE);
                mainimg1_select.setVisibility(View.VISIBLE);
                mainimg2_trans.setVisibility(View.GONE);
                mainimg2_select.setVisibility(View.GONE);
                mainimg3_trans.setVisibility(View.GONE);
                mainimg3_select.setVisibility(View.GONE);
                btn_press.setVisibility(View.VISIBLE);
            }
        });

        mainimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainimg2_trans.setVisibility(View.VISIBLE);
                mainimg2_select.setVisibility(View.VISIBLE);
                mainimg1_trans.setVisibility(View.GONE);
                mainimg1_select.setVisibility(View.GONE);
                mainimg3_trans.setVisibility(View.GONE);
                mainimg3_select.setVisibility(View.GONE);
                btn_press.setVisibility(View.VISIBLE);
            }
        });

        mainimg3.setOnClickListener(view -> {
            mainimg3_trans.setVisibility(View.VISIBLE);
            mainimg3_select.setVisibility(View.VISIBLE);
            mainimg2_trans.setVisibility(View.GONE);
            mainimg2_select.setVisibility(View.GONE);
            mainimg1_trans.setVisibility(View.GONE);
            mainimg1_select.setVisibility(View.GONE);
            btn_press.setVisibility(View.VISIBLE);
        });

        loader = findViewById(R.id.rvloader);

        // If either ad reports loaded, the loader shows, and after 2000 ms the Facebook ad is
        // preferred over AdMob. Readiness is checked again inside the delay because an ad can
        // change state during the wait. If neither ad is ready at press time, navigation is
        // immediate, with no loader.
        btn_press.setOnClickListener(view -> {
            fbadd_id = 0;
            if (interstitialAd.isAdLoaded() || mInterstitialAd.isLoaded()) {
                loader.setVisibility(View.VISIBLE);
                // Show the loader briefly, then the first ad that is ready
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            // The loader is hidden once the ad is shown, and moving on to the
                            // second screen is left to onInterstitialDismissed.
                            interstitialAd.show();
                            loader.setVisibility(View.GONE);
                        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                            // Same for AdMob: onAdClosed does the navigation once this ad is
                            // closed.
                            mInterstitialAd.show();
                            loader.setVisibility(View.GONE);
                        } else {
                            loader.setVisibility(View.GONE);

                            // Reached only if neither ad is still ready after the delay. No ad is
                            // shown here, so no close callback will navigate, and this branch
                            // opens the second screen itself. It also shows a StartApp ad when a
                            // StartApp id is set.
                            startActivity(new Intent(EHFile_FirstScreenActivity.this, EHFile_SecondScreenActivity.class));

                            if (!Liam_Const.START_APP_ID.equalsIgnoreCase(""))
                                StartAppAd.showAd(EHFile_FirstScreenActivity.this);
                        }
                    }
                }, 2000);
            } else {
                startActivity(new Intent(EHFile_FirstScreenActivity.this, EHFile_SecondScreenActivity.class));
            }
        });

        // Tapping btn_unpress never navigates; it only shows a short toast asking for a choice.
        btn_unpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(EHFile_FirstScreenActivity.this, "Please select one of The Option...", Toast.LENGTH_SHORT).show();
            }
        });

        // The Facebook ad object is always created, even when ads are off, so the button handler
        // has an object to query. Loading is requested only when is_Ads_Active is true.
        interstitialAd = new InterstitialAd(this, Constant.Fb_INTRESTITIAL());
        if (Liam_Const.is_Ads_Active)
        {
            interstitialAd.loadAd();

            try {

                interstitialAd.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Interstitial ad was clicked.
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Interstitial ad impression logged
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // With fbadd_id at 0, as the button sets it, closing the ad hides the
                        // loader and opens the second screen; any other value navigates nowhere.
                        if (fbadd_id == 0) {
                            loader.setVisibility(View.GONE);
                            startActivity(new Intent(EHFile_FirstScreenActivity.this, EHFile_SecondScreenActivity.class));
                        } else {
                            switch (fbadd_id) {
                            }
                        }
                        // Loads the next Facebook ad so a later press can show one again.
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }
                });
            } catch (Exception e) {
            }
        }
        // As with the Facebook ad, the AdMob object exists even when ads are off. Its unit id and
        // listener are set only when is_Ads_Active is true.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (Liam_Const.is_Ads_Active)
        {
            try {
                mInterstitialAd.setAdUnitId(Constant.Admob_INTRESTITIAL());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdClosed() {
                        // Mirrors onInterstitialDismissed: an fbadd_id of 0 leads to the second
                        // screen, and then a new AdMob ad is requested.
                        if (fbadd_id == 0) {
                            loader.setVisibility(View.GONE);
                            startActivity(new Intent(EHFile_FirstScreenActivity.this, EHFile_SecondScreenActivity.class));
                        } else {
                            switch (fbadd_id) {
                            }
                        }
                        requestNewInterstitial();
                    }
                });
                requestNewInterstitial();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When AD_SCREEN_VISIBLE equals "YES" exactly (case-sensitive, unlike the StartApp id
        // check), back opens AdActivityFirst and ends this screen. Otherwise it sends the user to
        // the home screen, and finishAffinity closes this activity and those beneath it in the
        // task with the same affinity.
        if (Liam_Const.AD_SCREEN_VISIBLE.equals("YES")) {
            startActivity(new Intent(EHFile_FirstScreenActivity.this, AdActivityFirst.class));
            finish();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finishAffinity();
        }
    }
}
