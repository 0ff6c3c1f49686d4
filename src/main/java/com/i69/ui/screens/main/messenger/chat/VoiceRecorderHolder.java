package com.i69.ui.screens.main.messenger.chat;

import android.media.MediaRecorder;

/**
 * Mutable holder so a recorder can be shared and swapped between callbacks.
 */
public final class VoiceRecorderHolder {
    public MediaRecorder recorder;
}
