/*
 * Concrete binding for a screen made of five containers, each wrapping an included
 * gender-selection layout that is bound as a ToggleOptionBinding. The static tables tell
 * mapBindings where each container, include and id-bearing view lands in a fifteen-slot array. The
 * constructor hands typed entries to FragmentInterestedInBinding and registers the five includes
 * as contained bindings. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * are all forwarded to the five children, so the screen counts as up to date only when every child
 * is.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.i69.isyxtinine.R;

public final class FragmentInterestedInBinding2 extends FragmentInterestedInBinding {

    public static final ViewDataBinding.IncludedLayouts
            sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots matches the mapBindings size below: slot 0 is the root ScrollView, slots 1
        // to 5 are the containers, 6 to 10 are the included bindings, and 11 to 14 are the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        String[] includes1 = {"layout_gender_selection"};
        // The container in slot 1 includes layout_gender_selection and its binding goes to slot 6.
        // The calls that follow use the same pattern, so container n maps to include n + 5.
        sIncludes.setIncludes(1, includes1, new int[]{6}, new int[]{R.layout.layout_gender_selection});
        String[] includes2 = {"layout_gender_selection"};
        sIncludes.setIncludes(2, includes2, new int[]{7}, new int[]{R.layout.layout_gender_selection});
        String[] includes3 = {"layout_gender_selection"};
        sIncludes.setIncludes(3, includes3, new int[]{8}, new int[]{R.layout.layout_gender_selection});
        String[] includes4 = {"layout_gender_selection"};
        sIncludes.setIncludes(4, includes4, new int[]{9}, new int[]{R.layout.layout_gender_selection});
        String[] includes5 = {"layout_gender_selection"};
        sIncludes.setIncludes(5, includes5, new int[]{10}, new int[]{R.layout.layout_gender_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbarHamburger, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.interested_in_description_container, 14);
    }

    /**
     * Bits 0x1 to 0x10 record changes reported for local fields 0 to 4, and 0x20 marks a full
     * invalidation. Starting at -1 keeps everything pending until the constructor's invalidateAll
     * narrows it.
     */
    public long mDirtyFlags = -1L;

    public FragmentInterestedInBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentInterestedInBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[5]
                , (ToggleOptionBinding) bindings[10]
                , (LinearLayout) bindings[2]
                , (ToggleOptionBinding) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (ToggleOptionBinding) bindings[8]
                , (LinearLayout) bindings[4]
                , (ToggleOptionBinding) bindings[9]
                , (ToggleOptionBinding) bindings[6]
                , (Toolbar) bindings[11]
                , (ImageView) bindings[12]
        );
        // Clearing each tag removes the marker mapBindings used to find that view.
        // setContainedBinding links each include to this parent so that its rebinds run through
        // this binding.
        this.fifthGenderContainer.setTag(null);
        setContainedBinding(this.fifthGenderSelection);
        this.secondGenderContainer.setTag(null);
        setContainedBinding(this.secondGenderSelection);
        this.firstGenderContainer.setTag(null);
        ScrollView mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        this.thirdGenderContainer.setTag(null);
        setContainedBinding(this.thirdGenderSelection);
        this.fourthGenderContainer.setTag(null);
        setContainedBinding(this.fourthGenderSelection);
        setContainedBinding(this.firstGenderSelection);
        setRootTag(root);
        // Runs last, after every include is linked, because invalidateAll touches all five child
        // bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.firstGenderSelection.invalidateAll();
        this.secondGenderSelection.invalidateAll();
        this.thirdGenderSelection.invalidateAll();
        this.fourthGenderSelection.invalidateAll();
        this.fifthGenderSelection.invalidateAll();
        // The children are marked dirty before this binding requests a rebind, so the single pass
        // that follows finds them pending and executes them.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include keeps the whole screen pending, even when this binding's own
        // flags are zero.
        if (this.firstGenderSelection.hasPendingBindings()) {
            return true;
        }
        if (this.secondGenderSelection.hasPendingBindings()) {
            return true;
        }
        if (this.thirdGenderSelection.hasPendingBindings()) {
            return true;
        }
        if (this.fourthGenderSelection.hasPendingBindings()) {
            return true;
        }
        if (this.fifthGenderSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The own flags are cleared first. This binding writes nothing to views itself and only
        // drives each include through executeBindingsOn.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstGenderSelection);
        executeBindingsOn(secondGenderSelection);
        executeBindingsOn(thirdGenderSelection);
        executeBindingsOn(fourthGenderSelection);
        executeBindingsOn(fifthGenderSelection);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so their LiveData observations follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstGenderSelection.setLifecycleOwner(lifecycleOwner);
        secondGenderSelection.setLifecycleOwner(lifecycleOwner);
        thirdGenderSelection.setLifecycleOwner(lifecycleOwner);
        fourthGenderSelection.setLifecycleOwner(lifecycleOwner);
        fifthGenderSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10. Only fieldId 0, a change of
        // the whole object, sets a bit: for example, field 3 with fieldId 0 ORs in 0x8 and returns
        // true, while any other fieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFlagOne(fieldId);
            case 1:
                return onChangeFlagTwo(fieldId);
            case 2:
                return onChangeFlagFour(fieldId);
            case 3:
                return onChangeFlagEight(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeFlagOne(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlagTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlagFour(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlagEight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
