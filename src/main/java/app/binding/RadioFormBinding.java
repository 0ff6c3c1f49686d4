/*
 * Abstract binding for a form with a title, three cards, a text input, two radio buttons with
 * labels, several icons and a container, each view kept in a final field set by the constructor. A
 * StringResources presenter is set through the abstract setPresenter, which bindPresenter also
 * reaches. inflate builds the concrete binding for the fragment_new_user_moment layout, and one
 * local field slot is reserved in the superclass for an observed value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.callbacks.StringResources;

public abstract class RadioFormBinding extends ViewDataBinding  {



    public RadioFormBinding(Object _bindingComponent, View _root, MaterialTextView title, MaterialCardView card1, MaterialCardView card2, MaterialCardView card3, AppCompatEditText input, ImageView icon1, ImageView icon2, ConstraintLayout container, MaterialTextView label1, MaterialTextView label2, RadioButton radio1, RadioButton radio2, ImageView icon3, MaterialTextView label3, MaterialTextView label4) {
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.input = input;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.container = container;
        this.label1 = label1;
        this.label2 = label2;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.icon3 = icon3;
        this.label3 = label3;
        this.label4 = label4;
    }
    public final MaterialTextView title;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final AppCompatEditText input;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ConstraintLayout container;
    public final MaterialTextView label1;
    public final MaterialTextView label2;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final ImageView icon3;
    public final MaterialTextView label3;
    public final MaterialTextView label4;
    public StringResources presenter;
    public static final int rootIndex = 0;

    public abstract void setPresenter(StringResources presenter);

    /** setPresenter under the name the moment screens call it by. */
    public void bindPresenter(StringResources presenter) {
        // Delegates with no extra work, so whatever a concrete setPresenter does also happens
        // here.
        setPresenter(presenter);
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The concrete class returned depends on the layout resource; the null binding component
        // and attachToRoot are passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_user_moment, root, attachToRoot, null);
    }
}
