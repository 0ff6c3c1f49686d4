/*
 * Binds a coin purchase row whose one text view shows the chat coins value from a StringResources
 * object. setViewState registers that object as local field 0, marks bit 0x1 and requests a
 * rebind, and a change callback for field id 63 marks bit 0x2. executeBindings takes and clears
 * the bits, and on any of 0x1, 0x2 or 0x4 it writes String.valueOf of the chat coins value into
 * the text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class ItemPurchaseCoinsBinding extends TextItemBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Views with these ids fill slots 2 to 9 of the 10-slot array. The root in slot 0 and the text
    // view in slot 1 are found through their layout tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.priceContainer, 2);
    viewsWithIds.put(R.id.priceGoldCircle, 3);
    viewsWithIds.put(R.id.price, 4);
    viewsWithIds.put(R.id.priceSmall, 5);
    viewsWithIds.put(R.id.numberOfCoins, 6);
    viewsWithIds.put(R.id.salePrice, 7);
    viewsWithIds.put(R.id.textStartGuideline, 8);
    viewsWithIds.put(R.id.imageEndGuideline, 9);
  }

  @UiThread
  public ItemPurchaseCoinsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }

  private ItemPurchaseCoinsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is handed to the superclass, and the next line reaches that view as textView.
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    this.textView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is the initial-pass bit. It lies inside the 0x7 mask in executeBindings, so the
      // first pass always writes the text.
      dirtyFlags = 0x4L;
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
    boolean variableSet = true;
      if (322 == variableId) {
        setViewState((StringResources) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewState(@Nullable StringResources viewState) {
    // Registers the object as local field 0, so its change callbacks reach onChangeViewState
    // through onFieldChange.
    updateRegistration(0, viewState);
    this.viewState = viewState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(322);
    super.requestRebind();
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewState((StringResources) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewState(StringResources viewState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          this.dirtyFlags |= 0x1L;
        }
        return true;
      }
      // Field id 63 sets bit 0x2. For example, 0x2 & 0x7 = 0x2, so the next pass reads the chat
      // coins value again.
      case 63: {
        synchronized(this) {
          this.dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step, so a change made during this pass marks the
    // next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewStateChatCoinsAndroidTextAttrChanged = null;
    app.callbacks.StringResources viewState = this.viewState;
    java.lang.String viewStateChatCoins = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // When viewState or its chat coins value is null, String.valueOf returns the text "null",
      // and the view shows that text.
      if (viewState != null) {
        // read viewState.chatCoins
        viewStateChatCoins = viewState.getChatCoins();
      }
      // read String.valueOf(viewState.chatCoins)
      viewStateChatCoinsAndroidTextAttrChanged = java.lang.String.valueOf(viewStateChatCoins);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.textView, viewStateChatCoinsAndroidTextAttrChanged);
    }
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): viewState.chatCoins
        flag 2 (0x4L): null
    flag mapping end*/
}
