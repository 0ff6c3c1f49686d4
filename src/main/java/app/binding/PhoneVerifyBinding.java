/*
 * Binds a phone-verification layout to a StringResources object. setVariable stores the object and
 * registers it in observer slot 0, onFieldChange turns its property changes into dirty bits, and
 * executeBindings writes its enter-pin text into the base textView and its submit text into
 * mobileText. Every path that marks the binding dirty ends in a rebind request. executeBindings
 * snapshots and clears the bits under the lock, so only the texts whose bits are set get
 * rewritten.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class PhoneVerifyBinding extends TextBinding {
    /**
     * Bit 0x1 stands for the whole view model, 0x2 and 0x4 for its fields 107 and 324, and 0x8 for
     * invalidateAll; the initial -1 starts with every bit dirty.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialTextView mobileText;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are mapped by id. Slots 1 and 2, read as the pin text and mobileText, are
        // filled by mapBindings from the layout's own binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tl_mobile, 3);
        sViewsWithIds.put(R.id.ed_pin, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
        sViewsWithIds.put(R.id.cd_submit, 6);
    }

    public PhoneVerifyBinding(
            DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                null,
                sViewsWithIds));
    }

    private PhoneVerifyBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object object[]) {
        super(bindingComponent, root
                , (TextView) object[1]
        );
        // views that are only type-checked, not kept by this binding
        MaterialCardView submitCard = (MaterialCardView) object[6];
        TextInputEditText pinInput = (TextInputEditText) object[4];
        ProgressBar progressBar = (ProgressBar) object[5];
        TextInputLayout mobileLayout = (TextInputLayout) object[3];
        dirtyFlags = -1L;
        // Clearing the tags on the two bound text views and the root drops the binding markers
        // that mapBindings read.
        this.textView.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);
        mobileText = (MaterialTextView) object[2];
        mobileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but both text masks in executeBindings include it, so a full
            // invalidation rewrites both texts.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 322 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (322 == variableId) {
            StringResources viewModel = (StringResources) variable;
            // Registers a property-change listener on the new object in local field slot 0 and
            // removes the one on any previous object. Field changes then reach onFieldChange with
            // localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners on this binding that variable 322 changed, then requests the
            // rebind that applies bit 0x1.
            notifyPropertyChanged(322);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // fieldId 0 means every property changed, so it marks the whole model (0x1). The specific
        // ids 107 and 324 map to their own bits, and an unknown id returns false so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 324) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelEnterPin = null;
        String viewModelSubmit = null;
        String viewModelSubmitJavaLangObjectNull = null;
        String viewModelEnterPinJavaLangObjectNull = null;

        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets the field again and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StringResources viewModel = this.viewModel;
        // 0xf is the union of all four bits. 0xd (0x1|0x4|0x8) guards the submit text, and 0xb
        // (0x1|0x2|0x8) guards the pin text. Example: a change to field 107 sets only 0x2, so 0x2
        // & 0xb is nonzero and the pin text is re-read, while 0x2 & 0xd is zero and the submit
        // text is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelSubmit = viewModel.getSubmit();
                }

                // String.valueOf turns a null view model or a null getter result into the string
                // "null", which is then what mobileText shows.
                viewModelSubmitJavaLangObjectNull = String.valueOf(viewModelSubmit);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    viewModelEnterPin = viewModel.getEnterPin();
                }

                // read String.valueOf(viewModel.enterPin)
                viewModelEnterPinJavaLangObjectNull = String.valueOf(viewModelEnterPin);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // These setter calls sit outside the outer mask check but use the same masks, so a
            // view is written only when its string was computed above.
            TextViewBindingAdapter.setText(this.textView, viewModelEnterPinJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, viewModelSubmitJavaLangObjectNull);
        }
    }
}
