/*
 * Gives the settings screen typed access to its views and to its one bound variable. The
 * constructor copies each view it is passed into a final field, so the fields stay fixed for the
 * binding's life. The concrete binding implements setUser to take the strings the labels read, and
 * setStrings only forwards to it. inflate builds the layout through ViewDataBinding with no
 * binding component, and the library supplies the concrete binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.isyxtinine.R;

import app.callbacks.StringResources;

/**
 * Holds the views of the settings screen (fragment_settings), in the order the binding passes
 * them: the rows (item2 subscription details, item3 buy coins, item4 blocked users, item5 privacy,
 * item6 terms, item7 log out, item8 delete account, deleteAccountButton the languages row), the
 * toolbar's back icon (item1), their arrows, the divider shown with the delete row
 * (deleteAccountGroup), the language spinner and the eight labels bound to the user's strings.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout item4;
    @NonNull
    public final LinearLayout item3;
    @NonNull
    public final LinearLayout item8;
    @NonNull
    public final ImageView arrow2;
    @NonNull
    public final ImageView arrow1;
    @NonNull
    public final ImageView arrow3;
    @NonNull
    public final ImageView arrow5;
    @NonNull
    public final ImageView arrow4;
    @NonNull
    public final LinearLayout deleteAccountButton;
    @NonNull
    public final LinearLayout item7;
    @NonNull
    public final View deleteAccountGroup;
    @NonNull
    public final LinearLayout item5;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Spinner languageSpinner;
    @NonNull
    public final LinearLayout item2;
    @NonNull
    public final LinearLayout item6;
    @NonNull
    public final MaterialTextView settingsText;
    @NonNull
    public final ImageView item1;
    @NonNull
    public final ImageView toolbarHamburger;
    @NonNull
    public final MaterialTextView blockedAccountsText;
    @NonNull
    public final MaterialTextView settingsBuyText;
    @NonNull
    public final MaterialTextView deleteAccountText;
    @NonNull
    public final MaterialTextView privacyText;
    @NonNull
    public final MaterialTextView subscriptionText;
    @NonNull
    public final MaterialTextView termsAndConditionsText;
    @NonNull
    public final MaterialTextView settingsLogoutText;

    @Bindable
    public StringResources user;

    /**
     * The parameter order differs from the field order. Eight LinearLayouts, six ImageViews and
     * eight MaterialTextViews sit side by side, so swapping two neighbours of the same type still
     * compiles but wires the wrong view into a field.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, LinearLayout item4, LinearLayout item3,
            LinearLayout item8, ImageView arrow2, ImageView arrow1, ImageView arrow3, ImageView arrow5,
            ImageView arrow4, LinearLayout deleteAccountButton, LinearLayout item7, View deleteAccountGroup,
            LinearLayout item5, ScrollView scrollView, Spinner languageSpinner, LinearLayout item2, LinearLayout item6,
            MaterialTextView settingsText, ImageView toolbarHamburger, MaterialTextView blockedAccountsText,
            MaterialTextView settingsBuyText, MaterialTextView deleteAccountText, MaterialTextView privacyText,
            MaterialTextView subscriptionText, MaterialTextView termsAndConditionsText,
            MaterialTextView settingsLogoutText) {
        // The third argument reserves one local observable-field slot, where the bindings without
        // variables pass zero.
        super(_bindingComponent, _root, 1);
        this.item4 = item4;
        this.item3 = item3;
        this.item8 = item8;
        this.arrow2 = arrow2;
        this.arrow1 = arrow1;
        this.arrow3 = arrow3;
        this.arrow5 = arrow5;
        this.arrow4 = arrow4;
        this.deleteAccountButton = deleteAccountButton;
        this.item7 = item7;
        this.deleteAccountGroup = deleteAccountGroup;
        this.item5 = item5;
        this.scrollView = scrollView;
        this.languageSpinner = languageSpinner;
        this.item2 = item2;
        this.item6 = item6;
        this.settingsText = settingsText;
        // There is no item1 parameter, so item1 and toolbarHamburger hold the same ImageView. A
        // listener or visibility change made through either name affects the other.
        this.item1 = toolbarHamburger;
        this.toolbarHamburger = toolbarHamburger;
        this.blockedAccountsText = blockedAccountsText;
        this.settingsBuyText = settingsBuyText;
        this.deleteAccountText = deleteAccountText;
        this.privacyText = privacyText;
        this.subscriptionText = subscriptionText;
        this.termsAndConditionsText = termsAndConditionsText;
        this.settingsLogoutText = settingsLogoutText;
    }

    /**
     * The concrete binding implements this and stores the strings for its labels. Null is
     * accepted, as the annotation shows; what the labels show then depends on that implementation.
     */
    public abstract void setUser(@Nullable StringResources user);

    /**
     * A plain forward, so calling either name updates the same variable.
     */
    public void setStrings(@Nullable StringResources strings) {
        setUser(strings);
    }

    /**
     * Passes null as the binding component, so the default set through DataBindingUtil applies.
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static SettingsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
    }
}
