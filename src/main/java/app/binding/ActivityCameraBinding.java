/*
 * Binds the camera screen's views from an inflated activity_camera tree. inflate builds the tree
 * without a parent and hands it to bind, which looks up each required child by id and only then
 * calls the private constructor. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so a partly bound instance never exists. getRoot returns the FrameLayout
 * at the top of the tree, which the caller passes to setContentView or attaches itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.i69.isyxtinine.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * View binding of activity_camera: the camera preview, its flash overlay, the close, white balance,
 * zoom, gallery and capture buttons and the filter list.
 */
public final class ActivityCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final TextView captureBtn;
    @NonNull
    public final TextView closeBtn;
    @NonNull
    public final RecyclerView filtersList;
    @NonNull
    public final View flashOverlay;
    @NonNull
    public final TextView galleryBtn;
    @NonNull
    public final TextView whiteBalanceBtn;
    @NonNull
    public final TextView zoom15x;
    @NonNull
    public final TextView zoom1x;
    @NonNull
    public final TextView zoom2x;

    /**
     * Private, so bind is the only way to get an instance, and every view it receives has already
     * been checked for null.
     */
    private ActivityCameraBinding(FrameLayout rootView, CameraView cameraView, TextView captureBtn,
            TextView closeBtn, RecyclerView filtersList, View flashOverlay, TextView galleryBtn,
            TextView whiteBalanceBtn, TextView zoom15x, TextView zoom1x, TextView zoom2x) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.captureBtn = captureBtn;
        this.closeBtn = closeBtn;
        this.filtersList = filtersList;
        this.flashOverlay = flashOverlay;
        this.galleryBtn = galleryBtn;
        this.whiteBalanceBtn = whiteBalanceBtn;
        this.zoom15x = zoom15x;
        this.zoom1x = zoom1x;
        this.zoom2x = zoom2x;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is attached nowhere, and the root's
        // own layout_ attributes are not turned into layout params until the caller adds it to a
        // parent.
        return bind(inflater.inflate(R.layout.activity_camera, null, false));
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is assigned before each lookup so that, after
        // a break, it still names the view that was not found.
        int id;
        // Each null result breaks out of this labeled block to the throw below. Lookups run in
        // field order, so with both captureBtn and zoom2x missing, only captureBtn is reported.
        missingId: {
            id = R.id.cameraView;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) break missingId;
            id = R.id.captureBtn;
            TextView captureBtn = ViewBindings.findChildViewById(rootView, id);
            if (captureBtn == null) break missingId;
            id = R.id.closeBtn;
            TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) break missingId;
            id = R.id.filtersList;
            RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
            if (filtersList == null) break missingId;
            id = R.id.flashOverlay;
            View flashOverlay = ViewBindings.findChildViewById(rootView, id);
            if (flashOverlay == null) break missingId;
            id = R.id.galleryBtn;
            TextView galleryBtn = ViewBindings.findChildViewById(rootView, id);
            if (galleryBtn == null) break missingId;
            id = R.id.whiteBalanceBtn;
            TextView whiteBalanceBtn = ViewBindings.findChildViewById(rootView, id);
            if (whiteBalanceBtn == null) break missingId;
            id = R.id.zoom15x;
            TextView zoom15x = ViewBindings.findChildViewById(rootView, id);
            if (zoom15x == null) break missingId;
            id = R.id.zoom1x;
            TextView zoom1x = ViewBindings.findChildViewById(rootView, id);
            if (zoom1x == null) break missingId;
            id = R.id.zoom2x;
            TextView zoom2x = ViewBindings.findChildViewById(rootView, id);
            if (zoom2x == null) break missingId;
            // The root is cast without a check, so a layout whose top view is not a FrameLayout
            // fails here with a ClassCastException.
            return new ActivityCameraBinding((FrameLayout) rootView, cameraView, captureBtn, closeBtn,
                    filtersList, flashOverlay, galleryBtn, whiteBalanceBtn, zoom15x, zoom1x, zoom2x);
        }
        // Turns the id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
