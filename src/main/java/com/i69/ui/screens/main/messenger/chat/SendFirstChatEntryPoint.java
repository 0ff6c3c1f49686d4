/*
 * Marks the component type that the send-first-chat fragment casts to when it is injected. It
 * declares no methods.
 */
package com.i69.ui.screens.main.messenger.chat;

public interface SendFirstChatEntryPoint {
}
