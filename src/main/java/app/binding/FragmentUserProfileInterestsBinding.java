/*
 * Binds a scrollable profile layout of four text views, for music, movies, TV shows and sport
 * teams, to one StringResources object. setData registers that object as local field 0, and its
 * change callbacks set one dirty bit per property. executeBindings takes and clears the bits, then
 * reads and writes only the texts whose mask matches, using an empty text for null. Bit 0x1 (whole
 * object) and bit 0x20 (initial pass) are part of every mask, so both rewrite all four views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.i69.isyxtinine.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.StringResources;

@SuppressWarnings("unchecked")
public final class FragmentUserProfileInterestsBinding extends GenericBinding
{
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static
    {
        // Views with these ids fill slots 5 to 12. Slots 0 to 4, the scroll root and the four text
        // views, are found through their layout tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.userMusicLayout, 5);
        viewsWithIds.put(R.id.userMusic, 6);
        viewsWithIds.put(R.id.userMoviesLayout, 7);
        viewsWithIds.put(R.id.userMovies, 8);
        viewsWithIds.put(R.id.userTvShowsLayout, 9);
        viewsWithIds.put(R.id.userTvShows, 10);
        viewsWithIds.put(R.id.userSportTeamsLayout, 11);
        viewsWithIds.put(R.id.userSportTeams, 12);
    }

    // views
    @NonNull
    public final TextView musicText;
    @NonNull
    public final TextView moviesText;
    @NonNull
    public final TextView tvShowsText;
    @NonNull
    public final TextView sportTeamsText;

    @UiThread
    public FragmentUserProfileInterestsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots and no included layouts, which is why null is passed for the
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }

    private FragmentUserProfileInterestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for exactly one observed object, which is the data
        // variable in slot 0.
        super(bindingComponent, root, 1);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.musicText = (TextView) bindings[1];
        this.musicText.setTag(null);
        this.moviesText = (TextView) bindings[2];
        this.moviesText.setTag(null);
        this.tvShowsText = (TextView) bindings[3];
        this.tvShowsText.setTag(null);
        this.sportTeamsText = (TextView) bindings[4];
        this.sportTeamsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    @CallSuper
    public void invalidateAll() {
        synchronized(this) {
            // The value 32L is bit 0x20, which appears in all four masks (0x23, 0x25, 0x29, 0x31).
            // The first pass after construction therefore writes every text.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    @CallSuper
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @CallSuper
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 322 is the only one routed to setData. For any other id the method returns
        // false and changes nothing.
        if (322 == variableId) {
            setData((StringResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable StringResources data) {
        // Registers the object under local field 0, so its callbacks reach onChangeData through
        // onFieldChange. A null value is stored as well.
        updateRegistration(0, data);
        this.data = data;
        synchronized(this) {
            // Bit 0x1 is present in every mask, so replacing the whole object rewrites all four
            // texts on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((StringResources) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(StringResources Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each field id maps to its own bit: 200 to 0x2, 195 to 0x4, 352 to 0x8 and 317 to
            // 0x10. For example, a change with id 352 sets 0x8; 0x8 & 0x29 is nonzero while 0x8 &
            // 0x23, 0x25 and 0x31 are all zero, so only tvShowsText is rewritten.
            case 200: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 195: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 352: {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 317: {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock. A change raised during this pass is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataMusicMusicAndroidTextAttrChanged = null;
        app.callbacks.StringResources data = (app.callbacks.StringResources) this.data;
        java.lang.String dataMusic = null;
        java.lang.String dataSportTeams = null;
        java.lang.String dataMovies = null;
        java.lang.String dataTvShowsTvShowsAndroidTextAttrChanged = null;
        java.lang.String dataMoviesAndroidTextAttrChanged = null;
        java.lang.String dataTvShows = null;
        java.lang.String dataSportTeamsSportTeamsAndroidTextAttrChangedAndroidTextAttrChanged = null;

        // The outer mask 0x3f covers all six bits, so the pass does any work at all only if some
        // bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The movies mask 0x25 combines 0x1 (data), 0x4 (movies) and 0x20 (initial pass). With
            // dirtyFlags = 0x2 (music only), 0x2 & 0x25 = 0, so movies is neither read nor
            // written.
            if ((dirtyFlags & 0x25L) != 0) {
                    // A null data leaves each value null, and an empty text is then written to
                    // that view.
                    if (data != null) {
                        // read data.movies
                        dataMovies = data.getMovies();
                    }


                    // read data.movies, or an empty text when it is null
                    dataMoviesAndroidTextAttrChanged = dataMovies != null ? dataMovies : "";
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (data != null) {
                        // read data.music
                        dataMusic = data.getMusic();
                    }


                    // read data.music, or an empty text when it is null
                    dataMusicMusicAndroidTextAttrChanged = dataMusic != null ? dataMusic : "";
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (data != null) {
                        // read data.tvShows
                        dataTvShows = data.getTvShows();
                    }


                    // read data.tvShows, or an empty text when it is null
                    dataTvShowsTvShowsAndroidTextAttrChanged = dataTvShows != null ? dataTvShows : "";
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read data.sportTeams
                        dataSportTeams = data.getSportTeams();
                    }


                    // read data.sportTeams, or an empty text when it is null
                    dataSportTeamsSportTeamsAndroidTextAttrChangedAndroidTextAttrChanged = dataSportTeams != null ? dataSportTeams : "";
            }
        }
        // Each write uses the same mask as the matching read. A view is written only with a value
        // computed in this pass, never with the null a variable starts with.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.musicText, dataMusicMusicAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.moviesText, dataMoviesAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvShowsText, dataTvShowsTvShowsAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.sportTeamsText, dataSportTeamsSportTeamsAndroidTextAttrChangedAndroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.music
        flag 2 (0x4L): data.movies
        flag 3 (0x8L): data.tvShows
        flag 4 (0x10L): data.sportTeams
        flag 5 (0x20L): null
    flag mapping end*/
}
