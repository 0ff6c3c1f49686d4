package com.i69.ui.viewModels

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
) : ViewModel()
