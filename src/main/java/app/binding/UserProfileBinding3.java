/*
 * Abstract binding base for the fragment_edit_profile layout. It holds the profile form's views as
 * final fields, each set once in the constructor, and three data variables. Callers set the
 * variables through the abstract setters and read them through the getters. Storing, observing and
 * rebinding are left to the concrete subclass. The super call reserves one observer slot, so only
 * one object at a time can be watched for field changes. inflate obtains the concrete subclass
 * through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.StringResources;
import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.User;
import com.i69.data.remote.responses.DefaultPicker;
import com.i69.isyxtinine.R;
import com.i69.ui.views.InterestsView;
import com.i69.ui.views.NoDefaultSpinner;
import com.i69.ui.views.ToggleImageView;
import com.i69.ui.views.chipcloud.ChipCloudNewwithRemove;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class UserProfileBinding3 extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant.
   */
  public static final int DEFAULT_FLAGS;

  /**
   * The three variables are public and not final, so a subclass setter can assign them directly;
   * each stays null until something does.
   */
  public DefaultPicker mPicker;

  public User mUser;

  public StringResources mShareItem;

  /**
   * The constructor assigns every view field once from its arguments, and being final they never
   * change afterwards.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final NoDefaultSpinner spinnerCountry;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText bioInput;

  @NonNull
  public final NoDefaultSpinner spinnerSchool;

  @NonNull
  public final NoDefaultSpinner spinnerWork;

  @NonNull
  public final NoDefaultSpinner spinnerJob;

  @NonNull
  public final ExpandableLayout expandableInterests;

  @NonNull
  public final LinearLayout layoutInterests;

  @NonNull
  public final NoDefaultSpinner spinnerRelation;

  @NonNull
  public final ExpandableLayout expandablePreferences;

  @NonNull
  public final LinearLayout layoutPreferences;

  @NonNull
  public final NoDefaultSpinner spinnerPreference;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final InterestsView interestsView;

  @NonNull
  public final InterestsView interestsViewSecond;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final NoDefaultSpinner spinnerReligion;

  @NonNull
  public final NoDefaultSpinner spinnerEthnicity;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final InterestsView interestsThird;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ToggleImageView toggleMale;

  @NonNull
  public final ToggleImageView toggleFemale;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView labelMain;

  /**
   * getCounterText returns this same view, so code using either name writes to one text view.
   */
  @NonNull
  public final MaterialTextView labelA;

  @NonNull
  public final MaterialTextView labelB;

  @NonNull
  public final MaterialTextView labelC;

  @NonNull
  public final MaterialTextView labelD;

  @NonNull
  public final MaterialTextView labelE;

  @NonNull
  public final MaterialTextView labelF;

  @NonNull
  public final MaterialTextView labelG;

  @NonNull
  public final MaterialTextView labelH;

  @NonNull
  public final MaterialTextView labelI;

  @NonNull
  public final MaterialTextView labelJ;

  @NonNull
  public final MaterialTextView labelK;

  @NonNull
  public final MaterialTextView labelL;

  @NonNull
  public final MaterialTextView labelM;

  @NonNull
  public final MaterialTextView labelN;

  @NonNull
  public final MaterialTextView labelO;

  @NonNull
  public final MaterialTextView labelP;

  @NonNull
  public final InterestsView interestsFourth;

  @NonNull
  public final MaterialTextView labelR;

  @NonNull
  public final MaterialTextView labelS;

  @NonNull
  public final MaterialTextView labelT;

  @NonNull
  public final MaterialTextView labelX;

  @NonNull
  public final ChipCloudNewwithRemove chipCloud;

  @NonNull
  public final NoDefaultSpinner spinnerExtra;

  static {
    DEFAULT_FLAGS = 0;
  }

  public UserProfileBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ImageView avatarImage, @NonNull NoDefaultSpinner spinnerCountry,
      @NonNull EditText nameInput, @NonNull EditText bioInput,
      @NonNull NoDefaultSpinner spinnerSchool, @NonNull NoDefaultSpinner spinnerWork,
      @NonNull NoDefaultSpinner spinnerJob, @NonNull ExpandableLayout expandableInterests,
      @NonNull LinearLayout layoutInterests, @NonNull NoDefaultSpinner spinnerRelation,
      @NonNull ExpandableLayout expandablePreferences, @NonNull LinearLayout layoutPreferences,
      @NonNull NoDefaultSpinner spinnerPreference, @NonNull LinearLayout layoutExtra,
      @NonNull InterestsView interestsView, @NonNull InterestsView interestsViewSecond,
      @NonNull RecyclerView recyclerTags, @NonNull NoDefaultSpinner spinnerReligion,
      @NonNull NoDefaultSpinner spinnerEthnicity, @NonNull ScrollView scrollContainer,
      @NonNull InterestsView interestsThird, @NonNull MaterialTextView titleText,
      @NonNull ToggleImageView toggleMale, @NonNull ToggleImageView toggleFemale,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView labelMain,
      @NonNull MaterialTextView labelA, @NonNull MaterialTextView labelB,
      @NonNull MaterialTextView labelC, @NonNull MaterialTextView labelD,
      @NonNull MaterialTextView labelE, @NonNull MaterialTextView labelF,
      @NonNull MaterialTextView labelG, @NonNull MaterialTextView labelH,
      @NonNull MaterialTextView labelI, @NonNull MaterialTextView labelJ,
      @NonNull MaterialTextView labelK, @NonNull MaterialTextView labelL,
      @NonNull MaterialTextView labelM, @NonNull MaterialTextView labelN,
      @NonNull MaterialTextView labelO, @NonNull MaterialTextView labelP,
      @NonNull InterestsView interestsFourth, @NonNull MaterialTextView labelR,
      @NonNull MaterialTextView labelS, @NonNull MaterialTextView labelT,
      @NonNull MaterialTextView labelX, @NonNull ChipCloudNewwithRemove chipCloud,
      @NonNull NoDefaultSpinner spinnerExtra) {
    // 1 reserves a single observer slot, index 0, for whichever variable the subclass chooses to
    // watch.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.spinnerCountry = spinnerCountry;
    this.nameInput = nameInput;
    this.bioInput = bioInput;
    this.spinnerSchool = spinnerSchool;
    this.spinnerWork = spinnerWork;
    this.spinnerJob = spinnerJob;
    this.expandableInterests = expandableInterests;
    this.layoutInterests = layoutInterests;
    this.spinnerRelation = spinnerRelation;
    this.expandablePreferences = expandablePreferences;
    this.layoutPreferences = layoutPreferences;
    this.spinnerPreference = spinnerPreference;
    this.layoutExtra = layoutExtra;
    this.interestsView = interestsView;
    this.interestsViewSecond = interestsViewSecond;
    this.recyclerTags = recyclerTags;
    this.spinnerReligion = spinnerReligion;
    this.spinnerEthnicity = spinnerEthnicity;
    this.scrollContainer = scrollContainer;
    this.interestsThird = interestsThird;
    this.titleText = titleText;
    this.toggleMale = toggleMale;
    this.toggleFemale = toggleFemale;
    this.toolbar = toolbar;
    this.labelMain = labelMain;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
    this.labelJ = labelJ;
    this.labelK = labelK;
    this.labelL = labelL;
    this.labelM = labelM;
    this.labelN = labelN;
    this.labelO = labelO;
    this.labelP = labelP;
    this.interestsFourth = interestsFourth;
    this.labelR = labelR;
    this.labelS = labelS;
    this.labelT = labelT;
    this.labelX = labelX;
    this.chipCloud = chipCloud;
    this.spinnerExtra = spinnerExtra;
  }

  /**
   * The getters below read mUser, mShareItem and mPicker, so they return a value only if the
   * subclass setter assigns those fields.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setShareItem(@Nullable StringResources shareItem);

  public abstract void setPicker(@Nullable DefaultPicker picker);

  /**
   * Returns mUser as it stands, null until something assigns it.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  @Nullable
  public StringResources getShareItem() {
    return mShareItem;
  }

  @Nullable
  public DefaultPicker getPicker() {
    return mPicker;
  }

  @NonNull
  public static UserProfileBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the view to root when true; the returned type comes from generic
    // inference, so the binding built for fragment_edit_profile must extend this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, null);
  }

  /** The about text's character count (tv_about_title_count), as the sign-up step names it. */
  @NonNull
  public MaterialTextView getCounterText() {
    // No separate counter field is kept; the method is another name for labelA.
    return labelA;
  }
}
