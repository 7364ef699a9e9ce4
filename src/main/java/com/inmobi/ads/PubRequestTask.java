/*
 * Collects display, device, app, network, session and uid parameters plus event name, ad type,
 * placement id and a fresh event id into one map, then sends it to the ad config's event URL.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.info.AppInfo;
import com.inmobi.commons.core.utilities.info.DeviceInfo;
import com.inmobi.commons.core.utilities.info.DisplayInfo;
import com.inmobi.commons.core.utilities.info.NetworkInfo;
import com.inmobi.commons.core.utilities.info.SessionInfo;
import com.inmobi.commons.core.utilities.uid.UidParams;
import com.inmobi.rendering.tracking.EventSender;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sends the "sdkpubreq" event together with display, device, app and id parameters.
 */
final class PubRequestTask implements Runnable {
    final AdUnit adUnit;

    PubRequestTask(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public final void run() {
        // Later putAll calls overwrite earlier keys, so a key shared by several sources takes the
        // value from the last one, and app, network, session or uid values would replace
        // event-name, adtype or im-plid.
        Map m = new HashMap<>();
        m.putAll(DisplayInfo.getDisplayParams());
        m.putAll(DeviceInfo.getParams());
        m.put("event-name", "sdkpubreq");
        m.put("adtype", adUnit.getAdType());
        m.put("im-plid", String.valueOf(adUnit.getPlacementId()));
        // A random UUID gives each sent event its own id.
        m.put("event-id", UUID.randomUUID().toString());
        m.putAll(AppInfo.getInstance().getParams());
        m.putAll(NetworkInfo.getParams());
        m.putAll(SessionInfo.getInstance().getParams());
        // The uid parameters depend on the ad config's uid settings, so the config must be
        // available when the task runs.
        m.putAll(new UidParams(adUnit.getAdConfig().getUidConfig().getSettings()).toMap());
        EventSender.getInstance().send(adUnit.getAdConfig().getEventUrl(), m, true);
    }
}
