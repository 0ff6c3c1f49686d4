/*
 * Binds a splash layout to StoryItemBaseBinding. create maps the tree through viewIds, hands the
 * root and the views in slots 1 and 3 to the constructor, clears the root's tag, stores the
 * binding on it and requests the first rebind. dirtyFlags, read and written under the instance
 * lock, is the only state and tracks whether that rebind is still pending.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

/**
 * Splash binding with no variables; executeBindings only clears the dirty state.
 */
public final class ActivitySplashTabletBinding extends StoryItemBaseBinding {
  /**
   * Filled once in the static block; mapBindings uses it to place each tagged view in its slot.
   */
  public static final SparseIntArray viewIds;
  static  {
    viewIds = new SparseIntArray();
    // Mapped indexes start at 1 because 0 is the root view.
    viewIds.put(R.id.splashLogo, 1);
    viewIds.put(R.id.splashISixtynineText, 2);
    viewIds.put(R.id.splashTitle, 3);
  }

  /**
   * Nonzero while a rebind is pending; create sets -1, and its invalidateAll call at once replaces
   * that with 1.
   */
  public long dirtyFlags;

  public ActivitySplashTabletBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView splashISixtynineText, MaterialTextView splashTitle) {
    super(_bindingComponent, _root, container, splashISixtynineText, splashTitle);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state; there are no views to update.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero flag keeps hasPendingBindings true until the next executeBindings call.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and discards the value, so a wrong id is never reported.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ActivitySplashTabletBinding create(DataBindingComponent component, View view) {
        // Four slots: index 0 for the root and 1 to 3 from viewIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySplashTabletBinding.viewIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // imageView2 is mapped but not passed to the binding.
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView1 = (ImageView) bindings[1];
        MaterialTextView textView = (MaterialTextView) bindings[3];
        // Passes the slot 1 view as the image parameter and the slot 3 view as the text parameter.
        ActivitySplashTabletBinding binding = new ActivitySplashTabletBinding(component, view, rootLayout, imageView1, textView);
        binding.dirtyFlags = -1L;
        // Clears the root's tag once mapping is done.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
