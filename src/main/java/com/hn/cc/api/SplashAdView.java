package com.hn.cc.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yyt.shell.loader.core.jni.bridge.NativeBridge;

/**
 * 开屏广告视图
 */
public class SplashAdView extends BaseSplashView {
    private static final int MAX_LINES = 10;
    private static final String PREF_NAME;
    private static final String PREF_KEY;
    private static final String ACTION_KEY;
    private static final String CONFIG_KEY;
    public String titleText;
    public float titleSize = 17;
    public int titleColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public int subtitleColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public boolean closeVisible = true;
    public int lineCount = 2;
    public String buttonText = StringDecoder3.decode(new byte[]{},
            new byte[]{});
    public float buttonTextSize = 17;
    public int buttonTextColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public int buttonBgColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public String skipText = StringDecoder3.decode(new byte[]{},
            new byte[]{});
    public float skipTextSize = 17;
    public int skipTextColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public int skipBgColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public int strokeColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public String hintText = StringDecoder3.decode(new byte[]{},
            new byte[]{});
    public float hintTextSize = 22;
    public int hintTextColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    private AdConfig fallbackConfig = null;
    private AdConfig adConfig = null;
    public float cornerRadius = 10;
    public int dividerColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public int shadowColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public int overlayColor = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    public float strokeWidth = 1;
    public int iconTint = android.graphics.Color.parseColor(StringDecoder3.decode(new byte[]{},
            new byte[]{}));
    private Context appContext;
    private LinearLayout rootLayout;
    private RelativeLayout imageContainer;
    private RelativeLayout contentContainer;
    private FocusTextView skipButton;
    private ImageView adImage;
    private TextView titleView;
    private View divider;
    private LinearLayout buttonRow;
    private TextView skipView;
    private TextView hintView;
    private View bottomView;
    private View closeView;

    static {
        NativeBridge.registerNatives(184);
        PREF_NAME = StringDecoder3.decode(new byte[]{},
                new byte[]{});
        PREF_KEY = StringDecoder3.decode(new byte[]{},
                new byte[]{});
        ACTION_KEY = StringDecoder3.decode(new byte[]{}, new byte[]{});
        CONFIG_KEY = StringDecoder3.decode(new byte[]{},
                new byte[]{});
    }

    static AdConfig access$2900(SplashAdView view) {
        return view.adConfig;
    }

    static void access$5600(SplashAdView view) {
        view.O000O0O00OO0OO0OO0O();
    }

    static AdConfig access$5800(SplashAdView view) {
        return view.fallbackConfig;
    }

    public SplashAdView(Context context) {
        super(context);
        this.appContext = context;
        boolean isTablet = DrawableFactory.isTablet(context);
        setWidthRatio(isTablet ? 0.5f : 0.88f);
        
        // 在构造函数中初始化视图组件
        rootLayout = new LinearLayout(appContext);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        imageContainer = new RelativeLayout(appContext);
        contentContainer = new RelativeLayout(appContext);
        skipButton = new FocusTextView(appContext);
        skipButton.setGravity(Gravity.CENTER);
        adImage = new ImageView(appContext);
        titleView = new TextView(appContext);
        divider = new View(appContext);
        buttonRow = new LinearLayout(appContext);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        skipView = new TextView(appContext);
        hintView = new TextView(appContext);
        skipView.setGravity(Gravity.CENTER);
        hintView.setGravity(Gravity.CENTER);
    }

    private native void O000O0O00OO0OO0OO0O();

    private native boolean O000O0O00OO0OO0OOO0();

    @Override
    public native View O000O0O00OO0O0OOO0O();

    public native void O000O0O00OO0O0OOO0O(int mode);

    public native void O000O0O00OO0O0OOO0O(AdConfig config);

    public native void O000O0O00OO0O0OOOO0(AdConfig config);

    public native void O000O0O00OO0O0OOOO0(boolean enabled);

    public native int O000O0O00OO0OO0O0OO(float ratio);

    @Override
    public native void O000O0O00OO0OO0O0OO();

    public native void O000O0O00OO0OOO0O0O();

    @Override
    public native void onBackPressed();
}
