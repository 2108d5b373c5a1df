package cn.com.ad4.quad.listener;

import cn.com.ad4.quad.view.QuadSplashAd;

/** Stand-in for the QUAD ad SDK's splash ad callbacks. */
public interface QuadSplashAdLoadListener {

    void onAdReady(QuadSplashAd quadSplashAd);

    void onAdClick();

    void onAdFailed(int code, String message);

    void onAdShowed();

    void onAdDismissed();
}
