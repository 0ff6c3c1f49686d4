/*
 * Hostname verifier that accepts every host for any TLS session by always returning true.
 */
package com.i69.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String s, SSLSession sslSession) {
        return true;
    }
}
