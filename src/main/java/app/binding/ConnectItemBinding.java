/*
 * Binds a list-item layout that has no data variables. create maps eight view slots from the
 * inflated view, passes six of them to the parent binding and schedules one rebind. dirtyFlags is
 * the only state: invalidateAll sets it, hasPendingBindings reads it under the same lock, and
 * executeBindings only clears it, because this class observes and binds nothing.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class ConnectItemBinding extends ProfileHeaderBinding3 {
    /**
     * Maps layout view ids to slots 1 through 7 of the array that mapBindings returns. Slot 0 is
     * the root view, which is found directly.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Non-zero means a rebind is pending. Once create returns it only ever holds 1 or 0.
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
        VIEW_IDS.put(R.id.tvDateTime, 4);
        VIEW_IDS.put(R.id.subtitle, 5);
        VIEW_IDS.put(R.id.tv_connect, 6);
        VIEW_IDS.put(R.id.timeGuideline, 7);
    }

    public ConnectItemBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout container, @NonNull MaterialTextView name, @NonNull MaterialTextView location, @NonNull MaterialTextView locationArrow, @NonNull MaterialTextView body) {
        super(bindingComponent, root, avatar, container, name, location, locationArrow, body);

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
    public static ConnectItemBinding create(DataBindingComponent component, View view) {
        // Asks for eight slots: index 0 is the root and indexes 1 to 7 are looked up by id through
        // VIEW_IDS.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ConnectItemBinding.VIEW_IDS);
        ShapeableImageView imageView = (ShapeableImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        Guideline guideline = (Guideline) bindings[7];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        // Arguments go by slot, not by view name: slot 5 (subtitle) is passed as name, 3 (title)
        // as location, 6 (tv_connect) as locationArrow and 4 (tvDateTime) as body.
        ConnectItemBinding binding = new ConnectItemBinding(component, view, imageView, rootLayout, textView5,
                textView3, textView6, textView4);
        binding.dirtyFlags = -1L;
        // Clears the root's tag, then tags the root with this binding so DataBindingUtil can find
        // it from the view, and only then queues the first pass through invalidateAll.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
