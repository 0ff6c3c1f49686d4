/*
 * Binds an item layout with price text, a detail section and a RecyclerView, and keeps rightText
 * in step with the subscribe text of a StringResources object. setUser, directly or through
 * setVariable, stores the object in the inherited user field, observes it in slot 0 and marks bit
 * 0x1. onFieldChange adds bit 0x1 or 0x2 when that object reports a change. executeBindings
 * snapshots and clears the bits under the lock and then writes the text outside it. create builds
 * the binding from an inflated view and schedules the first pass.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class CoinPurchaseItemBinding extends BaseBinding2 {
  /**
   * Slots 2 to 9 of the mapBindings array; slot 0 is the root and slot 1 is the text view whose
   * tag create clears, so neither is listed by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clMainItem, 2);
    sViewsWithIds.put(R.id.purchaseUsingCoin, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.tvMoreDetail, 5);
    sViewsWithIds.put(R.id.ivDown, 6);
    sViewsWithIds.put(R.id.clDetailContent, 7);
    sViewsWithIds.put(R.id.tvMaxText, 8);
    sViewsWithIds.put(R.id.recyclerViewCoins, 9);
  }

  /**
   * Bits: 0x1 object set or wholly changed, 0x2 its subscribe text changed, 0x4 full invalidation;
   * any of them leads to the same text being rebound.
   */
  public long mDirtyFlags;

  public CoinPurchaseItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull ConstraintLayout clDetailContent, @NonNull ConstraintLayout clMainItem,
      @NonNull AppCompatImageView ivDown, @NonNull TextView price,
      @NonNull MaterialTextView purchaseUsingCoin, @NonNull RecyclerView recyclerViewCoins,
      @NonNull MaterialTextView leftText, @NonNull MaterialTextView rightText) {
    super(bindingComponent, root, clDetailContent, clMainItem, ivDown, price, purchaseUsingCoin,
        recyclerViewCoins, leftText, rightText);
  }
  @Override
  public final void invalidateAll() {
      synchronized(this) {
            // Overwrites instead of OR-ing; 0x4 alone still passes the 0x7 test in
            // executeBindings, so the text is set on the next pass.
            mDirtyFlags = 0x4L;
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
      // 322 is the same id setUser reports through notifyPropertyChanged; any other id returns
      // false so the caller can treat it as unhandled.
      if (322 == variableId) {
            setUser((StringResources) variable);
      }
      else {
            variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setUser(@Nullable StringResources User) {
    // Moves the observer in slot 0 from any previous object to this one, so later changes arrive
    // at onFieldChange with localFieldId 0.
    updateRegistration(0, User);
    this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new value now, while requestRebind only schedules
        // executeBindings for later.
        notifyPropertyChanged(322);
        super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so changes reported for any other slot are ignored.
    if (localFieldId != 0) {
      return false;
    }
    StringResources user = (StringResources) object;
    // 0 marks a change of the whole object, 325 its subscribe text
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String userSubscribe = null;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving while the view is written sets
      // a fresh bit and queues another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StringResources user = this.user;

    // All three bits feed the same text, so one mask covers them; for example a dirty value of 0x2
    // gives 0x2 & 0x7 = 0x2 and the subscribe text is reread.
    if ((dirtyFlags & 0x7L) != 0) {
                if (user != null) {
                    // read user.subscribe
                    userSubscribe = user.getSubscribe();
                }
        // When user is null the reference stays null and String.valueOf turns it into the text
        // "null", which is what rightText then shows.
        userSubscribe = String.valueOf(userSubscribe);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.rightText, userSubscribe);
    }
  }

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static CoinPurchaseItemBinding create(DataBindingComponent component, View view) {
        // 10 slots: the root, the tagged text view in slot 1 and the eight ids listed above.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, CoinPurchaseItemBinding.sViewsWithIds);
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        AppCompatImageView imageView = (AppCompatImageView) bindings[6];
        TextView textView4 = (TextView) bindings[4];
        MaterialTextView textView3 = (MaterialTextView) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[9];
        MaterialTextView textView8 = (MaterialTextView) bindings[8];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView1 = (MaterialTextView) bindings[1];
        // Arguments follow the base constructor's order, so slot 5 goes in as leftText and slot 1
        // as rightText, while slot 8 is cast but not passed on.
        CoinPurchaseItemBinding binding = new CoinPurchaseItemBinding(component, view, constraintLayout7,
                constraintLayout2, imageView, textView4, textView3, recyclerView, textView5, textView1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags on the root and slot 1, which mapBindings used to locate those views.
        textView1.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
