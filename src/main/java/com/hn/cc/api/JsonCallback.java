/*
 * Outcome hook: onSuccess carries no data, and onFailure carries a message.
 */
package com.hn.cc.api;

public interface JsonCallback {
    void onSuccess();

    void onFailure(String msg);
}
