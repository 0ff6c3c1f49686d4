/*
 * Sets up the main shell once, in setupViews. It records itself in the static instance and builds
 * one nav host per bottom tab. A coroutine then reads the stored user id and token, loads the
 * user, fetches badges and sends the language. The push token and the last location are requested
 * alongside; without location permission, the system prompt is launched instead.
 * selectedNavController holds the selected tab's NavController and drives the toolbar. Many small
 * members only forward to preferences(), toggleDrawer() or updateBadge() for other screens.
 */
package com.i69.ui.screens.main

import android.os.Bundle
import android.Manifest
import android.app.AlertDialog
import android.content.SharedPreferences
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.FollowingViewModel
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.i69.utils.DisplayUtils
import com.i69.utils.showSnackbar
import com.i69.utils.createLoadingDialog
import java.util.Locale
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.binding.ActivityMainBinding
import app.binding.MainDrawerBinding
import app.user.db.UserDao
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.i69.data.models.User
import com.i69.data.preferences.UserPreferences
import com.i69.data.remote.repository.UserUpdateRepository
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.BackButtonBehaviour
import com.i69.utils.BackStackChangedListener
import com.i69.utils.NavHostFragments
import com.i69.utils.NavItemSelectedListener
import com.i69.utils.SharedPrefHelper
import kotlin.jvm.internal.Ref
import com.i69.utils.createLoadingDialog
import com.stripe.android.Stripe
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The main shell: toolbar, bottom navigation and drawer around the main navigation graph. Its
 * start loads the signed-in user and the unread-message badge, sends the chosen (or the device's)
 * language, the push token and the last location, and loads the translated strings.
 */
class MainActivity : MainActivityBase<MainDrawerBinding>() {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException. setupViews uses userUpdateRepository and, through
     * preferences(), sharedPrefHelper.
     */
    lateinit var userUpdateRepository: UserUpdateRepository
    lateinit var sharedPrefHelper: SharedPrefHelper
    lateinit var userDao: UserDao

    val userPreferences: UserPreferences
        get() = App.userPreferences

    /**
     * Built by hand as a ViewModelLazy. The view model is created on the first .value, using the
     * store, factory and extras from the helper functions.
     */
    val chatViewModel: Lazy<ChatViewModel> = ViewModelLazy(
        ChatViewModel::class, { viewModelsDefault2Store() }, { viewModelsDefault1Factory() },
        { with(null as (() -> CreationExtras)?) { viewModelsDefault3Extras() } })
    val locationViewModel get() = chatViewModel

    val userViewModel: Lazy<ChatViewModel> = ViewModelLazy(
        ChatViewModel::class, { viewModelsDefault5Store() }, { viewModelsDefault4Factory() },
        { with(null as (() -> CreationExtras)?) { viewModelsDefault6Extras() } })
    val themeViewModel get() = userViewModel

    val translationViewModel: Lazy<FollowingViewModel> = ViewModelLazy(
        FollowingViewModel::class, { viewModelsDefault8Store() }, { viewModelsDefault7Factory() },
        { with(null as (() -> CreationExtras)?) { viewModelsDefault9Extras() } })

    val sharedPref: SharedPrefHelper
        get() = sharedPrefHelper

    val mainBinding: MainDrawerBinding
        get() = binding

    fun getBinding(): MainDrawerBinding = binding

    /**
     * isScheduleAvailable treats a null user as unable to schedule.
     */
    var user: User? = null
    /**
     * Both are filled from the stored preferences by the coroutine in setupViews.
     */
    var userId: String? = null
    var token: String? = null
    val userToken: String?
        get() = token

    /** Unread messages shown on the messenger tab. */
    var badgeCount = 0

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Registered as a field initializer, before the activity is created, which
     * registerForActivityResult requires.
     */
    val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultListener(this, 0))

    /**
     * The loading dialog is created on the first showProgress or hideProgress call.
     */
    private val progressDialog by lazy { createLoadingDialog() }

    override fun getBinding(inflater: LayoutInflater): MainDrawerBinding =
        androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false)

    override fun setupViews() {
        // instance is set first so that the static accessors see this activity while the rest of
        // setup runs. onDestroy clears it only if it still points here.
        instance = this
        setupNavigation()
        // The toolbar's icon (MainActivityHandler 2): up in the selected tab, the drawer at its top.
        findViewById<MaterialToolbar>(R.id.drawer_toolbar)!!.setNavigationOnClickListener {
            val controller = selectedNavController.value
            // A fresh AppBarConfiguration is built on each tap from the controller's current
            // graph.
            if (controller == null || !controller.navigateUp(AppBarConfiguration(controller.graph, binding.drawerLayout))) toggleDrawer()
        }
        lifecycleScope.launch {
            // first() takes only the current stored value, so later changes to the id or token do
            // not reach these fields.
            userId = userPreferences.getUserId().first()
            token = userPreferences.userToken.first()
            loadUser(chatViewModel.value.getCurrentUser(userId!!, token!!))
            // The badge and language steps run in order, after the user has loaded.
            getWelcomeMessageBadge()
            getBroadcastMessageBadgeCoroutine()
            // The language chosen in settings, or before any choice the device's.
            val chosenLanguage = preferences().getString("language", null)
            if (chosenLanguage != null) setupThemeLanguage(chosenLanguage)
            else updateLanguageWork(this@MainActivity, Locale.getDefault().language, userId!!, token!!)
            // The translated strings load after the language step, whichever branch ran.
            updateLanguageTranslationWork(this@MainActivity)
        }
        // The FCM token arrives asynchronously; its listener receives the repository used to send
        // it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenCompleteListener(userUpdateRepository, this))
        // Either of the two location permissions is enough to read the last known location. With
        // neither, the prompt asks for both.
        if (DisplayUtils.hasAnyPermission(this, locationPermissions))
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener(PermissionResultListener(MainActivityHandler(this, 1), 1))
        else
            locationPermissionLauncher.launch(locationPermissions)
    }

    fun showProgress() = progressDialog.show()

    fun hideProgress() = progressDialog.dismiss()

    /** The apollo error's message after [message], in a snackbar on [view]. */
    fun showApolloError(e: ApolloException, message: String, view: View) =
        view.showSnackbar(message + e.message)

    /** Shows [badgeCount] on the messenger tab. */
    fun updateBadge() {
        // getOrCreateBadge adds the badge on first use. The number is overwritten on each call,
        // including 0.
        binding.bottomNavigation.getOrCreateBadge(R.id.nav_messenger_graph).number = badgeCount
    }

    fun refreshBadge() = updateBadge()

    /** The app's settings file (language, typeview, chatListRefresh, readCount). */
    fun preferences(): SharedPreferences = sharedPrefHelper.prefs

    fun prefs(): SharedPreferences = preferences()

    val sharedPrefs: SharedPreferences get() = preferences()

    /** The signed-in user's id, for whom setupThemeLanguage sends the chosen language. */
    fun loadLanguage(): String? = userId

    /** Rebinds the shell's texts after a language change. */
    fun refreshUi() = binding.invalidateAll()

    /**
     * Runs updateLocation on the given activity, which need not be this one.
     */
    suspend fun permissionReqLauncherWork(activity: MainActivity, lat: Double?, lon: Double?) =
        with(activity) { updateLocation(lat, lon) }

    /** The session is over: clear it and start again from the splash. */
    fun logout() {
        lifecycleScope.launch { exitOnErrorCoroutine() }
    }

    fun handleExpiredToken() = logout()

    fun getMoments(momentId: String) {
        lifecycleScope.launch { getMomentsCoroutine(momentId) }
    }

    /** Another user's profile, from a notification (navigateByType). */
    fun openProfile(userId: String) {
        selectedNavController.value?.navigate(R.id.action_global_otherUserProfileFragment,
            Bundle().apply { putString("userId", userId); putBoolean("from_chat", false) })
    }

    fun refreshNotifications() = refreshBadge()

    /** Shows the user's avatar in the shell's header image. */
    fun setAvatar(url: String?) {
        Glide.with(this).load(url).into(binding.menuIcon)
    }

    /** The own profile's header button: the drawer. */
    fun handleProfileAction() = toggleDrawer()

    /** The search's title tapped (SearchNavClickListener 0): the drawer, as the shell's toolbar opens it. */
    fun handleTitleClick() = toggleDrawer()

    /**
     * Closes the drawer when it is open and opens it otherwise. Many handlers in this class route
     * to it.
     */
    fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        else
            binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /** Opens the contact screen (drawer's contact entry, ContactClickListener). */
    fun performContactAction() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Uses the activity's nav_host_fragment controller, not selectedNavController as
        // openProfile and openSettings do.
        findNavController(R.id.nav_host_fragment).navigate(R.id.actionGoToContactFragment)
    }

    /** The selected tab's NavController; the action bar follows it (MainActivityHandler type 2). */
    val selectedNavController = MutableLiveData<NavController?>()

    /**
     * One nav host per bottom-navigation tab in nav_host_fragment, each running the main graph
     * from its tab's graph with its own back stack; the search tab is the first. The drawer's
     * items go to DrawerItemSelectedListener.
     */
    private fun setupNavigation() {
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.drawer_toolbar))
        val navigationView = binding.bottomNavigation
        // The search tab is selected before the hosts are built, so the loop attaches the search
        // tab's host and detaches the others.
        navigationView.selectedItemId = R.id.nav_search_graph
        val graphIdToTagMap = SparseArray<String>()
        for (index in 0 until navigationView.menu.size()) {
            val graphId = navigationView.menu.getItem(index).itemId
            // Tags come from the item's index; for example, the third item's host is
            // "bottomNavigation#2". graphIdToTagMap links each item id to its tag.
            val tag = "bottomNavigation#$index"
            val navHostFragment = NavHostFragments.findOrAddNavHostFragment(supportFragmentManager, tag, 0)
            val navController = navHostFragment.navController
            // Each tab inflates its own copy of the main graph, so changing one copy's start
            // destination does not affect the other tabs.
            val graph = navController.navInflater.inflate(R.xml.nav_main_graph)
            // A tab whose graph is not in the main graph yet starts at the main graph's start.
            if (graph.findNode(graphId) != null) graph.setStartDestination(graphId)
            navController.setGraph(graph, null)
            graphIdToTagMap.put(graphId, tag)
            val transaction = supportFragmentManager.beginTransaction()
            if (navigationView.selectedItemId == graphId) {
                transaction.attach(navHostFragment).setPrimaryNavigationFragment(navHostFragment)
                selectedNavController.value = navController
            } else {
                transaction.detach(navHostFragment)
            }
            // commitNow applies each attach or detach at once. The fragment state is settled
            // before the next tab is processed and before the listeners below are set.
            transaction.commitNow()
        }
        // The two listeners share selectedItemTag and isOnFirstFragment through Ref holders. A tab
        // switch seen by one and a back-stack change seen by the other update the same values.
        val startTag = graphIdToTagMap[R.id.nav_search_graph]
        val selectedItemTag = Ref.ObjectRef<String>()
        selectedItemTag.element = graphIdToTagMap[navigationView.selectedItemId]
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = selectedItemTag.element == startTag
        navigationView.setOnNavigationItemSelectedListener(NavItemSelectedListener(supportFragmentManager,
            graphIdToTagMap, selectedItemTag, startTag, BackButtonBehaviour.SHOW_STARTING_FRAGMENT,
            isOnFirstFragment, selectedNavController))
        supportFragmentManager.addOnBackStackChangedListener(BackStackChangedListener(isOnFirstFragment,
            supportFragmentManager, startTag, navigationView, selectedNavController))
        // Every change of the selected controller, including the one set in the loop, reaches the
        // toolbar handler once the activity is started. Null values are skipped.
        selectedNavController.observe(this) { if (it != null) MainActivityHandler(this, 2).invoke(it) }
        binding.navigationView.setNavigationItemSelectedListener(DrawerItemSelectedListener(this))
    }

    /** Opens the settings graph in the selected tab (the drawer's settings item). */
    fun openSettings() {
        selectedNavController.value?.navigate(R.id.nav_setting_graph)
    }

    fun binding(): MainDrawerBinding = binding

    // used by settings, privacy and contact
    @get:JvmName("appPreferences")
    val appPreferences: SharedPreferences
        get() = preferences()
    fun getAppPreferences(): SharedPreferences = appPreferences
    fun onRejectMatchRequestOnBoarding() = toggleDrawer()

    override fun onDestroy() {
        super.onDestroy()
        // Clears instance only if a newer MainActivity has not already replaced it.
        if (instance === this) instance = null
    }

    // used by coins
    var stripe: Stripe? = null
    fun showProgressView() = showProgress()
    // used by messenger
    fun onMessengerMenuClick() = toggleDrawer()

    // used by search
    val permissionLauncher get() = locationPermissionLauncher

    fun setDrawerItemChecked(id: Int) {
        binding.navigationView?.setCheckedItem(id)
    }

    fun showDialogFragment(dialog: androidx.fragment.app.DialogFragment, fragmentManager: androidx.fragment.app.FragmentManager, tag: String) {
        dialog.show(fragmentManager, tag)
    }

    // used by moments: what the new-moment screen hands the feed to post, now or at momentScheduledTime
    var selectedMedia: java.io.File? = null
    var momentText: String? = null
    var isVideoSelected = false
    var goToHome = false
    var redirectToMoment = false
    var momentScheduledTime: String? = null

    fun updateNavigation() = updateBadge()
    fun refreshNavigation() = updateBadge()

    /** Checks [item] in the drawer, or no item. */
    fun setSelectedMenuItem(item: android.view.MenuItem?) {
        val menu = binding.navigationView.menu
        for (index in 0 until menu.size()) menu.getItem(index).isChecked = menu.getItem(index) == item
    }

    /** Whether the user's plan lets posts wait for a later time. */
    fun isScheduleAvailable() = user?.canScheduleMoment == true || user?.canScheduleStory == true

    /** The coins that [method] costs (the server's coin settings), handed to [callback]. */
    fun showCoinsDialog(method: String, callback: (Any?) -> Any?) {
        // Observes the settings with this activity as lifecycle owner. Each emission finds the
        // first entry whose method equals [method], and nothing is called when none matches. The
        // callback can run again if the data is emitted again.
        chatViewModel.value.coinRepository.getCoinSettings(lifecycleScope, token!!).observe(this) { settings ->
            settings?.firstOrNull { it.method == method }?.let { MainActivityHandler(callback, 3).invoke(it) }
        }
    }

    companion object {
        val mainActivityInstance: MainActivity?
            get() = instance
        /**
         * Static handle to the live activity; every other companion getter returns it.
         */
        @JvmField var instance: MainActivity? = null
        val activityInstance: MainActivity? get() = instance
        val currentActivity: MainActivity? get() = instance

        @JvmStatic
        fun logout(activity: MainActivity) = activity.logout()

        @JvmStatic
        fun onDialogButtonClick(dialog: AlertDialog, activity: MainActivity) = dialog.dismiss()

        val activityContext: MainActivity?
            get() = instance

        /** Whether the day and time picked (month from 0) are still ahead. */
        @JvmStatic
        fun isFutureTime(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int): Boolean {
            val picked = java.util.Calendar.getInstance()
            // The month is zero-based as in Calendar, so 11 is December. Seconds and milliseconds
            // keep their values from when picked was created, just before the second getInstance,
            // so picking the current minute returns false.
            picked.set(year, month, dayOfMonth, hourOfDay, minute)
            return picked.after(java.util.Calendar.getInstance())
        }
    }
}
