/*
 * Binds a filter dialog layout to a SearchViewModel and a StringResources text source through one
 * Long of dirty bits. Setters, observable-field callbacks and invalidateAll only set bits and
 * request a rebind. executeBindings reads and clears the bits, recomputes just the values whose
 * bits are set, pushes them into text views and range bars, and then flushes the five included
 * StatefulBinding rows. Moving a range bar flows back into the view model's fields through the
 * InverseBindingListeners. The view model's click listeners are wrapped in forwarder objects that
 * are kept and reused across passes.
 */
package app.binding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.SearchViewModel
import com.i69.ui.views.InterestsView
import com.i69.ui.views.rangeseekbar.RangeSeekBar
import com.i69.utils.bindRangeListener
import com.i69.utils.bindRangeValue
import com.i69.utils.setAddButtonListener
import com.i69.utils.DisplayUtils
import app.callbacks.StringResources

/**
 * Receives the 32-slot array from mapBindings and passes fifteen of its slots, including progress
 * at 31, to the parent constructor as typed views.
 */
class FilterSettingsBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : FilterBinding2(bindingComponent, view,
        bindings[8] as MaterialTextView,
        bindings[9] as MaterialTextView,
        bindings[10] as RangeSeekBar,
        bindings[1] as MaterialTextView,
        bindings[3] as MaterialTextView,
        bindings[16] as RangeSeekBar,
        bindings[7] as MaterialTextView,
        bindings[13] as MaterialTextView,
        bindings[4] as MaterialTextView,
        bindings[6] as RangeSeekBar,
        bindings[5] as MaterialTextView,
        bindings[31] as ProgressBar /* progress */,
        bindings[21] as MaterialTextView,
        bindings[18] as InterestsView,
        bindings[2] as MaterialTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FilterSettingsBinding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_filter, root, attachToRoot)

        /**
         * Describes the included layouts for a 32-slot layout, indices 0 to 31.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(32)
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray

        init {
            // The LinearLayout at index 11 holds two layout_group_item_single includes, which land
            // in slots 22 and 23 and become mGenderBinding and mFamilyPlansBinding.
            INCLUDES.setIncludes(11,
                    arrayOf(
                            "layout_group_item_single",
                            "layout_group_item_single"),
                    intArrayOf(
                            22, 23),
                    intArrayOf(
                            R.layout.layout_group_item_single,
                            R.layout.layout_group_item_single))
            // The LinearLayout at index 20 holds three more includes in slots 24 to 26, which
            // become mPoliticsBinding, mMReligionBinding and mMZodiacBinding.
            INCLUDES.setIncludes(20,
                    arrayOf(
                            "layout_group_item_single",
                            "layout_group_item_single",
                            "layout_group_item_single"),
                    intArrayOf(
                            24, 25, 26),
                    intArrayOf(
                            R.layout.layout_group_item_single,
                            R.layout.layout_group_item_single,
                            R.layout.layout_group_item_single))
            // Views with ids but no bound expressions take the last slots, 27 to 31.
            VIEWS_WITH_IDS = SparseIntArray()
            VIEWS_WITH_IDS.put(R.id.searchToolbar, 27)
            VIEWS_WITH_IDS.put(R.id.scrollContainer, 28)
            VIEWS_WITH_IDS.put(R.id.miLabel, 29)
            VIEWS_WITH_IDS.put(R.id.ageRangeDefis, 30)
            VIEWS_WITH_IDS.put(R.id.progress, 31)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, INCLUDES, VIEWS_WITH_IDS))

    /**
     * When the user moves ageRangeBar, its left value is written into viewModel.minAge. This does
     * nothing while viewModel or its field is null.
     */
    val mAgeLeftListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val leftValue = ageRangeBar.leftValue
            val viewModel = this@FilterSettingsBinding.viewModel
            if (viewModel != null) {
                viewModel.minAge?.set(leftValue)
            }
        }
    }
    /**
     * This is the right-hand counterpart, writing ageRangeBar's right value into maxAge.
     */
    val mAgeRightListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val rightValue = ageRangeBar.rightValue
            val viewModel = this@FilterSettingsBinding.viewModel
            if (viewModel != null) {
                viewModel.maxAge?.set(rightValue)
            }
        }
    }
    /**
     * Despite their names, this listener and the next one read distanceRangeBar and write its left
     * and right values into minHeight and maxHeight.
     */
    val mHeightLeftListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val leftValue = distanceRangeBar.leftValue
            val viewModel = this@FilterSettingsBinding.viewModel
            if (viewModel != null) {
                viewModel.minHeight?.set(leftValue)
            }
        }
    }
    val mHeightRightListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val rightValue = distanceRangeBar.rightValue
            val viewModel = this@FilterSettingsBinding.viewModel
            if (viewModel != null) {
                viewModel.maxHeight?.set(rightValue)
            }
        }
    }
    /**
     * Only the left value of heightRangeBar is used, and it is written into viewModel.distance.
     */
    val mWeightListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val leftValue = heightRangeBar.leftValue
            val viewModel = this@FilterSettingsBinding.viewModel
            if (viewModel != null) {
                viewModel.distance?.set(leftValue)
            }
        }
    }
    /**
     * There is one forwarder per listener kind. Each one is created on first need and reused on
     * later passes, with only its delegate swapped.
     */
    var mMClickHolderC: ClickForwarderC? = null
    var mMClickHolderD: ClickForwarderB? = null
    var mMClickHolderE: ClickForwarderA? = null

    // Dirty-flag bits: one per observed field or variable, 0x20000 requests a full rebind
    var mDirtyFlags: Long = -1L

    /**
     * These five are the included row bindings. Each is registered with setContainedBinding in
     * init, so it is invalidated and flushed together with this binding.
     */
    val mGenderBinding: StatefulBinding
    val mFamilyPlansBinding: StatefulBinding
    val mMValueTextOne: MaterialTextView
    val mMValueTextTwo: MaterialTextView
    val mMValueTextThree: MaterialTextView
    val mMValueTextFour: MaterialTextView
    val mMValueTextFive: MaterialTextView
    val mPoliticsBinding: StatefulBinding
    val mMReligionBinding: StatefulBinding
    val mMZodiacBinding: StatefulBinding

    init {
        this.ageLabel.setTag(null)
        this.minAgeText.setTag(null)
        this.ageRangeBar.setTag(null)
        this.maxAgeText.setTag(null)
        this.distanceLabel.setTag(null)
        this.distanceRangeBar.setTag(null)
        this.distanceText.setTag(null)
        this.heightLabel.setTag(null)
        this.heightText.setTag(null)
        this.heightRangeBar.setTag(null)
        this.weightLabel.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[11] as LinearLayout).setTag(null)
        mGenderBinding = bindings[22] as StatefulBinding
        setContainedBinding(mGenderBinding)
        mFamilyPlansBinding = bindings[23] as StatefulBinding
        setContainedBinding(mFamilyPlansBinding)
        mMValueTextOne = bindings[12] as MaterialTextView
        mMValueTextOne.setTag(null)
        mMValueTextTwo = bindings[14] as MaterialTextView
        mMValueTextTwo.setTag(null)
        mMValueTextThree = bindings[15] as MaterialTextView
        mMValueTextThree.setTag(null)
        mMValueTextFour = bindings[17] as MaterialTextView
        mMValueTextFour.setTag(null)
        mMValueTextFive = bindings[19] as MaterialTextView
        mMValueTextFive.setTag(null)
        (bindings[20] as LinearLayout).setTag(null)
        mPoliticsBinding = bindings[24] as StatefulBinding
        setContainedBinding(mPoliticsBinding)
        mMReligionBinding = bindings[25] as StatefulBinding
        setContainedBinding(mMReligionBinding)
        mMZodiacBinding = bindings[26] as StatefulBinding
        setContainedBinding(mMZodiacBinding)
        this.interestsLabel.setTag(null)
        this.interestsView.setTag(null)
        this.clearText.setTag(null)
        setRootTag(view)
        // Makes sure the first pass runs with the full-rebind bit set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with just the full-rebind bit, and every mask in
            // executeBindings includes 0x20000, so the next pass recomputes everything.
            mDirtyFlags = 0x20000L
        }
        // The included rows are invalidated too; otherwise their own bindings could stay stale
        // after a full rebind.
        mGenderBinding.invalidateAll()
        mFamilyPlansBinding.invalidateAll()
        mPoliticsBinding.invalidateAll()
        mMReligionBinding.invalidateAll()
        mMZodiacBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the five included rows
     * has pending bindings, checking this binding's own bits first.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mGenderBinding.hasPendingBindings()) {
            return true
        }
        if (mFamilyPlansBinding.hasPendingBindings()) {
            return true
        }
        if (mPoliticsBinding.hasPendingBindings()) {
            return true
        }
        if (mMReligionBinding.hasPendingBindings()) {
            return true
        }
        return if (mMZodiacBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Accepts variable ids 188 and 322 and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (variableId == 188) {
            setViewModel(variable as SearchViewModel?)
        } else if (variableId == 322) {
            setFilterModel(variable as StringResources?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: SearchViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            // OR-ing in 0x40 makes the next pass re-read the listeners, the attributes and all
            // five observable fields, because 0x40 is in each of their masks.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(188)
        super.requestRebind()
    }

    override fun setFilterModel(FilterModel: StringResources?) {
        // Registers the new object in local slot 4, so its property changes come back through
        // onFieldChange as localFieldId 4.
        updateRegistration(4, FilterModel)
        this.filterModel = FilterModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(322)
        super.requestRebind()
    }

    /**
     * Passes the same lifecycle owner on to each included row, so the rows are not left without an
     * owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mGenderBinding.setLifecycleOwner(lifecycleOwner)
        mFamilyPlansBinding.setLifecycleOwner(lifecycleOwner)
        mPoliticsBinding.setLifecycleOwner(lifecycleOwner)
        mMReligionBinding.setLifecycleOwner(lifecycleOwner)
        mMZodiacBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId is the registration slot. Slots 0 to 3 and 5 are the view model's float fields
     * and slot 4 is filterModel. Any other slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel0(fieldId)
            1 -> return onChangeViewModel1(fieldId)
            2 -> return onChangeViewModel2(fieldId)
            3 -> return onChangeViewModel3(fieldId)
            4 -> return onChangeFilterModel(fieldId)
            // Slot 5 holds viewModel.distance, so a whole-value change (fieldId 0) sets bit 0x20.
            5 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * The minAge field was replaced as a whole, so bit 0x1 is set. Other field ids are ignored.
     */
    fun onChangeViewModel0(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    /**
     * fieldId 0 means the whole object changed and sets 0x10, which is part of every label mask.
     * Each other known id sets the one bit that a single label checks. For example, 343 sets 0x80,
     * which only the ageRange text (mask 0x20090) tests. Unknown ids return false.
     */
    fun onChangeFilterModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 343) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 126) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 65) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 183) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        } else if (fieldId == 26) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        } else if (fieldId == 230) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        } else if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        } else if (fieldId == 332) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        } else if (fieldId == 142) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        } else if (fieldId == 334) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 1 is minHeight and sets bit 0x2.
     */
    fun onChangeViewModel1(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Slot 2 is maxAge and sets bit 0x4.
     */
    fun onChangeViewModel2(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    /**
     * Slot 3 is maxHeight and sets bit 0x8.
     */
    fun onChangeViewModel3(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // binding sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: SearchViewModel? = this.viewModel
        val f: StringResources? = this.filterModel

        // Numeric locals default to 0 and strings and holders default to null. A value whose bit
        // is not set keeps its default, but it is also never written to a view in that pass.
        var ageLeft = 0.0f
        var ageRight = 0.0f
        var heightLeft = 0.0f
        var heightRight = 0.0f
        var weight = 0.0f
        var ageLeftString: String? = null
        var ageRightString: String? = null
        var heightLeftString: String? = null
        var heightRightString: String? = null
        var weightString: String? = null
        var gender: SearchViewModel.Attribute? = null
        var familyPlans: SearchViewModel.Attribute? = null
        var politics: SearchViewModel.Attribute? = null
        var religion: SearchViewModel.Attribute? = null
        var zodiac: SearchViewModel.Attribute? = null
        var applyClickHolder: ClickForwarderA? = null
        var addClickHolder: ClickForwarderB? = null
        var clearClickHolder: ClickForwarderC? = null

        // 0x2006f covers the full-rebind bit, viewModel, distance and the four age and height
        // fields, which are all the view-model-derived values.
        if (dirtyFlags and 0x2006fL != 0L) {
            if (dirtyFlags and 0x20040L != 0L) {
                var applyListener: View.OnClickListener? = null
                var addListener: View.OnClickListener? = null
                var clearListener: View.OnClickListener? = null
                // With a null viewModel, all five attributes and all three listeners stay null,
                // and the rows and views below receive nulls.
                if (viewModel != null) {
                    zodiac = viewModel.zodiac
                    familyPlans = viewModel.familyPlans
                    gender = viewModel.gender
                    religion = viewModel.religion
                    applyListener = viewModel.actionListener
                    addListener = viewModel.backListener
                    clearListener = viewModel.viewListener
                    politics = viewModel.politics
                }
                // A null listener leaves the matching holder local null, so the view gets a null
                // listener while the cached forwarder keeps its old delegate.
                if (applyListener != null) {
                    var holder = mMClickHolderE
                    if (holder == null) {
                        holder = ClickForwarderA()
                        mMClickHolderE = holder
                    }
                    holder.mMListener = applyListener
                    applyClickHolder = holder
                }
                if (addListener != null) {
                    var holder = mMClickHolderD
                    if (holder == null) {
                        holder = ClickForwarderB()
                        mMClickHolderD = holder
                    }
                    holder.mMListener = addListener
                    addClickHolder = holder
                }
                if (clearListener != null) {
                    var holder = mMClickHolderC
                    if (holder == null) {
                        holder = ClickForwarderC()
                        mMClickHolderC = holder
                    }
                    holder.mMListener = clearListener
                    clearClickHolder = holder
                }
            }
            if (dirtyFlags and 0x20045L != 0L) {
                // The fields are re-fetched and re-registered on each matching pass because
                // viewModel may have been replaced. A null field is registered as null.
                val ageLeftField = viewModel?.minAge
                val ageRightField = viewModel?.maxAge
                updateRegistration(0, ageLeftField)
                updateRegistration(2, ageRightField)
                if (ageLeftField != null) {
                    ageLeft = ageLeftField.get()
                }
                if (ageRightField != null) {
                    ageRight = ageRightField.get()
                }
                // For example, a change to minAge alone sets 0x1. This block runs and reads both
                // ages, but only ageLeftString is rebuilt, since 0x1 and 0x20044 gives 0.
                // Math.round turns 24.6f into 25, which shows as "25".
                if (dirtyFlags and 0x20041L != 0L) {
                    ageLeftString = Math.round(ageLeft).toString()
                }
                if (dirtyFlags and 0x20044L != 0L) {
                    ageRightString = Math.round(ageRight).toString()
                }
            }
            if (dirtyFlags and 0x2004aL != 0L) {
                val heightLeftField = viewModel?.minHeight
                val heightRightField = viewModel?.maxHeight
                updateRegistration(1, heightLeftField)
                updateRegistration(3, heightRightField)
                if (heightLeftField != null) {
                    heightLeft = heightLeftField.get()
                }
                if (heightRightField != null) {
                    heightRight = heightRightField.get()
                }
                if (dirtyFlags and 0x20042L != 0L) {
                    // The text comes from DisplayUtils.formatHeight, not from rounding as the ages
                    // do.
                    heightLeftString = DisplayUtils.formatHeight(heightLeft)
                }
                if (dirtyFlags and 0x20048L != 0L) {
                    heightRightString = DisplayUtils.formatHeight(heightRight)
                }
            }
            if (dirtyFlags and 0x20060L != 0L) {
                val weightField = viewModel?.distance
                updateRegistration(5, weightField)
                if (weightField != null) {
                    weight = weightField.get()
                }
                // If distance is missing, the text is built from the default 0.0f and reads "0".
                weightString = Math.round(weight).toString()
            }
        }

        var valueRange: String? = null
        var viewModelClear: String? = null
        var valueF: String? = null
        var viewModelF11: String? = null
        var viewModelTextF: String? = null
        var viewModelApply: String? = null
        var viewModelMaximumDistance: String? = null
        var viewModelRemove: String? = null
        var viewModelF2String: String? = null
        var viewModelTextF2: String? = null
        // 0x3ff90 is the union of the filterModel bits and the full-rebind bit. Inside it, each
        // label needs 0x10, 0x20000 or its own property bit.
        if (dirtyFlags and 0x3ff90L != 0L) {
            if (dirtyFlags and 0x20090L != 0L) {
                // Kotlin's toString on a null receiver gives "null", so a null filterModel or
                // property shows the word null rather than an empty label.
                valueRange = (f?.ageRange).toString()
            }
            if (dirtyFlags and 0x20110L != 0L) {
                viewModelClear = (f?.clear).toString()
            }
            if (dirtyFlags and 0x24010L != 0L) {
                valueF = (f?.personalLabel).toString()
            }
            if (dirtyFlags and 0x28010L != 0L) {
                viewModelF11 = (f?.heightRange).toString()
            }
            if (dirtyFlags and 0x22010L != 0L) {
                viewModelTextF = (f?.textSkip).toString()
            }
            if (dirtyFlags and 0x30010L != 0L) {
                viewModelApply = (f?.textApply).toString()
            }
            if (dirtyFlags and 0x20210L != 0L) {
                viewModelMaximumDistance = (f?.maximumDistance).toString()
            }
            if (dirtyFlags and 0x20410L != 0L) {
                viewModelRemove = (f?.ethnicityLabel).toString()
            }
            if (dirtyFlags and 0x21010L != 0L) {
                viewModelF2String = (f?.tagsLabel).toString()
            }
            if (dirtyFlags and 0x20810L != 0L) {
                viewModelTextF2 = (f?.filter).toString()
            }
        }

        // By the code, ageLabel shows the rounded minimum age and minAgeText shows the rounded
        // maximum age.
        if (dirtyFlags and 0x20041L != 0L) {
            TextViewBindingAdapter.setText(this.ageLabel, ageLeftString)
        }
        if (dirtyFlags and 0x20044L != 0L) {
            TextViewBindingAdapter.setText(this.minAgeText, ageRightString)
        }
        if (dirtyFlags and 0x20045L != 0L) {
            // The bar always gets both bounds together; this is why the age block above reads both
            // fields even when only one changed.
            this.ageRangeBar.setSelectedValues(ageLeft, ageRight)
        }
        // These listeners and labels are bound only on a full rebind because they do not depend on
        // any variable.
        if (dirtyFlags and 0x20000L != 0L) {
            // Initial binding: slider listeners and group labels
            bindRangeListener(this.ageRangeBar, mAgeLeftListener, mAgeRightListener)
            bindRangeListener(this.distanceRangeBar, mHeightLeftListener, mHeightRightListener)
            this.mGenderBinding.setLabel(getRoot().getResources().getString(R.string.gender_label))
            this.mFamilyPlansBinding.setLabel(getRoot().getResources().getString(R.string.family_plans_label))
            this.mPoliticsBinding.setLabel(getRoot().getResources().getString(R.string.politic_views_label))
            this.mMReligionBinding.setLabel(getRoot().getResources().getString(R.string.religious_beliefs_label))
            this.mMZodiacBinding.setLabel(getRoot().getResources().getString(R.string.zodiac_sign_label))
        }
        if (dirtyFlags and 0x20090L != 0L) {
            TextViewBindingAdapter.setText(this.maxAgeText, valueRange)
        }
        if (dirtyFlags and 0x20040L != 0L) {
            // The clear listener is attached to distanceLabel, while the clear label text goes to
            // clearText.
            this.distanceLabel.setOnClickListener(clearClickHolder)
            // The rows receive their attributes before the executeBindingsOn calls at the end, so
            // they bind the new values in this same pass.
            this.mGenderBinding.setViewModel(gender)
            this.mFamilyPlansBinding.setViewModel(familyPlans)
            this.mPoliticsBinding.setViewModel(politics)
            this.mMReligionBinding.setViewModel(religion)
            this.mMZodiacBinding.setViewModel(zodiac)
            // The forwarder that wraps actionListener goes to interestsLabel, and the one that
            // wraps backListener goes to the add button of interestsView.
            this.interestsLabel.setOnClickListener(applyClickHolder)
            setAddButtonListener(this.interestsView, addClickHolder)
        }
        if (dirtyFlags and 0x20210L != 0L) {
            TextViewBindingAdapter.setText(this.distanceLabel, viewModelMaximumDistance)
        }
        if (dirtyFlags and 0x2004aL != 0L) {
            // minHeight and maxHeight are shown here on distanceRangeBar, while their formatted
            // texts go to mMValueTextTwo and mMValueTextThree below.
            this.distanceRangeBar.setSelectedValues(heightLeft, heightRight)
        }
        if (dirtyFlags and 0x20810L != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, viewModelTextF2)
        }
        if (dirtyFlags and 0x22010L != 0L) {
            TextViewBindingAdapter.setText(this.heightLabel, viewModelTextF)
        }
        if (dirtyFlags and 0x20410L != 0L) {
            TextViewBindingAdapter.setText(this.heightText, viewModelRemove)
        }
        if (dirtyFlags and 0x20060L != 0L) {
            // heightRangeBar is driven only by its left value, which is written back to the weight
            // field through mWeightListener.
            bindRangeValue(this.heightRangeBar, weight, mWeightListener)
            // weightLabel shows the rounded distance value.
            TextViewBindingAdapter.setText(this.weightLabel, weightString)
        }
        if (dirtyFlags and 0x21010L != 0L) {
            TextViewBindingAdapter.setText(this.mMValueTextOne, viewModelF2String)
        }
        if (dirtyFlags and 0x20042L != 0L) {
            TextViewBindingAdapter.setText(this.mMValueTextTwo, heightLeftString)
        }
        if (dirtyFlags and 0x20048L != 0L) {
            TextViewBindingAdapter.setText(this.mMValueTextThree, heightRightString)
        }
        if (dirtyFlags and 0x24010L != 0L) {
            TextViewBindingAdapter.setText(this.mMValueTextFour, valueF)
        }
        if (dirtyFlags and 0x28010L != 0L) {
            TextViewBindingAdapter.setText(this.mMValueTextFive, viewModelF11)
        }
        if (dirtyFlags and 0x30010L != 0L) {
            TextViewBindingAdapter.setText(this.interestsLabel, viewModelApply)
        }
        if (dirtyFlags and 0x20110L != 0L) {
            TextViewBindingAdapter.setText(this.clearText, viewModelClear)
        }
        // Runs on every pass, not only on dirty ones, so any changes the rows hold themselves are
        // flushed together with this binding's own.
        ViewDataBinding.executeBindingsOn(this.mGenderBinding)
        ViewDataBinding.executeBindingsOn(this.mFamilyPlansBinding)
        ViewDataBinding.executeBindingsOn(this.mPoliticsBinding)
        ViewDataBinding.executeBindingsOn(this.mMReligionBinding)
        ViewDataBinding.executeBindingsOn(this.mMZodiacBinding)
    }

    /**
     * Forwards clicks to whichever listener the last pass stored, so the view keeps the same
     * listener object across rebinds. The A, B and C forwarders differ only in which holder field
     * holds them.
     */
    class ClickForwarderA : View.OnClickListener {
        var mMListener: View.OnClickListener? = null

        override fun onClick(view: View) {
            this.mMListener!!.onClick(view)
        }
    }

    class ClickForwarderB : View.OnClickListener {
        var mMListener: View.OnClickListener? = null

        override fun onClick(view: View) {
            this.mMListener!!.onClick(view)
        }
    }

    class ClickForwarderC : View.OnClickListener {
        var mMListener: View.OnClickListener? = null

        override fun onClick(view: View) {
            this.mMListener!!.onClick(view)
        }
    }
}
