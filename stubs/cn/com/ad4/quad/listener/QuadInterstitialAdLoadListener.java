package cn.com.ad4.quad.listener;

import cn.com.ad4.quad.view.QuadInterstitialAd;

/** Stand-in for the QUAD ad SDK's interstitial ad callbacks. */
public interface QuadInterstitialAdLoadListener {

    void onAdReady(QuadInterstitialAd quadInterstitialAd);

    void onAdClick();

    void onAdFailed(int code, String message);

    void onAdShowed();

    void onAdClosed();
}
