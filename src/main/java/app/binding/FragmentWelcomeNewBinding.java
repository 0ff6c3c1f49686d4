/*
 * Holds one text view of fragment_welcome_new, exposed as nextButton, and inflates that layout
 * through the data binding framework.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for layouts holding one text view; layoutId is 0 and no local fields are observed.
 */
public abstract class FragmentWelcomeNewBinding extends ViewDataBinding {

    public static final int layoutId;

    public final MaterialTextView nextButton;

    static {
        layoutId = 0;
    }

    public FragmentWelcomeNewBinding(Object _bindingComponent, View _root
        , MaterialTextView nextButton
    ) {
        // Passing 0 observable fields means nothing is watched for changes.
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
    }

    @NonNull
    public static FragmentWelcomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the framework default; the returned binding is the one the
        // framework maps to this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_welcome_new, root, attachToRoot, null);
    }
}
