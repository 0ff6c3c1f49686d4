package com.i69.ui.viewModels

import androidx.lifecycle.ViewModel
import com.i69.data.remote.repository.AppRepository
import com.i69.data.remote.repository.CoinRepository
import com.i69.data.remote.repository.LoginRepository
import com.i69.data.remote.repository.UserDetailsRepository
import com.i69.data.remote.repository.UserUpdateRepository
import javax.inject.Inject

/**
 * The sign-in and sign-up screens' shared view model.
 */
class AuthViewModel @Inject constructor(
    val loginRepository: LoginRepository,
    val appRepository: AppRepository,
    val userRepo: UserUpdateRepository,
    val coinRepository: CoinRepository,
    val userDetailsRepository: UserDetailsRepository
) : ViewModel()
