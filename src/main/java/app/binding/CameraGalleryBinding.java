package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.i69.isyxtinine.R;

/**
 * Gallery picker binding with no variables. Binding only clears the dirty flags.
 */
public final class CameraGalleryBinding extends ArrowItemBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view ID maps to its slot index in the mapped bindings array, with slot 0 being the
    // root.
    sViewsWithIds.put(R.id.llCamera, 1);
    sViewsWithIds.put(R.id.ll_gallery, 2);
  }

  public long mDirtyFlags;

  public CameraGalleryBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout container) {
    super(bindingComponent, root, container);
  }
  @Override
  public final void invalidateAll() {
      synchronized(this) {
            // 0x1 is the only flag and means "rebind everything".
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
}
