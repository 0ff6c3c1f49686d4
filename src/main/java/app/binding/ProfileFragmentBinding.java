/*
 * Binds the profile screen to a VMProfile view model and to a StringResources object of localized
 * labels, using one long of dirty bits so that only what changed is rebound. Setters and change
 * callbacks set bits under the object lock and request a rebind. executeBindings takes and clears
 * the bits, registers observers on the view model's seven LiveData values, then writes visibility,
 * counts and labels only to views whose mask matches. Bit 0x10000, set by invalidateAll, is part
 * of every mask, so the first pass writes everything and also attaches the click listeners, whose
 * clicks _internalCallbackOnClick forwards to the view model read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.StringResources;

import com.google.android.material.textview.MaterialTextView;
import com.i69.data.models.BlockedUser;
import com.i69.data.models.User;
import com.i69.isyxtinine.R;
import com.i69.profile.vm.VMProfile;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.listeners.BindingClickListener;

public final class ProfileFragmentBinding extends ProfileInfoBinding
    implements BindingClickListener.Listener {
  /**
   * Slots 24 to 34 are views found by id; the lower slots come from the layout's binding tags, and
   * mapBindings fills both into one 35-entry array.
   */
  public static final SparseIntArray viewIds;
  static  {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rvOtherprofile, 24);
    viewIds.put(R.id.imageFlag, 25);
    viewIds.put(R.id.text_flag, 26);
    viewIds.put(R.id.tv_green, 27);
    viewIds.put(R.id.tv_lastseen, 28);
    viewIds.put(R.id.llPlanBack, 29);
    viewIds.put(R.id.txtMember, 30);
    viewIds.put(R.id.tv_distance, 31);
    viewIds.put(R.id.lyt_coins_gifts_123, 32);
    viewIds.put(R.id.likes_u_, 33);
    viewIds.put(R.id.gift_count_123, 34);
  }

  /**
   * Bit layout: 0x1 to 0x40 are the LiveData values in slots 0 to 6, 0x80 is the whole strings
   * object, 0x100 is a new view model, 0x400 to 0x8000 are single string properties, and 0x10000
   * is a full invalidation.
   */
  public long dirtyFlags;

  /**
   * The mboundView fields are views from tag slots below 24 that executeBindings writes to
   * directly.
   */
  public final MaterialTextView mboundView11;

  public final MaterialTextView mboundView16;

  public final MaterialTextView mboundView17;

  public final MaterialTextView mboundView18;

  public final MaterialTextView mboundView19;

  public final MaterialTextView mboundView20;

  public final MaterialTextView mboundView3;

  public final MaterialTextView mboundView4;

  public final MaterialTextView mboundView5;

  public final MaterialTextView mboundView6;

  public final MaterialTextView mboundView8;

  /**
   * cls and the three callbacks carry ids 3, 4, 1 and 2, the sourceId values that
   * _internalCallbackOnClick switches on; they are built once and attached only on a full rebind.
   */
  public final BindingClickListener cls;

  public final BindingClickListener mCallback7;

  public final BindingClickListener mCallback8;

  public final BindingClickListener mCallback9;

  public ProfileFragmentBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 35, null, viewIds));
  }

  private ProfileFragmentBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The 8 passed to the superclass is the number of observed local fields: the seven LiveData
    // slots 0 to 6 and the strings object in slot 7.
    super(_bindingComponent, _root, 8, (LinearLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[15], (MaterialTextView) bindings[12], (MaterialTextView) bindings[9], (ImageView) bindings[25], (ImageView) bindings[2], (LinearLayout) bindings[13], (LinearLayout) bindings[1], (LinearLayout) bindings[29], (LinearLayout) bindings[32], (RelativeLayout) bindings[24], (MaterialTextView) bindings[26], (MaterialTextView) bindings[31], (MaterialTextView) bindings[23], (MaterialTextView) bindings[27], (MaterialTextView) bindings[28], (MaterialTextView) bindings[30], (MaterialTextView) bindings[21], (MaterialTextView) bindings[22], (AppCompatTextView) bindings[14]);
    // Replaced by 0x10000 when invalidateAll runs at the end of the constructor.
    this.dirtyFlags = -1;
    final MaterialTextView giftCount123 = (MaterialTextView) bindings[34];
    final AppCompatImageView likesU2 = (AppCompatImageView) bindings[33];
    // Tags are cleared once the views are mapped, since mapBindings located the views by these
    // tags.
    this.aboutContainer.setTag(null);
    this.nameContainer.setTag(null);
    this.tagsContainer.setTag(null);
    this.aboutTitle.setTag(null);
    this.aboutValue.setTag(null);
    this.avatarImage.setTag(null);
    this.verifiedImage.setTag(null);
    this.workContainer.setTag(null);
    final RelativeLayout _rootLayout1 = (RelativeLayout) bindings[0];
    _rootLayout1.setTag(null);
    this.mboundView11 = (MaterialTextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView16 = (MaterialTextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (MaterialTextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (MaterialTextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (MaterialTextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (MaterialTextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView3 = (MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (MaterialTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (MaterialTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (MaterialTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.ageValue.setTag(null);
    this.nameTitle.setTag(null);
    this.nameValue.setTag(null);
    this.verifiedText.setTag(null);
    setRootTag(_root);
    // listeners
    this.cls = new BindingClickListener(this, 3);
    this.mCallback7 = new BindingClickListener(this, 4);
    this.mCallback8 = new BindingClickListener(this, 1);
    this.mCallback9 = new BindingClickListener(this, 2);
    // Runs last so that every view field and listener is assigned before the first rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Ids 1 and 2 (avatar image and header text) both invoke onHeaderClick, 3 (about container)
    // calls onCoinsClick, and 4 (tags container) invokes onActionsClick; a null view model or a
    // null function makes the click do nothing.
    switch (sourceId) {
      case 1:
      case 2: {
        VMProfile viewModel = this.profileViewModel;
        if (viewModel != null) {
          Function0<Unit> onHeaderClick = viewModel.onHeaderClick;
          if (onHeaderClick != null) {
            onHeaderClick.invoke();
          }
        }
        break;
      }
      case 3: {
        VMProfile viewModel = this.profileViewModel;
        if (viewModel != null) {
          viewModel.onCoinsClick();
        }
        break;
      }
      case 4: {
        VMProfile viewModel = this.profileViewModel;
        if (viewModel != null) {
          Function0<Unit> onActionsClick = viewModel.onActionsClick;
          if (onActionsClick != null) {
            onActionsClick.invoke();
          }
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copies and clears the bits under the lock, so a change that arrives during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Both inputs are read once into locals; either may be null, and every branch below checks for
    // that.
    final VMProfile viewModel = this.profileViewModel;
    final StringResources localizedStrings = this.listener;
    int secondLayoutVisibility;
    int avatarImageVisibility;
    String ageValue;
    String fullName;
    String likesCount;
    int fourthLayoutVisibility;
    int thirdLayoutVisibility;
    String giftCoinsText;
    int firstLayoutVisibility;
    String purchaseCoinsText;
    String heightValue;
    int extraTextVisibility;

    // ----------- View model data -----------
    if ((dirtyFlags & 0x1017fL) != 0L) {
      // Each LiveData mask is its own bit plus 0x100 and 0x10000: 0x10101 = 0x10000 | 0x100 | 0x1,
      // so a new view model or a full rebind also recomputes it.
      long giftsDirty = dirtyFlags & 0x10101L;
      if (giftsDirty != 0L) {
        androidx.lifecycle.LiveData giftsVisibleData = viewModel != null ? viewModel.giftsVisible : null;
        // Registering again on every pass moves the observer to the LiveData of the current view
        // model; its changes then come back through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, giftsVisibleData);
        // safeUnbox turns a missing LiveData or a null value into false, so the section becomes 8
        // (gone) rather than 0 (visible).
        boolean giftsVisible = ViewDataBinding.safeUnbox(giftsVisibleData != null ? (Boolean) giftsVisibleData.getValue() : null);
        if (giftsDirty != 0L) {
          dirtyFlags |= giftsVisible ? 67108864L : 33554432L;
        }
        secondLayoutVisibility = giftsVisible ? 0 : 8;
      } else {
        // No view receives this value, because the setVisibility call below tests the same mask as
        // this branch.
        secondLayoutVisibility = 0;
      }

      long likesDirty = dirtyFlags & 0x10102L;
      if (likesDirty != 0L) {
        androidx.lifecycle.LiveData likesVisibleData = viewModel != null ? viewModel.likesVisible : null;
        updateLiveDataRegistration(1, likesVisibleData);
        boolean likesVisible = ViewDataBinding.safeUnbox(likesVisibleData != null ? (Boolean) likesVisibleData.getValue() : null);
        if (likesDirty != 0L) {
          dirtyFlags |= likesVisible ? 4194304L : 2097152L;
        }
        avatarImageVisibility = likesVisible ? 0 : 8;
      } else {
        avatarImageVisibility = 0;
      }

      long actionsDirty = dirtyFlags & 0x10104L;
      if (actionsDirty != 0L) {
        androidx.lifecycle.LiveData actionsVisibleData = viewModel != null ? viewModel.actionsVisible : null;
        updateLiveDataRegistration(2, actionsVisibleData);
        boolean actionsVisible = ViewDataBinding.safeUnbox(actionsVisibleData != null ? (Boolean) actionsVisibleData.getValue() : null);
        if (actionsDirty != 0L) {
          dirtyFlags |= actionsVisible ? 16777216L : 8388608L;
        }
        thirdLayoutVisibility = actionsVisible ? 0 : 8;
      } else {
        thirdLayoutVisibility = 0;
      }

      long detailsDirty = dirtyFlags & 0x10108L;
      if (detailsDirty != 0L) {
        androidx.lifecycle.LiveData detailsHiddenData = viewModel != null ? viewModel.hidden : null;
        updateLiveDataRegistration(3, detailsHiddenData);
        // Because safeUnbox turns a null value into false, a null here counts as not hidden and
        // the views stay visible.
        boolean detailsHidden = ViewDataBinding.safeUnbox(detailsHiddenData != null ? (Boolean) detailsHiddenData.getValue() : null);
        if (detailsDirty != 0L) {
          dirtyFlags |= detailsHidden ? 268435456L : 134217728L;
        }
        // this flag hides the views when true
        extraTextVisibility = detailsHidden ? 8 : 0;
      } else {
        extraTextVisibility = 0;
      }

      // The user is read through combinedData; with no user, the age, name and height texts become
      // null and the coin and like counts become "0".
      if ((dirtyFlags & 0x10110L) != 0L) {
        androidx.lifecycle.LiveData dataCombinedData = viewModel != null ? viewModel.combinedData : null;
        updateLiveDataRegistration(4, dataCombinedData);
        VMProfile.DataCombined dataCombined = dataCombinedData != null ? (VMProfile.DataCombined) dataCombinedData.getValue() : null;
        User user = dataCombined != null ? dataCombined.getUser() : null;
        int giftCoins;
        int purchaseCoins;
        List<BlockedUser> likes;
        if (user != null) {
          ageValue = user.getAgeValue();
          fullName = user.getFullName();
          giftCoins = user.getGiftCoins();
          purchaseCoins = user.getPurchaseCoins();
          heightValue = user.getHeightValue();
          likes = user.getLikes();
        } else {
          likes = null;
          ageValue = null;
          fullName = null;
          giftCoins = 0;
          purchaseCoins = 0;
          heightValue = null;
        }
        // Counts become text here: 120 gift coins gives "120", and a likes list of three entries
        // gives "3", while a null list counts as 0.
        giftCoinsText = String.valueOf(giftCoins);
        purchaseCoinsText = String.valueOf(purchaseCoins);
        likesCount = String.valueOf(likes != null ? likes.size() : 0);
      } else {
        likesCount = null;
        ageValue = null;
        fullName = null;
        giftCoinsText = null;
        purchaseCoinsText = null;
        heightValue = null;
      }

      long headerDirty = dirtyFlags & 0x10120L;
      if (headerDirty != 0L) {
        androidx.lifecycle.LiveData headerVisibleData = viewModel != null ? viewModel.headerVisible : null;
        updateLiveDataRegistration(5, headerVisibleData);
        boolean headerVisible = ViewDataBinding.safeUnbox(headerVisibleData != null ? (Boolean) headerVisibleData.getValue() : null);
        if (headerDirty != 0L) {
          dirtyFlags |= headerVisible ? 1048576L : 524288L;
        }
        fourthLayoutVisibility = headerVisible ? 0 : 8;
      } else {
        fourthLayoutVisibility = 0;
      }

      long coinsDirty = dirtyFlags & 0x10140L;
      if (coinsDirty != 0L) {
        androidx.lifecycle.LiveData coinsVisibleData = viewModel != null ? viewModel.coinsVisible : null;
        updateLiveDataRegistration(6, coinsVisibleData);
        boolean coinsVisible = ViewDataBinding.safeUnbox(coinsVisibleData != null ? (Boolean) coinsVisibleData.getValue() : null);
        if (coinsDirty != 0L) {
          dirtyFlags |= coinsVisible ? 262144L : 131072L;
        }
        firstLayoutVisibility = coinsVisible ? 0 : 8;
      } else {
        firstLayoutVisibility = 0;
      }
    } else {
      thirdLayoutVisibility = 0;
      giftCoinsText = null;
      purchaseCoinsText = null;
      secondLayoutVisibility = 0;
      avatarImageVisibility = 0;
      firstLayoutVisibility = 0;
      extraTextVisibility = 0;
      likesCount = null;
      ageValue = null;
      fourthLayoutVisibility = 0;
      heightValue = null;
      fullName = null;
    }

    // ----------- Text labels -----------
    String secondActionText;
    String giftsLabelText;
    String headerTitle;
    String thirdActionText;
    String firstActionText;
    String coinsLabelText;
    // 0x1fc80 joins the whole-strings bit 0x80, the six property bits 0x400 to 0x8000, and
    // 0x10000. Each label mask is its property bit plus 0x80 and 0x10000 (for example 0x10880 for
    // the wallet label), so one changed property recomputes one label.
    if ((dirtyFlags & 0x1fc80L) != 0L) {
      if ((dirtyFlags & 0x10880L) != 0L) {
        giftsLabelText = String.valueOf(localizedStrings != null ? localizedStrings.getWallet() : null);
      } else {
        giftsLabelText = null;
      }
      // Unlike the other labels, the chat title is assigned directly and stays null when no
      // strings object is set.
      if ((dirtyFlags & 0x10480L) != 0L && localizedStrings != null) {
        headerTitle = localizedStrings.getChat();
      } else {
        headerTitle = null;
      }
      if ((dirtyFlags & 0x18080L) != 0L) {
        thirdActionText = String.valueOf(localizedStrings != null ? localizedStrings.getHeightLabel() : null);
      } else {
        thirdActionText = null;
      }
      if ((dirtyFlags & 0x12080L) != 0L) {
        firstActionText = String.valueOf(localizedStrings != null ? localizedStrings.getGifts() : null);
      } else {
        firstActionText = null;
      }
      if ((dirtyFlags & 0x11080L) != 0L) {
        coinsLabelText = String.valueOf(localizedStrings != null ? localizedStrings.getCoins() : null);
      } else {
        coinsLabelText = null;
      }
      if ((dirtyFlags & 0x14080L) != 0L) {
        secondActionText = String.valueOf(localizedStrings != null ? localizedStrings.getAgeLabel() : null);
      } else {
        secondActionText = null;
      }
    } else {
      firstActionText = null;
      coinsLabelText = null;
      secondActionText = null;
      thirdActionText = null;
      headerTitle = null;
      giftsLabelText = null;
    }

    // Listeners are attached only on a full rebind; they read the view model at click time, so
    // they need no rebinding when it changes.
    if ((dirtyFlags & 0x10000L) != 0L) {
      // Click listeners
      aboutContainer.setOnClickListener(cls);
      tagsContainer.setOnClickListener(mCallback7);
      avatarImage.setOnClickListener(mCallback8);
      mboundView3.setOnClickListener(mCallback9);
    }

    // ----------- Visibility and text bindings -----------
    if ((dirtyFlags & 0x10140L) != 0L) {
      aboutContainer.setVisibility(firstLayoutVisibility);
    }
    if ((dirtyFlags & 0x10101L) != 0L) {
      nameContainer.setVisibility(secondLayoutVisibility);
    }
    if ((dirtyFlags & 0x10104L) != 0L) {
      tagsContainer.setVisibility(thirdLayoutVisibility);
    }
    // Age and height each fill two views, and all eight texts share the combinedData mask, so one
    // user change updates them together.
    if ((dirtyFlags & 0x10110L) != 0L) {
      TextViewBindingAdapter.setText(aboutTitle, purchaseCoinsText);
      TextViewBindingAdapter.setText(aboutValue, giftCoinsText);
      TextViewBindingAdapter.setText(mboundView4, fullName);
      TextViewBindingAdapter.setText(mboundView5, ageValue);
      TextViewBindingAdapter.setText(mboundView6, heightValue);
      TextViewBindingAdapter.setText(nameTitle, ageValue);
      TextViewBindingAdapter.setText(nameValue, heightValue);
      TextViewBindingAdapter.setText(verifiedText, likesCount);
    }
    if ((dirtyFlags & 0x10102L) != 0L) {
      verifiedImage.setVisibility(avatarImageVisibility);
    }
    if ((dirtyFlags & 0x10120L) != 0L) {
      workContainer.setVisibility(fourthLayoutVisibility);
    }
    if ((dirtyFlags & 0x11080L) != 0L) {
      TextViewBindingAdapter.setText(mboundView11, coinsLabelText);
    }
    if ((dirtyFlags & 0x12080L) != 0L) {
      TextViewBindingAdapter.setText(mboundView16, firstActionText);
    }
    if ((dirtyFlags & 0x14080L) != 0L) {
      TextViewBindingAdapter.setText(mboundView17, secondActionText);
    }
    if ((dirtyFlags & 0x18080L) != 0L) {
      TextViewBindingAdapter.setText(mboundView18, thirdActionText);
    }
    if ((dirtyFlags & 0x10108L) != 0L) {
      mboundView19.setVisibility(extraTextVisibility);
      mboundView20.setVisibility(extraTextVisibility);
      // The this. prefix is needed because the local String ageValue shadows the view field of the
      // same name.
      this.ageValue.setVisibility(extraTextVisibility);
    }
    if ((dirtyFlags & 0x10480L) != 0L) {
      TextViewBindingAdapter.setText(mboundView3, headerTitle);
    }
    if ((dirtyFlags & 0x10880L) != 0L) {
      TextViewBindingAdapter.setText(mboundView8, giftsLabelText);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits rather than adding to them; 0x10000 alone is enough because
        // every mask in executeBindings includes it.
        dirtyFlags = 65536L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 378, 362 and 322 are the variable ids of the view model, a User and the strings object; any
    // other id returns false so the caller knows it was not handled.
    if (378 == variableId) {
      setProfileViewModel((VMProfile) variable);
    }
    else if (362 == variableId) {
      User localData = (User) variable;
    }
    else if (322 == variableId) {
      setListener((StringResources) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProfileViewModel(VMProfile ProfileViewModel) {
    this.profileViewModel = ProfileViewModel;
    synchronized(this) {
      // Bit 0x100 is part of every LiveData mask, so the next pass registers all seven LiveData
      // observers again against the new view model.
      dirtyFlags |= 0x100L;
    }
    // Lets anything observing this binding see that variable 378 changed.
    notifyPropertyChanged(378);
    super.requestRebind();
  }

  @Override
  public final void setListener(StringResources Listener) {
    // Registers the strings object in slot 7 so its property changes come back through
    // onFieldChange; this happens before the field is stored.
    updateRegistration(7, Listener);
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x80 is in every label mask, so a new strings object recomputes all six labels.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(322);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given at registration, 0 to 6 for the LiveData values and 7 for the
    // strings object; returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 : {
        androidx.lifecycle.MutableLiveData giftsVisibleData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelGetFollowUpLBoolean(fieldId);
      }
      case 1 : {
        androidx.lifecycle.MutableLiveData likesVisibleData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelMGender(fieldId);
      }
      case 2 : {
        androidx.lifecycle.MutableLiveData actionsVisibleData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelMProfileLGlobalFollowUp(fieldId);
      }
      case 3 : {
        androidx.lifecycle.MutableLiveData detailsHiddenData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelGetMoreLBoolean(fieldId);
      }
      case 4 : {
        androidx.lifecycle.LiveData dataCombinedData = (androidx.lifecycle.LiveData) object;
        return onChangeViewModelMSendEnableLBoolean(fieldId);
      }
      case 5 : {
        androidx.lifecycle.MutableLiveData headerVisibleData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelGetFollowUpLString(fieldId);
      }
      case 6 : {
        androidx.lifecycle.MutableLiveData coinsVisibleData = (androidx.lifecycle.MutableLiveData) object;
        return onChangeViewModelMLoadingLBoolean(fieldId);
      }
      case 7 :
        return onChangeListener((StringResources) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive with fieldId 0, and only that id marks a slot's bit. The seven
   * handlers below follow the same pattern, each setting the bit of its own slot from 0x1 to 0x40.
   */
  public final boolean onChangeViewModelGetFollowUpLBoolean(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
        return false;
  }
  public final boolean onChangeViewModelMGender(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
        return false;
  }
  public final boolean onChangeViewModelMProfileLGlobalFollowUp(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
        return false;
  }
  public final boolean onChangeViewModelGetMoreLBoolean(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
        return false;
  }
  public final boolean onChangeViewModelMSendEnableLBoolean(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
        return false;
  }
  public final boolean onChangeViewModelGetFollowUpLString(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
        return false;
  }
  public final boolean onChangeViewModelMLoadingLBoolean(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
        return false;
  }
  // fieldId is the bindable property id that changed on the strings object
  private boolean onChangeListener(StringResources Listener, int fieldId) {
    // fieldId 0 means the whole object changed, so it sets 0x80 and every label is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 62) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 379) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 138) {
      synchronized(this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 145) {
      synchronized(this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
        // A property that no label on this screen shows needs no rebind.
        return false;
  }

}
