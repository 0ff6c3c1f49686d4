/*
 * Declares an abstract data binding that exposes twenty-four views of one layout as public final
 * fields, together with a nullable StringResources variable that supplies their text. A subclass
 * finds the views, hands them to the constructor in a fixed order and implements setViewModel;
 * screen code then reads the views straight from the fields instead of looking them up by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.i69.ui.views.TagsCloudView;
import com.i69.ui.views.chipcloud.ChipCloud;
import com.i69.ui.views.chipcloud.ChipCloudNew;

import app.callbacks.StringResources;

public abstract class AboutBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    // views
    @NonNull
    public final RelativeLayout firstRelativeLayout;
    @NonNull
    public final RelativeLayout secondRelativeLayout;
    @NonNull
    public final MaterialTextView firstTextView;
    @NonNull
    public final MaterialTextView secondTextView;
    @NonNull
    public final MaterialTextView thirdTextView;
    @NonNull
    public final ChipCloud firstChipCloud;
    @NonNull
    public final MaterialTextView fourthTextView;
    @NonNull
    public final ChipCloud secondChipCloud;
    @NonNull
    public final ChipCloudNew chipCloudNew;
    @NonNull
    public final TagsCloudView firstTagsCloud;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final TagsCloudView secondTagsCloud;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final MaterialTextView fifthTextView;
    @NonNull
    public final MaterialTextView sixthTextView;
    @NonNull
    public final TagsCloudView thirdTagsCloud;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final ChipCloud thirdChipCloud;
    @NonNull
    public final MaterialTextView seventhTextView;
    @NonNull
    public final TagsCloudView fourthTagsCloud;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final MaterialTextView eighthTextView;
    @NonNull
    public final ChipCloud fourthChipCloud;
    @NonNull
    public final ChipCloud fifthChipCloud;

    // variables
    @Nullable
    public StringResources viewModel;

    public AboutBinding(Object bindingComponent, @NonNull View root, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, MaterialTextView firstTextView, MaterialTextView secondTextView, MaterialTextView thirdTextView, ChipCloud firstChipCloud, MaterialTextView fourthTextView, ChipCloud secondChipCloud, ChipCloudNew chipCloudNew, TagsCloudView firstTagsCloud, LinearLayout firstLinearLayout, TagsCloudView secondTagsCloud, LinearLayout secondLinearLayout, MaterialTextView fifthTextView, MaterialTextView sixthTextView, TagsCloudView thirdTagsCloud, LinearLayout thirdLinearLayout, ChipCloud thirdChipCloud, MaterialTextView seventhTextView, TagsCloudView fourthTagsCloud, LinearLayout fourthLinearLayout, MaterialTextView eighthTextView, ChipCloud fourthChipCloud, ChipCloud fifthChipCloud) {
        // The last argument makes ViewDataBinding reserve one local field slot for observing a
        // bound observable object, matching the single variable this type declares.
        super(bindingComponent, root, 1);
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.firstChipCloud = firstChipCloud;
        this.fourthTextView = fourthTextView;
        this.secondChipCloud = secondChipCloud;
        this.chipCloudNew = chipCloudNew;
        this.firstTagsCloud = firstTagsCloud;
        this.firstLinearLayout = firstLinearLayout;
        this.secondTagsCloud = secondTagsCloud;
        this.secondLinearLayout = secondLinearLayout;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.thirdTagsCloud = thirdTagsCloud;
        this.thirdLinearLayout = thirdLinearLayout;
        this.thirdChipCloud = thirdChipCloud;
        this.seventhTextView = seventhTextView;
        this.fourthTagsCloud = fourthTagsCloud;
        this.fourthLinearLayout = fourthLinearLayout;
        this.eighthTextView = eighthTextView;
        this.fourthChipCloud = fourthChipCloud;
        this.fifthChipCloud = fifthChipCloud;
    }

    /**
     * Abstract so the subclass decides how a new StringResources value reaches the views; null is
     * permitted by the annotation, so implementations must handle a missing value.
     */
    public abstract void setViewModel(@Nullable StringResources viewModel);
}
