/*
 * Declares the view fields and bindable variables for a filter form built with Android data
 * binding: three range bars with their labels and value texts, an interests view, a clear label, a
 * weight label and a progress bar. A concrete subclass maps the inflated views, passes them to the
 * constructor once and implements the two abstract setters. The view fields are final, so the set
 * of views is fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.views.InterestsView;
import com.i69.ui.views.rangeseekbar.RangeSeekBar;
import com.i69.ui.viewModels.SearchViewModel;

import app.callbacks.StringResources;

public abstract class FilterBinding2 extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final RangeSeekBar ageRangeBar;

    @NonNull
    public final MaterialTextView ageLabel;

    @NonNull
    public final MaterialTextView minAgeText;

    @NonNull
    public final MaterialTextView maxAgeText;

    @NonNull
    public final MaterialTextView distanceLabel;

    @NonNull
    public final RangeSeekBar distanceRangeBar;

    @NonNull
    public final MaterialTextView distanceText;

    @NonNull
    public final MaterialTextView heightLabel;

    @NonNull
    public final MaterialTextView heightText;

    @NonNull
    public final RangeSeekBar heightRangeBar;

    @NonNull
    public final InterestsView interestsView;

    @NonNull
    public final MaterialTextView clearText;

    @NonNull
    public final MaterialTextView weightLabel;

    @NonNull
    public final MaterialTextView interestsLabel;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    public SearchViewModel viewModel;

    /**
     * Second bindable variable, set only through the abstract setFilterModel.
     */
    @Bindable
    public StringResources filterModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order above: the age label comes before the age
     * bar, and the weight label comes after the height bar. A subclass must pass views in exactly
     * this sequence, because swapping two MaterialTextView arguments still compiles but puts views
     * in the wrong fields.
     */
    public FilterBinding2(Object _bindingComponent, View _root
            , MaterialTextView ageLabel
            , MaterialTextView minAgeText
            , RangeSeekBar ageRangeBar
            , MaterialTextView maxAgeText
            , MaterialTextView distanceLabel
            , RangeSeekBar distanceRangeBar
            , MaterialTextView distanceText
            , MaterialTextView heightLabel
            , MaterialTextView heightText
            , RangeSeekBar heightRangeBar
            , MaterialTextView weightLabel
            , ProgressBar progressBar
            , MaterialTextView interestsLabel
            , InterestsView interestsView
            , MaterialTextView clearText
    ) {
        // The 6 is the number of observable local fields this binding can register listeners for,
        // so any registration slot a subclass uses must stay below it.
        super(_bindingComponent, _root, 6);
        this.ageLabel = ageLabel;
        this.minAgeText = minAgeText;
        this.ageRangeBar = ageRangeBar;
        this.maxAgeText = maxAgeText;
        this.distanceLabel = distanceLabel;
        this.distanceRangeBar = distanceRangeBar;
        this.distanceText = distanceText;
        this.heightLabel = heightLabel;
        this.heightText = heightText;
        this.heightRangeBar = heightRangeBar;
        this.weightLabel = weightLabel;
        this.progressBar = progressBar;
        this.interestsLabel = interestsLabel;
        this.interestsView = interestsView;
        this.clearText = clearText;
    }

    /**
     * Accepts null; what the views show for a null model is decided by the subclass's
     * implementation.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    public abstract void setFilterModel(@Nullable StringResources filterModel);

}
