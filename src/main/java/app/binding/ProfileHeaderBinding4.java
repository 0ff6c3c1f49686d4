/*
 * Binds a profile-header layout to a VMProfile view model and a StringResources listener. The view
 * model's hidden and combinedData LiveData and the listener itself are observed in local field
 * slots 0, 1 and 2. Changes set bits in dirtyFlags, and executeBindings takes and clears them,
 * then writes name, age and height text from the user, divider and ageValue visibility from
 * hidden, and the tagsValue text from the listener. invalidateAll sets 0x40, which every mask
 * includes, so it refreshes all views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.User;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class ProfileHeaderBinding4 extends ProfileInfoBinding {
    public final MaterialTextView nameText;
    public final View firstDivider;
    public final View secondDivider;

    /**
     * Maps view ids to slots 8 to 13; mapBindings fills slots 0 to 7 from the layout. The static
     * initializer runs when the class loads, before any constructor reads this map.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Dirty bits: 0x1 hidden, 0x2 combinedData, 0x4 listener object, 0x8 view model, 0x20 listener
     * property 338, 0x40 full refresh.
     */
    public long dirtyFlags = -1;

    public ProfileHeaderBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ProfileHeaderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange.
        // The remaining arguments fill parent fields from slots 11, 3, 9, 10, 2, 5 and 7 in that
        // order, or leave them null.
        super(bindingComponent, root, 3, null, null, null, null, null, null, null, null, null, (LinearLayout) bindings[11], null, null, null, (MaterialTextView) bindings[3], null, (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], null);
        LinearLayout llName = (LinearLayout) bindings[8];
        ImageView subscribedIdon = (ImageView) bindings[12];
        LinearLayout valueLayout = (LinearLayout) bindings[13];
        LinearLayout llName0 = (LinearLayout) bindings[0];
        llName0.setTag(null);
        this.nameText = (MaterialTextView) bindings[1];
        this.nameText.setTag(null);
        this.firstDivider = (View) bindings[4];
        this.firstDivider.setTag(null);
        this.secondDivider = (View) bindings[6];
        this.secondDivider.setTag(null);
        this.ageValue.setTag(null);
        this.tagsValue.setTag(null);
        this.nameTitle.setTag(null);
        this.nameValue.setTag(null);

        // Tags the root with this binding; invalidateAll then replaces the initial -1 with 0x40
        // and queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 378 routes to the view model and 322 to the listener. 362 is accepted but not stored,
        // and any other id returns false.
        if (378 == variableId) {
            setProfileViewModel((VMProfile) variable);
        }
        else if (362 == variableId) {
            // The user variable is declared by the layout but not bound here.
            User user = (User) variable;
        }
        else if (322 == variableId) {
            setListener((StringResources) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProfileViewModel(@Nullable VMProfile ProfileViewModel) {
        this.profileViewModel = ProfileViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public final void setListener(@Nullable StringResources Listener) {
        // Observes the listener in slot 2 so its property callbacks reach onFieldChange;
        // registering a new object replaces whatever slot 2 observed before.
        updateRegistration(2, Listener);
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData hiddenLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onHiddenChanged(fieldId);
            case 1 :
                androidx.lifecycle.LiveData dataLiveData = (androidx.lifecycle.LiveData) object;
                return onDataChanged(fieldId);
            case 2 :
                return onListener((StringResources) object, fieldId);
        }
        return false;
    }
    public final boolean onHiddenChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onListener(StringResources Listener, int fieldId) {
        // fieldId 0 means the listener changed as a whole and sets 0x4, while 338 is a single
        // property and sets 0x20. Both bits are in the 0x64 mask that rewrites tagsValue.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taken and reset under the lock, so a change made while this pass runs is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VMProfile DVMProfile = this.profileViewModel;
        StringResources DListener = this.listener;
        int dataIsHiddenViewGONEViewVISIBLE = 0;
        String textPlatinumText = null;
        String userAgeValue;
        String userHeightValue;
        String userFullName;
        // 0x4b covers hidden, combinedData, view model and full refresh. 0x49 leaves out
        // combinedData and 0x4a leaves out hidden, so each LiveData is re-read only when its own
        // bit or a shared bit is set.
        if ((dirtyFlags & 0x4bL) != 0) {
            long hiddenFlags = dirtyFlags & 0x49L;
            if (hiddenFlags != 0) {
                androidx.lifecycle.LiveData hiddenLiveData;
                if (DVMProfile != null) {
                    hiddenLiveData = DVMProfile.hidden;
                } else {
                    hiddenLiveData = null;
                }
                updateLiveDataRegistration(0, hiddenLiveData);
                // A null value unboxes to false, which keeps the dividers and ageValue VISIBLE
                // (0); only a true hidden value sets them GONE.
                boolean hiddenIsHidden = ViewDataBinding.safeUnbox(hiddenLiveData != null ? (Boolean) hiddenLiveData.getValue() : null);
                if (hiddenFlags != 0) {
                    dirtyFlags |= hiddenIsHidden ? 0x100L : 0x80L;
                }
                if (hiddenIsHidden) {
                    dataIsHiddenViewGONEViewVISIBLE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                androidx.lifecycle.LiveData dataLiveData;
                if (DVMProfile != null) {
                    dataLiveData = DVMProfile.combinedData;
                } else {
                    dataLiveData = null;
                }
                // Re-points slot 1 at the current combinedData LiveData, or drops the observer
                // when there is no view model.
                updateLiveDataRegistration(1, dataLiveData);
                VMProfile.DataCombined dataValue;
                if (dataLiveData != null) {
                    dataValue = (VMProfile.DataCombined) dataLiveData.getValue();
                } else {
                    dataValue = null;
                }
                User user;
                if (dataValue != null) {
                    user = dataValue.getUser();
                } else {
                    user = null;
                }
                if (user != null) {
                    userAgeValue = user.getAgeValue();
                    userHeightValue = user.getHeightValue();
                    userFullName = user.getFullName();
                } else {
                    userFullName = null;
                    userAgeValue = null;
                    userHeightValue = null;
                }
            } else {
                userFullName = null;
                userAgeValue = null;
                userHeightValue = null;
            }
        } else {
            userFullName = null;
            userAgeValue = null;
            userHeightValue = null;
        }
        // 0x64 is listener object 0x4 plus property 0x20 plus full refresh 0x40.
        long listenerFlags = dirtyFlags & 0x64L;
        if (listenerFlags != 0) {
            if (DListener != null) {
                textPlatinumText = DListener.getTextPlatinum();
            }
            // String.valueOf turns a missing listener or null text into "null", so this branch
            // always gives tagsValue a string.
            textPlatinumText = String.valueOf(textPlatinumText);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The full name goes to nameText, the age value to nameTitle and the height value to
            // nameValue.
            TextViewBindingAdapter.setText(this.nameText, userFullName);
            TextViewBindingAdapter.setText(this.nameTitle, userAgeValue);
            TextViewBindingAdapter.setText(this.nameValue, userHeightValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.firstDivider.setVisibility(dataIsHiddenViewGONEViewVISIBLE);
            this.secondDivider.setVisibility(dataIsHiddenViewGONEViewVISIBLE);
            this.ageValue.setVisibility(dataIsHiddenViewGONEViewVISIBLE);
        }
        if (listenerFlags != 0) {
            TextViewBindingAdapter.setText(this.tagsValue, textPlatinumText);
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llName, 8);
        VIEW_IDS.put(R.id.tv_green, 9);
        VIEW_IDS.put(R.id.tv_lastseen, 10);
        VIEW_IDS.put(R.id.llPlanBack, 11);
        VIEW_IDS.put(R.id.subscribedIdon, 12);
        VIEW_IDS.put(R.id.value, 13);
    }

}
