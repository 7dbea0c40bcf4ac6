/*
 * Stand-in for the protection shell's runtime (com.yyt.shield.core.loader.runtime.boot.SdkGuard), which is not part of this build.
 * The shell bound each class's native methods to a payload that is not here; this binds nothing.
 */
package com.yyt.shield.core.loader.runtime.boot;

public final class SdkGuard {
    private SdkGuard() {
    }

    public static void init(int classId) {
    }
}
