/*
 * Binds a nearby-story list item that has a loading indicator. The create method maps seven
 * id-tagged views and the root, then passes the story and profile images, play icon, loading view,
 * root, progress view and name text to the LoadingBinding base constructor. It then clears the
 * root's layout tag, attaches the binding to the root and schedules a first pass. No variables are
 * bound, so the dirty flag only records a pending pass, which executeBindings clears.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.InsLoadingView;

public final class NearbyStoryBinding extends LoadingBinding {
    /**
     * Zero when no pass is pending; create sets it to -1, and invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the mapBindings result that create reads back, so ids and
        // indices must change together.
        sViewsWithIds.put(R.id.loadingView, 1);
        sViewsWithIds.put(R.id.imgUserStory, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.txtItemNearbyName, 4);
        sViewsWithIds.put(R.id.imgNearbyProfile, 5);
        sViewsWithIds.put(R.id.progressindicator_stories, 6);
        sViewsWithIds.put(R.id.ViewBottom, 7);
    }

    public NearbyStoryBinding(
            Object object, View view,
               ImageView imgUserStory,
               ImageView imgNearbyProfile,
               ImageView ivPlay,
               InsLoadingView loadingView,
               ConstraintLayout nearbyItem,
               CircleProgressView progressindicatorStories,
               MaterialTextView txtItemNearbyName
    ) {
        super(object, view
                ,
                imgUserStory,
                imgNearbyProfile,
                ivPlay,
                loadingView,
                nearbyItem,
                progressindicatorStories,
                txtItemNearbyName);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true because the
        // flag is nonzero.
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
        // Accepts every variable id by returning true while storing nothing; executeBindings reads
        // no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no field change needs a rebind.
        return false;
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
    public static NearbyStoryBinding create(DataBindingComponent component, View view) {
        // The array size 8 is slot 0 for the root plus the seven mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, NearbyStoryBinding.sViewsWithIds);
        View view7 = (View) bindings[7];
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        InsLoadingView loadingView = (InsLoadingView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        CircleProgressView progressView = (CircleProgressView) bindings[6];
        MaterialTextView textView = (MaterialTextView) bindings[4];
        // Arguments follow the constructor's order, not slot order: slot 2 is imgUserStory, slot 5
        // is imgNearbyProfile, slot 3 is ivPlay, slot 1 is the loading view, slot 0 is the root,
        // slot 6 is the progress view and slot 4 is the name text.
        NearbyStoryBinding binding = new NearbyStoryBinding(component, view, imageView2, imageView5,
                imageView3, loadingView, rootLayout, progressView, textView);
        binding.dirtyFlags = -1L;
        // Clears the layout tag mapBindings used to find the root; setRootTag then stores the
        // binding on the root view so DataBindingUtil.getBinding can return it.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
