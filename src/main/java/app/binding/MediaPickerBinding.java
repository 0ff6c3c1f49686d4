/*
 * Binds four labels of a picker row (camera, gallery, location and an action text) to strings read
 * from a StringResources model. setViewModel or a property change on the model sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits, clears them, and
 * rewrites only the labels whose bits were set. Bit 0x1 stands for the whole model, bits 0x2 to
 * 0x10 for single properties and 0x20 for a full invalidate, so each label's mask is its own bit
 * plus 0x1 and 0x20.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class MediaPickerBinding extends ButtonRowBinding {

    /**
     * Maps layout ids to slots in the array mapBindings returns; slots 5 to 7 are the camera,
     * gallery and location rows, while the lower slots are the root and the text views found by
     * their binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llCamera, 5);
        VIEW_IDS.put(R.id.ll_gallery, 6);
        VIEW_IDS.put(R.id.ll_location, 7);
    }
    public final TextView cameraLabel;
    public final TextView galleryLabel;
    public final TextView locationLabel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x20
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public MediaPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root, the four text views and the three rows named in VIEW_IDS; a
        // view of the wrong type makes the casts below fail with ClassCastException.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private MediaPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,  (ConstraintLayout) bindings[0],  (LinearLayoutCompat) bindings[5],  (LinearLayoutCompat) bindings[6],  (LinearLayoutCompat) bindings[7],  (MaterialTextView) bindings[1] );
        // The binding tags were only needed to find these views during mapping, so they are
        // cleared.
        this.rootLayout.setTag(null);
        this.cameraLabel = (TextView) bindings[2];
        this.cameraLabel.setTag(null);
        this.galleryLabel = (TextView) bindings[3];
        this.galleryLabel.setTag(null);
        this.locationLabel = (TextView) bindings[4];
        this.locationLabel.setTag(null);
        this.actionText.setTag(null);
        super.setRootTag(root);
        // Leaves only the full-invalidate bit set, so the first pass writes all four labels.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResources viewModel = this.viewModel;
        java.lang.String viewModelTAKE_PHOTO = null;
        java.lang.String viewModelSELECT_IMAGES = null;
        java.lang.String viewModelFROM_LOCATION = null;
        java.lang.String viewModelFROM_CAMERA = null;

        // 0x3f is the union of every bit, so all model reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelFROM_LOCATION = viewModel.getLocation();
                    }
                // String.valueOf turns a null result, or a missing model, into the text "null"
                // rather than passing null to the label.
                viewModelFROM_LOCATION = String.valueOf(viewModelFROM_LOCATION);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.camera
                        viewModelFROM_CAMERA = viewModel.getCamera();
                    }
                viewModelFROM_CAMERA = String.valueOf(viewModelFROM_CAMERA);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectImageFile
                        viewModelSELECT_IMAGES = viewModel.getSelectImageFile();
                    }
                viewModelSELECT_IMAGES = String.valueOf(viewModelSELECT_IMAGES);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gallery
                        viewModelTAKE_PHOTO = viewModel.getGallery();
                    }
                viewModelTAKE_PHOTO = String.valueOf(viewModelTAKE_PHOTO);
            }
        }
        // Example: a change to property 54 sets only 0x4; 0x4 & 0x25 is non-zero, so the camera
        // label is rewritten, while 0x4 & 0x31 is zero and the location label keeps its text.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.cameraLabel, viewModelFROM_CAMERA);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.galleryLabel, viewModelTAKE_PHOTO);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.locationLabel, viewModelFROM_LOCATION);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, viewModelSELECT_IMAGES);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x20 alone already matches every label mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (322 == variableId) {
            setViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(StringResources ViewModel) {
        // Registers the model under local field 0 so its property-change callbacks reach
        // onFieldChange; the 0x1 bit then schedules every label, and the notify lets outer
        // observers of variable 322 react.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // Property id 0 signals that the whole model changed and marks every label; each other
        // recognised id marks one label, and unknown ids return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

}
