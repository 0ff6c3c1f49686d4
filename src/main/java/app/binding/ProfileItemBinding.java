/*
 * Abstract data binding holding one text view for a single profile value, fixed at construction,
 * with no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileItemBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final MaterialTextView valueText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ProfileItemBinding(Object obj, View view, MaterialTextView materialTextView) {
        super(obj, view, 0);
        this.valueText = materialTextView;
    }
}
