// Stand-in for the ad helper of the maker's base library: holds the ad config and answers the
// switches from it (off when none is held); the offer wall and the banner are plain stand-ins.
package com.zaltetec.api.base;

import android.app.Activity;
import android.app.AlertDialog;

import com.zaltetec.api.base.data.ConfigData;

public final class AdUtil {

    private static ConfigData configData;
    private static AlertDialog offerDialog;

    private AdUtil() {
    }

    public static void setConfigData(ConfigData data) {
        configData = data;
    }

    public static ConfigData getConfigData() {
        return configData;
    }

    /** The activity may be null (ArmyChessActivity passes getParent()). */
    public static boolean isOfferOn(Activity activity) {
        return configData != null && configData.isOfferOn();
    }

    public static boolean isRecommandOn() {
        return configData != null && configData.isRecommandOn();
    }

    /** Stand-in offer wall: a plain dialog saying so. */
    public static void showOffers(Activity activity) {
        offerDialog = new AlertDialog.Builder(activity)
                .setMessage("Offer wall (stand-in)")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        offerDialog.show();
    }

    /** Closes the stand-in offer wall if it is up; the activity may be null. */
    public static void deInitAdQian(Activity activity) {
        if (offerDialog != null && offerDialog.isShowing()) {
            offerDialog.dismiss();
        }
        offerDialog = null;
    }

    /** Stand-in banner: nothing is drawn. */
    public static void initAdBanner(Activity activity, String key, int gravity, int x, int y) {
    }

    public static void showBanner(boolean show) {
    }
}
