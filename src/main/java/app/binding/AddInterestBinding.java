/*
 * Abstract data-binding holder for the fragment_input_value layout. It keeps five non-null views
 * as final fields, which the constructor sets once, and inflate builds the concrete subclass from
 * that layout. The getters return four of those same fields under other names, so code that reads
 * either name gets the same view objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textview.MaterialTextView;

public abstract class AddInterestBinding extends androidx.databinding.ViewDataBinding  {

    public static final int NO_FLAGS = 0;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final MaterialTextView actionText;
    @NonNull
    public final Toolbar toolbar;

    public AddInterestBinding(Object _bindingComponent, View _root, MaterialTextView headerText, MaterialTextView subtitleText, EditText searchInput, MaterialTextView actionText, Toolbar toolbar) {
        // Zero local fields, so this binding registers no observed variables or objects of its
        // own.
        super(_bindingComponent, _root, 0);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.searchInput = searchInput;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AddInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal has a generic return type that is inferred here as this class, so the
        // layout's generated binding must extend AddInterestBinding or the call fails with a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_value, root, attachToRoot, null);
    }

    // The views under the names the add-interest screen reads them by.
    @NonNull
    public MaterialTextView getTitleText() {
        return headerText;
    }

    @NonNull
    public MaterialTextView getLabel() {
        return subtitleText;
    }

    @NonNull
    public EditText getInputField() {
        return searchInput;
    }

    @NonNull
    public MaterialTextView getActionButton() {
        return actionText;
    }
}
