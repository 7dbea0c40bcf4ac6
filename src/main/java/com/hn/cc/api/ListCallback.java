/*
 * Outcome hook whose success delivers a JSONObject and whose failure delivers a message string.
 */
package com.hn.cc.api;

import org.json.JSONObject;

public interface ListCallback {
    void onSuccess(JSONObject data);

    void onFailure(String msg);
}
