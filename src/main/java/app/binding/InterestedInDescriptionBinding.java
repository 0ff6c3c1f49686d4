/*
 * Concrete binding that maps an inflated layout onto the InterestedInBinding fields, with no
 * variables and nothing to observe. create asks mapBindings for ten slots and passes six of them
 * to the constructor. It then clears the root's tag and marks the binding dirty. executeBindings
 * only clears that flag, because no view receives a bound value.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class InterestedInDescriptionBinding extends InterestedInBinding {
  /**
   * Slot number for each view id in the mapBindings result; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.interested_in_description_container, 1);
    sViewsWithIds.put(R.id.button_add_tag, 2);
    sViewsWithIds.put(R.id.facebook_icon, 3);
    sViewsWithIds.put(R.id.button_add_tag_text, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.toolbarHamburger, 7);
    sViewsWithIds.put(R.id.titleLabel, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }

  /**
   * Only bit 0x1 is used, meaning a pass is pending.
   */
  public long mDirtyFlags;

  public InterestedInDescriptionBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView labelTitle,
      @NonNull MaterialTextView labelDescription, @NonNull RecyclerView recyclerTags,
      @NonNull MaterialTextView labelAddTag, @NonNull Toolbar toolbar) {
    super(bindingComponent, root, rootLayout, labelTitle, labelDescription, recyclerTags,
        labelAddTag, toolbar);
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
      boolean variableSet = true;
    // Accepts every id without storing anything or requesting a rebind.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No objects are registered in any slot, so there is no change to react to.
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
    public static InterestedInDescriptionBinding create(DataBindingComponent component, View view) {
        // Ten slots: the root plus the nine ids above.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, InterestedInDescriptionBinding.sViewsWithIds);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        MaterialTextView textView4 = (MaterialTextView) bindings[4];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        // Slots 3, 1 and 7 are cast but not passed to the constructor, so those casts only check
        // the view types.
        ImageView imageView3 = (ImageView) bindings[3];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        MaterialTextView textView8 = (MaterialTextView) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[6];
        ImageView imageView7 = (ImageView) bindings[7];
        // Constructor order differs from slot order: slot 2 becomes rootLayout, 4 labelTitle, 5
        // labelDescription, 9 recyclerTags, 8 labelAddTag and 6 toolbar.
        InterestedInDescriptionBinding binding = new InterestedInDescriptionBinding(component, view,
                constraintLayout2, textView4, textView5, recyclerView, textView8, toolbar);
        // Any nonzero value makes the binding report pending work; invalidateAll replaces it with
        // 0x1 right after.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the binding to the root view so it can be found from that view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
