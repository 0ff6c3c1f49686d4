/*
 * Binds a follow list-item layout that declares no data variables. create maps eight view slots,
 * hands six of them to the parent binding and queues a single rebind. A one-bit dirtyFlags field,
 * guarded by this object's lock, tracks whether that rebind is still pending, and executeBindings
 * only resets it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class FollowItemBinding2 extends ProfileHeaderBinding {
    /**
     * Slot numbers for views found by id; slot 0, the root, is not listed because mapBindings
     * returns it directly.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; hasPendingBindings reports any
     * non-zero value.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.root_chiled, 1);
        VIEW_IDS.put(R.id.img, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.tv_folllow, 4);
        VIEW_IDS.put(R.id.subtitle, 5);
        VIEW_IDS.put(R.id.tv_following, 6);
        VIEW_IDS.put(R.id.timeGuideline, 7);
    }

    public FollowItemBinding2(@Nullable Object bindingComponent, @NonNull View root, @NonNull ImageView avatar, @NonNull ConstraintLayout container, @NonNull MaterialTextView name, @NonNull MaterialTextView followLabel, @NonNull MaterialTextView location, @NonNull MaterialTextView locationArrow) {
        super(bindingComponent, root, avatar, container, name, followLabel, location, locationArrow);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static FollowItemBinding2 create(DataBindingComponent component, View view) {
        // Eight slots, matching the largest slot number 7 in VIEW_IDS plus the root at 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, FollowItemBinding2.VIEW_IDS);
        ImageView imageView = (ImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        Guideline guideline = (Guideline) bindings[7];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        // Mapping by slot: 5 (subtitle) becomes name, 3 (title) followLabel, 4 (tv_folllow)
        // location and 6 (tv_following) locationArrow, with the root layout as container.
        FollowItemBinding2 binding = new FollowItemBinding2(component, view, imageView, rootLayout,
                textView5, textView3, textView4, textView6);
        binding.dirtyFlags = -1L;
        // Tagging the root before invalidateAll means the binding is already attached to its view
        // when the rebind request is handled.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
