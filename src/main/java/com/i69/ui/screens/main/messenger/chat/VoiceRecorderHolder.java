package com.i69.ui.screens.main.messenger.chat;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Mutable holder so a recorder can be shared and swapped between callbacks.
 */
public final class VoiceRecorderHolder {
    public MediaRecorder recorder;

    /** Records the microphone into the file at path, as a 3GP voice clip. */
    public void start(String path) {
        stop();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    /** Ends the recording, if one runs; the file then holds the clip. */
    public void stop() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was captured: the file stays empty.
        }
        recorder.release();
        recorder = null;
    }
}
