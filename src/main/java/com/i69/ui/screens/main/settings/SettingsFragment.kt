/*
 * Runs the settings screen: it binds localized strings, mirrors arrows for right-to-left layouts,
 * wires the setting rows to click handlers and fills a language spinner. setupViews calls
 * setupTheme, which reads the user id and token in a coroutine, asks the GraphQL server whether
 * account deletion is allowed so the delete rows can be shown or hidden, and selects the spinner
 * entry matching the stored "language" preference. Picking a different language saves it, sends it
 * to the repository on the IO dispatcher and restarts the app. Deletion runs deleteAccount, then
 * the view model, then launchDeleteAccount, which clears preferences and reopens the splash
 * screen. userId and token are shared by the language and delete paths.
 */
package com.i69.ui.screens.main.settings

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import adapter.LanguageSpinnerAdapter
import app.binding.SettingsBindingBase
import app.callbacks.FollowingViewModel
import binding.BaseBindingFragment
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.ui.screens.SplashActivity
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.SharedPrefHelper
import com.i69.utils.ViewUtils
import com.i69.utils.ApiResult
import com.i69.utils.DisplayUtils
import com.i69.utils.createClient
import com.i69.utils.showSnackbar
import logging.AppLogger
import app.graphql.DeleteAccountAllowedQuery
import app.graphql.UserSubscriptionQuery
import app.callbacks.StringResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Serves as the spinner's selection listener, so onItemSelected fires both for the programmatic
 * preselection in setupTheme and for later selections.
 */
