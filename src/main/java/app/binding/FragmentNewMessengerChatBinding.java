/*
 * Binds the chat screen's views by tag in one pass and forwards binding work to the included
 * attachment picker. create walks the inflated tree into a 34-slot array and casts each slot. It
 * passes the kept views to the constructor, which also hands them to ChatFragmentBinding,
 * registers the picker as a contained binding, and clears the tags before scheduling the first
 * pass. Afterwards the only state is the dirty flag: invalidateAll sets it, executeBindings clears
 * it and then runs the picker's pending bindings, and hasPendingBindings stays true while either
 * this flag or the picker is dirty. setUiState is the one input, and it is shared with the picker.
 */
package app.binding;

import android.widget.RelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.views.messageInput.CustomInput;

/**
 * Binding for fragment_new_messenger_chat: toolbar, messages, input, voice recorder, attachment picker (included layout_camera_gallary_location) and gift sheet views, all found by binding tags. It has no variables.
 */
public final class FragmentNewMessengerChatBinding extends ChatFragmentBinding {
    /**
     * Slot 1 is the RelativeLayout whose include of layout_camera_gallary_location becomes slot 2
     * of the mapped array. That is why slot 2 is cast to ButtonRowBinding rather than to a View.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id; every slot is filled from the binding tags in the
     * layout.
     */
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[] {"layout_camera_gallary_location"}, new int[] {2},
                new int[] {R.layout.layout_camera_gallary_location});
    }

    @NonNull
    public final ImageButton imageButton11;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageButton imageButton5;
    @NonNull
    public final MaterialTextView textView16;
    @NonNull
    public final MaterialTextView textView15;
    @NonNull
    public final ConstraintLayout constraintLayout23;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    public final ButtonRowBinding attachmentPicker;
    @NonNull
    public final CustomInput customInput;
    @NonNull
    public final ConstraintLayout constraintLayout18;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final LinearLayout linearLayout14;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecordButton recordButton;
    @NonNull
    public final RecordView recordView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialTextView textView29;
    @NonNull
    public final ConstraintLayout constraintLayout31;
    @NonNull
    public final MaterialTextView textView8;
    @NonNull
    public final ShapeableImageView shapeableImageView;

    /**
     * All bits set marks everything dirty until the first executeBindings; afterwards only bit 0x1
     * is ever set, and 0 means nothing is pending. Reads and writes happen under the binding's own
     * lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewMessengerChatBinding(Object bindingComponent, View root, ImageButton imageButton11, CoordinatorLayout coordinatorLayout, ImageButton imageButton5, MaterialTextView textView16, MaterialTextView textView15, ConstraintLayout constraintLayout23, ViewPager viewPager, TabLayout tabLayout, ImageView imageView32, ButtonRowBinding attachmentPicker, CustomInput customInput, ConstraintLayout constraintLayout18, AppCompatImageView appCompatImageView, LinearLayout linearLayout14, ImageView imageView7, RecordButton recordButton, RecordView recordView, RecyclerView recyclerView, MaterialTextView textView29, ConstraintLayout constraintLayout31, MaterialTextView textView8, ShapeableImageView shapeableImageView) {
        // The same views go both to ChatFragmentBinding and to this class's own fields, so both
        // refer to identical objects.
        super(bindingComponent, root, imageButton11, coordinatorLayout, imageButton5, textView16, textView15,
                constraintLayout23, viewPager, tabLayout, imageView32, attachmentPicker, customInput, constraintLayout18,
                appCompatImageView, linearLayout14, imageView7, recordButton, recordView, recyclerView, textView29,
                constraintLayout31, textView8, shapeableImageView);
        this.imageButton11 = imageButton11;
        this.coordinatorLayout = coordinatorLayout;
        this.imageButton5 = imageButton5;
        this.textView16 = textView16;
        this.textView15 = textView15;
        this.constraintLayout23 = constraintLayout23;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.imageView32 = imageView32;
        this.attachmentPicker = attachmentPicker;
        this.customInput = customInput;
        this.constraintLayout18 = constraintLayout18;
        this.appCompatImageView = appCompatImageView;
        this.linearLayout14 = linearLayout14;
        this.imageView7 = imageView7;
        this.recordButton = recordButton;
        this.recordView = recordView;
        this.recyclerView = recyclerView;
        this.textView29 = textView29;
        this.constraintLayout31 = constraintLayout31;
        this.textView8 = textView8;
        this.shapeableImageView = shapeableImageView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists because the binding has no variables. requestRebind then
            // schedules executeBindings instead of running it immediately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock. The picker keeps its own flags, so a pending change
        // there counts as pending here even when this binding is clean.
        return attachmentPicker.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, reporting it as set.
        return true;
    }

    @Override
    public void setUiState(@Nullable app.callbacks.StringResources uiState) {
        // Stored in the field inherited from the superclass; no flag is set here, so this binding
        // itself schedules no rebind.
        this.uiState = uiState;
        // The attach panel's labels come from the same strings.
        attachmentPicker.setViewModel(uiState);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the included binding runs.
            // executeBindingsOn then lets the picker apply its own pending bindings as part of
            // this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(attachmentPicker);
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static FragmentNewMessengerChatBinding create(DataBindingComponent component, View view) {
        // Fills a 34-entry array from the binding tags under view, applying sIncludes so that slot
        // 2 receives the picker's binding. A slot with no tagged view stays null.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 34, FragmentNewMessengerChatBinding.sIncludes,
                FragmentNewMessengerChatBinding.sViewsWithIds);
        // Each cast checks that the tagged view has the expected type and throws
        // ClassCastException if the layout no longer matches.
        ImageButton imageButton11 = (ImageButton) bindings[11];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        ImageView imageView10 = (ImageView) bindings[10];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        ImageButton imageButton5 = (ImageButton) bindings[5];
        MaterialTextView textView16 = (MaterialTextView) bindings[16];
        LinearLayout linearLayout13 = (LinearLayout) bindings[13];
        MaterialTextView textView15 = (MaterialTextView) bindings[15];
        ImageView imageView30 = (ImageView) bindings[30];
        ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
        ViewPager viewPager = (ViewPager) bindings[27];
        TabLayout tabLayout = (TabLayout) bindings[26];
        ImageView imageView17 = (ImageView) bindings[17];
        ImageButton imageButton33 = (ImageButton) bindings[33];
        ImageView imageView32 = (ImageView) bindings[32];
        // Slot 2 holds a binding object, not a View, because it comes from the included layout.
        ButtonRowBinding attachmentPicker = (ButtonRowBinding) bindings[2];
        CustomInput customInput = (CustomInput) bindings[19];
        ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[24];
        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
        ImageView imageView7 = (ImageView) bindings[7];
        ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
        RecordButton recordButton = (RecordButton) bindings[22];
        RecordView recordView = (RecordView) bindings[21];
        ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
        RecyclerView recyclerView = (RecyclerView) bindings[12];
        MaterialTextView textView29 = (MaterialTextView) bindings[29];
        ConstraintLayout constraintLayout31 = (ConstraintLayout) bindings[31];
        Toolbar toolbar = (Toolbar) bindings[4];
        MaterialTextView textView25 = (MaterialTextView) bindings[25];
        MaterialTextView textView8 = (MaterialTextView) bindings[8];
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[6];
        MaterialTextView textView9 = (MaterialTextView) bindings[9];
        // Argument order must match the constructor's parameters. Several share a type, so a swap
        // would compile but bind the wrong view.
        FragmentNewMessengerChatBinding binding = new FragmentNewMessengerChatBinding(component, view,
                imageButton11, coordinatorLayout, imageButton5, textView16, textView15, constraintLayout23,
                viewPager, tabLayout, imageView32, attachmentPicker, customInput, constraintLayout18,
                appCompatImageView, linearLayout14, imageView7, recordButton, recordView, recyclerView,
                textView29, constraintLayout31, textView8, shapeableImageView);
        // Marks everything dirty; invalidateAll below narrows this to 0x1 and requests the first
        // rebind.
        binding.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers the layout put on these views, so they no
        // longer carry them after mapping.
        binding.coordinatorLayout.setTag(null);
        // Registers the included binding as a child, so the parent's binding passes pass
        // down to it.
        binding.setContainedBinding(binding.attachmentPicker);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        binding.setRootTag(view);
        // Schedules the first executeBindings; callers get the binding back before that pass has
        // run.
        binding.invalidateAll();
        return binding;
    }
}
