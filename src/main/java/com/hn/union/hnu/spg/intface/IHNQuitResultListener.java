/*
 * Two outcomes, onQuit and onCancel, neither of which carries data.
 */
package com.hn.union.hnu.spg.intface;

/**
 * 退出游戏回调
 */
public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
