/*
 * Builds the screen for creating a new moment. It inflates a bound layout and wires click
 * listeners that are helper objects carrying this fragment and an integer. It also registers a
 * keyboard-layout listener and shows a progress view while the current user loads. setupViews runs
 * onBeforeBind, bindClicks, then setupTheme, whose coroutine reads the username and token and,
 * only when both exist, observes loadMoments from the shared view model. handleResult stores a
 * copy of a user, loads its avatar and ends the wait. Picked media lives in file and fileType, and
 * the preview and picker dialogs are built on demand.
 */
package com.i69.ui.screens.main.moment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.i69.data.models.User
import com.i69.isyxtinine.R
import com.i69.ui.screens.main.MainActivity
import com.i69.ui.viewModels.ChatViewModel
import com.i69.utils.DrawableTouchListener
import com.i69.utils.ImageLoader
import com.i69.utils.KeyboardVisibilityListener as KeyboardLayoutListener
import com.i69.utils.hide
import com.i69.utils.show
import app.binding.DialogBuySubscriptionBinding
import app.binding.PlaybackDialogBinding
import app.binding.RadioFormBinding
import app.callbacks.FollowingViewModel
import app.callbacks.StringResources
import binding.BaseBindingFragment
import logging.AppLogger
import java.io.File
import kotlinx.coroutines.launch

class NewUserMomentFragment : BaseBindingFragment<RadioFormBinding>() {

    /**
     * Copy of the last non-null user passed to handleResult; null until then.
     */
    var user : User? = null
    private val themeViewModel: FollowingViewModel by activityViewModels()
    private val momentViewModel: ChatViewModel by activityViewModels()
    /**
     * Reading this before assignment throws, so check hasMedia first.
     */
    lateinit var file: File
    lateinit var fileType:String
     var text = ""
    /**
     * Casts the host activity, which throws ClassCastException if the fragment is hosted by any
     * other activity.
     */
    fun getMainActivity() = activity as MainActivity
    @get:JvmName("mainActivity")
    val mainActivity get() = getMainActivity()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RadioFormBinding {
        return RadioFormBinding.inflate(inflater,container,false).apply {
            // The binding first gets string resources here; setupTheme later rebinds it with the
            // view model's current strings value.
            bindPresenter(StringResources(requireContext()))
        }
    }

    /**
     * The order matters: setupTheme starts the progress view and the user load only after
     * bindClicks has set its listener.
     */
    override fun setupViews() {
        onBeforeBind()
        bindClicks()
        setupTheme()
    }

    override fun setupObservers() {}

    override fun setupListeners() {}

    fun onBeforeBind() {

    }



