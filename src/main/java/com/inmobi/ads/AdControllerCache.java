/*
 * Keeps one shared AdController per long id in a static map, so a repeated request for an id gets
 * the existing controller back with its activity or context and its callback replaced, rather than
 * a new controller. The two getController overloads differ only in whether an Activity or a
 * Context is handed to the controller.
 */
package com.inmobi.ads;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class AdControllerCache {
    // One controller per id, reused across requests
    static final Map                controllers    = new HashMap();

    static AdController getController(int slotId, Activity activity, long id, AdUnitCallback callback) {
        AdController controller;
        if (controllers.containsKey(Long.valueOf(id))) {
            controller = (AdController) controllers.get(Long.valueOf(id));
            controller.setActivity(activity);
            controller.setCallback(callback);
            // A slot gets a weakly held callback only if it has none yet, so if slot 2 is already
            // registered its old entry stays, even though setCallback has just installed the new
            // callback.
            if (callback != null && controller.getCallbacks().get(slotId) == null) {
                controller.getCallbacks().put(slotId, new WeakReference(callback));
            }
        } else {
            // The first request for an id builds the controller from this slot and callback and
            // caches it under the id.
            controller = new AdController(slotId, activity, id, callback);
            controllers.put(Long.valueOf(id), controller);
        }
        return controller;
    }

    static AdController getController(int slotId, Context context, long id, AdUnitCallback callback) {
        AdController controller;
        if (controllers.containsKey(Long.valueOf(id))) {
            controller = (AdController) controllers.get(Long.valueOf(id));
            controller.setContext(context);
            controller.setCallback(callback);
            if (callback != null && controller.getCallbacks().get(slotId) == null) {
                controller.getCallbacks().put(slotId, new WeakReference(callback));
            }
        } else {
            controller = new AdController(slotId, context, id, callback);
            controllers.put(Long.valueOf(id), controller);
        }
        return controller;
    }
}
