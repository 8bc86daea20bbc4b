package com.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the analytics client's user-properties builder (Identify).
 */
public class h {

    final JSONObject properties = new JSONObject();

    /** set */
    public h a(String property, String value) {
        try {
            properties.put(property, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
