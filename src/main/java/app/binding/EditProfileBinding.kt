/*
 * Binds a profile editing screen to three variables: a StringResources object that supplies
 * labels, hints and spinner prompts, a User whose values fill the text fields and spinner
 * selections, and a DefaultPicker whose lists fill the spinners. Setters and observed field
 * changes OR bits into one Long mask. executeBindings takes and clears that mask under the object
 * lock, then writes only the views whose mask bits are set. StringResources is the only object
 * this class registers for change notifications, so editing one of its fields refreshes just the
 * matching view. Edits flow back through InverseBindingListener objects that copy text or spinner
 * positions into the current User.
 */
package app.binding

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StringResources
import com.google.android.material.textview.MaterialTextView
import com.i69.data.models.IdWithValue
import com.i69.data.models.User
import com.i69.data.remote.responses.DefaultPicker
import com.i69.isyxtinine.R
import com.i69.ui.views.InterestsView
import com.i69.ui.views.NoDefaultSpinner
import com.i69.ui.views.ToggleImageView
import com.i69.ui.views.chipcloud.ChipCloudNewwithRemove
import com.i69.utils.BlankRowSpinnerAdapter
import com.i69.utils.SpinnerItemSelectedListener
import com.i69.utils.bindSpinnerSelection
import com.i69.utils.getSelectedPosition
import com.i69.utils.populateSpinner
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Receives the views found by mapBindings as one array indexed by slot, casts them to their widget
 * types and passes most of them to the UserProfileBinding3 constructor. The argument order must
 * follow that constructor's parameter list, not the slot numbers. Slots 35 to 52 come from the id
 * table in the companion object. mapBindings fills the remaining slots from the layout, and the
 * root layout is in slot 0. A slot that is empty or holds a different widget type fails its cast
 * here.
 */
class EditProfileBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : UserProfileBinding3(bindingComponent, root,
        os[42] as ImageView
, os[9] as NoDefaultSpinner
, os[5] as EditText
, os[3] as EditText
, os[25] as NoDefaultSpinner
, os[17] as NoDefaultSpinner
, os[7] as NoDefaultSpinner
, os[45] as ExpandableLayout
, os[43] as LinearLayout
, os[11] as NoDefaultSpinner
, os[48] as ExpandableLayout
, os[46] as LinearLayout
, os[19] as NoDefaultSpinner
, os[39] as LinearLayout
, os[50] as InterestsView
, os[49] as InterestsView
, os[36] as RecyclerView
, os[23] as NoDefaultSpinner
, os[27] as NoDefaultSpinner
, os[37] as ScrollView
, os[52] as InterestsView
, os[1] as MaterialTextView
, os[44] as ToggleImageView
, os[47] as ToggleImageView
, os[35] as Toolbar
, os[4] as MaterialTextView
, os[38] as MaterialTextView
, os[8] as MaterialTextView
, os[14] as MaterialTextView
, os[24] as MaterialTextView
, os[16] as MaterialTextView
, os[6] as MaterialTextView
, os[21] as MaterialTextView
, os[10] as MaterialTextView
, os[30] as MaterialTextView
, os[20] as MaterialTextView
, os[18] as MaterialTextView
, os[32] as MaterialTextView
, os[31] as MaterialTextView
, os[2] as MaterialTextView
, os[22] as MaterialTextView
, os[26] as MaterialTextView
, os[51] as InterestsView
, os[34] as MaterialTextView
, os[33] as MaterialTextView
, os[12] as MaterialTextView
, os[28] as MaterialTextView
, os[41] as ChipCloudNewwithRemove
, os[29] as NoDefaultSpinner
) {
    // This is the public entry point. mapBindings walks the view tree under root and returns an
    // array of 53 slots, which the private constructor then unpacks.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 53, null, viewIndices)
    )

    // Bit 0: string resources, bit 1: user, bit 2: picker,
    // bits 3..35: single string resource fields, bit 36: full rebind.
    private var dirtyFlags: Long = -1L

    // These two are kept in this class because the superclass constructor takes no parameter for
    // slots 13 and 15. init assigns both, and they receive the user's work and education text.
    val workInput: EditText
    val educationInput: EditText

    // Clears the tag on each listed view and ties this binding to the root. It ends with
    // invalidateAll, which replaces the initial all-ones mask with bit 36 alone and schedules the
    // first executeBindings.
    init {
        spinnerCountry.tag = null
        nameInput.tag = null
        bioInput.tag = null
        spinnerSchool.tag = null
        spinnerWork.tag = null
        spinnerJob.tag = null
        spinnerRelation.tag = null
        spinnerPreference.tag = null
        (os[0] as LinearLayout).tag = null
        // Slot 13 is not among the superclass arguments, so this view exists only in this class's
        // own field.
        workInput = os[13] as EditText
        workInput.tag = null
        educationInput = os[15] as EditText
        educationInput.tag = null
        spinnerReligion.tag = null
        spinnerEthnicity.tag = null
        titleText.tag = null
        labelMain.tag = null
        labelB.tag = null
        labelC.tag = null
        labelD.tag = null
        labelE.tag = null
        labelF.tag = null
        labelG.tag = null
        labelH.tag = null
        labelI.tag = null
        labelJ.tag = null
        labelK.tag = null
        labelL.tag = null
        labelM.tag = null
        labelN.tag = null
        labelO.tag = null
        labelP.tag = null
        labelR.tag = null
        labelS.tag = null
        labelT.tag = null
        labelX.tag = null
        spinnerExtra.tag = null
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root)
        // Runs last so that every view field above is already set before a rebind can be
        // requested.
        invalidateAll()
    }

    // Stores the picker lists and marks bit 2. Bit 2 alone repopulates the spinners, and together
    // with bit 1 it re-applies the user's selections. The picker is not registered for changes, so
    // edits inside it show only when this setter runs again.
    override fun setPicker(picker: DefaultPicker?) {
        this.mPicker = picker
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        // Notifies observers of this binding under id 90, the same id setVariable routes to this
        // setter. requestRebind then schedules executeBindings.
        notifyPropertyChanged(90)
        super.requestRebind()
    }
    override fun setShareItem(stringRes: StringResources?) {
        // updateRegistration drops any earlier StringResources from local slot 0 before observing
        // the new one, so only the current object triggers onFieldChange. Bit 0 then refreshes
        // every string-derived view, because every string mask includes it.
        updateRegistration(0, stringRes)
        this.mShareItem = stringRes
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(322)
        super.requestRebind()
    }
    // Marks bit 1 only. The user is not registered for changes, so property edits made elsewhere
    // reach the views only through another setUser or invalidateAll.
    override fun setUser(user: User?) {
        this.mUser = user
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(362)
        super.requestRebind()
    }

    // Copies the mask and zeroes it inside the lock, so a setter called while views are being
    // updated sets bits for the next pass instead of being lost. Each value is read under the same
    // mask test, or a wider one, as the view write that uses it. A value left null because its
    // bits were clear is therefore never written to a view.
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val stringResItemEducationHint:String?
        val stringResItemFamilyPlansLabel:String?
        val stringResItemEnterYourAge:String?
        val stringResItemEnterYourPoliticViews:String?
        val stringResItemMusicLabel:String?
        val stringResItemMoviesLabel:String?
        val stringResItemTvShowsLabel:String?
        val stringResItemEnterYourGender:String?
        val stringResItemInterestedIn:String?
        val stringResItemReligiousBeliefsLabel:String?
        val stringResItemEnterZodiacSign:String?
        val stringResItemEnterYourHeight:String?
        val stringResItemEducationLabel:String?
        val stringResItemAboutDescription:String?
        val stringResItemEnterYourReligiousBeliefs:String?
        val stringResItemLanguage:String?
        val stringResItemNameLabel:String?
        val stringResItemWorkHint:String?
        val stringResItemPoliticViewsLabel:String?
        val stringResItemEnterYourEthnicity:String?
        val stringResItemSportTeamsLabel:String?
        val stringResItemGroupsLabel:String?
        val stringResItemGenderLabel:String?
        val stringResItemNameHint:String?
        val stringResItemEnterYourFamilyPlans:String?
        val stringResItemInterestsLabel:String?
        val stringResItemAbout:String?
        val stringResItemWorkLabel:String?
        val stringResItemHeightLabel:String?
        val stringResItemZodiacSignLabel:String?
        val stringResItemProfileEditTitle:String?
        val stringResItemEthnicityLabel:String?
        val stringResItemAgeLabel:String?
        val userFamilyPlans:Int?
        val userHeight:Int?
        val userGender:Int?
        val userAge:Int?
        val userZodiacSign:Int?
        val userPolitics:Int?
        val userReligion:Int?
        val userEthnicity:Int?
        val pickerFamilyPicker:List<IdWithValue>?
        val pickerHeightsPicker:List<IdWithValue>?
        val pickerReligiousPicker:List<IdWithValue>?
        val pickerZodiacSignPicker:List<IdWithValue>?
        val pickerAgePicker:List<IdWithValue>?
        val pickerPoliticsPicker:List<IdWithValue>?
        val pickerGenderPicker:List<IdWithValue>?
        val pickerEthnicityPicker:List<IdWithValue>?
        val userWork:String?
        val userFullName:String?
        val userAbout:String?
        val userEducation:String?
        val shareItem = mShareItem
        // Fields are copied to locals once, so every step of this pass works with the same three
        // objects even if a setter replaces one mid-pass.
        val user = mUser
        val picker = mPicker
        // Mask 0x1000020001 joins bit 36 (full rebind), bit 0 (whole StringResources) and bit 17,
        // which onChangeStringRes sets for field id 103. For example, field id 103 sets only
        // 0x20000, and that matches just this test and the educationInput hint write further down.
        // A null shareItem still yields a string here, because toString on a null receiver returns
        // the text null.
        if ((dirtyFlags and 0x1000020001L) != 0L) {
            stringResItemEducationHint = (shareItem?.educationHint).toString()
        } else {
            stringResItemEducationHint = null
        }
        if ((dirtyFlags and 0x1000040001L) != 0L) {
            stringResItemFamilyPlansLabel = (shareItem?.familyPlansLabel).toString()
        } else {
            stringResItemFamilyPlansLabel = null
        }
        if ((dirtyFlags and 0x1000000801L) != 0L) {
            stringResItemEnterYourAge = (shareItem?.enterYourAge).toString()
        } else {
            stringResItemEnterYourAge = null
        }
        if ((dirtyFlags and 0x1001000001L) != 0L) {
            stringResItemEnterYourPoliticViews = (shareItem?.enterYourPoliticViews).toString()
        } else {
            stringResItemEnterYourPoliticViews = null
        }
        if ((dirtyFlags and 0x1100000001L) != 0L) {
            stringResItemMusicLabel = (shareItem?.musicLabel).toString()
        } else {
            stringResItemMusicLabel = null
        }
        if ((dirtyFlags and 0x1200000001L) != 0L) {
            stringResItemMoviesLabel = (shareItem?.moviesLabel).toString()
        } else {
            stringResItemMoviesLabel = null
        }
        if ((dirtyFlags and 0x1400000001L) != 0L) {
            stringResItemTvShowsLabel = (shareItem?.tvShowsLabel).toString()
        } else {
            stringResItemTvShowsLabel = null
        }
        if ((dirtyFlags and 0x1000000201L) != 0L) {
            stringResItemEnterYourGender = (shareItem?.enterYourGender).toString()
        } else {
            stringResItemEnterYourGender = null
        }
        if ((dirtyFlags and 0x1000200001L) != 0L) {
            stringResItemInterestedIn = (shareItem?.interestedIn).toString()
        } else {
            stringResItemInterestedIn = null
        }
        if ((dirtyFlags and 0x1008000001L) != 0L) {
            stringResItemReligiousBeliefsLabel = (shareItem?.religiousBeliefsLabel).toString()
        } else {
            stringResItemReligiousBeliefsLabel = null
        }
        if ((dirtyFlags and 0x1040000001L) != 0L) {
            stringResItemEnterZodiacSign = (shareItem?.enterZodiacSign).toString()
        } else {
            stringResItemEnterZodiacSign = null
        }
        if ((dirtyFlags and 0x1000002001L) != 0L) {
            stringResItemEnterYourHeight = (shareItem?.enterYourHeight).toString()
        } else {
            stringResItemEnterYourHeight = null
        }
        if ((dirtyFlags and 0x1000010001L) != 0L) {
            stringResItemEducationLabel = (shareItem?.educationLabel).toString()
        } else {
            stringResItemEducationLabel = null
        }
        // Bit 7, set for field id 2, selects aboutDescription, which later becomes the hint of
        // nameInput.
        if ((dirtyFlags and 0x1000000081L) != 0L) {
            stringResItemAboutDescription = (shareItem?.aboutDescription).toString()
        } else {
            stringResItemAboutDescription = null
        }
        if ((dirtyFlags and 0x1010000001L) != 0L) {
            stringResItemEnterYourReligiousBeliefs = (shareItem?.enterYourReligiousBeliefs).toString()
        } else {
            stringResItemEnterYourReligiousBeliefs = null
        }
        if ((dirtyFlags and 0x1000100001L) != 0L) {
            stringResItemLanguage = (shareItem?.language).toString()
        } else {
            stringResItemLanguage = null
        }
        // Bit 4, set by field id 205, refreshes nameLabel, which is shown in labelN.
        if ((dirtyFlags and 0x1000000011L) != 0L) {
            stringResItemNameLabel = (shareItem?.nameLabel).toString()
        } else {
            stringResItemNameLabel = null
        }
        if ((dirtyFlags and 0x1000008001L) != 0L) {
            stringResItemWorkHint = (shareItem?.workHint).toString()
        } else {
            stringResItemWorkHint = null
        }
        if ((dirtyFlags and 0x1000800001L) != 0L) {
            stringResItemPoliticViewsLabel = (shareItem?.politicViewsLabel).toString()
        } else {
            stringResItemPoliticViewsLabel = null
        }
        if ((dirtyFlags and 0x1004000001L) != 0L) {
            stringResItemEnterYourEthnicity = (shareItem?.enterYourEthnicity).toString()
        } else {
            stringResItemEnterYourEthnicity = null
        }
        if ((dirtyFlags and 0x1800000001L) != 0L) {
            stringResItemSportTeamsLabel = (shareItem?.sportTeamsLabel).toString()
        } else {
            stringResItemSportTeamsLabel = null
        }
        if ((dirtyFlags and 0x1000400001L) != 0L) {
            stringResItemGroupsLabel = (shareItem?.groupsLabel).toString()
        } else {
            stringResItemGroupsLabel = null
        }
        if ((dirtyFlags and 0x1000000101L) != 0L) {
            stringResItemGenderLabel = (shareItem?.genderLabel).toString()
        } else {
            stringResItemGenderLabel = null
        }
        if ((dirtyFlags and 0x1000000021L) != 0L) {
            stringResItemNameHint = (shareItem?.nameHint).toString()
        } else {
            stringResItemNameHint = null
        }
        if ((dirtyFlags and 0x1000080001L) != 0L) {
            stringResItemEnterYourFamilyPlans = (shareItem?.enterYourFamilyPlans).toString()
        } else {
            stringResItemEnterYourFamilyPlans = null
        }
        if ((dirtyFlags and 0x1080000001L) != 0L) {
            stringResItemInterestsLabel = (shareItem?.interestsLabel).toString()
        } else {
            stringResItemInterestsLabel = null
        }
        if ((dirtyFlags and 0x1000000041L) != 0L) {
            stringResItemAbout = (shareItem?.about).toString()
        } else {
            stringResItemAbout = null
        }
        if ((dirtyFlags and 0x1000004001L) != 0L) {
            stringResItemWorkLabel = (shareItem?.workLabel).toString()
        } else {
            stringResItemWorkLabel = null
        }
        if ((dirtyFlags and 0x1000001001L) != 0L) {
            stringResItemHeightLabel = (shareItem?.heightLabel).toString()
        } else {
            stringResItemHeightLabel = null
        }
        if ((dirtyFlags and 0x1020000001L) != 0L) {
            stringResItemZodiacSignLabel = (shareItem?.zodiacSignLabel).toString()
        } else {
            stringResItemZodiacSignLabel = null
        }
        // Bit 3, set by field id 252, refreshes the profileEditTitle shown in titleText.
        if ((dirtyFlags and 0x1000000009L) != 0L) {
            stringResItemProfileEditTitle = (shareItem?.profileEditTitle).toString()
        } else {
            stringResItemProfileEditTitle = null
        }
        if ((dirtyFlags and 0x1002000001L) != 0L) {
            stringResItemEthnicityLabel = (shareItem?.ethnicityLabel).toString()
        } else {
            stringResItemEthnicityLabel = null
        }
        if ((dirtyFlags and 0x1000000401L) != 0L) {
            stringResItemAgeLabel = (shareItem?.ageLabel).toString()
        } else {
            stringResItemAgeLabel = null
        }
        // User and picker values are read together when bit 1 or bit 2 is set. Each spinner
        // selection needs both the user's stored value and the picker list it is matched against.
        if ((dirtyFlags and 0x1000000006L) != 0L) {

            userFamilyPlans = user?.familyPlans
            userHeight = user?.height
            userGender = user?.gender
            userAge = user?.age
            userZodiacSign = user?.zodiacSign
            userPolitics = user?.politics
            userReligion = user?.religion
            userEthnicity = user?.ethnicity
            pickerFamilyPicker = picker?.familyPicker
            pickerHeightsPicker = picker?.heightsPicker
            pickerReligiousPicker = picker?.religiousPicker
            pickerZodiacSignPicker = picker?.zodiacSignPicker
            pickerAgePicker = picker?.agePicker
            pickerPoliticsPicker = picker?.politicsPicker
            pickerGenderPicker = picker?.genderPicker
            pickerEthnicityPicker = picker?.ethnicityPicker
        } else {
            userFamilyPlans = null
            userHeight = null
            userGender = null
            userAge = null
            userZodiacSign = null
            userPolitics = null
            userReligion = null
            userEthnicity = null
            pickerFamilyPicker = null
            pickerHeightsPicker = null
            pickerReligiousPicker = null
            pickerZodiacSignPicker = null
            pickerAgePicker = null
            pickerPoliticsPicker = null
            pickerGenderPicker = null
            pickerEthnicityPicker = null
        }
        // Free text depends on the user alone, so a picker change by itself (bit 2) leaves the
        // typed text untouched.
        if ((dirtyFlags and 0x1000000002L) != 0L) {

            userWork = user?.work
            userFullName = user?.fullName
            userAbout = user?.about
            userEducation = user?.education
        } else {
            userWork = null
            userFullName = null
            userAbout = null
            userEducation = null
        }

        // Each prompt depends only on its own string bit, bit 0 or bit 36, not on user or picker
        // changes.
        if ((dirtyFlags and 0x1000000801L) != 0L) {
            this.spinnerCountry.prompt = stringResItemEnterYourAge
        }
        // Bit 2 alone decides repopulation, so a new user (bit 1) keeps the current adapters and
        // only the selections below change. Seven of the eight picker lists fill one spinner each
        // here. The gender list fills no adapter, because spinnerJob gets its adapter from the
        // gender string array during a full rebind.
        if ((dirtyFlags and 0x1000000004L) != 0L) {
            populateSpinner(spinnerCountry, pickerAgePicker)
            populateSpinner(this.spinnerSchool, pickerEthnicityPicker)
            populateSpinner(this.spinnerWork, pickerFamilyPicker)
            populateSpinner(this.spinnerRelation, pickerHeightsPicker)
            populateSpinner(this.spinnerReligion, pickerPoliticsPicker)
            populateSpinner(this.spinnerEthnicity, pickerReligiousPicker)
            populateSpinner(this.spinnerExtra, pickerZodiacSignPicker)
        }
        // Re-applies each spinner's selection when the user or the picker changes. Each call
        // passes the inverse listener that copies that spinner's position back into the user.
        if ((dirtyFlags and 0x1000000006L) != 0L) {
            bindSpinnerSelection(spinnerCountry, userAge, pickerAgePicker, this.ageWatcher)
            bindSpinnerSelection(this.spinnerSchool, userEthnicity, pickerEthnicityPicker, this.ethnicityListener)
            bindSpinnerSelection(this.spinnerWork, userFamilyPlans, pickerFamilyPicker, this.familyPlansListener)
            // A new SpinnerItemSelectedListener replaces any earlier one on every user or picker
            // change.
            spinnerJob.onItemSelectedListener = SpinnerItemSelectedListener()
            // With picker entries, tempGender stays -1 unless some picker id equals userGender,
            // and the selected position is that id minus one. For example, userGender 2 with an
            // entry of id 2 selects position 1. A gender of 0 or an unmatched value leaves the
            // selection as it is.
            if (!pickerGenderPicker.isNullOrEmpty()) {
                var tempGender:Int = (-1)
                pickerGenderPicker.forEach {
                    if (userGender != null && it.id == (userGender)) {
                        tempGender = (userGender)
                    }
                }
                if (tempGender != -1 && tempGender != 0) spinnerJob.setSelection((tempGender - 1), true)
            } else {
                // Without picker entries, the stored gender is used directly as a position, but
                // only when it is zero or more. A null or negative value changes nothing.
                userGender?.let { if (it >= 0) this.spinnerJob.setSelection(it, true) }
            }

            bindSpinnerSelection(this.spinnerRelation, userHeight, pickerHeightsPicker, this.heightListener)
            bindSpinnerSelection(this.spinnerReligion, userPolitics, pickerPoliticsPicker, this.politicsListener)
            bindSpinnerSelection(this.spinnerEthnicity, userReligion, pickerReligiousPicker, this.religionListener)
            bindSpinnerSelection(this.spinnerExtra, userZodiacSign, pickerZodiacSignPicker, this.zodiacSignListener)
        }
        if ((dirtyFlags and 0x1000000081L) != 0L) {
            this.nameInput.hint = stringResItemAboutDescription
        }
        // Text is pushed only on user changes or a full rebind. BindingAdapters.setText skips the
        // write when the view already shows the same text, so an unchanged value does not reset
        // the cursor.
        if ((dirtyFlags and 0x1000000002L) != 0L) {
            BindingAdapters.setText(this.nameInput, userAbout)
            BindingAdapters.setText(this.bioInput, userFullName)
            BindingAdapters.setText(this.workInput, userWork)
            BindingAdapters.setText(this.educationInput, userEducation)

        }
        // Runs only when bit 36 is set, that is after invalidateAll. The text watchers are
        // attached and the gender adapter installed once per full rebind, not on every user or
        // picker change.
        if ((dirtyFlags and 0x1000000000L) != 0L) {
            BindingAdapters.setTextWatcher(this.nameInput, null, null, null, this.aboutWatcher)
            BindingAdapters.setTextWatcher(this.bioInput, null, null, null, this.fullNameWatcher)
            var sexAdapter :ArrayAdapter<String>
            // The adapter lists the entries of the gender string array, using the same row layout
            // and text view id as the other spinners.
            sexAdapter = BlankRowSpinnerAdapter(spinnerJob.context, R.layout.item_no_default_spinner, R.id.textSpinner, spinnerJob.resources.getStringArray(R.array.gender).toMutableList())
            val spinnerValues = spinnerJob.resources.getStringArray(R.array.gender).toMutableList()
            // Built but never attached; the blank-row adapter above is the one in use.
            ArrayAdapter(spinnerJob.context, R.layout.item_no_default_spinner, R.id.textSpinner, spinnerValues)
            // Dropdown rows use their own layout, while the closed spinner keeps
            // item_no_default_spinner.
            sexAdapter.setDropDownViewResource(R.layout.item_no_default_spinner_dropdown_menu)


            spinnerJob.adapter = sexAdapter
            // The user's gender is applied again here with the same rules as above, since
            // installing the adapter resets the selection; without one, the blank row 3 is shown.
            val genderPosition: Int = if (!pickerGenderPicker.isNullOrEmpty()) {
                // Example: a picker holding id 2 with userGender 2 gives position 1. A userGender
                // of 0 or null, or an id missing from the picker, gives 3. With no picker, a
                // userGender of 1 gives position 1 directly.
                if (userGender != null && userGender != 0 && pickerGenderPicker.any { it.id == userGender }) userGender - 1 else 3
            } else {
                userGender?.takeIf { it >= 0 } ?: 3
            }
            // The selection is applied now and once more from the view's message queue, so it is
            // set again after work already queued on the spinner has run.
            spinnerJob.post { spinnerJob.setSelection(genderPosition) }
            spinnerJob.setSelection(genderPosition)
            // The work and education watchers are also attached only on a full rebind, and from
            // then on they copy typed text into the current user.
            BindingAdapters.setTextWatcher(this.workInput, null, null, null, this.workWatcher)
            BindingAdapters.setTextWatcher(this.educationInput, null, null, null, this.educationWatcher)
        }
        // Bit 5, set by field id 204, supplies nameHint, which is shown as the hint of bioInput.
        if ((dirtyFlags and 0x1000000021L) != 0L) {
            this.bioInput.hint = stringResItemNameHint
        }
        if ((dirtyFlags and 0x1004000001L) != 0L) {
            this.spinnerSchool.prompt = stringResItemEnterYourEthnicity
        }
        if ((dirtyFlags and 0x1000080001L) != 0L) {
            this.spinnerWork.prompt = stringResItemEnterYourFamilyPlans
        }
        if ((dirtyFlags and 0x1000000201L) != 0L) {
            this.spinnerJob.prompt = stringResItemEnterYourGender
        }
        if ((dirtyFlags and 0x1000002001L) != 0L) {
            this.spinnerRelation.prompt = stringResItemEnterYourHeight
        }
        // The language string feeds both the spinnerPreference prompt and the labelK text, so bit
        // 20 (field id 163) refreshes both.
        if ((dirtyFlags and 0x1000100001L) != 0L) {
            this.spinnerPreference.prompt = stringResItemLanguage
            BindingAdapters.setText(labelK, stringResItemLanguage)
        }
        if ((dirtyFlags and 0x1000008001L) != 0L) {
            this.workInput.hint = stringResItemWorkHint
        }
        if ((dirtyFlags and 0x1000020001L) != 0L) {
            this.educationInput.hint = stringResItemEducationHint
        }
        if ((dirtyFlags and 0x1001000001L) != 0L) {
            this.spinnerReligion.prompt = stringResItemEnterYourPoliticViews
        }
        if ((dirtyFlags and 0x1010000001L) != 0L) {
            this.spinnerEthnicity.prompt = stringResItemEnterYourReligiousBeliefs
        }
        if ((dirtyFlags and 0x1000000009L) != 0L) {
            BindingAdapters.setText(this.titleText, stringResItemProfileEditTitle)
        }
        if ((dirtyFlags and 0x1000000041L) != 0L) {
            BindingAdapters.setText(this.labelMain, stringResItemAbout)
        }
        if ((dirtyFlags and 0x1000000401L) != 0L) {
            BindingAdapters.setText(this.labelB, stringResItemAgeLabel)
        }
        if ((dirtyFlags and 0x1000010001L) != 0L) {
            BindingAdapters.setText(this.labelC, stringResItemEducationLabel)
        }
        if ((dirtyFlags and 0x1002000001L) != 0L) {
            BindingAdapters.setText(this.labelD, stringResItemEthnicityLabel)
        }
        if ((dirtyFlags and 0x1000040001L) != 0L) {
            BindingAdapters.setText(this.labelE, stringResItemFamilyPlansLabel)
        }
        if ((dirtyFlags and 0x1000000101L) != 0L) {
            BindingAdapters.setText(this.labelF, stringResItemGenderLabel)
        }
        if ((dirtyFlags and 0x1000400001L) != 0L) {
            BindingAdapters.setText(this.labelG, stringResItemGroupsLabel)
        }
        if ((dirtyFlags and 0x1000001001L) != 0L) {
            BindingAdapters.setText(this.labelH, stringResItemHeightLabel)
        }
        if ((dirtyFlags and 0x1080000001L) != 0L) {
            BindingAdapters.setText(this.labelI, stringResItemInterestsLabel)
        }
        if ((dirtyFlags and 0x1000200001L) != 0L) {
            BindingAdapters.setText(this.labelJ, stringResItemInterestedIn)
        }
        if ((dirtyFlags and 0x1200000001L) != 0L) {
            BindingAdapters.setText(this.labelL, stringResItemMoviesLabel)
        }
        if ((dirtyFlags and 0x1100000001L) != 0L) {
            BindingAdapters.setText(this.labelM, stringResItemMusicLabel)
        }
        if ((dirtyFlags and 0x1000000011L) != 0L) {
            BindingAdapters.setText(this.labelN, stringResItemNameLabel)
        }
        if ((dirtyFlags and 0x1000800001L) != 0L) {
            BindingAdapters.setText(this.labelO, stringResItemPoliticViewsLabel)
        }
        if ((dirtyFlags and 0x1008000001L) != 0L) {
            BindingAdapters.setText(this.labelP, stringResItemReligiousBeliefsLabel)
        }
        if ((dirtyFlags and 0x1800000001L) != 0L) {
            BindingAdapters.setText(this.labelR, stringResItemSportTeamsLabel)
        }
        if ((dirtyFlags and 0x1400000001L) != 0L) {
            BindingAdapters.setText(this.labelS, stringResItemTvShowsLabel)
        }
        if ((dirtyFlags and 0x1000004001L) != 0L) {
            BindingAdapters.setText(this.labelT, stringResItemWorkLabel)
        }
        if ((dirtyFlags and 0x1020000001L) != 0L) {
            BindingAdapters.setText(this.labelX, stringResItemZodiacSignLabel)
        }
        // The zodiac prompt uses bit 30, set by field id 115.
        if ((dirtyFlags and 0x1040000001L) != 0L) {
            this.spinnerExtra.prompt = stringResItemEnterZodiacSign
        }
    }
    // Returns true while any bit remains set, including bit 36 from invalidateAll before the first
    // executeBindings.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Sets the mask to bit 36 alone rather than all ones. Every test in executeBindings includes
    // bit 36, so this still refreshes every view. It also runs the watcher and gender adapter
    // block that only bit 36 triggers.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000000000L
        }
        requestRebind()
    }

    // Routes a variable id to its setter: 322 for string resources, 362 for the user and 90 for
    // the picker. Any other id returns false and changes nothing, and a value of the wrong type
    // fails its cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (322 == variableId) {
            setShareItem(variable as StringResources?)
        } else if (362 == variableId) {
            setUser(variable as User?)
        } else {
            if (90 != variableId) {
                return false
            }
            setPicker(variable as DefaultPicker?)
        }
        return true
    }

    // Maps a changed field id of the registered StringResources to one dirty bit and returns true,
    // so a rebind follows. An id with no case returns false, and no view is refreshed. Field id 0
    // sets bit 0, which every string mask includes, so that notification refreshes every label,
    // hint and prompt.
    private fun onChangeStringRes(
        stringResItem: StringResources?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
            // The remaining cases assign bits from 3 upward in case order, one per field id, up to
            // bit 35. Bit 36 is never set here and is left to invalidateAll.
            252 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                return true
            }
            205 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16L
                }
                return true
            }
            204 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32L
                }
                return true
            }
            1 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64L
                }
                return true
            }
            2 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 128L
                }
                return true
            }
            135 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 256L
                }
                return true
            }
            111 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 512L
                }
                return true
            }
            25 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1024L
                }
                return true
            }
            108 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2048L
                }
                return true
            }
            145 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4096L
                }
                return true
            }
            112 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8192L
                }
                return true
            }
            391 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16384L
                }
                return true
            }
            390 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32768L
                }
                return true
            }
            104 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 65536L
                }
                return true
            }
            103 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 131072L
                }
                return true
            }
            120 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 262144L
                }
                return true
            }
            110 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 524288L
                }
                return true
            }
            163 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1048576L
                }
                return true
            }
            151 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2097152L
                }
                return true
            }
            142 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4194304L
                }
                return true
            }
            243 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8388608L
                }
                return true
            }
            113 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16777216L
                }
                return true
            }
            117 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 33554432L
                }
                return true
            }
            109 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 67108864L
                }
                return true
            }
            264 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 134217728L
                }
                return true
            }
            114 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 268435456L
                }
                return true
            }
            409 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 536870912L
                }
                return true
            }
            115 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1073741824L
                }
                return true
            }
            156 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2147483648L
                }
                return true
            }
            201 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4294967296L
                }
                return true
            }
            196 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8589934592L
                }
                return true
            }
            353 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 17179869184L
                }
                return true
            }
            // Example: field id 318 sets 34359738368, which is bit 35. Only the sportTeamsLabel
            // masks (0x1800000001) contain that bit, so only labelR is rewritten.
            318 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 34359738368L
                }
                return true
            }
        }
        return false
    }

    // Local id 0 is the only slot registered in this class, by setShareItem. A change reported for
    // any other slot returns false.
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
        0 -> {
            return onChangeStringRes(observable as StringResources? , fieldId)
        }
        }
        return false
    }

    // Each listener below is handed to a spinner helper or a text watcher in executeBindings. When
    // called, it copies view state into whatever User is current at that moment and does nothing
    // while no user is set. This one stores the position of spinnerCountry as age.
    val ageWatcher = object: InverseBindingListener {

        override fun onChange() {
            mUser?.age = getSelectedPosition(spinnerCountry)
        }
    }

    // Copies the whole text of nameInput into about. It is attached only during a full rebind and
    // fires on each text change from then on.
    val aboutWatcher = object: InverseBindingListener {

        override fun onChange() {
            mUser?.about = nameInput.text.toString()
        }
    }

    // Copies the whole text of bioInput into fullName on each change.
    val fullNameWatcher = object: InverseBindingListener {
        override fun onChange() {
            mUser?.fullName = bioInput.text.toString()
        }
    }

    // This and the other spinner listeners write getSelectedPosition of one spinner into one user
    // property, following the pairing in the bindSpinnerSelection calls. Here spinnerSchool feeds
    // ethnicity.
    val ethnicityListener = object: InverseBindingListener {
        override fun onChange() {
            mUser?.ethnicity = getSelectedPosition(spinnerSchool)
        }
    }

    val familyPlansListener = object: InverseBindingListener {
        override fun onChange() {
            mUser?.familyPlans = getSelectedPosition(spinnerWork)
        }
    }

    val heightListener = object: InverseBindingListener {
        override fun onChange() {
            mUser?.height = getSelectedPosition(spinnerRelation)
        }
    }

    // Attached to workInput near the end of a full rebind.
    val workWatcher = object: InverseBindingListener {

        override fun onChange() {
            mUser?.work = workInput.text.toString()
        }
    }

    val educationWatcher = object: InverseBindingListener {

        override fun onChange() {
            mUser?.education = educationInput.text.toString()
        }
    }

    val politicsListener = object: InverseBindingListener {
        override fun onChange() {
            mUser?.politics = getSelectedPosition(spinnerReligion)
        }
    }

    val religionListener = object: InverseBindingListener {
        override fun onChange() {
            mUser?.religion = getSelectedPosition(spinnerEthnicity)
        }
    }

    val zodiacSignListener = object: InverseBindingListener {
        override fun onChange() {
            mUser?.zodiacSign = getSelectedPosition(spinnerExtra)
        }
    }
    companion object {

        /**
         * Maps these view ids to fixed slots 35 to 52 of the mapBindings array. The private
         * constructor reads those slots by number, so changing a slot here needs the same change
         * there.
         */
        val viewIndices: SparseIntArray

        /**
         * Filled once when the companion object initializes, before any constructor can pass the
         * table to mapBindings.
         */
        init {
            viewIndices = SparseIntArray()
            viewIndices.put(R.id.toolbar, 35)
            viewIndices.put(R.id.photosRecycler, 36)
            viewIndices.put(R.id.scrollContainer, 37)
            viewIndices.put(R.id.tv_about_title_count, 38)
            viewIndices.put(R.id.languagesLayout, 39)
            viewIndices.put(R.id.intersetedInLayout, 40)
            viewIndices.put(R.id.userLookingForChipsCloudLabel, 41)
            viewIndices.put(R.id.addInterest, 42)
            viewIndices.put(R.id.groupsExpand, 43)
            viewIndices.put(R.id.toggleGroupsExpand, 44)
            viewIndices.put(R.id.groups, 45)
            viewIndices.put(R.id.interestsExpand, 46)
            viewIndices.put(R.id.toggleInterestsExpand, 47)
            viewIndices.put(R.id.interests, 48)
            viewIndices.put(R.id.music, 49)
            viewIndices.put(R.id.movies, 50)
            viewIndices.put(R.id.tvShows, 51)
            viewIndices.put(R.id.sportTeams, 52)
        }

    }
}
