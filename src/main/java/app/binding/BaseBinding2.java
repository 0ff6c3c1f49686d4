/*
 * Abstract data binding for the package-item layout. It holds the header and body containers, an
 * icon, title and subtitle texts, an item list, two side texts, and a StringResources variable
 * named user that subclasses set through setUser. The static inflate method builds the concrete
 * binding from the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.i69.isyxtinine.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringResources;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseBinding2
extends ViewDataBinding
{
    public static final int bindingVersion = 0;
    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;

    public final AppCompatImageView iconView;
    public final MaterialTextView subtitleText;
    public final RecyclerView itemList;
    public final MaterialTextView leftText;
    public final MaterialTextView rightText;
    public StringResources user;

    public BaseBinding2(Object zObject, View view, 
    		   ConstraintLayout xl,
			   ConstraintLayout xl2, 
			   AppCompatImageView img, 
			   TextView txt, 
			   MaterialTextView mtv1, 
			   RecyclerView rv, 
			   MaterialTextView mtv2, 
			   MaterialTextView mtv3) {
        // The 1 passed to ViewDataBinding is the number of observable slots, so a subclass has
        // only slot 0 to register the user in.
        super(zObject, view, 1);
        this.headerLayout = xl;
        this.bodyLayout = xl2;
        this.iconView = img;
        this.titleText = txt;
        this.subtitleText = mtv1;
        this.itemList = rv;
        this.leftText = mtv2;
        this.rightText= mtv3;



    }

    public abstract void setUser(StringResources stringResources);
    

    @NonNull
    public static BaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as the component makes inflateInternal use the default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sub_dialog_package_item_layout, root, attachToRoot, null);
    }
}
