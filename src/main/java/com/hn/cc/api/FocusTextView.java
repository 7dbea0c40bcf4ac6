package com.hn.cc.api;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

public class FocusTextView extends TextView {
    static {
        NativeBridge.registerNatives(144);
    }

    public FocusTextView(Context context) {
        super(context);
    }
    @Override
    public native boolean isFocused();
    @Override
    protected native void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);
    @Override
    public native void onWindowFocusChanged(boolean hasWindowFocus);
}
