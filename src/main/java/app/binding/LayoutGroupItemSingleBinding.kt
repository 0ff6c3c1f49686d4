/*
 * Binds a titled spinner to a SearchViewModel.Attribute: the label fills the title, and the
 * attribute's observable items, prompt and selectedIndex drive the spinner's adapter, prompt and
 * selection. Setting viewModel or label sets bit 8 or 16. Changes inside the three observables
 * arrive through onFieldChange under local ids 0, 1 and 2 and set bits 1, 2 and 4, while bit 32
 * means a full invalidation. executeBindings reads and re-registers only the observables whose
 * mask matches, then applies the values to the views. Selection is two-way, because the inverse
 * listener given to bindSpinnerSelection writes the chosen position back into selectedIndex.
 */
package app.binding

import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textview.MaterialTextView
import com.i69.isyxtinine.R
import com.i69.ui.viewModels.SearchViewModel
import com.i69.ui.views.NoDefaultSpinner
import com.i69.utils.bindSpinnerSelection
import com.i69.utils.getSelectedPosition

class LayoutGroupItemSingleBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : StatefulBinding(bindingComponent, root, 3) 
{
	/**
	 * Three view slots: 0 is the root LinearLayout, 1 the title and 2 the spinner.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null))

	/**
	 * Kept in a field so the same listener object goes to bindSpinnerSelection on every rebind; it
	 * does nothing when viewModel or its selectedIndex is null.
	 */
	val mListenerViewModelSelectedIndex: InverseBindingListener = object : InverseBindingListener {
		override fun onChange() {
			// writes the spinner's selected position back into viewModel.selectedIndex
			val selectedPosition = getSelectedPosition(this@LayoutGroupItemSingleBinding.spinner)
			val contextValue: SearchViewModel.Attribute? = viewModel
			if (contextValue != null) {
				val viewModelSelectedIndex = contextValue.selectedIndex
				viewModelSelectedIndex?.set(selectedPosition)
			}
		}
	}
	var mDirtyFlags: Long = -1
	val titleView: MaterialTextView
	val spinner: NoDefaultSpinner

	init {
		(bindings[0] as LinearLayout).tag = null
		this.titleView = bindings[1] as MaterialTextView
		this.titleView.tag = null
		this.spinner = bindings[2] as NoDefaultSpinner
		this.spinner.tag = null
		setRootTag(root)
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			// 32 lies in every executeBindings mask (0x2f, 0x30, 0x29, 0x2a, 0x2c), so all views
			// are refreshed and all three observables are read again.
			mDirtyFlags = 32
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		when (variableId) {
			// 227 sets the attribute and 174 the label; any other id returns false.
			227 -> {
				setViewModel(variable as SearchViewModel.Attribute?)
			}
			174 -> {
				setLabel(variable as String?)
			}
			else -> {
				variableSet = false
			}
		}
		return variableSet
	}

	override fun setViewModel(ViewModel: SearchViewModel.Attribute?) {
		this.viewModel = ViewModel
		synchronized(this) {
			// Bit 8 appears in the items, prompt and selectedIndex masks but not in 0x30, so a new
			// attribute rereads all three observables and leaves the title alone.
			mDirtyFlags = mDirtyFlags or 8
		}
		notifyPropertyChanged(227)
		super.requestRebind()
	}
	override fun setLabel(label: String?) {
		this.label = label
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 16
		}
		notifyPropertyChanged(174)
		super.requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		// localFieldId is the slot passed to updateRegistration: 0 items, 1 prompt, 2
		// selectedIndex; only fieldId 0 marks a bit dirty and returns true.
		when (localFieldId) {
			0 -> {
				return onChangeViewModelItems(fieldId)
			}
			1 -> {
				return onChangeViewModelPrompt(fieldId)
			}
			2 -> {
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 4
					}
					return true
				}
				return false
			}
		}
		return false
	}
	fun onChangeViewModelItems(fieldId: Int) : Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 1
				}
				return true
			}
		}
		return false
	}
	fun onChangeViewModelPrompt(fieldId: Int) : Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 2
				}
				return true
			}
		}
		return false
	}

	override fun executeBindings() {
		var viewModelItemsGet: List<String>? = null
		var viewModelPromptGet: String? = null
		// Stays 0 when selectedIndex is null, so in that case position 0 is passed to
		// bindSpinnerSelection.
		var viewModelSelectedIndexGet: Int = 0
		val dirtyFlagsLocal: Long
		synchronized(this) {
			dirtyFlagsLocal = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel: SearchViewModel.Attribute? = this.viewModel
		val label: String? = this.label
		// 0x2f is every bit except 16, so a label-only change skips reading the observables.
		if ((dirtyFlagsLocal and 0x2fL) != 0L) {

			if ((dirtyFlagsLocal and 0x29L) !=0L) {
				// read viewModel.items
				val viewModelItems = viewModel?.items
				// Registering slot 0 routes later changes of this list to onFieldChange with
				// localFieldId 0, which sets bit 1.
				updateRegistration(0, viewModelItems)
				viewModelItemsGet = viewModelItems?.get()
			}
			if ((dirtyFlagsLocal and 0x2aL) !=0L) {
				// read viewModel.prompt
				val viewModelPrompt = viewModel?.prompt
				updateRegistration(1, viewModelPrompt)
				viewModelPromptGet = viewModelPrompt?.get()
			}
			if ((dirtyFlagsLocal and 0x2cL) !=0L) {
				// read viewModel.selectedIndex
				val viewModelSelectedIndex = viewModel?.selectedIndex
				updateRegistration(2, viewModelSelectedIndex)
				viewModelSelectedIndexGet = viewModelSelectedIndex?.get() ?: 0
			}
		}
		// 0x30 is the label bit 16 or the full invalidation bit 32.
		if ((dirtyFlagsLocal and 0x30L) !=0L) {
			TextViewBindingAdapter.setText(this.titleView, label)
		}
		if ((dirtyFlagsLocal and 0x2aL) !=0L) {
			this.spinner.prompt = viewModelPromptGet
		}
		if ((dirtyFlagsLocal and 0x29L) !=0L) {
			val spinner = this.spinner
			// A null item list leaves the previous adapter in place; a non-null one gets a new
			// ArrayAdapter over a mutable copy of the list.
			if (viewModelItemsGet != null) {
				val adapter = ArrayAdapter(spinner.context, R.layout.item_no_default_spinner, R.id.textSpinner, viewModelItemsGet.toMutableList())
				adapter.setDropDownViewResource(R.layout.item_no_default_spinner_dropdown_menu)
				spinner.adapter = adapter
			}
		}
		// Runs after the adapter is replaced earlier in the same pass, so the position is applied
		// against the new items.
		if ((dirtyFlagsLocal and 0x2cL) !=0L) {
			bindSpinnerSelection(this.spinner, viewModelSelectedIndexGet, null, mListenerViewModelSelectedIndex)
		}
	}
}
