/*
 * An X509TrustManager with a no-argument constructor and no fields. Its client check, server check
 * and accepted-issuer list are all implemented natively.
 */
package com.hn.union.hnu.spg.tool;

import com.yyt.shell.core.natives.loader.registry.NativeRegistry;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

class NetTool$4 implements X509TrustManager {

    static {
        NativeRegistry.register(35);
    }

    NetTool$4() {
    }

    @Override
    public native void checkClientTrusted(X509Certificate[] x509CertificateArr, String str);

    @Override
    public native void checkServerTrusted(X509Certificate[] x509CertificateArr, String str);

    @Override
    public native X509Certificate[] getAcceptedIssuers();
}
