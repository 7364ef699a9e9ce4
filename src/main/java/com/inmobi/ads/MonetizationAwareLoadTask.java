/*
 * Runnable that requests the SDK config and then either starts the ad unit's load or, when
 * monetization is disabled, reports a LoadAfterMonetizationDisabled event and logs an error
 * instead of loading.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.configs.ConfigManager;
import com.inmobi.commons.core.configs.SdkConfig;
import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.InternalLogLevel;

final class MonetizationAwareLoadTask implements Runnable {
    final AdUnit adUnit;

    MonetizationAwareLoadTask(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public final void run() {
        try {
            SdkConfig config = new SdkConfig();
            ConfigManager.getInstance().requestConfig(config, null);
            // The load goes ahead only while the freshly requested config does not mark
            // monetization as disabled.
            if (!config.isMonetizationDisabled()) {
                this.adUnit.startAdLoad(AdUnit.access$200(this.adUnit));
            } else {
                this.adUnit.reportEvent("ads", "LoadAfterMonetizationDisabled");
                Logger.log(InternalLogLevel.ERROR, AdUnit.TAG, "SDK will not perform this load operation as monetization has been disabled. Please contact InMobi for further info.");
            }
        } catch (Exception e) {
            Logger.log(InternalLogLevel.ERROR, "InMobi", "Unable to load ad; SDK encountered an unexpected error");
            Logger.log(InternalLogLevel.INTERNAL, AdUnit.TAG, "Load failed with unexpected error: " + e.getMessage());
        }
    }
}
