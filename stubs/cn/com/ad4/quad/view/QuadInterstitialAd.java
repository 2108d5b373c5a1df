package cn.com.ad4.quad.view;

/** Stand-in for the QUAD ad SDK's interstitial ad; none is served here, so none is shown. */
public class QuadInterstitialAd {

    public void show() {
    }
}
