/*
 * Base for story item bindings that keeps the item's root container, image and text view as public
 * final fields filled by a subclass. The 0 passed to ViewDataBinding means no observable local
 * fields are tracked, so it has no field listeners.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StoryItemBaseBinding extends ViewDataBinding {

    public static final int ALL = 0;

    public final ConstraintLayout container;
    public final ImageView imageView;
    public final MaterialTextView textView;

    public StoryItemBaseBinding(Object _bindingComponent, View _root, ConstraintLayout container, ImageView imageView, MaterialTextView textView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }
}
