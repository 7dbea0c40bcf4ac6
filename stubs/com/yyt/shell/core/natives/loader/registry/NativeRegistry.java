/*
 * Stand-in for the protection shell's runtime (com.yyt.shell.core.natives.loader.registry.NativeRegistry), which is not part of this build.
 * The shell bound each class's native methods to a payload that is not here; this binds nothing.
 */
package com.yyt.shell.core.natives.loader.registry;

public final class NativeRegistry {
    private NativeRegistry() {
    }

    public static void register(int classId) {
    }
}
