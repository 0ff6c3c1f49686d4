/*
 * Binds the Google Pay card layout. The public constructor maps three view slots, and the private
 * one passes the operator-name text view to ProfileItemBinding, clears the root tag and schedules
 * a rebind. No data is bound; the dirty flag only tracks that a pass is pending, and
 * executeBindings resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

public final class GooglePayBinding extends ProfileItemBinding {
  public static final SparseIntArray viewIds;
  static  {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cd_googlepay, 1);
    viewIds.put(R.id.tv_operatorname, 2);
  }

  public long dirtyFlags;

  public GooglePayBinding(DataBindingComponent _bindingComponent, View _root) {
    // Maps the views inside a this(...) call so the array exists before super runs, because Java
    // allows no statement ahead of the superclass constructor.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, viewIds));
  }

  private GooglePayBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, (MaterialTextView) bindings[2]);
    this.dirtyFlags = -1;
    final MaterialCardView cdGooglepay = (MaterialCardView) bindings[1];
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    container.setTag(null);
    setRootTag(_root);
    // Overwrites the -1 set above with 1 and requests the first rebind.
    invalidateAll();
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