class SettingsFragment : BaseBindingFragment<SettingsBindingBase>(),
    AdapterView.OnItemSelectedListener {

    private lateinit var sharedPref: SharedPrefHelper
    val mainViewModel: ChatViewModel by activityViewModels()
    private val stateViewModel: FollowingViewModel by activityViewModels()
    /**
     * Empty until the coroutine in setupTheme fills it; the language update and account deletion
     * send whatever value is held at that moment.
     */
    var userId = ""
    var token = ""
    /**
     * Spinner positions index this list, and onItemSelected looks positions up in a fresh
     * getLanguageList call.
     */
    val languages = ViewUtils.getLanguageList()

    override fun setupViews() {
        setupTheme()
    }

    override fun setupObservers() {
    }

    override fun setupListeners() {
        // Odd rows get SettingsActionClickHandler and even rows SettingsItemClickHandler, each
        // with its own integer argument; the delete button set up in setupTheme also uses
        // SettingsItemClickHandler with 0.
        binding?.item1?.setOnClickListener(SettingsActionClickHandler(this@SettingsFragment, 1))
        binding?.item2?.setOnClickListener(SettingsItemClickHandler(this@SettingsFragment, 1))
        binding?.item3?.setOnClickListener(SettingsActionClickHandler(this@SettingsFragment,2))
        binding?.item4?.setOnClickListener(SettingsItemClickHandler(this@SettingsFragment, 2))
        binding?.item5?.setOnClickListener(SettingsActionClickHandler(this@SettingsFragment,3))
        binding?.item6?.setOnClickListener(SettingsItemClickHandler(this@SettingsFragment,3))
        binding?.item7?.setOnClickListener(SettingsActionClickHandler(this@SettingsFragment, 0))
        binding?.item8?.setOnClickListener(SettingsItemClickHandler(this@SettingsFragment,4))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBindingBase {
        val binding = SettingsBindingBase.inflate(inflater, container, false)
        // Binding strings at inflation means the text is filled before the shared view model has
        // produced any strings.
        binding.setStrings( StringResources(requireContext()))
        AppLogger.logger.debug("stringConstantAded")
        return binding
    }

    fun setupTheme() {
        // Mirror the arrow icons for right-to-left layouts
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        {
            binding?.arrow1?.rotation=180f
            binding?.arrow2?.rotation=180f
            binding?.arrow3?.rotation=180f
            binding?.arrow4?.rotation=180f
            binding?.arrow5?.rotation=180f
        }
        AppLogger.logger.debug("callSetupScreen")

        // Later string updates rebind the layout; the line below applies the current value at
        // once, because observe alone may not deliver it yet.
        stateViewModel.strings.observe(this@SettingsFragment) {
            binding?.setStrings(it)
        }
        binding?.setStrings( stateViewModel.strings.value)
        if ( stateViewModel.strings.value == null){
            binding?.setStrings( StringResources(requireContext()))
        }
        lifecycleScope.launch{
            // The !! throws inside this coroutine if either stored value is null.
            userId=readUserId()!!
            token=readUserEmail()!!
        }
        sharedPref= SharedPrefHelper(requireContext())
        // Both flags are cleared each time the screen is set up; onItemSelected sets them back to
        // true only when the chosen language differs from the stored one.
        sharedPref.setLanguageChanged(false)
        sharedPref.setLanguageSwitching(false)
        DisplayUtils.isActive = false
        DisplayUtils.isVisible = false
        lifecycleScope.launch(Dispatchers.Main) {
            // The response is only logged, and the spinner keeps the local list from ViewUtils.
            getLanguages()
        }

        navController = findNavController()
        // launchWhenCreated holds the check until the lifecycle reaches CREATED, and
        // requireContext inside it needs the fragment to be attached.
        lifecycleScope.launchWhenCreated {
            isDeleteAccountAllowed()
        }

        binding?.deleteAccountButton?.setOnClickListener(
            SettingsItemClickHandler(this@SettingsFragment, 0)
        )
        // Turning off isEnabled and isClickable stops the user opening the spinner, while
        // setSelection below can still change it.
        binding?.languageSpinner?.isEnabled = false
        binding?.languageSpinner?.isClickable = false

        binding?.let {
            it?.languageSpinner?.adapter =
                LanguageSpinnerAdapter(requireContext(), languages)
        }
        AppLogger.logger.debug(languages.toString())

        binding?.languageSpinner?.onItemSelectedListener = this@SettingsFragment

        // With no stored preference "en" is used: the loop finds the entry whose code is "en" and
        // selects it, and onItemSelected then finds the codes equal and does nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            val lang = MainActivity.instance?.prefs()?.getString("language", "en")
            for (i in 0 until languages.size)
                if (languages[i].supportedLangCode.equals(lang)) {
                    binding?.languageSpinner?.setSelection(i)
                }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val selectedlanguage = ViewUtils.getLanguageList().get(position).supportedLangCode
        val selectedlanguageid = ViewUtils.getLanguageList().get(position).id
        // Work happens only when the picked code differs from the stored preference, so selecting
        // the current language again is a no-op.
        if (!(MainActivity.instance?.prefs()?.getString("language", "en").equals(selectedlanguage))) {
            sharedPref.setLanguageChanged(true)
            sharedPref.setLanguageSwitching(true)
            lifecycleScope.launch(Dispatchers.Main) {

                // The new code is saved locally before the server calls, so it is kept even if
                // they fail.
                MainActivity.instance?.prefs()?.edit()?.putString("language", selectedlanguage)?.apply()

                // Both updates run one after the other in a single IO block; a choice of "pt" is
                // sent as "pt_pt", while "en" is sent unchanged.
                val job = async(Dispatchers.IO) {
                    // Portuguese is sent to the server as "pt_pt"
                    mainViewModel.userRepository.updateLanguage(
                        if (selectedlanguage == "pt") "pt_pt" else selectedlanguage!!, userId, token )

                    mainViewModel.userRepository.updateLanguageId(selectedlanguageid, userId, token)
                    AppLogger.logger.error("language")

                }
                job.await()
                // The app restarts only after both calls return; if either throws, await rethrows
                // and the restart is never reached.
                ViewUtils.restartApp(requireContext())
            }
        }

    }

    override fun onResume() {
        super.onResume()
        AppLogger.logger.debug("callonResume" )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    private suspend fun getLanguages() {
        mainViewModel.userRepository.getLanguages()
        val w = mainViewModel.userRepository.getLanguages()
        if (w.body()?.defaultPickers?.languages?.isNotEmpty() == true) {
            AppLogger.logger.info("csvccvs")
            AppLogger.logger.warn("${w.body()?.defaultPickers?.languages?.size}")
        }

    }

    /**
     * Any Apollo exception dismisses the dialog and ends the check, so the delete rows keep their
     * layout visibility.
     */
    private suspend fun isDeleteAccountAllowed() {
        val token = readUserEmail()!!
        val apolloResponse = try {
            requireContext()
                .createClient(token)
                .query(DeleteAccountAllowedQuery())
                .execute()

        } catch (e: ApolloException) {
            AppLogger.logger.error("apolloResponse $e")
            dismissDialog()
            return
        }
        // Only the first server error is shown to the user.
        if (apolloResponse.hasErrors()) {
            val errorMessage = apolloResponse.errors
            val error = errorMessage?.get(0)?.message
            AppLogger.logger.warn("isDeleteAccountVi : " + error)
            error?.let {
                binding?.root?.showSnackbar(error)
            }
        } else {
            AppLogger.logger.warn("isDeleteAccountVi : ${Gson().toJson(apolloResponse)}")
            lifecycleScope.launch(Dispatchers.Main) {
                // Visible only when the list is non-empty and its first entry's flag is true; an
                // empty list or a false or null flag hides both deleteAccountGroup and item8.
                if (!apolloResponse.data!!.deleteAccountAllowed.isNullOrEmpty()
                    && apolloResponse.data!!.deleteAccountAllowed!![0]?.isDeleteAccountAllowed == true) {
                    binding?.deleteAccountGroup?.visibility = View.VISIBLE
                    binding?.item8?.visibility = View.VISIBLE
                }else{
                    binding?.deleteAccountGroup?.visibility = View.GONE
                    binding?.item8?.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Follows the same query and error handling as isDeleteAccountAllowed, but a successful
     * response is only logged.
     */
    private suspend fun userSubscription() {
        val token = readUserEmail()!!
        val apolloResponse = try {
            requireContext()
                .createClient(token)
                .query(UserSubscriptionQuery())
                .execute()
        } catch (e: ApolloException) {
            AppLogger.logger.error("apolloResponse $e")
            dismissDialog()
            return
        }
        if (apolloResponse.hasErrors()) {
            dismissDialog()
            val errorMessage = apolloResponse.errors
            val error = errorMessage?.get(0)?.message
            AppLogger.logger.warn("errorAllPackage", "${error}")
            error?.let {
                binding?.root?.showSnackbar(error)
            }
        } else {
            AppLogger.logger.warn("userCurentSubScription", Gson().toJson(apolloResponse.data))

        }
    }

    /** After logout: the app starts again from the splash screen, with nothing to go back to. */
    fun startNewActivity() {
        startActivity(Intent(requireActivity(), SplashActivity::class.java))
        requireActivity().finishAffinity()
    }

    fun deleteAccount() {
        lifecycleScope.launch {
            // The callback given to the view model starts launchDeleteAccount, which calls the
            // repository's deleteProfile again with the same id and token and acts on its result.
            mainViewModel.deleteProfile(userId, token) { launchDeleteAccount(this@SettingsFragment) }
        }

    }
    private fun launchDeleteAccount(fragment: SettingsFragment) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Success dismisses the dialog, clears userPreferences and opens the splash screen
            // with the task's activities finished; Error shows its message in a snackbar; any
            // other ApiResult is ignored.
            when (val result = fragment.mainViewModel.userRepository.deleteProfile(
                userId,
                token
            )) {
                is ApiResult.Success -> {

                    fragment.dismissDialog()
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.userPreferences?.clear()
                        val intent = Intent(fragment.requireActivity(), SplashActivity::class.java)
                        fragment.requireActivity().startActivity(intent)
                        fragment.requireActivity().finishAffinity()
                    }
                }
                is ApiResult.Error -> {
                    fragment.dismissDialog()
                    AppLogger.logger.warn(result.message.toString())
                    binding?.root?.showSnackbar(result.message.toString())
                }
                else ->{

                }
            }
        }
    }
}
