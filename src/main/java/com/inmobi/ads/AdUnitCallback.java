/*
 * Declares the events an ad unit reports to its owner: readiness, request failure, availability
 * changes, sent requests, display, rewards, interaction, dismissal and expiry.
 */
package com.inmobi.ads;

import java.util.Map;

interface AdUnitCallback {
    void onAdReady();

    void onAdUnitReady(AdUnit au);

    void onAdRequestFailed(AdUnit au, InMobiAdRequestStatus status);

    void onAdAvailabilityChanged(AdUnit au, boolean available);

    void onRequestSent(Map m);

    void onAdShown();

    void onRewardReceived(Map extras);

    void onAdLeftApplication();

    void onAdDisplayed();

    void onAdDismissed();

    void onAdInteracted();

    void onAdExpired();

}
