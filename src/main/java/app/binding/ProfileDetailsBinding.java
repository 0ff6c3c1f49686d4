/*
 * Binds a profile-details layout to a VMProfile view model. The view model's match, hidden and
 * combinedData LiveData are observed in local field slots 0, 1 and 2, and each change sets its own
 * bit in dirtyFlags. executeBindings takes and clears those bits, re-reads and re-registers only
 * the LiveData whose bit is set, and writes only the views that depend on them. Setting the view
 * model sets bit 8 and invalidateAll sets bit 32; both lie inside every mask, so either one
 * refreshes all views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.User;
import com.i69.data.models.UserAttrTranslation;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDetailsBinding extends ProfileSectionBinding {
    public final MaterialTextView tagText;
    /**
     * Dirty bits: 1 match, 2 hidden, 4 combinedData, 8 view model, 32 full refresh. It starts at
     * -1, but the constructor's invalidateAll replaces that with 32.
     */
    public long dirtyFlags = -1;

    public ProfileDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all eight slots are filled by mapBindings from the layout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the parent, in order: 3 container, 7 nameText, 2 countText, 6 avatarOne,
        // 5 avatarTwo, 1 actionsRow. Slot 0 is the root and slot 4 becomes tagText below.
        super(bindingComponent, root, (LinearLayout) bindings[3], (MaterialTextView) bindings[7], (MaterialTextView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[5], (LinearLayout) bindings[1]);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.avatarOne.setTag(null);
        this.avatarTwo.setTag(null);
        this.actionsRow.setTag(null);
        RelativeLayout root2 = (RelativeLayout) bindings[0];
        root2.setTag(null);
        this.tagText = (MaterialTextView) bindings[4];
        this.tagText.setTag(null);
        // Tags the root with this binding before invalidateAll sets the full-refresh bit 32 and
        // queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 378 is the same id that setViewModel reports. 362 is accepted but not stored, and any
        // other id makes the method return false.
        if (378 == variableId) {
            setViewModel((VMProfile) variable);
        }
        else if (362 == variableId) {
            // The user variable is declared by the layout but not bound here.
            User user = (User) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable VMProfile ViewModel) {
        this.viewModel = ViewModel;
        // Bit 8 lies in every mask of executeBindings, so a new view model re-reads all three
        // LiveData and re-points their observers.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots that executeBindings passes to
        // updateLiveDataRegistration: 0 match, 1 hidden, 2 combinedData.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData matchLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onMatchChanged(fieldId);
            case 1:
                androidx.lifecycle.MutableLiveData followLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onFollowChanged(fieldId);
            case 2:
                return onDataChanged((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onMatchChanged(int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the match bit. Any other id
        // is ignored and the method returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 observes the view model's hidden LiveData, so a whole-value change here sets bit 2,
     * which drives container, avatarOne and actionsRow.
     */
    public final boolean onFollowChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long updatedFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            updatedFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VMProfile ViewModel = this.viewModel;
        int avatarTwoVisibility;
        int avatarOneVisibility;
        String followingText;
        String tagName;
        int containerVisibility;
        String followersText;
        int weightSum;
        // 0x2f is the union of all inputs (1, 2, 4, 8, 32). When none of them is set, no view is
        // written and the locals only need defaults.
        if ((updatedFlags & 0x2fL) != 0L) {
            containerVisibility = View.GONE;
            // 0x29 is match 1 plus view model 8 plus full refresh 32.
            long matchFlags = updatedFlags & 0x29L;
            if (matchFlags != 0L) {
                androidx.lifecycle.LiveData matchLiveData;
                if (ViewModel != null) {
                    matchLiveData = ViewModel.match;
                } else {
                    matchLiveData = null;
                }
                // Re-points slot 0 at the current view model's match LiveData, or drops the
                // observer when there is no view model.
                updateLiveDataRegistration(0, matchLiveData);
                // safeUnbox turns a null view model or a null value into false, so avatarTwo stays
                // GONE until match holds true.
                boolean isMatch = ViewDataBinding.safeUnbox(matchLiveData != null ? (Boolean) matchLiveData.getValue() : null);
                if (matchFlags != 0L) {
                    updatedFlags |= isMatch ? 8192L : 4096L;
                }
                if (!isMatch) {
                    avatarTwoVisibility = View.GONE;
                } else {
                    avatarTwoVisibility = View.VISIBLE;
                }
            } else {
                avatarTwoVisibility = 0;
            }
            // 0x2a is hidden 2 plus 8 plus 32.
            long followFlags = updatedFlags & 0x2aL;
            if (followFlags != 0L) {
                androidx.lifecycle.LiveData hiddenLiveData;
                if (ViewModel != null) {
                    hiddenLiveData = ViewModel.hidden;
                } else {
                    hiddenLiveData = null;
                }
                updateLiveDataRegistration(1, hiddenLiveData);
                boolean isHidden = ViewDataBinding.safeUnbox(hiddenLiveData != null ? (Boolean) hiddenLiveData.getValue() : null);
                if (followFlags != 0L) {
                    updatedFlags |= isHidden ? 2688L : 1344L;
                }
                // Example: hidden true gives weightSum 2, avatarOne VISIBLE and container left
                // GONE; hidden false gives weightSum 3, avatarOne GONE and container VISIBLE.
                weightSum = isHidden ? 2 : 3;
                avatarOneVisibility = isHidden ? View.VISIBLE : View.GONE;
                if (!isHidden) {
                    containerVisibility = View.VISIBLE;
                }
            } else {
                // These zeros never reach the views, because the views are written only under the
                // same 0x2a mask that skipped this branch.
                avatarOneVisibility = 0;
                containerVisibility = 0;
                weightSum = 0;
            }
            // 0x2c is combinedData 4 plus 8 plus 32.
            if ((updatedFlags & 0x2cL) != 0L) {
                androidx.lifecycle.LiveData dataLiveData;
                if (ViewModel != null) {
                    dataLiveData = ViewModel.combinedData;
                } else {
                    dataLiveData = null;
                }
                updateLiveDataRegistration(2, dataLiveData);
                VMProfile.DataCombined data;
                if (dataLiveData != null) {
                    data = (VMProfile.DataCombined) dataLiveData.getValue();
                } else {
                    data = null;
                }
                User user;
                if (data != null) {
                    user = data.getUser();
                } else {
                    user = null;
                }
                Integer count1;
                Integer count2;
                List<UserAttrTranslation> trans;
                if (user != null) {
                    count1 = user.getFollowingCount();
                    count2 = user.getFollowersCount();
                    trans = user.getUserAttrTranslation();
                } else {
                    trans = null;
                    count1 = null;
                    count2 = null;
                }
                UserAttrTranslation tagTranslation;
                UserAttrTranslation followingTranslation;
                UserAttrTranslation followersTranslation;
                // The list needs at least five entries, because entries 2, 3 and 4 are read and
                // get throws on a shorter list.
                if (trans != null) {
                    tagTranslation = trans.get(3);
                    followingTranslation = trans.get(2);
                    followersTranslation = trans.get(4);
                } else {
                    followersTranslation = null;
                    tagTranslation = null;
                    followingTranslation = null;
                }
                tagName = tagTranslation != null ? tagTranslation.getName() : null;
                String firstName = followingTranslation != null ? followingTranslation.getName() : null;
                String secondName = followersTranslation != null ? followersTranslation.getName() : null;
                // stringPlus renders null as "null", so a missing name or count still produces
                // text. Example: a name "Following" with count 12 gives "Following ", then the
                // dots_vertical string, then " 12".
                String firstPrefix = Intrinsics.stringPlus(firstName, " ");
                String secondPrefix = Intrinsics.stringPlus(secondName, " ");
                String firstWithDots = new StringBuilder(firstPrefix)
                        .append(countText.getResources().getString(R.string.dots_vertical)).toString();
                String secondWithDots = new StringBuilder(secondPrefix)
                        .append(nameText.getResources().getString(R.string.dots_vertical)).toString();
                String b1 = Intrinsics.stringPlus(firstWithDots, " ");
                String b2 = Intrinsics.stringPlus(secondWithDots, " ");
                // followingText pairs entry 2 with the following count and goes to countText;
                // followersText pairs entry 4 with the followers count and goes to nameText.
                followingText = b1 + count1;
                followersText = b2 + count2;
            } else {
                followersText = null;
                followingText = null;
                tagName = null;
            }
        } else {
            weightSum = 0;
            avatarTwoVisibility = 0;
            followersText = null;
            followingText = null;
            tagName = null;
            containerVisibility = 0;
            avatarOneVisibility = 0;
        }
        // Each group of views is written only when its own input, bit 8 or bit 32 changed, so a
        // single LiveData change touches only its own views.
        if ((updatedFlags & 0x2aL) != 0L) {
            this.container.setVisibility(containerVisibility);
            this.avatarOne.setVisibility(avatarOneVisibility);
            this.actionsRow.setWeightSum(weightSum);
        }
        if ((updatedFlags & 0x2cL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, followersText);
            TextViewBindingAdapter.setText(this.countText, followingText);
            TextViewBindingAdapter.setText(this.tagText, tagName);
        }
        if ((updatedFlags & 0x29L) != 0L) {
            this.avatarTwo.setVisibility(avatarTwoVisibility);
        }
    }
}
