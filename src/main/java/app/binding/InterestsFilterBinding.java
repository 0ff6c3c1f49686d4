/*
 * Holds the height range controls of a search filter: two label views, a range seek bar and an
 * interests view, each kept in a final field. mViewModel, typed as SearchViewModel, is left null
 * by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.viewModels.SearchViewModel;
import com.i69.ui.views.InterestsView;
import com.i69.ui.views.rangeseekbar.RangeSeekBar;

public abstract class InterestsFilterBinding extends ViewDataBinding {
    public final MaterialTextView heightLeftball;
    public final MaterialTextView heightRightball;
    public final RangeSeekBar heightSeek;
    public SearchViewModel mViewModel;

    public InterestsFilterBinding(Object _bindingComponent, View _root, MaterialTextView heightLeftball,
                                     MaterialTextView heightRightball, RangeSeekBar heightSeek, InterestsView interestsView) {
        // Reserves two observable-field slots in the base, so a subclass can track objects under
        // local field ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.heightLeftball = heightLeftball;
        this.heightRightball = heightRightball;
        this.heightSeek = heightSeek;
        // Final fields may be declared after the constructor; Java only requires each to be
        // assigned once here.
        this.interestsView = interestsView;
    }
    public final InterestsView interestsView;

}
