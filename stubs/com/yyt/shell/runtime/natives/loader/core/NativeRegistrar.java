/*
 * Stand-in for the protection shell's runtime (com.yyt.shell.runtime.natives.loader.core.NativeRegistrar), which is not part of this build.
 * The shell bound each class's native methods to a payload that is not here; this binds nothing.
 */
package com.yyt.shell.runtime.natives.loader.core;

public final class NativeRegistrar {
    private NativeRegistrar() {
    }

    public static void register(int classId) {
    }
}
