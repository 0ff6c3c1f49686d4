/*
 * Finishes a new user's profile. The activity-shared auth view model's user holds the picked
 * interest lists, and a spinner sets the preferred language. On done, the form is validated and
 * the view input is written into that user. Each avatar photo is then uploaded on the IO
 * dispatcher before the profile update is sent. After a successful update, the id and token are
 * stored and the device language is sent to the server. Attribute translations are then fetched
 * with a GraphQL query, stored in shared preferences, and the screen moves on to the welcome
 * destination. A confirmed upload warning deducts coins before saving, or opens the purchase
 * screen when purchased coins fall short.
 */
package com.i69.ui.screens.auth.profile

import android.content.Context.MODE_PRIVATE
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import adapter.LanguageSpinnerAdapter as LanguageAdapter
import app.binding.UserProfileBinding3
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.data.enums.DeductCoinMethod
import com.i69.data.models.User
import com.i69.isyxtinine.R
import com.i69.languages.LanguageModel
import com.i69.singleton.App
import com.i69.ui.base.profile.ProfilePhotoHandler
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.AuthViewModel
import com.i69.utils.ApiResult
import com.i69.utils.UiUtils
import com.i69.utils.ViewUtils
import com.i69.utils.createClient
import com.i69.utils.showConfirmDialog
import dialogs.DialogCallback
import logging.AppLogger
import app.graphql.AttrTranslationQuery
import app.callbacks.FollowingViewModel
import app.callbacks.LanguageResultHelper
import app.callbacks.StringResources
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompleteProfileFragment : BaseCompleteProfileFragment(), AdapterView.OnItemSelectedListener {

    override fun onPhotoSelected(resCode: Int, photo_url: String) {
        //nothing to do
    }

    /**
     * Starts empty. It is set by onItemSelected and by setLanguage from the device locale, and
     * onDoneClick copies it onto the user that is uploaded and sent.
     */
    private var languageCode = ""
    /**
     * Maps the index to a list: 0 is music, 1 is movies, 2 is tvShows and 3 is sportsTeams. Any
     * other index, such as 7, also returns sportsTeams. A null user or an empty list gives an
     * empty list.
     */
    override fun getSelectionList(exist: Int): List<String> {
        val user = authViewModel.user

        return when(exist){
            0 -> {
                return if(user?.music.isNullOrEmpty()){
                    listOf()
                }else
                    user?.music!!
            }
            1 -> {
                return if(user?.movies.isNullOrEmpty()){
                    listOf()
                }else
                    user?.movies!!
            }
            2 -> {
                return if(user?.tvShows.isNullOrEmpty()){
                    listOf()
                }else
                    user?.tvShows!!
            }
            3 -> {
                return if(user?.sportsTeams.isNullOrEmpty()){
                    listOf()
                }else
                    user?.sportsTeams!!
            }
            else -> {
                return if(user?.sportsTeams.isNullOrEmpty()){
                    listOf()
                }else
                    user?.sportsTeams!!
            }
        }

    }


    /**
     * The position indexes ViewUtils.getLanguages(), which is the same source setLanguage gives
     * the adapter. The two lists must keep the same order for the code to match.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        languageCode = ViewUtils.getLanguages()[position].supportedLangCode

    }

    override fun onSkipClick() {

    }

    /** The toolbar's done item saves the profile (onDoneClick). */
    override fun setupListeners() {
        (binding as? UserProfileBinding3)?.toolbar?.setOnMenuItemClickListener(ProfilePhotoHandler(this, 1))
    }

    /**
     * Shared at activity scope, so the user and token are the same objects other fragments of the
     * activity read and change.
     */
    private val authViewModel: AuthViewModel by activityViewModels()
    private val translationViewModel: FollowingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as? UserProfileBinding3)?.nameInput?.addTextChangedListener(
            object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Shows the current length against 250, so 12 typed characters display "12/250".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text has changed
                    (binding as? UserProfileBinding3)?.counterText?.text = s?.length.toString() + "/250"
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
        )
    }

    /**
     * Returns early on an invalid form. Otherwise it writes the view values into the view model's
     * user, then works on a copy of it. saveUser runs before the language code is set on that
     * copy, and uploads and the profile update follow off the main thread.
     */
    override fun onDoneClick(shouldShowWarning: Boolean) {
        if (!validateForm(true)) {
            return
        }
        showLoading()
        // fillUserFromViews changes the user object in place, and assigning it back keeps the same
        // reference. The double-bang requires a user to be present.
        authViewModel.user = authViewModel.user!!.also {
            fillUserFromViews(it, true)
        }
        val user = authViewModel.user!!.copy()
        saveUser(user)
        user.userLanguageCode = languageCode
        AppLogger.e("USER: $user")
        // Photo copying and uploads run on IO, and uploadPhotos switches back to Main only for the
        // profile update.
        lifecycleScope.launch((Dispatchers.IO)) {

            uploadPhotos(user)


        }
    }

    /**
     * Uploads photos one by one, in list order, all marked "PUBLIC". Content URIs are copied into
     * filesDir and sent as a file via uploadImage2. Any other URL string goes to uploadImage. Only
     * after every photo has been handled does the profile update run.
     */
    private suspend fun uploadPhotos(user: User) {


       user.avatarPhotos?.forEach { photo ->
            AppLogger.d("AvatarPhotos: " + user.avatarPhotos)
            // Every photo must have a url here, since a null one throws.
            val uri = photo.url!!
            // Content URIs are copied into app storage before they are uploaded
            if(uri.contains("content")) {
                val parsedUri = Uri.parse(uri)
                val path = parsedUri.path
                val stream =
                    requireActivity().contentResolver?.openInputStream(Uri.parse(uri))
                // A URI path containing "video" gets an .mp4 name, and any other path, including a
                // null one, gets .jpg.
                val imageType = if (path != null && path.contains("video"))
                    ".mp4"
                else
                    ".jpg"
                // The file is named by the current millisecond plus the chosen extension.
                val resultFile = File(
                    requireContext().filesDir,
                    "${System.currentTimeMillis()}$imageType"
                )
                stream?.copyTo(FileOutputStream(resultFile))
                val file = File(resultFile.toURI())
                authViewModel.authRepository.uploadImage2(
                    user.id,
                    authViewModel.token!!,
                    file,
                    "PUBLIC"
                )
            }
            else {
                authViewModel.authRepository.uploadImage(user.id ,authViewModel.token!!, uri , "PUBLIC")
            }
        }


        // Switches to Main because finishProfileSave hides the loader and may show a snackbar.
        withContext(Dispatchers.Main) { finishProfileSave(user) }

    }
    /**
     * On success it stores the id, token and name, and sets App.authRepository. It then hides the
     * loader, starts the language update, and writes two true flags to i69languagechange_pref. On
     * error it hides the loader and shows the sign-in-failed text with the server message. Any
     * other result is ignored.
     */
    private suspend fun finishProfileSave(user: User) {

        when (val result = authViewModel.authRepository.updateProfile(user, authViewModel.token!!)) {
            is ApiResult.Success -> {
                preferences?.saveUserIdToken(result.data!!.data!!.id,authViewModel.token!!,user.fullName)
                App.authRepository = authViewModel.authRepository
                hideLoading()
                val token = authViewModel.token!!
                val userId = user.id
                val hmm = java.util.Locale.getDefault()
                // The device locale's language code, for example "en", is what gets sent to the
                // server, not the spinner's choice.
                val deviceLocal = hmm.language
                // Launched separately, so the preference flags below are written without waiting
                // for the language call.
                lifecycleScope.launch(Dispatchers.Main) {

                    updateLanguage(deviceLocal, userId, token)

                }
                val sf = requireActivity().applicationContext.getSharedPreferences("i69languagechange_pref", MODE_PRIVATE).edit()
                sf.putBoolean("LANGUAGECHANGE", true)
                sf.apply()
                val sf1 = requireActivity().applicationContext.getSharedPreferences("i69languagechange_pref", MODE_PRIVATE).edit()
                sf1.putBoolean("ISFROMSETTINGS", true)
                sf1.apply()

            }
            is ApiResult.Error -> {
                hideLoading()
                val message = "${getString(R.string.sign_in_failed)} ${result.message}"
                AppLogger.e(message)
                binding?.root?.let { UiUtils.showSnackbar(it, message) }
            }
            else -> {}
        }

    }

    /**
     * Counterpart of getSelectionList using the same 0–3 indexes, except that an unknown index
     * changes nothing here. toList stores a new list, so later edits to the passed ArrayList do
     * not reach the user.
     */
    override fun setSelectionList(exist: Int, list: ArrayList<String>) {
        val user = authViewModel.user

        when(exist){
            0 -> user?.music = list.toList()
            1 -> user?.movies = list.toList()
            2 -> user?.tvShows = list.toList()
            3 -> user?.sportsTeams = list.toList()
        }
    }


    /**
     * Attributes are loaded only when a token exists, and the observer is tied to the view
     * lifecycle. bindUser requires a non-null user.
     */
    override fun setupViews() {
        super.setupViews()
        (binding as? UserProfileBinding3)?.titleText?.text = getString(R.string.profile_complete_title)
        val token = authViewModel.token
        if (token != null) {
            authViewModel.profileRepository.loadAttributes(authViewModel.viewModelScope, token).observe(
                viewLifecycleOwner,
                Observer(PickerCallback(this))
            )
        }

        authViewModel?.user?.let {
            (binding as? UserProfileBinding3)?.user = it
        }

        val shareIcon = StringResources(requireContext())
        (binding as? UserProfileBinding3)?.shareItem = shareIcon

        bindUser(authViewModel.user!!)

        val languageList: ArrayList<LanguageModel> = ViewUtils.getLanguages()


        (binding as? UserProfileBinding3)?.spinnerPreference?.isClickable = false


        lifecycleScope.launch(Dispatchers.Main) {
            setLanguage(languageList)
        }

    }

    /**
     * Installs the adapter and this fragment as listener, then defaults languageCode to the device
     * language. It selects the entry whose code equals that language, and if several match, the
     * last one wins. If none match, no selection is set here.
     */
    private fun setLanguage (allLangs: ArrayList<LanguageModel>){

        val langAdapter = LanguageAdapter(requireContext(), allLangs)
        (binding as? UserProfileBinding3)?.spinnerPreference?.adapter = langAdapter


        (binding as? UserProfileBinding3)?.spinnerPreference?.onItemSelectedListener = this

        val deviceLocal = Locale.getDefault().language
        languageCode = Locale.getDefault().language

        for (i in 0 until allLangs.size) {
            if (allLangs[i].supportedLangCode == deviceLocal) {
                (binding as? UserProfileBinding3)?.spinnerPreference?.setSelection(i)
            }
        }
    }



    /**
     * The dialog text is built by formatting resId and cost into upload_image_warning.
     */
    override fun showUploadWarning(resId: Int, cost: Int) {
        showConfirmDialog(
            requireContext(),
            getString(R.string.yes),getString(R.string.app_name),
            String.format(getString(R.string.upload_image_warning), resId, cost),
            object : DialogCallback {
                override fun onNegativeClick(dialog: DialogInterface) {
                     dialog.dismiss()
                }

                override fun onPositiveClick(dialog: DialogInterface) {
                     dialog.dismiss()
                    val user = (binding as? UserProfileBinding3)?.user
                    // With no bound user, the coin balance counts as 0. So, for example, a cost of
                    // 10 against 0 or 5 coins opens the purchase screen.
                    val purchaseCoins = user?.purchaseCoins ?: 0
                    if (cost > purchaseCoins) {
                         findNavController().navigate(R.id.actionGoToPurchaseFragment)
                     }else {
                        // Only after the coin deduction succeeds is onDoneClick(true) run to save
                        // the profile. A failed deduction shows a snackbar and saves nothing.
                        lifecycleScope.launch(Dispatchers.Main) {
                            val result = authViewModel.coinRepository.deductCoin(
                                 (binding as? UserProfileBinding3)?.user!!.id,
                                authViewModel.token!!, DeductCoinMethod.PROFILE_PICTURE
                             )
                            when (result) {
                                 is ApiResult.Success -> {
                                     onDoneClick(true)
                                 }
                                 is ApiResult.Error -> {
                                     binding?.root?.let {
                                         UiUtils.showSnackbar(
                                             it,
                                             getString(R.string.something_went_wrong) + " " + result.message
                                         )
                                     }
                                 }
                                 else -> {}
                             }
                         }
                     }
                }
            }
        )
    }


    /**
     * On success it stores the language under "language" in MainActivity's preferences, then
     * starts the translation refresh. On error it shows a snackbar with the server message. Other
     * results are ignored.
     */
    private suspend fun updateLanguage(deviceLocale: String, userID: String, token: String) {
        when (val result = authViewModel.authRepository.updateLanguage(
            deviceLocale,
            userID,
         token
        )) {
            is ApiResult.Success -> {
                AppLogger.i("LanguageUpdate: Success : " + result.message)
                MainActivity.instance?.preferences()?.edit()?.putString("language", deviceLocale)?.apply()

                AppLogger.i("UpdateLanguageTranslation")
                lifecycleScope.launch {
                    updateLanguageChanged()
                }
                AppLogger.i("LanguageUpdate: Success : " + result.message)
            }
            is ApiResult.Error -> {
                val message = "LanguageUpdate Failed ${result.message}"
                AppLogger.e(message)
                binding?.root?.let { UiUtils.showSnackbar(it, message) }
            }
            else -> {}
        }
    }
    /**
     * Reads the first stored token. Without a token, it posts built-in labels to the shared
     * translation view model and stops without navigating. With a token, it queries translations
     * for the attribute names; an Apollo exception shows a toast and stops, and GraphQL errors are
     * logged as JSON and stop. Otherwise the labels are built, stored under ATTRTRANSLATER and
     * through LanguageResultHelper.save, and after a 1200 ms pause the screen navigates on.
     */
    private suspend fun updateLanguageChanged() {
        val token = App.userPreferences.userToken.first()
        AppLogger.i("UserToken : $token")
        AppLogger.i("callProgressBarActivity")
        val attrNames = LanguageResultHelper.getAttrNames()
        if(token.isNullOrEmpty()){
            val languageLabels = LanguageResultHelper.buildStrings(requireContext(), null, true)
            translationViewModel.translations.postValue(languageLabels)
            return
        }
        val apolloResponse = try {
            val apolloClient =  requireContext().createClient(token, false)
            apolloClient.query(AttrTranslationQuery(attrNames)).execute()
        } catch (e: ApolloException) {
            AppLogger.d("apolloResponse $e")
            Toast.makeText(requireActivity(), " " + e.message, Toast.LENGTH_LONG).show()
            return
        }

        if (apolloResponse.hasErrors()) {
            val gson = Gson()
            val errorDetail = gson.toJson(apolloResponse.errors)
            AppLogger.e(errorDetail)
            return
        }


        val attrTranslation =
            apolloResponse.data?.attrTranslation
        // Entries with an empty translated name are only logged and still passed to buildStrings.
        attrTranslation?.forEach {
            if (it?.nameTranslated == "") {
                AppLogger.i("${it.name} ${it.nameTranslated}")
            }
        }

        val languageLabels = LanguageResultHelper.buildStrings(requireContext(), attrTranslation)
        val json = Gson().toJson(languageLabels)
        AppLogger.i(json)
        val sf = requireContext().getSharedPreferences("i69languagechange_pref", MODE_PRIVATE).edit()
        val json2 = Gson().toJson(languageLabels)
        sf.putString("ATTRTRANSLATER", json2)
        sf.apply()
        LanguageResultHelper.save(requireContext(), languageLabels)
        AppLogger.i("WalletTranslation : " + languageLabels.wallet)
        delay(1200)
        lifecycleScope.launch(Dispatchers.Main) {
            languageChanged()
        }

    }
    /**
     * Navigates with an empty bundle. Nothing happens if the view is already gone, because of the
     * safe call on view.
     */
    private fun languageChanged() {
        AppLogger.i("language")
        val bundle = bundleOf()
        view?.findNavController()?.navigate(R.id.action_profile_complete_to_welcome, bundle)

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
