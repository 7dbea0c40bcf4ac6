/*
 * Stand-in for the protection shell's runtime (com.yyt.shell.loader.core.jni.bridge.NativeBridge), which is not part of this build.
 * The shell bound each class's native methods to a payload that is not here; this binds nothing.
 */
package com.yyt.shell.loader.core.jni.bridge;

public final class NativeBridge {
    private NativeBridge() {
    }

    public static void registerNatives(int classId) {
    }
}
