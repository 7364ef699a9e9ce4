/*
 * Parses the settings found under a "moat" key in a JSON array of configs into an enabled flag, a
 * partner code, a video flag and a flat map of client values, and turns them back into JSON text
 * in toString. fromJson is the only place the fields are filled; getClientParams returns the map
 * itself.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.InternalLogLevel;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MoatParams {
    private static final String logTag = MoatParams.class.getSimpleName();
    /**
     * Holds keys of the form moatClientLevelN and moatClientSlicerN, numbered from 1 in array
     * order.
     */
    private HashMap clientParams = new HashMap();
    private boolean enabled;
    private String partnerCode;
    private boolean instrumentVideo;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static MoatParams fromJson(JSONArray moatConfigs) {
        JSONObject moatJson;
        MoatParams moatParams;
        JSONObject entry;
        int i;
        int slicerIndex = 0;
        if (moatConfigs != null) {
            try {
                int length = moatConfigs.length();
                int index = 0;
                while (true) {
                    // Scanning stops at the first entry that has a "moat" key, so any later
                    // entries are ignored; if no entry has the key, the result is null.
                    if (index >= length) {
                        moatJson = null;
                        break;
                    }
                    // getJSONObject throws if an element is not an object, which ends parsing and
                    // leads to the null return through the catch.
                    entry = moatConfigs.getJSONObject(index);
                    if (entry.has("moat")) {
                        moatJson = entry.getJSONObject("moat");
                        break;
                    }
                    index++;
                }
                if (moatJson != null) {
                    moatParams = new MoatParams();
                    // enabled is required, so a missing or non-boolean value throws and the whole
                    // result becomes null, while the other fields fall back to defaults.
                    moatParams.enabled = moatJson.getBoolean("enabled");
                    moatParams.instrumentVideo = moatJson.optBoolean("instrumentVideo", false);
                    moatParams.partnerCode = moatJson.optString("partnerCode", null);
                    JSONArray clientValues = moatJson.optJSONArray("clientLevels");
                    int valueCount;
                    if (clientValues != null) {
                        valueCount = clientValues.length();
                        for (i = 0; i < valueCount; i++) {
                            // Keys are one-based, so clientLevels ["a","b"] yields
                            // moatClientLevel1=a and moatClientLevel2=b; clientSlicers is numbered
                            // the same way below.
                            moatParams.clientParams.put("moatClientLevel" + (i + 1), clientValues.getString(i));
                        }
                    }
                    clientValues = moatJson.optJSONArray("clientSlicers");
                    if (clientValues != null) {
                        valueCount = clientValues.length();
                        while (slicerIndex < valueCount) {
                            moatParams.clientParams.put("moatClientSlicer" + (slicerIndex + 1), clientValues.getString(slicerIndex));
                            slicerIndex++;
                        }
                    }
                } else {
                    moatParams = null;
                }
                return moatParams;
            } catch (JSONException e) {
                Logger.log(InternalLogLevel.INTERNAL, logTag, e.getMessage());
            }
        }
        return null;
    }

    public final String getPartnerCode() {
        return this.partnerCode;
    }

    public final HashMap getClientParams() {
        return this.clientParams;
    }

    @Override
    public final String toString() {
        JSONObject json = new JSONObject();
        try {
            // enabled is written as the string "true" or "false" rather than a JSON boolean, and
            // instrumentVideo is not written at all.
            json.put("enabled", Boolean.toString(this.enabled));
            json.put("partnerCode", this.partnerCode);
            JSONArray values = new JSONArray();
            // Level and slicer values are split back into their two arrays by key prefix.
            for (String key : (Set<String>) this.clientParams.keySet()) {
                if (key.startsWith("moatClientLevel")) {
                    values.put(this.clientParams.get(key));
                }
            }
            json.put("clientLevels", values);
            values = new JSONArray();
            for (String key : (Set<String>) this.clientParams.keySet()) {
                if (key.startsWith("moatClientSlicer")) {
                    values.put(this.clientParams.get(key));
                }
            }
            // If a JSONException occurs, the fields added so far are kept and still returned as
            // text.
            json.put("clientSlicers", values);
        } catch (JSONException e) {
        }
        return json.toString();
    }
}
