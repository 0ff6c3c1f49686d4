/*
 * Stand-in for OnRecordListener of the library com.devlomi:record-view, which the Maven registry
 * does not serve: what RecordView tells its listener while the microphone button is held (start),
 * released (finish, or too short when held under a second) or the recording is slid away (cancel).
 * Only the members the app implements.
 */
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish();

    void onTooShort();
}
