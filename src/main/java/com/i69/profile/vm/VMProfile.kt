package com.i69.profile.vm

import androidx.lifecycle.ViewModel
import app.callbacks.StringResources
import app.user.db.UserDao
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.UserDetailsRepository
import javax.inject.Inject

/**
 * The profile screens' view model; [userDbDao] is set by the component after construction.
 */
class VMProfile @Inject constructor(
    val repository: AppRepository,
    val userDetailsRepository: UserDetailsRepository,
    val stringResources: StringResources
) : ViewModel() {
    lateinit var userDbDao: UserDao
}
