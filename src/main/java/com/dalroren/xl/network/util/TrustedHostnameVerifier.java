/*
 * Checks a TLS hostname by passing every call to OkHttp's default hostname verifier and returning
 * its answer unchanged.
 */
package com.dalroren.xl.network.util;

import okhttp3.internal.tls.OkHostnameVerifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class TrustedHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
