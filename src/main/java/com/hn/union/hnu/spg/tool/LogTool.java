/*
 * Logging wrapper with one fixed tag. d and i print only when debugging is on, while e and w
 * always print. Debugging is on when DEBUG is true or a marker file exists under the external
 * storage root.
 */
package com.hn.union.hnu.spg.tool;

import android.os.Environment;
import android.util.Log;

import com.hn.cc.api.StringDecoder3;
import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.io.File;

public class LogTool {

    static {
        NativeRegistry.register(50);
    }

    public static boolean isDebug() {
        // The marker file is checked on every d or i call with no caching, so creating or deleting
        // it takes effect immediately.
        return DEBUG || ifDebugFileExist();
    }

    public static boolean ifDebugFileExist() {
        return new File(debugFilePath).exists();
    }

    public static final String TAG = StringDecoder3.decode(new byte[]{},
            new byte[]{});

    private static final String FILE_TAG = StringDecoder3.decode(new byte[]{},
            new byte[]{});

    public static void d(String msg) {
        if (isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (isDebug()) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    /**
     * A compile-time false, so isDebug rests only on the marker file.
     */
    public final static boolean DEBUG = false;

    private static final String debugFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + StringDecoder3.decode(new byte[]{},
            new byte[]{});
}
