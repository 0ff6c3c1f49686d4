/*
 * Binds the user-profile about section to a StringResources view model. The public constructor
 * maps 34 slots and forwards them to a private one, which hands 24 typed views to AboutBinding and
 * keeps six more as its own fields. setViewModel registers the model at local field 0. Each
 * property notification then sets one dirty bit in onChangeViewModel, and executeBindings calls
 * only the getters whose bits are set and pushes their strings into the matching TextViews through
 * TextViewBindingAdapter. Bit 0x1000 from invalidateAll selects every getter and every view at
 * once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;
import com.i69.ui.views.TagsCloudView;
import com.i69.ui.views.chipcloud.ChipCloud;
import com.i69.ui.views.chipcloud.ChipCloudNew;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class FragmentUserProfileAboutBinding extends AboutBinding {
    /**
     * Only ids 12 through 33 map to slots here. The lower slots, including 0 for the root
     * NestedScrollView, have no id entry.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Bits 0x1 through 0x800 track view model changes and 0x1000 marks a full invalidate. The
     * initial -1 sets all of them.
     */
    public long dirtyFlags = -1L;

    public FragmentUserProfileAboutBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is one past the highest slot index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIdIndex));
    }

    /**
     * Takes the mapped array as a parameter so the superclass views can be cast inside the super
     * call, which must come first.
     */
    private FragmentUserProfileAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[17],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[2],
                (ChipCloud) bindings[16],
                (MaterialTextView) bindings[5],
                (ChipCloud) bindings[23],
                (ChipCloudNew) bindings[22],
                (TagsCloudView) bindings[29],
                (LinearLayout) bindings[28],
                (TagsCloudView) bindings[27],
                (LinearLayout) bindings[26],
                (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[25],
                (TagsCloudView) bindings[33],
                (LinearLayout) bindings[32],
                (ChipCloud) bindings[24],
                (MaterialTextView) bindings[6],
                (TagsCloudView) bindings[31],
                (LinearLayout) bindings[30],
                (MaterialTextView) bindings[3],
                (ChipCloud) bindings[20],
                (ChipCloud) bindings[18]);

        final LinearLayout linearLookingFor = (LinearLayout) bindings[21];
        final LinearLayout aboutTitle = (LinearLayout) bindings[12];
        final RelativeLayout relUserGender = (RelativeLayout) bindings[15];
        final NestedScrollView layout = (NestedScrollView) bindings[0];
        // The root and the eleven views that executeBindings writes to all have their tags cleared
        // here.
        layout.setTag(null);
        final MaterialTextView lyAboutTitle = (MaterialTextView) bindings[1];
        this.lyAboutTitle = lyAboutTitle;
        this.lyAboutTitle.setTag(null);
        final TextView userAbout = (TextView) bindings[10];
        this.userAbout = userAbout;
        this.userAbout.setTag(null);
        final TextView userWork = (TextView) bindings[11];
        this.userWork = userWork;
        this.userWork.setTag(null);
        final MaterialTextView userFamilyPlanChipsCloudLabel = (MaterialTextView) bindings[7];
        this.userFamilyPlanChipsCloudLabel = userFamilyPlanChipsCloudLabel;
        this.userFamilyPlanChipsCloudLabel.setTag(null);
        final TextView userGender = (TextView) bindings[8];
        this.userGender = userGender;
        this.userGender.setTag(null);
        final TextView userLookingFor = (TextView) bindings[9];
        this.userLookingFor = userLookingFor;
        this.userLookingFor.setTag(null);
        // These five fields belong to AboutBinding and are assigned by its constructor, which has
        // already run at this point.
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);

        setRootTag(root);
        // Sets dirtyFlags to 0x1000 and schedules the first pass, which writes all eleven views.
        invalidateAll();
    }

    /**
     * These are views this class holds itself rather than AboutBinding; the constructor takes them
     * from slots 1 and 7 through 11.
     */
    public final MaterialTextView lyAboutTitle;
    public final TextView userAbout;
    public final TextView userWork;
    public final MaterialTextView userFamilyPlanChipsCloudLabel;
    public final TextView userGender;
    public final TextView userLookingFor;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 lies outside the per-property bits, and every mask in executeBindings
            // includes it, so one pass refreshes all eleven views.
            dirtyFlags = 0x1000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 322 is routed to setViewModel; every other id is refused with false.
        if (322 == variableId) {
            setViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StringResources ViewModel) {
        // Registers the model under local field 0 so that its property notifications reach
        // onFieldChange. Passing null drops the previous registration.
        super.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every getter's mask, so a new model makes the next pass re-read
            // all eleven properties.
            dirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding see that variable 322 changed.
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only local field, matching the registration in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // Field id 0, the notification for all properties, sets 0x1, and every mask includes that
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 391) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 332) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 200) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 352) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 317) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so that every getter in this pass uses the same model reference.
        StringResources viewModel = this.viewModel;
        String viewModelWorkLabel = null;
        String viewModelLookingFor = null;
        String viewModelFamilyPlansLabel = null;
        String viewModelGenderLabel = null;
        String viewModelTagsLabel = null;
        String viewModelMusicJavaLangString = null;
        String viewModelAboutJavaLangString = null;
        String viewModelMoviesJavaLangString = null;
        String viewModelTvShowsJavaLangString = null;
        String viewModelInterestsForJavaLangString = null;
        String viewModelSportTeamsJavaLangString = null;

        // Each low bit marks one changed view model property; 0x1000 forces a full rebind.
        if ((0x1FFFL & dirtyFlags) != 0) {
            // Each mask is 0x1000 plus 0x1 plus one property bit. For example, after a change to
            // field 195 the flags are 0x200, which only 0x1201 matches, so only getMovies runs.
            if ((dirtyFlags & 0x1201L) != 0) {
                // This value and the other list-style values are wrapped in String.valueOf, while
                // the label getters below hand their value, or null, straight to setText.
                viewModelMoviesJavaLangString = String.valueOf(viewModel != null ? viewModel.getMovies() : null);
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                viewModelMusicJavaLangString = String.valueOf(viewModel != null ? viewModel.getMusic() : null);
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                viewModelAboutJavaLangString = String.valueOf(viewModel != null ? viewModel.getAbout() : null);
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                // A null model leaves the label null, and that null is passed on to setText.
                viewModelWorkLabel = (viewModel != null) ? viewModel.getWorkLabel() : null;
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                viewModelFamilyPlansLabel = (viewModel != null) ? viewModel.getFamilyPlansLabel() : null;
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                viewModelTagsLabel = (viewModel != null) ? viewModel.getTagsLabel() : null;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                viewModelSportTeamsJavaLangString = String.valueOf(viewModel != null ? viewModel.getSportTeams() : null);
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                viewModelLookingFor = (viewModel != null) ? viewModel.getLookingFor() : null;
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                viewModelGenderLabel = (viewModel != null) ? viewModel.getGenderLabel() : null;
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                viewModelInterestsForJavaLangString = String.valueOf(viewModel != null ? viewModel.getInterestsFor() : null);
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                viewModelTvShowsJavaLangString = String.valueOf(viewModel != null ? viewModel.getTvShows() : null);
            }
        }
        // Views are written only after all values are read, and each view uses the same mask as
        // its getter. A value left null because its bit was clear is therefore never written.
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(lyAboutTitle, viewModelAboutJavaLangString);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.userAbout, viewModelTvShowsJavaLangString);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(userWork, viewModelSportTeamsJavaLangString);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(userFamilyPlanChipsCloudLabel, viewModelInterestsForJavaLangString);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.userGender, viewModelMusicJavaLangString);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.userLookingFor, viewModelMoviesJavaLangString);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelFamilyPlansLabel);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelGenderLabel);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, viewModelLookingFor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.seventhTextView, viewModelTagsLabel);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.eighthTextView, viewModelWorkLabel);
        }
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.lyAboutTitle, 12);
        viewIdIndex.put(R.id.userName_about_section, 13);
        viewIdIndex.put(R.id.userAbout, 14);
        viewIdIndex.put(R.id.relUserGender, 15);
        viewIdIndex.put(R.id.userGenderChipsCloud, 16);
        viewIdIndex.put(R.id.relUserWork, 17);
        viewIdIndex.put(R.id.userworkChipsCloud, 18);
        viewIdIndex.put(R.id.relUserFamilyPlan, 19);
        viewIdIndex.put(R.id.userfamilyChipsCloud, 20);
        viewIdIndex.put(R.id.linearLookingfor, 21);
        viewIdIndex.put(R.id.userLookingForChipsCloudLabel, 22);
        viewIdIndex.put(R.id.userLookingForChipsCloud, 23);
        viewIdIndex.put(R.id.userTags, 24);
        viewIdIndex.put(R.id.userName_intrest_section, 25);
        viewIdIndex.put(R.id.userMusicLayout, 26);
        viewIdIndex.put(R.id.userMusic, 27);
        viewIdIndex.put(R.id.userMoviesLayout, 28);
        viewIdIndex.put(R.id.userMovies, 29);
        viewIdIndex.put(R.id.userTvShowsLayout, 30);
        viewIdIndex.put(R.id.userTvShows, 31);
        viewIdIndex.put(R.id.userSportTeamsLayout, 32);
        viewIdIndex.put(R.id.userSportTeams, 33);
    }

    @NonNull
    public static FragmentUserProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result comes back as this type. The null component
        // selects the default DataBindingComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile_about, root, attachToRoot, null);
    }
}
