package cn.com.ad4.quad.loader;

import cn.com.ad4.quad.listener.QuadSplashAdLoadListener;

/** Stand-in for the QUAD ad SDK's splash ad loader: every load fails, as no ad is served here. */
public class QuadSplashAdLoader {

    private QuadSplashAdLoadListener listener;

    public QuadSplashAdLoader(QuadSplashAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        listener.onAdFailed(-1, "no ad");
    }
}
