/*
 * Abstract binding base for a user card that holds an image and title and subtitle texts as final
 * fields, set once through the constructor, with no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class UserCardBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserCardBaseBinding(Object _bindingComponent, View _root
            , ImageView imageView
            , MaterialTextView titleText
            , MaterialTextView subtitleText
    ) {
        // Zero observable local fields, so no listener slots are available.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
