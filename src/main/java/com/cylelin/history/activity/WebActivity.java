/*
 * Opens the page named by the "url" extra in a WebView under the "title" extra, with JavaScript
 * on, no cache, and pinch zoom without on-screen controls. Links stay inside the same WebView
 * through MyWebViewClient. Each open also advances LoveAppcation's static counter, and every tenth
 * open loads an interstitial ad.
 */
package com.cylelin.history.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.ad4.quad.ad.QUAD;
import cn.com.ad4.quad.listener.QuadInterstitialAdLoadListener;
import cn.com.ad4.quad.loader.QuadInterstitialAdLoader;
import cn.com.ad4.quad.view.QuadInterstitialAd;

import com.cylelin.history.LoveAppcation;
import com.cylelin.history.R;
import com.cylelin.history.base.BaseActivity;

public class WebActivity extends BaseActivity {
    private WebView webView;
    private ImageView back;
    private String url;
    private TextView tool_text;
    private String title = "";

    private Boolean is_show=true;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_layout);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        back = (ImageView)findViewById(R.id.back);
        tool_text = (TextView)findViewById(R.id.tool_text);
        webView = (WebView)findViewById(R.id.web_layout);
        tool_text.setText(title);//标题
        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

       // The counter runs from 0 to 9: opens one to nine raise it to 9, and the tenth open sees 9,
       // resets it to 0 and requests the ad. Being static, it restarts from 0 with the process.
       if(LoveAppcation.getNum()==9){
            LoveAppcation.setNum(0);
            showad_Interstitial();
       }else{
           LoveAppcation.setNum(LoveAppcation.getNum()+1);
       }

        back.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    //插屏广告
    public void showad_Interstitial(){
        //初始化插屏
        QuadInterstitialAdLoader quadIntersititialAdLoader = QUAD.getQuadIntersititialAdLoader(this, "YOUR_INTERSTITIAL_AD_ID", new QuadInterstitialAdLoadListener() {
            @Override
            public void onAdReady(QuadInterstitialAd quadInterstitialAd) {
                // The ad is shown as soon as it loads; a failed load shows nothing, and the
                // counter stays reset.
                quadInterstitialAd.show();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        // With no loader, no ad appears this cycle, and the next attempt comes ten opens later.
        if(quadIntersititialAdLoader!=null){
            quadIntersititialAdLoader.loadAds();
        }
    }

    public class MyWebViewClient extends WebViewClient {
        /**
         * Loads every followed link in this same WebView and returns true, so the system does not
         * hand the link to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
