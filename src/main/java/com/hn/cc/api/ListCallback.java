package com.hn.cc.api;

import org.json.JSONObject;

public interface ListCallback {
    void onSuccess(JSONObject jSONObject);

    void onFailure(String str);
}
