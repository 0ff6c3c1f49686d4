/*
 * WebSocket protocol subclass that passes null for both superclass constructor arguments.
 */
package com.i69.utils;

import com.apollographql.apollo3.network.ws.WsProtocol;

public final class DefaultWsProtocol extends WsProtocol {
    protected DefaultWsProtocol() {
        super(null, null);
    }
}
