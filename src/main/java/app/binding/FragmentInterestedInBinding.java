/*
 * Exposes the views of the interested-in layout as final fields: five rows, each a LinearLayout
 * container with an included ToggleOptionBinding, plus the toolbar and its hamburger icon. The
 * constructor stores each view once under its positional name and again under a category alias, so
 * both names always refer to the same object. Instances come from inflate, which hands the layout
 * to the data binding framework. The class registers no observable fields and holds no state
 * beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.i69.isyxtinine.R;

/**
 * Holds the views of the interested-in screen (fragment_interested_in): five rows, each with an included gender selection, and the toolbar; no variables.
 */
public abstract class FragmentInterestedInBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fifthGenderContainer;

    @NonNull
    public final ToggleOptionBinding fifthGenderSelection;

    @NonNull
    public final LinearLayout secondGenderContainer;

    @NonNull
    public final ToggleOptionBinding secondGenderSelection;

    @NonNull
    public final LinearLayout firstGenderContainer;

    @NonNull
    public final LinearLayout thirdGenderContainer;

    @NonNull
    public final ToggleOptionBinding thirdGenderSelection;

    @NonNull
    public final LinearLayout fourthGenderContainer;

    @NonNull
    public final ToggleOptionBinding fourthGenderSelection;

    @NonNull
    public final ToggleOptionBinding firstGenderSelection;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView toolbarHamburger;

    /** The rows under the names the interested-in screens use: one per category, in the layout's order. */
    @NonNull
    public final ToggleOptionBinding serious, causal, newFriends, roomMates, businessContacts;

    /** The first row's container, whose click goes to the serious-relationship male box. */
    @NonNull
    public final LinearLayout clickArea;

    /**
     * Parameters arrive in layout order, not field order. Several are ToggleOptionBinding or
     * LinearLayout of the same type, so swapping two still compiles but wires the wrong row.
     * Passing 0 to the superclass means no observable fields are tracked.
     */
    public FragmentInterestedInBinding(Object _bindingComponent, View _root, LinearLayout fifthGenderContainer, ToggleOptionBinding fifthGenderSelection, LinearLayout secondGenderContainer, ToggleOptionBinding secondGenderSelection, LinearLayout firstGenderContainer, LinearLayout thirdGenderContainer, ToggleOptionBinding thirdGenderSelection, LinearLayout fourthGenderContainer, ToggleOptionBinding fourthGenderSelection, ToggleOptionBinding firstGenderSelection, Toolbar toolbar, ImageView toolbarHamburger) {
        super(_bindingComponent, _root, 0);
        this.fifthGenderContainer = fifthGenderContainer;
        this.fifthGenderSelection = fifthGenderSelection;
        this.secondGenderContainer = secondGenderContainer;
        this.secondGenderSelection = secondGenderSelection;
        this.firstGenderContainer = firstGenderContainer;
        this.thirdGenderContainer = thirdGenderContainer;
        this.thirdGenderSelection = thirdGenderSelection;
        this.fourthGenderContainer = fourthGenderContainer;
        this.fourthGenderSelection = fourthGenderSelection;
        this.firstGenderSelection = firstGenderSelection;
        this.toolbar = toolbar;
        this.toolbarHamburger = toolbarHamburger;
        // These are aliases, not copies: serious and firstGenderSelection are the same object, so
        // a state change made through one is seen through the other. The mapping runs first to
        // fifth as serious, causal, newFriends, roomMates, businessContacts.
        this.serious = firstGenderSelection;
        this.causal = secondGenderSelection;
        this.newFriends = thirdGenderSelection;
        this.roomMates = fourthGenderSelection;
        this.businessContacts = fifthGenderSelection;
        this.clickArea = firstGenderContainer;
    }

    @NonNull
    public static FragmentInterestedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as the binding component means the framework's default component is used;
        // the concrete subclass returned is the one the framework maps to fragment_interested_in.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interested_in, root, attachToRoot, null);
    }
}
