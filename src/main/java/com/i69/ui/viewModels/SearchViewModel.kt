package com.i69.ui.viewModels

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.SearchRepository
import javax.inject.Inject

/**
 * The people search's state, over the app's and the search's repositories.
 */
class SearchViewModel @Inject constructor(
    val appRepository: AppRepository,
    val searchRepository: SearchRepository
) : ViewModel() {

    /** A single-choice filter group: its choices, the spinner's prompt and the chosen position. */
    class Attribute {
        @JvmField val items = ObservableField<List<String>>()
        @JvmField val prompt = ObservableField<String>()
        @JvmField val selectedIndex = ObservableInt()
    }

    // The filters' ranges, as the range bars set them.
    @JvmField val minAge = ObservableFloat()
    @JvmField val maxAge = ObservableFloat()
    @JvmField val minHeight = ObservableFloat()
    @JvmField val maxHeight = ObservableFloat()
    @JvmField val distance = ObservableFloat()

    // The filters' single-choice groups.
    @JvmField val gender = Attribute()
    @JvmField val familyPlans = Attribute()
    @JvmField val politics = Attribute()
    @JvmField val religion = Attribute()
    @JvmField val zodiac = Attribute()

    // The filter screens' buttons, handled by the screen that shows them.
    @JvmField var actionListener: View.OnClickListener? = null
    @JvmField var backListener: View.OnClickListener? = null
    @JvmField var viewListener: View.OnClickListener? = null
}
