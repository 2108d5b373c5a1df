/*
 * Shows a full-screen launch screen while a splash ad loads, then opens MainActivity. Two paths
 * lead there: a 4-second timer that goes ahead only while jumpOnTimeout is true, and the ad's
 * dismiss callback. onAdReady clears jumpOnTimeout and puts the ad view in splash_ad, onAdFailed
 * sets the flag back, and onAdShowed hides the launch layout. onPause and onResume pass the
 * activity's visibility on to the ad object.
 */
package com.cylelin.history.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.ad4.quad.ad.QUAD;
import cn.com.ad4.quad.listener.QuadSplashAdLoadListener;
import cn.com.ad4.quad.loader.QuadSplashAdLoader;
import cn.com.ad4.quad.view.QuadSplashAd;

import com.cylelin.history.MainActivity;
import com.cylelin.history.R;
import com.cylelin.history.utils.SaveArrayListUtil;
import com.cylelin.history.utils.StatusBarUtil;

public class SplashActivity extends Activity {

    private SaveArrayListUtil listUtil;

    private LinearLayout splash_ad;
    private RelativeLayout splash_layout;
    private Context mContext;
    private String msgid;
    private Handler mHandler;
    private WebView myWebView;
    private QuadSplashAdLoader splashAdLoader;
    private QuadSplashAd quadSplashAd;
    // 在每次恢复时交替切换开屏广告的处理方式
    private Boolean isFirstResume = true;
    protected static final String PREFS_FILE = "gank_device_id.xml";
    protected static final String PREFS_DEVICE_ID = "gank_device_id";
    protected static String uuid;

    private Boolean jumpOnTimeout = true;



    private String SAVE_FILE_PATH=Environment.getExternalStorageDirectory().getPath()+"/ChangYingSales/welcome.jpg";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.launch_screen);

        listUtil = new SaveArrayListUtil(this, "booklist");
        mContext = this;
        this.splash_ad = (LinearLayout) findViewById(R.id.splash_ad);
        this.splash_layout = (RelativeLayout) findViewById(R.id.splash_layout);

        // Collects the msgid extra, matching the key case-insensitively; if several keys match,
        // the last one wins, and a non-string value reads as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            msgid = "";
            for (String key : bundle.keySet()) {
                String value = bundle.getString(key);
                Log.i("111", key + ":" + value);
                if (key.equalsIgnoreCase("msgid")) {
                    msgid = value;
                }
            }
        }
        mHandler = new Handler();
        // If the ad became ready within 4000 ms, jumpOnTimeout is false and the timer does
        // nothing, leaving navigation to onAdDismissed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jumpOnTimeout) {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }

            }
        }, 4000);


        // Created before loading so that onPause and onResume have an object to call even if no ad
        // ever arrives; onAdReady replaces it with the loaded ad.
        quadSplashAd = new QuadSplashAd(this);
        splashAdLoader = QUAD.getSplashAdLoader(this, "YOUR_SPLASH_AD_ID", new QuadSplashAdLoadListener() {
            @Override
            public void onAdReady(QuadSplashAd quadSplashAd) {
                jumpOnTimeout = false;
                SplashActivity.this.quadSplashAd = quadSplashAd;
                // Removing first keeps a repeated onAdReady from adding the same view to splash_ad
                // twice.
                SplashActivity.this.splash_ad.removeView(quadSplashAd);
                SplashActivity.this.splash_ad.addView(quadSplashAd);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(int i, String s) {
                jumpOnTimeout = true;
            }

            @Override
            public void onAdShowed() {
                SplashActivity.this.splash_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAdDismissed() {
                // Once an ad is dismissed, this is the only path to MainActivity, because the
                // timer skips when jumpOnTimeout is false.
                Intent intent = new Intent();
                intent.setClass(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        });
        // If no loader is returned, only the timer leads to MainActivity.
        if (splashAdLoader != null) {
            splashAdLoader.loadAds();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        quadSplashAd.setSplash(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Alternates on each resume: one resume only calls next(), and the following one also
        // turns splash mode back on after onPause turned it off, and so on in turns.
        if (isFirstResume) {
            quadSplashAd.next();
            isFirstResume = false;
        } else {
            quadSplashAd.setSplash(true);
            quadSplashAd.next();
            isFirstResume = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending timer so it cannot start MainActivity after this activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
