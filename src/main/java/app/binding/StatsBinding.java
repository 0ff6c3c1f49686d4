/*
 * Abstract data binding for a stats layout with a title and five count text views; it stores the
 * view references and the StringResources variable, and a concrete subclass supplies setViewModel
 * and the binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatsBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @NonNull
    public final TextView firstCountView;
    @NonNull
    public final TextView fifthCountView;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final TextView thirdCountView;
    @NonNull
    public final TextView secondCountView;
    @NonNull
    public final TextView fourthCountView;
    public StringResources viewModel;

    /**
     * Parameter order decides which count view is first through fifth, and the title comes last,
     * so callers must pass the views in this order.
     */
    public StatsBinding(Object bindingComponent, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull MaterialTextView materialTextView) {
        // Reserves one observable local field slot.
        super(bindingComponent, view, 1);
        this.firstCountView = textView;
        this.secondCountView = textView2;
        this.thirdCountView = textView3;
        this.fourthCountView = textView4;
        this.fifthCountView = textView5;
        this.titleView = materialTextView;
    }

    public abstract void setViewModel(@Nullable StringResources stringResources);
}
