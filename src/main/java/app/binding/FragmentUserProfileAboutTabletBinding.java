/*
 * Binds a profile "about" layout to a StringResources view model and writes the model's text
 * properties into text views. setViewModel and onFieldChange record what changed as bits in
 * dirtyFlags. Bit 0x1 means a new model or an all-properties change, 0x2 through 0x800 each mean
 * one property, and invalidateAll sets 0x1000 to force everything. executeBindings takes and
 * clears those bits under the lock, reads only the properties whose masks intersect them, and sets
 * the text of the matching views. The constructor maps 34 view slots, passes most of them to
 * AboutBinding and keeps six text views itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

public final class FragmentUserProfileAboutTabletBinding extends AboutBinding {

    /**
     * Bit set of pending updates shared by the setters, onFieldChange and executeBindings; after
     * construction it is changed only under this object's lock. It starts at -1, and the
     * constructor's invalidateAll replaces that with 0x1000.
     */
    public long dirtyFlags = -1;
  
    /**
     * View id to slot table for mapBindings, covering slots 12 to 33; slots 1 to 11, which hold
     * the views this binding writes text into, are not in this table.
     */
    public static final android.util.SparseIntArray register = new android.util.SparseIntArray();

    static {
        register.put(R.id.lyAboutTitle, 12);
        register.put(R.id.userName_about_section, 13);
        register.put(R.id.userAbout, 14);
        register.put(R.id.relUserGender, 15);
        register.put(R.id.userGenderChipsCloud, 16);
        register.put(R.id.relUserWork, 17);
        register.put(R.id.userworkChipsCloud, 18);
        register.put(R.id.relUserFamilyPlan, 19);
        register.put(R.id.userfamilyChipsCloud, 20);
        register.put(R.id.linearLookingfor, 21);
        register.put(R.id.userLookingForChipsCloudLabel, 22);
        register.put(R.id.userLookingForChipsCloud, 23);
        register.put(R.id.userTags, 24);
        register.put(R.id.userName_intrest_section, 25);
        register.put(R.id.userMusicLayout, 26);
        register.put(R.id.userMusic, 27);
        register.put(R.id.userMoviesLayout, 28);
        register.put(R.id.userMovies, 29);
        register.put(R.id.userTvShowsLayout, 30);
        register.put(R.id.userTvShows, 31);
        register.put(R.id.userSportTeamsLayout, 32);
        register.put(R.id.userSportTeams, 33);
    }

    /**
     * Six text views kept here rather than in AboutBinding; executeBindings gives each one
     * view-model string, for example tvGender shows movies and tvAbout shows tvShows.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHeadline;
    
    public final android.widget.TextView tvAbout;
    
    public final android.widget.TextView tvWork;
    
    public final com.google.android.material.textview.MaterialTextView tvFamilyPlan;
    
    public final android.widget.TextView tvLookingFor;
    
    public final android.widget.TextView tvGender;

public FragmentUserProfileAboutTabletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this(...) argument because Java allows nothing to run
        // before a constructor's this call, and the private constructor needs the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, register));
    }
    /**
     * Slot numbers here must agree with the register and with AboutBinding's parameter order. A
     * wrong index either casts the wrong view and throws ClassCastException, or silently binds the
     * wrong view.
     */
    private  FragmentUserProfileAboutTabletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.i69.ui.views.chipcloud.ChipCloud) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.i69.ui.views.chipcloud.ChipCloud) bindings[23]
            , (com.i69.ui.views.chipcloud.ChipCloudNew) bindings[22]
            , (com.i69.ui.views.TagsCloudView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.i69.ui.views.TagsCloudView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.i69.ui.views.TagsCloudView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (com.i69.ui.views.chipcloud.ChipCloud) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.i69.ui.views.TagsCloudView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.i69.ui.views.chipcloud.ChipCloud) bindings[20]
            , (com.i69.ui.views.chipcloud.ChipCloud) bindings[18]
            );
        this.tvHeadline = (com.google.android.material.textview.MaterialTextView) bindings[1];
        // The tag is cleared on each view that executeBindings writes to, and later on the root
        // scroll view at slot 0.
        this.tvHeadline.setTag(null);
        this.tvAbout = (android.widget.TextView) bindings[10];
        this.tvAbout.setTag(null);
        this.tvWork = (android.widget.TextView) bindings[11];
        this.tvWork.setTag(null);
        this.tvFamilyPlan = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.tvFamilyPlan.setTag(null);
        this.tvLookingFor = (android.widget.TextView) bindings[8];
        this.tvLookingFor.setTag(null);
        this.tvGender = (android.widget.TextView) bindings[9];
        this.tvGender.setTag(null);
        
        // thirdTextView, seventhTextView, eighthTextView, fourthTextView and secondTextView are
        // AboutBinding fields set by the super call; they receive the label strings.
        this.thirdTextView.setTag(null);
        this.seventhTextView.setTag(null);
        
        this.eighthTextView.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        
        this.fourthTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until then the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the "everything" bit. Every mask in executeBindings includes it, so
                // the next pass reads every property and sets all eleven views. Overwriting any
                // earlier bits loses nothing for that reason.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setter, field change or invalidateAll until the next executeBindings
        // clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 322 is accepted; any other id returns false and stores nothing. The
        // cast throws ClassCastException if a value for 322 is not a StringResources.
        boolean variableSet = true;
        // 322 is the generated id of the view model variable
        if (322 == variableId) {
            setViewModel((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable StringResources ViewModel) {
        // Moves the property listener in local field slot 0 to the new model, or drops it when the
        // model is null; this is why onFieldChange routes slot 0 to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the model refreshes
            // all eleven views on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((StringResources) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onChangeViewModel(StringResources ViewModel, int fieldId) {
        // Each recognised property id sets one bit and returns true. For example, fieldId 195
        // (movies) sets 0x200; the mask 0x1201 includes 0x200, so the next pass reads getMovies
        // and writes tvGender, while the other masks miss that bit and their views are left alone.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // about
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // genderLabel
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 391) {
            // workLabel
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // familyPlansLabel
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 171) {
            // lookingFor
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 332) {
            // tagsLabel
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 155) {
            // interestsFor
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 200) {
            // music
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // movies
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 352) {
            // tvShows
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 317) {
            // sportTeams
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids leave the flags unchanged and return false, so they schedule no
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a change made during this
            // pass sets new bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMovies = null;
        String viewModelTvShows = null;
        java.lang.String viewModelLookingFor = null;
        java.lang.String viewModelGenderLabel = null;
        String viewModelMusic = null;
        java.lang.String viewModelTagsLabel = null;
        java.lang.String viewModelFamilyPlansLabel = null;
        java.lang.String viewModelInterestsFor = null;
        String viewModelAbout = null;
        java.lang.String viewModelWorkLabel = null;
        String viewModelSportTeams = null;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        StringResources viewModel = this.viewModel;

        // 0x1fff is the union of all thirteen bits from 0x1 to 0x1000; if none of them is set, no
        // property is read.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Each property's mask is its own bit plus 0x1 and 0x1000; for movies, 0x1201 =
                // 0x1000 | 0x200 | 0x1.
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.movies
                            viewModelMovies = viewModel.getMovies();
                        }
                        // String.valueOf turns a null result, or the absence of a model, into the
                        // four-character text "null". This happens for movies, music, about,
                        // sportTeams, interestsFor and tvShows.
                        viewModelMovies = String.valueOf(viewModelMovies);
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.music
                            viewModelMusic = viewModel.getMusic();
                        }
                        viewModelMusic = String.valueOf(viewModelMusic);
                }
                if ((dirtyFlags & 0x1003L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.about
                            viewModelAbout = viewModel.getAbout();
                        }
                        viewModelAbout = String.valueOf(viewModelAbout);
                }
                // The labels and lookingFor skip String.valueOf, so without a model their views
                // are given null.
                if ((dirtyFlags & 0x1009L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.workLabel
                            viewModelWorkLabel = viewModel.getWorkLabel();
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.familyPlansLabel
                            viewModelFamilyPlansLabel = viewModel.getFamilyPlansLabel();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tagsLabel
                            viewModelTagsLabel = viewModel.getTagsLabel();
                        }
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sportTeams
                            viewModelSportTeams = viewModel.getSportTeams();
                        }
                        viewModelSportTeams = String.valueOf(viewModelSportTeams);
                }
                if ((dirtyFlags & 0x1021L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lookingFor
                            viewModelLookingFor = viewModel.getLookingFor();
                        }
                }
                if ((dirtyFlags & 0x1005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.genderLabel
                            viewModelGenderLabel = viewModel.getGenderLabel();
                        }
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.interestsFor
                            viewModelInterestsFor = viewModel.getInterestsFor();
                        }
                        viewModelInterestsFor = String.valueOf(viewModelInterestsFor);
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tvShows
                            viewModelTvShows = viewModel.getTvShows();
                        }
                        viewModelTvShows = String.valueOf(viewModelTvShows);
                }
        }
        // Each write uses the same mask as its read, so a view is set only when its string was
        // computed in this pass.
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeadline, viewModelAbout);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.tvAbout, viewModelTvShows);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvWork, viewModelSportTeams);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.tvFamilyPlan, viewModelInterestsFor);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.tvLookingFor, viewModelMusic);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.tvGender, viewModelMovies);
        }
        // AboutBinding's label views are paired as follows: secondTextView gets familyPlansLabel,
        // thirdTextView gets genderLabel, fourthTextView gets lookingFor, seventhTextView gets
        // tagsLabel and eighthTextView gets workLabel.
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
}
