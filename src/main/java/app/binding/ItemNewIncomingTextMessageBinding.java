/*
 * Concrete binding for an incoming chat message row that declares no data variables. It maps
 * thirty-three id-bearing views plus the root into a thirty-four-slot array and passes typed
 * entries to IncomingAudioBinding. Its rebind machinery only tracks a pending flag, which
 * executeBindings clears without writing to any view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class ItemNewIncomingTextMessageBinding extends IncomingAudioBinding {

    /**
     * Maps each view id to the slot it occupies in the bindings array. Slot 0 is kept for the root
     * RelativeLayout, which has no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDateLayout, 1);
        sViewsWithIds.put(R.id.left_divider, 2);
        sViewsWithIds.put(R.id.lblDate, 3);
        sViewsWithIds.put(R.id.right_divider, 4);
        sViewsWithIds.put(R.id.bubbleFrame, 5);
        sViewsWithIds.put(R.id.bubble, 6);
        sViewsWithIds.put(R.id.messageUserAvatarContainer, 7);
        sViewsWithIds.put(R.id.messageUserAvatar, 8);
        sViewsWithIds.put(R.id.onlineIndicator, 9);
        sViewsWithIds.put(R.id.iv_horizontal, 10);
        sViewsWithIds.put(R.id.messageFileIcon, 11);
        sViewsWithIds.put(R.id.messageText, 12);
        sViewsWithIds.put(R.id.translation_divider, 13);
        sViewsWithIds.put(R.id.translated_messageText, 14);
        sViewsWithIds.put(R.id.mapView, 15);
        sViewsWithIds.put(R.id.messageImage, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.messagePlayIcon, 18);
        sViewsWithIds.put(R.id.videoDurationTV, 19);
        sViewsWithIds.put(R.id.messageTime, 20);
        sViewsWithIds.put(R.id.ct_requestview, 21);
        sViewsWithIds.put(R.id.cd_accept, 22);
        sViewsWithIds.put(R.id.cd_cancel, 23);
        sViewsWithIds.put(R.id.cd_reject, 24);
        sViewsWithIds.put(R.id.audioMessageLayout, 25);
        sViewsWithIds.put(R.id.userAvatar, 26);
        sViewsWithIds.put(R.id.playAudio, 27);
        sViewsWithIds.put(R.id.audioLoading, 28);
        sViewsWithIds.put(R.id.audioSeekbar, 29);
        sViewsWithIds.put(R.id.playAudioSpeed, 30);
        sViewsWithIds.put(R.id.currentTimeTV, 31);
        sViewsWithIds.put(R.id.audioDurationTV, 32);
        sViewsWithIds.put(R.id.iv_menu, 33);
    }

    /**
     * -1 keeps everything pending until the constructor's invalidateAll sets the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemNewIncomingTextMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 34, must exceed the largest slot in sViewsWithIds (33), or mapBindings
        // would have no place for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private ItemNewIncomingTextMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are cast in the order of the IncomingAudioBinding constructor, not by slot
        // number, so the slot beside each cast decides which view a parameter receives. A view of
        // the wrong type at a slot throws ClassCastException.
        super(bindingComponent, root
                , (TextView) bindings[32]
                , (ProgressBar) bindings[28]
                , (LinearLayout) bindings[25]
                , (AppCompatSeekBar) bindings[29]
                , (LinearLayout) bindings[6]
                , (MaterialCardView) bindings[22]
                , (MaterialCardView) bindings[23]
                , (MaterialCardView) bindings[24]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[31]
                , (ImageView) bindings[33]
                , (MaterialTextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (MapView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (ImageView) bindings[8]
                , (ImageView) bindings[27]
                , (TextView) bindings[30]
                , (ProgressBar) bindings[17]
                , (TextView) bindings[14]
                , (View) bindings[13]
                , (ImageView) bindings[26]
                , (TextView) bindings[19]
        );
        // The root's tag is cleared, and setRootTag stores this binding on the root, so the
        // binding can later be retrieved from the row view.
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so a pass only resets the flag, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever calls for a rebind.
        return false;
    }
}
