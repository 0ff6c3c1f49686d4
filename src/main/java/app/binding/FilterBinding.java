/*
 * Declares the view fields and variable setters for the search-filter screen and inflates the
 * filter layout through the data-binding library, which creates the concrete subclass for that
 * layout. The constructor stores each view passed to it in a final field, and the two nullable
 * fields hold the listener and SearchViewModel variables that the subclass setters receive.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;

import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.viewModels.SearchViewModel;
import com.i69.ui.views.InterestsView;
import com.i69.ui.views.rangeseekbar.RangeSeekBar;

public abstract class FilterBinding extends ViewDataBinding {
    @NonNull
    public final RangeSeekBar ageSeekBar;
    @NonNull
    public final MaterialTextView ageTitle;
    @NonNull
    public final MaterialTextView ageValue;
    @NonNull
    public final MaterialTextView clearButton;
    @NonNull
    public final MaterialTextView distanceTitle;
    @NonNull
    public final RangeSeekBar distanceSeekBar;
    @NonNull
    public final MaterialTextView distanceValue;
    @NonNull
    public final RangeSeekBar heightSeekBar;
    @NonNull
    public final MaterialTextView heightTitle;
    @NonNull
    public final MaterialTextView heightValue;
    @NonNull
    public final InterestsView interestsView;
    @NonNull
    public final MaterialTextView interestsTitle;
    @NonNull
    public final MaterialTextView interestsValue;
    @NonNull
    public final MaterialTextView saveButton;
    public static final int DEFAULT_VALUE = 0;
    @Nullable
    public StringResources listener;
    @Nullable
    public SearchViewModel viewModel;

    public abstract void setListener(@Nullable StringResources listener);

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    /**
     * Arguments are positional and do not follow the field order: age title, age value, age seek
     * bar, height title, height seek bar, height value, distance title, distance value, distance
     * seek bar, interests title, interests value, interests view, save, clear.
     */
    public FilterBinding(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, RangeSeekBar rangeSeekBar, MaterialTextView materialTextView3, RangeSeekBar rangeSeekBar2, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, RangeSeekBar rangeSeekBar3, MaterialTextView materialTextView7, MaterialTextView materialTextView8, InterestsView interestsView, MaterialTextView materialTextView9, MaterialTextView materialTextView10) {
        // The 6 is the number of observable local fields the library reserves listeners for on
        // this binding.
        super(obj, view, 6);
        this.ageTitle = materialTextView;
        this.ageValue = materialTextView2;
        this.ageSeekBar = rangeSeekBar;
        this.heightTitle = materialTextView3;
        this.heightSeekBar = rangeSeekBar2;
        this.heightValue = materialTextView4;
        this.distanceTitle = materialTextView5;
        this.distanceValue = materialTextView6;
        this.distanceSeekBar = rangeSeekBar3;
        this.interestsTitle = materialTextView7;
        this.interestsValue = materialTextView8;
        this.interestsView = interestsView;
        this.saveButton = materialTextView9;
        this.clearButton = materialTextView10;
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component makes the library use its default binding component; the inflated view
        // comes back as the concrete binding for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_filters, root, attachToRoot, null);
    }
}
