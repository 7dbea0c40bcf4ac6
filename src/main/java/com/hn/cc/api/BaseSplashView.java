/*
 * Dialog base for splash views: subclasses build the content view and implement the second
 * abstract method, and setWidthRatio only stores widthRatio for them to read.
 */
package com.hn.cc.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 开屏广告视图的基类
 */
public abstract class BaseSplashView extends Dialog {
    protected float widthRatio;

    public BaseSplashView(Context context) {
        super(context);
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public abstract View O000O0O00OO0O0OOO0O();

    public abstract void O000O0O00OO0OO0O0OO();
}
