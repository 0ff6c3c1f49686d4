/*
 * Binds seven views to strings from a StringResources presenter, using six as text and one as an
 * input hint. setPresenter registers the presenter at local field 0 and marks it dirty. Each
 * property notification passes through onFieldChange to onChangePresenter, which maps the field id
 * to one of seven property bits. executeBindings snapshots and clears the bits, re-reads only the
 * strings whose masks match and writes them to their views. mDirtyFlags is read and written only
 * inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class ShareMomentBinding extends RadioFormBinding  {

    /**
     * Views located by id fill slots 8 to 31. Slots 1 to 7 are the views with bound expressions,
     * found by layout tag, and slot 0 is the root, passed on as a ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchToolbar, 8);
        sViewsWithIds.put(R.id.toolbarHamburger, 9);
        sViewsWithIds.put(R.id.toolbarLogo, 10);
        sViewsWithIds.put(R.id.bell, 11);
        sViewsWithIds.put(R.id.layoutShareMomentHeader, 12);
        sViewsWithIds.put(R.id.actionHideKeyboard, 13);
        sViewsWithIds.put(R.id.lblShareA, 14);
        sViewsWithIds.put(R.id.btnShareMoment, 15);
        sViewsWithIds.put(R.id.layoutTopUploadFile, 16);
        sViewsWithIds.put(R.id.layoutUploadFile, 17);
        sViewsWithIds.put(R.id.imgUploadFile, 18);
        sViewsWithIds.put(R.id.imgDeleteUploadFile, 19);
        sViewsWithIds.put(R.id.lblDragNDrop, 20);
        sViewsWithIds.put(R.id.tvOr, 21);
        sViewsWithIds.put(R.id.linear, 22);
        sViewsWithIds.put(R.id.imgCurrentUser, 23);
        sViewsWithIds.put(R.id.layoutCommentPermison, 24);
        sViewsWithIds.put(R.id.cd_allowed_comment, 25);
        sViewsWithIds.put(R.id.rb_allowed, 26);
        sViewsWithIds.put(R.id.cd_not_allowed_comment, 27);
        sViewsWithIds.put(R.id.rb_not_allowed, 28);
        sViewsWithIds.put(R.id.imgEarth, 29);
        sViewsWithIds.put(R.id.imgSwipeUp, 30);
        sViewsWithIds.put(R.id.lblSwipeToOpenCamera, 31);
    }
    /**
     * Held in this class rather than in RadioFormBinding; it receives slot 2 and shows the share
     * string.
     */
    public final android.widget.TextView titleView;

    public ShareMomentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ShareMomentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the RadioFormBinding parameter list, not slot numbers. Each cast
        // must match the layout's view type for that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the binding tags of the tagged views now that mapBindings has captured them.
        this.title.setTag(null);
        this.input.setTag(null);
        this.container.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask in executeBindings, so one full rebind rewrites all
                // seven views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 322; other ids return false and leave state unchanged.
        if (322 == variableId) {
            setPresenter((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(StringResources Presenter) {
        // Moves the listener from any previous presenter to this one at local field 0 before
        // storing it, so notifications from the new presenter reach onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observable registered, so every other local id returns
            // false.
            case 0 :
                return onChangePresenter((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(StringResources Presenter, int fieldId) {
        // Field id 0 means the whole presenter changed and sets 0x1, which every mask includes.
        // The other seven ids each set a single property bit, and an unknown id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a notification
            // arriving mid-update sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterMoment = null;
        String presenterWhatsGoingHint = null;
        String presenterSelectFileToUpload = null;
        String presenterCommentAllowed = null;
        String presenterPostingAMomentTip = null;
        String presenterCommentNotAllowed = null;
        String presenterShare = null;
        StringResources presenter = this.presenter;

        // 0x1ff is the union of all nine bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // Example: field id 73 sets only 0x40. It passes 0x1ff, and of the masks below
                // only 0x141 contains it, so only getCommentNotAllowed is read and only label4 is
                // rewritten.
                if ((dirtyFlags & 0x105L) != 0) {
                    presenterShare = String.valueOf(presenter != null ? presenter.getShare() : null);
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    presenterMoment = String.valueOf(presenter != null ? presenter.getMoment() : null);
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    presenterWhatsGoingHint = String.valueOf(presenter != null ? presenter.getWhatsGoingHint() : null);
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    presenterSelectFileToUpload = String.valueOf(presenter != null ? presenter.getSelectFileToUpload() : null);
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    presenterCommentAllowed = String.valueOf(presenter != null ? presenter.getCommentAllowed() : null);
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    presenterPostingAMomentTip = String.valueOf(presenter != null ? presenter.getPostingAMomentTip() : null);
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (presenter != null) {
                        presenterCommentNotAllowed = presenter.getCommentNotAllowed();
                    }
                    // A null presenter or a null getter result becomes the text "null" here.
                    presenterCommentNotAllowed = String.valueOf(presenterCommentNotAllowed);
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.title, presenterSelectFileToUpload);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // Sets the hint, not the text, so whatever the user has typed stays in place when the
            // strings refresh.
            this.input.setHint(presenterWhatsGoingHint);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.label1, presenterMoment);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.label2, presenterPostingAMomentTip);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, presenterShare);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.label3, presenterCommentAllowed);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.label4, presenterCommentNotAllowed);
        }
    }
    // Dirty bits: 0x1 presenter, 0x2 moment, 0x4 share, 0x8 selectFileToUpload,
    // 0x10 whatsGoingHint, 0x20 commentAllowed, 0x40 commentNotAllowed,
    // 0x80 postingAMomentTip, 0x100 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
