// Stand-in for an interstitial ad SDK's listener: a load ends in onNoAD or onADReceive, which
// every listener handles; the display callbacks are optional.
package com.qq.e.ads.interstitial;

public abstract class AbstractInterstitialADListener {

    public abstract void onNoAD(int errorCode);

    public abstract void onADReceive();

    public void onADExposure() {
    }

    public void onADClosed() {
    }

    public void onADOpened() {
    }

    public void onADLeftApplication() {
    }

    public void onADClicked() {
    }
}
