/*
 * Concrete binding for a profile header that shows counts and icons from a VMProfile. setViewModel
 * and three LiveData observers each set a bit in dirtyFlags, and a rebind follows. executeBindings
 * takes and clears those bits under the lock, reads only the LiveData whose bits are set, and
 * writes only the views those bits govern. The LiveData are registered inside executeBindings, so
 * a view model's values are observed only after the first pass that reads them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.User;
import com.i69.data.models.UserAttrTranslation;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;

import java.util.List;

public final class ProfileHeaderBinding5 extends ProfileSectionBinding {

    /**
     * Bits: 1 is a match change, 2 a hidden change, 4 a combinedData change, 8 a replaced view
     * model, and 32 a full refresh from invalidateAll.
     */
    public long dirtyFlags;
    @NonNull
    public final MaterialTextView nameView;

    public ProfileHeaderBinding5(DataBindingComponent bindingComponent, @NonNull View view) {
        // Fills seven slots from the layout's binding tags only, since no id table is passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, null));
    }

    private ProfileHeaderBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[2], (MaterialTextView) bindings[6], (MaterialTextView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.avatarOne.setTag(null);
        this.avatarTwo.setTag(null);
        this.actionsRow.setTag(null);
        this.nameView = (MaterialTextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(view);
        // Sets bit 32 and schedules the first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable VMProfile vMProfile) {
        this.viewModel = vMProfile;
        synchronized (this) {
            // Bit 8 is in every mask that executeBindings tests, so a new view model refreshes all
            // three groups of views.
            this.dirtyFlags |= 8;
        }
        // 378 is the id that setVariable routes here, so observers of the binding learn that the
        // viewModel variable changed.
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    public final boolean onSecondStateChanged(int i) {
        // Only a change reported with field id 0, the whole-object change, marks the data dirty;
        // any other id is ignored. The same holds in onFirstStateChanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFirstStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing under the lock means changes reported during the pass set fresh
            // bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMProfile vMProfile = this.viewModel;
        int optionalIconVisibility;
        int alternateIconVisibility;
        String followingString;
        String nameText;
        int alternateLayoutVisibility;
        String followersString;
        int weightSum;
        // Local field ids: 0 = showOptionalIcon, 1 = showAlternateIcon, 2 = dataCombined
        if ((47 & dirty) != 0) {
            // Starts as 8 (View.GONE) and turns 0 (View.VISIBLE) only when hidden is dirty and
            // false.
            alternateLayoutVisibility = 8;
            // 41 = 32 + 8 + 1, which covers a full refresh, a new view model or a match change.
            // The outer mask, 47, is the union of 41, 42 and 44.
            if ((dirty & 41) != 0) {
                LiveData optionalIconData = vMProfile != null ? vMProfile.match : null;
                // Registering under field id 0 makes later match changes arrive in onFieldChange
                // as id 0; passing null drops any earlier registration.
                updateLiveDataRegistration(0, optionalIconData);
                // safeUnbox turns a null view model, a null LiveData or a null value into false.
                boolean safeUnbox = ViewDataBinding.safeUnbox(optionalIconData != null ? (Boolean) optionalIconData.getValue() : null);
                if ((dirty & 41) != 0) {
                    dirty = safeUnbox ? dirty | 8192 : dirty | 4096;
                }
                // True shows avatarTwo (0, View.VISIBLE); false hides it (8, View.GONE).
                optionalIconVisibility = safeUnbox ? 0 : 8;
            } else {
                optionalIconVisibility = 0;
            }
            // 42 = 32 + 8 + 2, the mask for hidden.
            if ((dirty & 42) != 0) {
                LiveData alternateIconData = vMProfile != null ? vMProfile.hidden : null;
                updateLiveDataRegistration(1, alternateIconData);
                boolean safeUnbox2 = ViewDataBinding.safeUnbox(alternateIconData != null ? (Boolean) alternateIconData.getValue() : null);
                if ((dirty & 42) != 0) {
                    dirty = safeUnbox2 ? dirty | 2688 : dirty | 1344;
                }
                // Example: hidden true gives a weight sum of 2, avatarOne visible and container
                // gone; hidden false gives 3, avatarOne gone and container visible.
                weightSum = safeUnbox2 ? 2 : 3;
                alternateIconVisibility = safeUnbox2 ? 0 : 8;
                if (!safeUnbox2) {
                    alternateLayoutVisibility = 0;
                }
            } else {
                // These defaults are never written, because the views they feed are updated only
                // under the same 42 mask.
                alternateIconVisibility = 0;
                alternateLayoutVisibility = 0;
                weightSum = 0;
            }
            // 44 = 32 + 8 + 4, the mask for combinedData.
            if ((44 & dirty) != 0) {
                LiveData combinedData = vMProfile != null ? vMProfile.combinedData : null;
                updateLiveDataRegistration(2, combinedData);
                VMProfile.DataCombined value = combinedData != null ? (VMProfile.DataCombined) combinedData.getValue() : null;
                User user = value != null ? value.getUser() : null;
                Integer followingCount = null;
                Integer followersCount = null;
                List<UserAttrTranslation> userAttrTranslation = null;
                if (user != null) {
                    followingCount = user.getFollowingCount();
                    followersCount = user.getFollowersCount();
                    userAttrTranslation = user.getUserAttrTranslation();
                }
                // Reads entries 2 to 4 of the translation list. A missing entry or a null list
                // yields null texts.
                UserAttrTranslation nameTranslation = userAttrTranslation != null && userAttrTranslation.size() > 3 ? userAttrTranslation.get(3) : null;
                UserAttrTranslation followingTranslation = userAttrTranslation != null && userAttrTranslation.size() > 2 ? userAttrTranslation.get(2) : null;
                UserAttrTranslation followersTranslation = userAttrTranslation != null && userAttrTranslation.size() > 4 ? userAttrTranslation.get(4) : null;
                nameText = nameTranslation != null ? nameTranslation.getName() : null;
                String name = followingTranslation != null ? followingTranslation.getName() : null;
                String followersName = followersTranslation != null ? followersTranslation.getName() : null;
                String withSpace = Intrinsics.stringPlus(name, " ");
                String withSpace2 = Intrinsics.stringPlus(followersName, " ");
                // Both labels use the same dots_vertical string, read through the resources of two
                // different views.
                String dots = this.countText.getResources().getString(R.string.dots_vertical);
                StringBuilder builder = new StringBuilder(withSpace);
                builder.append(dots);
                String sb2 = builder.toString();
                String dots2 = this.nameText.getResources().getString(R.string.dots_vertical);
                StringBuilder builder2 = new StringBuilder(withSpace2);
                builder2.append(dots2);
                String sb3 = builder2.toString();
                String str4 = Intrinsics.stringPlus(sb2, " ");
                String withSpace3 = Intrinsics.stringPlus(sb3, " ");
                // Example: entry 2 named Following and a following count of 12 give Following, a
                // space, the dots string, a space and 12. Java concatenation appends a null count
                // as the text null.
                followingString = str4 + followingCount;
                followersString = withSpace3 + followersCount;
            } else {
                followersString = null;
                followingString = null;
                nameText = null;
            }
        } else {
            weightSum = 0;
            optionalIconVisibility = 0;
            followersString = null;
            followingString = null;
            nameText = null;
            alternateLayoutVisibility = 0;
            alternateIconVisibility = 0;
        }
        // Each write is guarded by the same mask used to compute its value, so a view is touched
        // only when its inputs were recomputed.
        if ((42 & dirty) != 0) {
            this.container.setVisibility(alternateLayoutVisibility);
            this.avatarOne.setVisibility(alternateIconVisibility);
            this.actionsRow.setWeightSum(weightSum);
        }
        if ((44 & dirty) != 0) {
            // followersString goes to nameText, followingString goes to countText, and the name
            // from entry 3 goes to nameView.
            TextViewBindingAdapter.setText(this.nameText, followersString);
            TextViewBindingAdapter.setText(this.countText, followingString);
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if ((dirty & 41) != 0) {
            this.avatarTwo.setVisibility(optionalIconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 already falls inside every mask.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the registrations in executeBindings: 0 is match, 1 is hidden and 2 is
        // combinedData. Returning true asks the framework for a rebind.
        if (i == 0) {
            androidx.lifecycle.MutableLiveData firstState = (androidx.lifecycle.MutableLiveData) obj;
            return onFirstStateChanged(i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            LiveData combinedData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        androidx.lifecycle.MutableLiveData secondState = (androidx.lifecycle.MutableLiveData) obj;
        return onSecondStateChanged(i2);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 378 routes to setViewModel; any id other than 378 or 362 is reported as unknown by
        // returning false.
        if (378 == i) {
            setViewModel((VMProfile) obj);
        } else {
            if (362 != i) {
                return false;
            }
            User user = (User) obj;
        }
        return true;
    }
}
