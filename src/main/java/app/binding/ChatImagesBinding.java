/*
 * Wraps a chat-image screen layout that has no data variables: the static viewIndexes table tells
 * the data-binding library which array slot each tagged child view goes into, and create casts
 * those slots to their widget types and hands them to the ChatLayoutBinding constructor. After
 * construction, invalidateAll marks the binding dirty and requests a rebind. executeBindings then
 * only clears dirtyFlags, so the pass binds nothing. Access to dirtyFlags is synchronized on the
 * binding because a rebind may be requested from one thread and run on another.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.messageInput.CustomInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ChatImagesBinding extends ChatLayoutBinding {

    // views for binding
    public static final android.util.SparseIntArray viewIndexes =
            new android.util.SparseIntArray();

    static {
        viewIndexes.put(R.id.appBarLayout, 1);
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.close_btn, 3);
        viewIndexes.put(R.id.user_profile_img_container, 4);
        viewIndexes.put(R.id.user_profile_img, 5);
        viewIndexes.put(R.id.userName, 6);
        viewIndexes.put(R.id.coinsLayout, 7);
        viewIndexes.put(R.id.coinsCounter, 8);
        viewIndexes.put(R.id.coins_left_tv, 9);
        viewIndexes.put(R.id.lyDisplayChatImages, 10);
        viewIndexes.put(R.id.fullImg, 11);
        viewIndexes.put(R.id.app_logo, 12);
        viewIndexes.put(R.id.alertTitle, 13);
        viewIndexes.put(R.id.messagesList, 14);
        viewIndexes.put(R.id.inputLayout, 15);
        viewIndexes.put(R.id.input, 16);
    }

    /**
     * Any nonzero value means a pass is pending: invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long dirtyFlags;

    public ChatImagesBinding(Object bindingComponent, View root, ImageButton closeBtn, MaterialTextView coinsCounter,
            LinearLayout coinsLayout, MaterialTextView coinsLeftTv, ImageView fullImg, CustomInput input,
            ConstraintLayout lyDisplayChatImages, MessagesList messagesList, Toolbar toolbar,
            MaterialTextView userName, ImageView userProfileImg, CardView userProfileImgContainer) {
        super(bindingComponent, root, closeBtn, coinsCounter, coinsLayout, coinsLeftTv, fullImg, input,
                lyDisplayChatImages, messagesList, toolbar, userName, userProfileImg, userProfileImgContainer);
    }

    @Override
    public void invalidateAll() {
        // Locked so that the write is seen by whichever thread later runs executeBindings or
        // hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, even though the layout declares no variables and the value is
        // dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ChatImagesBinding create(DataBindingComponent component, View view) {
        // The count 17 must cover the highest index in viewIndexes plus the root slot; if the
        // layout's view type for any slot differs, the cast below throws ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, ChatImagesBinding.viewIndexes);
        MaterialTextView textView13 = (MaterialTextView) bindings[13];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ImageView imageView12 = (ImageView) bindings[12];
        ImageButton imageButton = (ImageButton) bindings[3];
        MaterialTextView textView8 = (MaterialTextView) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        MaterialTextView textView9 = (MaterialTextView) bindings[9];
        ImageView imageView11 = (ImageView) bindings[11];
        CustomInput customInput = (CustomInput) bindings[16];
        ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
        ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
        MessagesList messagesList = (MessagesList) bindings[14];
        Toolbar toolbar = (Toolbar) bindings[2];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        ImageView imageView5 = (ImageView) bindings[5];
        CardView cardView = (CardView) bindings[4];
        ChatImagesBinding binding = new ChatImagesBinding(component, view, imageButton, textView8, linearLayout,
                textView9, imageView11, customInput, constraintLayout10, messagesList, toolbar, textView6,
                imageView5, cardView);
        // The 1 that invalidateAll writes a few lines later replaces this value, so that write
        // decides the first pass.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so the library can later find this binding from the
        // view.
        binding.setRootTag(view);
        // Must come after setRootTag, because it schedules the first binding pass for this root.
        binding.invalidateAll();
        return binding;
    }
}
