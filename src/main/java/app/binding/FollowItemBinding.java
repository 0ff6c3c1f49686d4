/*
 * Wraps an inflated follow-row layout in a binding that holds its views but binds no data. create
 * maps the tagged root and the views found by id into one array, hands them to the
 * ProfileHeaderBinding constructor and schedules a rebind. The dirty flag only records that a pass
 * is pending; executeBindings clears it without touching any view, and no variables or observed
 * fields are kept.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class FollowItemBinding extends ProfileHeaderBinding {
  /**
   * Maps view resource ids to their slots in the array that mapBindings fills; slot 0 is left for
   * the tagged root, which create reads from bindings[0].
   */
  public static final SparseIntArray viewIds;
  static  {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.root_chiled, 1);
    viewIds.put(R.id.img, 2);
    viewIds.put(R.id.title, 3);
    viewIds.put(R.id.tv_folllow, 4);
    viewIds.put(R.id.subtitle, 5);
    viewIds.put(R.id.tv_following, 6);
    viewIds.put(R.id.timeGuideline, 7);
  }

  public long dirtyFlags;

  public FollowItemBinding(Object _bindingComponent, View _root,
      ImageView img, ConstraintLayout rootChiled, MaterialTextView title, MaterialTextView tvFolllow,
      MaterialTextView subtitle, MaterialTextView tvFollowing) {
    super(_bindingComponent, _root, img, rootChiled, title, tvFolllow, subtitle, tvFollowing);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reports every variable id as accepted but stores nothing, since this binding has no
    // variables.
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
    public static FollowItemBinding create(DataBindingComponent component, View view) {
        // 8 is the array size, slot 0 plus the seven ids in viewIds; the null argument means no
        // include layouts are mapped.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, FollowItemBinding.viewIds);
        ImageView imageView = (ImageView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        Guideline guideline = (Guideline) bindings[7];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        FollowItemBinding binding = new FollowItemBinding(component, view, imageView, rootLayout, textView5,
                textView3, textView4, textView6);
        // The -1 is overwritten with 1 when invalidateAll runs below, and that call also requests
        // the first rebind.
        binding.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the root, once the views are mapped.
        rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
