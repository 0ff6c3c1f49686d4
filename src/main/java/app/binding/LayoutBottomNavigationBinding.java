package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.i69.isyxtinine.R;

/**
 * Locates the tab views through viewsWithIds but binds no data, so every pass only clears the
 * flags.
 */
public final class LayoutBottomNavigationBinding extends BaseBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tab1, 1);
    viewsWithIds.put(R.id.tabActive1, 2);
    viewsWithIds.put(R.id.tab4, 3);
    viewsWithIds.put(R.id.tab5, 4);
    viewsWithIds.put(R.id.tab1_indicator_text, 5);
    viewsWithIds.put(R.id.tab2, 6);
    viewsWithIds.put(R.id.tabActive2, 7);
    viewsWithIds.put(R.id.tab2_indicator_text, 8);
    viewsWithIds.put(R.id.tab3, 9);
    viewsWithIds.put(R.id.user_profile_img, 10);
    viewsWithIds.put(R.id.tabActive3, 11);
    viewsWithIds.put(R.id.tab3_indicator_text, 12);
  }

  /**
   * dirtyFlags starts at 0 and this constructor does not call invalidateAll, so hasPendingBindings
   * stays false until invalidateAll is called.
   */
  public LayoutBottomNavigationBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
    }

  /**
   * Marks the dirty flags for a changed observed field.
   *
   * @param localFieldId the local field id
   * @param object the variable
   * @param fieldId the field ID
   * @return true if updated, false otherwise
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags, since there are no bound views to update.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  // dirty flag
  public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
