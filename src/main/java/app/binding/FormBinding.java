/*
 * Abstract binding for a form layout holding a back icon, a title, three text inputs, a progress
 * bar, a message text and two icons, each stored in a final field set by the constructor. It
 * observes no local fields (count 0), and inflate builds the concrete binding for the
 * fragment_contactus layout through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FormBinding extends ViewDataBinding  {



    public FormBinding(Object _bindingComponent, View _root, ImageView backIcon, MaterialTextView title, EditText input1, EditText input2, EditText input3, ProgressBar progress, MaterialTextView message, ImageView icon1, ImageView icon2) {
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.title = title;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.progress = progress;
        this.message = message;
        this.icon1 = icon1;
        this.icon2 = icon2;
    }
    public final ImageView backIcon;
    public final MaterialTextView title;
    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final ProgressBar progress;
    public final MaterialTextView message;
    public final ImageView icon1;
    public final ImageView icon2;
    public static final int rootIndex = 0;

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout resource decides which concrete subclass comes back, and attachToRoot is
        // passed through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contactus, root, attachToRoot, null);
    }
}
