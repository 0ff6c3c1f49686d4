/*
 * Binds the searched-user shimmer row. create maps three slots (the LinearLayoutCompat root and
 * the two ids in viewIdIndex), builds the binding with zero local fields, clears the root tag and
 * queues a first pass. No variable is bound, so dirtyFlags only records that this pass is pending
 * until executeBindings clears it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.i69.isyxtinine.R;

public final class ListItemSearchedUserShimmerBinding extends BaseItemBinding {
  /**
   * bluredCover and bluredCover1 fill slots 1 and 2; slot 0 is the root.
   */
  public static final SparseIntArray viewIdIndex;

  public long dirtyFlags;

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
          if (dirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing the value, since no view reads a variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          this.dirtyFlags = 0;
    }
  }

  static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.bluredCover, 1);
        viewIdIndex.put(R.id.bluredCover1, 2);
  }

  /**
   * Does no mapping or tagging itself; create is the path that ties the binding to an inflated
   * view.
   */
  public ListItemSearchedUserShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
  }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ListItemSearchedUserShimmerBinding create(DataBindingComponent component, View view) {
        // 3 slots: index 0 for the root, and 1 and 2 from viewIdIndex.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ListItemSearchedUserShimmerBinding.viewIdIndex);
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        ListItemSearchedUserShimmerBinding binding = new ListItemSearchedUserShimmerBinding(component, view, 0);
        // All bits are set until invalidateAll narrows the flag to 0x1.
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root was cast to LinearLayoutCompat just above, so a root of another type fails with
        // ClassCastException before this point.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