    fun bindClicks() {
        binding?.icon3?.setOnClickListener(MomentClickListener(this, 0))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTheme() {
        // Observed with the fragment itself as lifecycle owner, so this observer follows the
        // fragment's lifecycle, not its view's.
        themeViewModel.strings.observe(this, FunctionObserverWrapper(NewUserMomentCallback(this, 1)))
        (requireActivity() as MainActivity).updateNavigation()


        binding?.bindPresenter(themeViewModel.strings.value)
        binding?.title?.setOnClickListener(MomentClickListener(this, 1))
        binding?.icon2?.setOnClickListener(MomentActionListener(this, 2))
        binding?.card2?.setOnClickListener(MomentClickListener(this, 2))
        binding?.card3?.setOnClickListener(MomentActionListener(this, 3))
        binding?.radio1?.setOnClickListener(MomentClickListener(this, 3))
        binding?.radio2?.setOnClickListener(MomentActionListener(this, 0))
        binding?.input?.let { input ->
            input.setOnTouchListener(object : DrawableTouchListener.AppCompatDrawableTouchListener(input) { override fun onDrawableClick() = false })
        }

        // Replace any keyboard listener already registered for the same key
        val keyboardActivity = requireActivity()
        // A fresh instance is used as the map key, so an older entry is found only if
        // NewMomentResultListener's equality matches instances for this fragment.
        val keyboardListener = NewMomentResultListener(this)
        val keyboardListeners = KeyboardLayoutListener.listeners
        if (keyboardListeners.containsKey(keyboardListener)) {
            // The old listener is detached from its callback and from its root view's layout
            // observer before it is replaced, so one entry per key stays active.
            val previous = keyboardListeners[keyboardListener]!!
            previous.listener = null
            previous.rootView.viewTreeObserver.removeOnGlobalLayoutListener(previous)
            keyboardListeners.remove(keyboardListener)
        }
        keyboardListeners[keyboardListener] = KeyboardLayoutListener(keyboardActivity, keyboardListener)

        binding?.card1?.setOnClickListener(MomentActionListener(this,1))
        // Hidden again by refreshUi in handleResult, or right away when the username or token is
        // missing.
        showProgressView()

        lifecycleScope.launch {
            // A missing username or token ends the wait without sending an empty request.
            val username = loadUsername()
            val token = loadToken()
            if (username == null || token == null) {
                hideProgressView()
                return@launch
            }

            // Observed with viewLifecycleOwner, so the callback stops once the view is destroyed.
            momentViewModel.loadMoments(username, token, false).observe(viewLifecycleOwner, FunctionObserverWrapper(NewUserMomentCallback(this@NewUserMomentFragment, 0)))
        }

    }

    fun handleResult(result: User?) {
             result?.let{
             user = it.copy()
             AppLogger.logger.log("Userrname ${user?.username}")
                 // Bounds check: with 3 photos and avatarIndex 2, the URL at index 2 is loaded;
                 // with avatarIndex 3 nothing loads and the icon keeps its current image.
                 if (user?.avatarPhotos?.isNotEmpty()== true && user?.avatarPhotos?.size!! > user?.avatarIndex!!){
                     binding?.icon1?.let { imageView ->
                         user?.avatarPhotos!![user?.avatarIndex!!].url  .apply {
                             // The URL's host prefix is swapped for another media host before
                             // loading.
                             ImageLoader.load(imageView, this?.replace("http://203.0.113.10:8000/media/", "https://api.media-host.example/media/").toString())
                         }
                     }
                 }
             }
             // Runs even when result is null, so every call ends the progress view.
             refreshUi()
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    internal val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NewMomentResultListener(this))

    /** Whether a photo or video is picked for the moment. */
    fun hasMedia() = this::file.isInitialized

    /**
     * A null result here stops the load before any request is made.
     */
    private suspend fun loadUsername() = readUserId()

    /** The loaded user is shown: the wait ends. */
    private fun refreshUi() = hideProgressView()

    fun hideKeyboard(view: View?) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Uses the view's window token; a null view passes a null token.
        imm!!.hideSoftInputFromWindow(view?.windowToken, 0)
    }
    internal fun showPreviewDialog(file: File, type: String) {
        val dialogBinding = PlaybackDialogBinding.inflate(layoutInflater)
        val dialog =
            Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.color_transparant_80)

        // Only ".jpg" counts as an image; any other type, for example ".mp4", is played as a
        // video.
        val isImage = type == ".jpg"
        val ivPreview = dialogBinding.ivPreview
        val vvPreview = dialogBinding.vvPreview

        if (isImage) {
            ivPreview.show()
            vvPreview.hide()
            Glide.with(requireContext())
                .asDrawable()
                .load(file)
                .into(ivPreview)
        } else {
            ivPreview.hide()
            vvPreview.show()
            vvPreview.setVideoPath(file.path)
            vvPreview.start()
            // When playback finishes, the video stops and the dialog closes on its own.
            vvPreview.setOnCompletionListener {
                dialogBinding.vvPreview.stopPlayback()
                dialog.dismiss()
            }
        }

        dialogBinding.ibClose.hide()
        dialogBinding.tvNext.text = getString(R.string.next)
        dialogBinding.btnDone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDestroyView() {
        // Removes the listener stored under this fragment's key, matched by the same equality as
        // in setupTheme, and detaches it before the view is torn down.
        KeyboardLayoutListener.listeners.remove(NewMomentResultListener(this))?.let { previous ->
            previous.listener = null
            previous.rootView.viewTreeObserver.removeOnGlobalLayoutListener(previous)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Passes null to the activity's selected menu item each time this screen resumes.
        getMainActivity().setSelectedMenuItem(null)
    }
    internal val videoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MomentPickResultListener(this, 0))

    internal fun showPickerDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bindingSub: DialogBuySubscriptionBinding = DialogBuySubscriptionBinding.inflate(layoutInflater)

        val layoutParams = WindowManager.LayoutParams()
        // Starts from the dialog window's current attributes, so only width and height change.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT


        bindingSub.closeButton.setOnClickListener { dialog.dismiss() }
        // Both containers share one listener type that takes the dialog; only the index differs, 0
        // here and 1 for the subscription container.
        bindingSub.coinsContainer.setOnClickListener(DismissAndNavigateClickListener(dialog, this, 0))

        bindingSub.subscriptionContainer.setOnClickListener(DismissAndNavigateClickListener(dialog, this, 1))

        dialog.setContentView(bindingSub.root)

        dialog.show()
        // The full-width attributes are applied after show().
        dialog.window?.attributes = layoutParams
    }


   

}
