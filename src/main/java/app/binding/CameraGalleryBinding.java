/*
 * Binds a layout whose root is a ConstraintLayout holding two LinearLayoutCompat rows, with no
 * variables and no values to push into views. create maps the inflated views and passes the root
 * to the base class. It then clears the root's tag and calls invalidateAll, which marks the
 * binding dirty and schedules a pass. executeBindings only clears that flag, and
 * hasPendingBindings reads the same mDirtyFlags under the object's lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i69.isyxtinine.R;

public final class CameraGalleryBinding extends ArrowItemBindingBase {
  /**
   * Maps a view id to its slot in the array mapBindings returns; slot 0 is the root, so the two
   * rows land in slots 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llCamera, 1);
    sViewsWithIds.put(R.id.ll_gallery, 2);
  }

  /**
   * Only bit 0x1 is used, meaning a pass is due; the overridden methods read and write it while
   * holding this object's monitor.
   */
  public long mDirtyFlags;

  public CameraGalleryBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout container) {
    super(bindingComponent, root, container);
  }
  @Override
  public final void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every variable id as accepted, though nothing is stored and no rebind is
      // requested.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static CameraGalleryBinding create(DataBindingComponent component, View view) {
        // 3 is the length of the result array: the root plus the two rows mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, CameraGalleryBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) bindings[1];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[2];
        CameraGalleryBinding binding = new CameraGalleryBinding(component, view, rootLayout);
        // Any nonzero value makes hasPendingBindings return true; invalidateAll below replaces it
        // with 0x1.
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public static CameraGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the result is cast to this class through
        // generic inference, so the binding built for that layout must be a CameraGalleryBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment_attachment, null, false, null);
    }
}
