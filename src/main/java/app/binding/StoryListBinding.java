/*
 * Binds a story list item. The create method maps six id-tagged views and the root, then builds
 * the binding through the LoadingBinding base constructor with the story image, profile image,
 * play icon, root, progress view and name text. It then clears the root's layout tag, attaches the
 * binding to the root and schedules a first pass. No variables are bound, so the dirty flag only
 * marks a pending pass.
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

public final class StoryListBinding extends LoadingBinding {
    /**
     * Zero when idle; create sets it to -1, and invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers differ from the nearby item's table (the story image is slot 1 here),
        // so create's indices belong to this table only.
        sViewsWithIds.put(R.id.imgUserStory, 1);
        sViewsWithIds.put(R.id.ivPlay, 2);
        sViewsWithIds.put(R.id.txtItemNearbyName, 3);
        sViewsWithIds.put(R.id.imgNearbyProfile, 4);
        sViewsWithIds.put(R.id.progressindicator_stories, 5);
        sViewsWithIds.put(R.id.ViewBottom, 6);
    }

    public StoryListBinding(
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
        // Every id is reported as set and then discarded; executeBindings reads no variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind.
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
    public static StoryListBinding create(DataBindingComponent component, View view) {
        // The array size 7 is the root in slot 0 plus six mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, StoryListBinding.sViewsWithIds);
        View view6 = (View) bindings[6];
        ImageView imageView4 = (ImageView) bindings[4];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        CircleProgressView progressView = (CircleProgressView) bindings[5];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        // Arguments follow the constructor: slot 1 is the story image, slot 4 the profile image
        // and slot 2 the play icon, then come the loading-view argument, slot 0 the root, slot 5
        // the progress view and slot 3 the name text.
        StoryListBinding binding = new StoryListBinding(component, view, imageView1, imageView4, imageView2,
                null, rootLayout, progressView, textView);
        binding.dirtyFlags = -1L;
        // Clears the root's layout tag; setRootTag then stores the binding there so
        // DataBindingUtil.getBinding can return it.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
