/*
 * Singleton with empty init, show and finalize methods; SpendPoint and GetPoint only keep the
 * listener they are given, and the class never invokes it.
 */
package com.zaltetec.app.provider;

import android.app.Activity;

import com.zaltetec.api.base.Listener;

public class WapsofferProvider {

    private static WapsofferProvider instance = null;

    public static WapsofferProvider GetInstance() {
        if (instance == null) {
            instance = new WapsofferProvider();
        }

        return instance;
    }
    
    /**
     * Overwritten by each SpendPoint or GetPoint call, so only the last listener given is kept.
     */
    private Listener.OfferListener offerListener = null;

    public void InitAF(Activity activity, String appId, String posId) {
    	 
    }

    public void ShowOffers(Activity activity) {
      
    }

    @Override
    public void finalize() {

       
    }

    public void SpendPoint(int point, Listener.OfferListener listener) {
        offerListener = listener;
    }

    public void GetPoint(Activity activity, Listener.OfferListener listener){
        offerListener = listener;
    }
}
