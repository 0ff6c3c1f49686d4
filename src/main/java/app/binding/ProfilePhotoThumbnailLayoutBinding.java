/*
 * Binds the profile photo thumbnail: a photo, a private marker, a selected marker and an action
 * button, with no variables, so one dirty flag stands for all pending work. create() maps six
 * slots by binding tag, picks four of them as fields, clears the root FrameLayout's tag, tags the
 * root with this binding and schedules a first pass. inflate() instead lets ViewDataBinding
 * inflate profile_photo_thumbnail_layout and build the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.i69.isyxtinine.R;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for profile_photo_thumbnail_layout: a photo thumbnail with its private and selected markers and its action button. It has no variables.
 */
public final class ProfilePhotoThumbnailLayoutBinding extends ViewDataBinding {
    /**
     * Null means views are found only through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView privateMarker;
    @NonNull
    public final FrameLayout selectedMarker;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final ImageButton actionButton;

    /**
     * Starts at -1 so a new binding reports pending work; access holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public ProfilePhotoThumbnailLayoutBinding(Object bindingComponent, View root, ImageView privateMarker, FrameLayout selectedMarker, ImageView photo, ImageButton actionButton) {
        super(bindingComponent, root, 0);
        this.privateMarker = privateMarker;
        this.selectedMarker = selectedMarker;
        this.photo = photo;
        this.actionButton = actionButton;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Outside the lock so framework scheduling never runs under this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables, so no view is written; resetting to 0 ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ProfilePhotoThumbnailLayoutBinding create(DataBindingComponent component, View view) {
        // A count of 6 covers root slot 0 plus tagged slots 1 to 5; a slot holding another view
        // type throws ClassCastException at its cast.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ProfilePhotoThumbnailLayoutBinding.sViewsWithIds);
        ImageView imageView3 = (ImageView) bindings[3];
        FrameLayout frameLayout5 = (FrameLayout) bindings[5];
        FrameLayout frameLayout1 = (FrameLayout) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageButton imageButton = (ImageButton) bindings[4];
        // Slot 3 becomes privateMarker, slot 5 selectedMarker, slot 2 photo and slot 4
        // actionButton, matching the constructor's parameter order rather than slot order.
        ProfilePhotoThumbnailLayoutBinding binding = new ProfilePhotoThumbnailLayoutBinding(component, view,
                imageView3, frameLayout5, imageView2, imageButton);
        // -1 marks every bit before invalidateAll narrows it to 1; both keep a pass pending.
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Done after the root's layout marker tag is cleared, so the root then carries only this
        // binding.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @NonNull
    public static ProfilePhotoThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes ViewDataBinding fall back to the default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_photo_thumbnail_layout, root, attachToRoot, null);
    }
}
