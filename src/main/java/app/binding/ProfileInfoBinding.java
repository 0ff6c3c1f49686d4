/*
 * Declares the view fields and variable setters for a profile-information layout, which shows
 * about, name, tags, verification, work, height, age, gender and language items, each with a
 * container and value views. The constructor passes the observable-field count to ViewDataBinding
 * and stores each view passed in a final field. The profile view model and StringResources
 * listener are kept in nullable fields behind abstract setters that a concrete subclass must
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;

import com.google.android.material.textview.MaterialTextView;
import com.i69.profile.vm.VMProfile;

public abstract class ProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aboutContainer;
    @NonNull
    public final MaterialTextView aboutTitle;
    @NonNull
    public final MaterialTextView aboutValue;
    @NonNull
    public final LinearLayout ageContainer;
    @NonNull
    public final MaterialTextView ageValue;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout genderContainer;
    @NonNull
    public final MaterialTextView genderValue;
    @NonNull
    public final RelativeLayout languageContainer;
    @NonNull
    public final MaterialTextView languageValue;
    @NonNull
    public final LinearLayout heightContainer;
    @NonNull
    public final MaterialTextView heightValue;
    @NonNull
    public final LinearLayout nameContainer;
    @NonNull
    public final MaterialTextView nameTitle;
    @NonNull
    public final MaterialTextView nameValue;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final MaterialTextView tagsValue;
    @NonNull
    public final ImageView verifiedImage;
    @NonNull
    public final AppCompatTextView verifiedText;
    @NonNull
    public final LinearLayout workContainer;
    @NonNull
    public final MaterialTextView workValue;
    @Nullable
    public VMProfile profileViewModel;
    @Nullable
    public StringResources listener;

    public abstract void setListener(@Nullable StringResources listener);

    public abstract void setProfileViewModel(@Nullable VMProfile viewModel);

    /**
     * Arguments are positional in a different order from the fields: five LinearLayouts, two
     * MaterialTextViews and two ImageViews come first, then the RelativeLayout, eight more
     * MaterialTextViews and the AppCompatTextView, as the assignments below show.
     */
    public ProfileInfoBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, MaterialTextView materialTextView, MaterialTextView materialTextView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, RelativeLayout relativeLayout, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, AppCompatTextView appCompatTextView) {
        // The int i is the observable local field count, supplied by the subclass rather than
        // fixed here.
        super(obj, view, i);
        this.aboutContainer = linearLayout;
        this.aboutTitle = materialTextView;
        this.aboutValue = materialTextView2;
        this.avatarImage = imageView;
        this.nameContainer = linearLayout2;
        // The last two MaterialTextView arguments go to the name title and name value, not to the
        // title fields listed earlier.
        this.nameTitle = materialTextView9;
        this.nameValue = materialTextView10;
        this.tagsContainer = linearLayout3;
        this.tagsValue = materialTextView8;
        this.verifiedImage = imageView2;
        this.verifiedText = appCompatTextView;
        this.workContainer = linearLayout4;
        this.workValue = materialTextView7;
        this.heightContainer = linearLayout5;
        this.heightValue = materialTextView6;
        this.ageContainer = linearLayout6;
        this.ageValue = materialTextView4;
        this.genderContainer = linearLayout7;
        this.genderValue = materialTextView5;
        this.languageContainer = relativeLayout;
        // The first MaterialTextView after the RelativeLayout is the language value; the ones that
        // follow fill age, gender, height, work and tags in that order.
        this.languageValue = materialTextView3;
    }
}
