/*
 * Static wrappers around Android platform calls: system service lookups, the audio-recording
 * permission check, playback parameters, keystore key-spec builders and sizing a LayerDrawable
 * layer. Each method stands alone and holds no state.
 */
package com.i69.ui.screens.main.messenger.list;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowManager;

public final class PlatformServiceHelper {
    public static Object getWindowService(Context context) {
        // Gives null when the service is unavailable, and callers must cast the Object result.
        return context.getSystemService(WindowManager.class);
    }

    public static int checkRecordAudioPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED rather than a boolean.
        return context.checkSelfPermission("android.permission.RECORD_AUDIO");
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    // Purpose 4: signing key.
    public static KeyGenParameterSpec.Builder newSigningKeyBuilder(String alias) {
        // Purposes are bit flags, so 4 on its own allows signing but not verifying.
        return new KeyGenParameterSpec.Builder(alias, 4);
    }

    public static Object getConnectivityService(Context context) {
        return context.getSystemService(ConnectivityManager.class);
    }

    public static void setSecondLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Layer indices start at zero, so index 1 sizes the second layer.
        layerDrawable.setLayerSize(1, width, height);
    }

    // Purpose 3: encrypt and decrypt.
    public static KeyGenParameterSpec.Builder newCipherKeyBuilder(String alias) {
        // The value 3 is ENCRYPT (1) combined with DECRYPT (2) as bit flags.
        return new KeyGenParameterSpec.Builder(alias, 3);
    }
}
