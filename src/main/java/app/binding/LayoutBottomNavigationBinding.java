package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import android.widget.ImageView;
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

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static LayoutBottomNavigationBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, LayoutBottomNavigationBinding.viewsWithIds);
        ImageView imageView1 = (ImageView) bindings[1];
        TextView textView5 = (TextView) bindings[5];
        ImageView imageView6 = (ImageView) bindings[6];
        TextView textView8 = (TextView) bindings[8];
        CardView cardView = (CardView) bindings[9];
        TextView textView12 = (TextView) bindings[12];
        ImageView imageView3 = (ImageView) bindings[3];
        ImageView imageView4 = (ImageView) bindings[4];
        View view2 = (View) bindings[2];
        View view7 = (View) bindings[7];
        View view11 = (View) bindings[11];
        ImageView imageView10 = (ImageView) bindings[10];
        // The binding is built with a trailing 0 and none of the mapped views. The
        // mapped views serve only to reach the root and clear its tag.
        LayoutBottomNavigationBinding binding = new LayoutBottomNavigationBinding(component, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
