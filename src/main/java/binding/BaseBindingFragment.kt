/*
 * Base for data-binding fragments. onAttach fetches UserPreferences from App. onCreateView sets
 * the status bar colour, inflates the subclass binding, creates a NotificationReceiver tied to
 * this fragment, builds the loading dialog, and then runs the subclass setup hooks. The receiver
 * is registered with LocalBroadcastManager in onResume and unregistered in onPause. The many
 * show/hide and suspend getters are aliases over showDialog, dismissDialog, readUserId and
 * readUserEmail.
 */
package binding

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.Nullable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.i69.billing.BillingStringFlow
import com.i69.data.preferences.UserPreferences
import com.i69.firebasenotification.NotificationReceiver
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.utils.createLoadingDialog
import androidx.core.content.ContextCompat
import logging.AppLogger
import kotlinx.coroutines.flow.first
import androidx.localbroadcastmanager.content.LocalBroadcastManager

abstract class BaseBindingFragment<DataBinding : ViewDataBinding> : Fragment() {

    var binding: DataBinding? = null
    var notificationReceiver: NotificationReceiver?= null
    var loadingDialog: Dialog? = null
    var userPreferences: UserPreferences? = null
    lateinit var navController: NavController




    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Until this runs, userPreferences is null, and every suspend read below returns null
        // without suspending.
        userPreferences = App.getUserPreferences()

    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        handleStatusBar(getStatusBarColor())

        binding = inflateBinding(inflater,container)

        notificationReceiver = NotificationReceiver()
        // The receiver must exist before onResume, which dereferences it with !! when registering.
        notificationReceiver!!.fragment = this

        // Only layouts that contain a view with id actionBack get back navigation; otherwise the
        // lookup yields null and nothing is wired.
        binding?.root?.findViewById<View>(R.id.actionBack)?.setOnClickListener {
            this@BaseBindingFragment.navigateUp()
        }

        loadingDialog = requireActivity().createLoadingDialog()
        // With the fragment set as lifecycle owner, LiveData bound in the layout updates and stops
        // with this fragment's lifecycle.
        binding?.setLifecycleOwner(this)


        // The hooks run after the binding and loadingDialog are set, so subclasses can use both
        // inside them.
        setupListeners()
        setupViews()
        setupObservers()

        return binding?.root
    }

    private fun handleStatusBar(resourceId: Int) {
        val window: Window = requireActivity().window
        // This flag is needed for the statusBarColor set on the next line to be drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), resourceId)

    }

    fun navigateUp(){
         // Does nothing when the fragment has no view, for example before onCreateView returns.
         view?.let { Navigation.findNavController(it).navigateUp() }


    }

    /**
     * This must be a colour resource id, because handleStatusBar resolves it with
     * ContextCompat.getColor.
     */
    open fun getStatusBarColor(): Int = R.color.colorPrimaryDark

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?
    ): DataBinding

    abstract fun setupViews()
    abstract fun setupObservers()
    abstract fun setupListeners()


     override fun onResume() {
        super.onResume()
        AppLogger.debug("onResume...........................")
        // Only local broadcasts whose action is exactly the string "IntentFilter" reach the
        // receiver.
        LocalBroadcastManager.getInstance(requireActivity())
               .registerReceiver(notificationReceiver!!, IntentFilter("IntentFilter"))



    }

    override fun onPause() {
        super.onPause()
        AppLogger.info("onPause...........................")

        if(notificationReceiver != null)

        { LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(notificationReceiver!!)
        }


    }

    fun showDialog(){
        if (loadingDialog != null) {
            // The isShowing check means repeated calls leave a single dialog on screen.
            if (!loadingDialog!!.isShowing) {
                loadingDialog!!.show()
            }
        }
    }

    fun dismissDialog(){

        loadingDialog?.let {
            loadingDialog!!.dismiss()
        }
    }


    fun showProgressView() = showDialog()
    fun hideProgressView() = dismissDialog()
    fun showLoader() = showDialog()
    fun hideLoader() = dismissDialog()
    fun showLoading() = showDialog()
    fun hideLoading() = dismissDialog()
    fun showProgress() = showDialog()
    fun hideProgress() = dismissDialog()

    suspend fun getCurrentUserId(): String? = readUserId()
    /**
     * readUserEmail returns the first value of the userToken flow. So each token alias here yields
     * that value, and each id alias yields the userId value.
     */
    suspend fun getCurrentUserToken(): String? = readUserEmail()
    suspend fun getToken(): String? = getCurrentUserToken()
    suspend fun getAuthToken(): String? = getCurrentUserToken()
    suspend fun getAccessToken(): String? = getCurrentUserToken()
    suspend fun loadFirstValue(): String? = readUserId()
    suspend fun loadToken(): String? = getCurrentUserToken()

    suspend  fun readUserId(): String? {
        // first() suspends until the flow emits once.
        return userPreferences?.userId?.first()

    }

    suspend fun fetchUserId() = readUserId()
    suspend fun loadCurrentUserId() = readUserId()
    suspend fun loadChatId() = getCurrentUserToken()
    suspend fun fetchUserToken() = getCurrentUserToken()

    suspend fun readDataStoreValue():String?{
        val preferencesMap  = userPreferences?.dataStore?.data
        // Yields null when userPreferences is null. Otherwise it suspends until the flow built by
        // BillingStringFlow emits once.
        return preferencesMap?.let { BillingStringFlow(it, 2).first() }

    }

    suspend fun loadSavedLocation() = readUserId()
    suspend fun loadSavedAgeRange() = readUserEmail()
    /**
     * The !! throws NullPointerException when preferences are not loaded yet or the token flow
     * emits null.
     */
    suspend fun awaitPickerKey() = readUserEmail()!!

    suspend fun readUserEmail(): String?{
        val email =  userPreferences?.userToken?.first()
        return email
    }

    companion object{
        @JvmStatic
        fun BaseBindingFragment<*>.navigateTo(@IdRes id:Int)= view?.let {
            Navigation.findNavController(it).navigate(id, null, null)
        }

    }




}
