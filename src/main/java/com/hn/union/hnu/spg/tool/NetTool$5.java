/*
 * A HostnameVerifier whose verify method is native. It holds a trustedHosts array that the
 * constructor starts empty.
 */
package com.hn.union.hnu.spg.tool;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class NetTool$5 implements HostnameVerifier {
    private String[] trustedHosts;

    static {
        NativeRegistry.register(37);
    }

    NetTool$5() {
        this.trustedHosts = new String[0];
    }

    @Override
    public native boolean verify(String str, SSLSession sSLSession);
}
