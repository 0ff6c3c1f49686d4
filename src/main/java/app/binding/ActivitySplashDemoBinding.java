/*
 * Data binding for a splash layout with no variables, built on StoryItemBaseBinding. create maps
 * the inflated tree through VIEW_IDS into four slots and passes the root, the slot 1 view and the
 * slot 3 view to the constructor. Its only state is dirtyFlags, which invalidateAll sets to 1,
 * executeBindings clears and hasPendingBindings reads, each under the instance lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class ActivitySplashDemoBinding extends StoryItemBaseBinding {
    /**
     * Maps view ids to slot indexes for mapBindings; slots 1 to 3 are filled here, and slot 0 is
     * the root.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Nonzero means a rebind is pending; create leaves it at 1.
     */
    public long dirtyFlags;

    public ActivitySplashDemoBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout container, @NonNull ImageView splashLogo, @NonNull MaterialTextView splashISixtyNineText) {
        super(bindingComponent, root, container, splashLogo, splashISixtyNineText);

    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.splashLogo, 1);
        VIEW_IDS.put(R.id.splashISixtynineText, 2);
        VIEW_IDS.put(R.id.splashTitle, 3);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so every id is accepted and the value is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ActivitySplashDemoBinding create(DataBindingComponent component, View view) {
        // The 4 is the slot count: the root plus the three registered ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySplashDemoBinding.VIEW_IDS);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView1 = (ImageView) bindings[1];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        ActivitySplashDemoBinding binding = new ActivitySplashDemoBinding(component, view, rootLayout, imageView1, textView);
        // The invalidateAll call below overwrites this with 1.
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
