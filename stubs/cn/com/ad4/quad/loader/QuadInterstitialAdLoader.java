package cn.com.ad4.quad.loader;

import cn.com.ad4.quad.listener.QuadInterstitialAdLoadListener;

/** Stand-in for the QUAD ad SDK's interstitial ad loader: every load fails, as no ad is served here. */
public class QuadInterstitialAdLoader {

    private QuadInterstitialAdLoadListener listener;

    public QuadInterstitialAdLoader(QuadInterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        listener.onAdFailed(-1, "no ad");
    }
}
