/*
 * Attaches to an inflated share-moment screen and passes three of its views to SearchBarBinding,
 * while keeping only a dirty flag itself. create maps ten views by id, checks their types, builds
 * the binding, clears the root's tag, attaches the binding to the view and schedules a first pass.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing any view.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.i69.isyxtinine.R;

public final class ShareMomentBinding3 extends SearchBarBinding  {

    /**
     * Slot numbers for the screen's views, searchToolbar at 1 through editWhatsGoing at 10; slot 0
     * is the root.
     */
    public final static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.searchToolbar, 1);
        viewsWithIds.put(R.id.toolbarHamburger, 2);
        viewsWithIds.put(R.id.toolbarLogo, 3);
        viewsWithIds.put(R.id.layoutShareMomentHeader, 4);
        viewsWithIds.put(R.id.actionHideKeyboard, 5);
        viewsWithIds.put(R.id.lblShareA, 6);
        viewsWithIds.put(R.id.lblMoment, 7);
        viewsWithIds.put(R.id.btnShareMoment, 8);
        viewsWithIds.put(R.id.linear, 9);
        viewsWithIds.put(R.id.editWhatsGoing, 10);
    }

    /**
     * Only forwards the three views to the base class; mapping happens in create.
     */
    public ShareMomentBinding3(Object bindingComponent, View root, ImageView editSearch, AppCompatEditText search, ImageView btnSearch) {
        super(bindingComponent, root
            , editSearch
            , search
            , btnSearch
            );

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit; any nonzero value makes hasPendingBindings report
                // work.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Holds no variable; any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        // No view takes a value here, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Binds a view inflated from this binding's layout: maps its views, clears their tags and
     * schedules the first pass (moved here from com.i69.DataBinderMapperImpl, which may not reach
     * the protected members of ViewDataBinding).
     */
    public static ShareMomentBinding3 create(DataBindingComponent component, View view) {
        // Eleven slots: the root at 0 plus ids 1 to 10.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ShareMomentBinding3.viewsWithIds);
        // Each cast checks the view's type against the layout and throws ClassCastException on a
        // mismatch, even for locals that are not kept.
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView8 = (ImageView) bindings[8];
        AppCompatEditText editText = (AppCompatEditText) bindings[10];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
        MaterialTextView textView7 = (MaterialTextView) bindings[7];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        ImageView imageView2 = (ImageView) bindings[2];
        ImageView imageView3 = (ImageView) bindings[3];
        // The parent's slots are filled out of their id order: btnShareMoment (slot 8) as
        // editSearch, editWhatsGoing (slot 10) as search and toolbarHamburger (slot 2) as
        // btnSearch.
        ShareMomentBinding3 binding = new ShareMomentBinding3(component, view, imageView8, editText, imageView2);
        // Overwritten with 0x1 by invalidateAll below before the first pass.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
