/*
 * Sells coin packages. The package list comes from the user-details repository once
 * setupThemeRequest finishes, and a tapped package fills the purchase fields and opens a
 * payment-method sheet. The sheet's views are reached through lookup methods that all read
 * paymentView, so they throw until a package has been tapped. The proceed button hands the package
 * to CoinPurchaseClickListener, and results come back by several routes. Google Pay answers
 * through paymentLauncher, PayPal through onResume once WebPaymentActivity holds an approved order
 * id, and Boku through the operator sheet and then the PIN sheet. Billing events arrive through
 * the consumedEvents collector.
 */
package com.i69.ui.screens.main.coins

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoinPurchaseBinding
import app.callbacks.StringResources
import app.graphql.AvailableBokuOperatorsMutation
import app.graphql.GetPaymentMethodsQuery
import app.graphql.onPaymentMethodChange
import app.graphql.paypalCapturePayment
import binding.BaseBindingFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.i69.data.remote.responses.CoinPrice
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.adapters.CoinPriceAdapter
import com.i69.ui.adapters.OperatorAdapter
import com.i69.ui.viewModels.CoinPurchaseViewModel
import com.i69.utils.SharedPrefHelper
import com.i69.utils.UiUtils
import com.i69.utils.createClient
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethodCreateParams
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONObject
import com.google.android.material.snackbar.Snackbar

/**
 * Buying coins: the coin packages from the server; a tap opens the payment-method sheet, whose
 * proceed button runs CoinPurchaseClickListener for the checked method.
 */
class PurchaseFragment : BaseBindingFragment<CoinPurchaseBinding>(), CoinPriceAdapter.CoinPriceListener {

    /**
     * Both lazies build a CoinPurchaseViewModel from their own store, factory and extras lambdas;
     * each one resolves on its first viewModel() or coinPurchaseViewModel() call, not at
     * construction.
     */
    private val viewModelLazy = ViewModelLazy(
        CoinPurchaseViewModel::class, PurchaseStoreLambda1(this), PurchaseFactoryLambda3(this), PurchaseExtrasLambda2(null, this)
    )
    private val coinPurchaseViewModelLazy = ViewModelLazy(
        CoinPurchaseViewModel::class, PurchaseStoreLambda4(this), PurchaseFactoryLambda6(this), PurchaseExtrasLambda5(null, this)
    )

    fun viewModel(): CoinPurchaseViewModel = viewModelLazy.value
    fun coinPurchaseViewModel(): CoinPurchaseViewModel = coinPurchaseViewModelLazy.value

    /**
     * handleSetupThemeValue refills this list in place and notifies adapter, which was built from
     * it.
     */
    val priceList = ArrayList<CoinPrice>()
    var adapter: CoinPriceAdapter? = null
    val paymentMethods = ArrayList<GetPaymentMethodsQuery.PaymentMethodItem?>()
    var coinsValue: StringResources? = null

    // the package being bought
    var selectedCoinAmount = 0
    var selectedPrice = 0.0
    /**
     * handleSetupThemeValue does not touch this; handlePaymentSuccess reads it as the method sent
     * with a Google Pay result.
     */
    var paymentMethod = ""
    var coins = 0
    /**
     * coins, amount, currency, packageName and the paypal amount and currency are filled by
     * onItemClick from the tapped package.
     */
    var amount = 0.0
    var currency = ""
    var packageName = ""
    var paypalAmount = 0.0
    var paypalCurrency = ""
    /**
     * While this is empty, onResume captures nothing; a capture needs it to equal
     * WebPaymentActivity.approvedOrderId.
     */
    var paypalOrderId = ""
    /**
     * latitude and longitude go unchanged, as strings, into the Boku operators query.
     */
    var latitude = ""
    var longitude = ""
    var fusedLocationClient: FusedLocationProviderClient? = null
    var stripe: Stripe? = null
    /**
     * payWithStripe dismisses this sheet, so it must be assigned before that call or the lateinit
     * access throws.
     */
    lateinit var stripeBottomsheetDialog: BottomSheetDialog
    lateinit var sharedPref: SharedPrefHelper

    // the cards of the older package layout, checked one at a time
    lateinit var layoutCard49: MaterialCardView
    lateinit var layoutCard69: MaterialCardView
    lateinit var layoutCard199: MaterialCardView
    lateinit var layoutCard449: MaterialCardView
    lateinit var layoutCardLifetime: MaterialCardView

    var paymentDialogInstance: BottomSheetDialog? = null
    private var paymentView: View? = null
    /**
     * dialog, paymentDialog() and paymentSheet() all return the current payment sheet and throw
     * while paymentDialogInstance is null.
     */
    val dialog: BottomSheetDialog get() = paymentDialog()

    /**
     * Assigned in setupViews; any read before that throws because it is lateinit.
     */
    lateinit var paymentLauncher: ActivityResultLauncher<IntentSenderRequest>

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CoinPurchaseBinding =
        CoinPurchaseBinding.create(null, inflater.inflate(R.layout.fragment_purchase_new, container, false))

    override fun setupViews() {
        sharedPref = SharedPrefHelper(requireContext())
        paymentLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(), PaymentResultListener(this)
        )
        PurchaseCallback(this, 1).invoke(StringResources(requireContext()))
        adapter = CoinPriceAdapter(priceList, this)
        // The list is looked up by id and asserted, so a layout without recyclerViewCoins fails
        // here.
        val recyclerView = binding!!.root.findViewById<RecyclerView>(R.id.recyclerViewCoins)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        binding!!.root.findViewById<View>(R.id.purchaseClose)
            ?.setOnClickListener(PurchaseSelectionClickListener(this, 0))
        // These run in order, each suspending until done: payment methods are fetched only after
        // setupThemeRequest returns, and the Stripe key after them.
        lifecycleScope.launch {
            setupThemeRequest()
            getPaymentMethods()
            getStripePublishableKey()
        }
        // A separate coroutine, so onPaymentMethodChange runs alongside the loading chain rather
        // than after it.
        lifecycleScope.launch {
            onPaymentMethodChange()
        }
    }

    override fun setupObservers() {
        // Collected in lifecycleScope, so events keep arriving until the fragment itself is
        // destroyed, not just its view; each one goes to PaymentStateCallback.
        viewModel().billingRepository.consumedEvents.let { events ->
            lifecycleScope.launch { events.collect { PaymentStateCallback(this@PurchaseFragment, 1).invoke(it) } }
        }
    }

    override fun setupListeners() {
    }

    override fun onResume() {
        super.onResume()
        // Back from the PayPal checkout page: the order is captured only once the page approved it.
        if (paypalOrderId.isNotEmpty() && WebPaymentActivity.approvedOrderId == paypalOrderId) {
            // Cleared before launching, so a later resume cannot capture the same order twice.
            WebPaymentActivity.approvedOrderId = null
            lifecycleScope.launch { paypalCapturePayment() }
        }
    }

    /** A coin package was tapped: its price is kept and the payment-method sheet opens. */
    override fun onItemClick(position: Int, data: CoinPrice) {
        // The package's values are kept in fields because the payment routes run later and read
        // them there; packageName is the coin count as text, so 500 becomes "500".
        coins = data.coinsCount
        amount = data.discountedPrice
        currency = data.currency
        paypalAmount = data.discountedPrice
        paypalCurrency = data.currency
        packageName = "${data.coinsCount}"
        // A new sheet and view are built per tap, and paymentView is replaced so the lookup
        // methods find this sheet's views.
        val sheet = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_payment_options_new, null, false)
        paymentView = view
        paymentDialogInstance = sheet
        // radios and cards are index-aligned: tapping cards[2], the Boku card, checks only
        // bokuRadio and unchecks the other four.
        val radios = listOf(gpayRadio(), otherMethodRadio(), bokuRadio(), stripeRadio(), paypalRadio())
        val cards = listOf(gpayLayout(), inAppLayout(), bokuLayout(), stripeLayout(), paypalLayout())
        cards.forEachIndexed { index, card ->
            card.setOnClickListener { radios.forEachIndexed { i, radio -> radio.isChecked = i == index } }
        }
        // Each radio also unchecks the others by hand, so exactly one stays checked.
        radios.forEachIndexed { index, radio ->
            radio.setOnClickListener { radios.forEachIndexed { i, other -> other.isChecked = i == index } }
        }
        // Needs paymentView set above; it runs after the handlers are wired and picks the
        // initially checked radio.
        showPaymentMethods()
        // position + 1 is passed as it stands, so the first package gives 1.
        view.findViewById<View>(R.id.cd_proceedtopayment)!!.setOnClickListener(
            CoinPurchaseClickListener(this, position + 1, data.coinsCount, data.discountedPrice, data.currency)
        )
        sheet.setContentView(view)
        sheet.show()
    }

    /** Shows the methods the server allows and checks the first shown, in the sheet's order. */
    private fun showPaymentMethods() {
        // Only these four names are matched. Other names are skipped, and so are null entries: a
        // null lookup skips the assignment, so method!! is never reached. A method the server does
        // not list keeps the layout's own visibility, and the in-app card is never changed here.
        val layouts = mapOf("Gpay" to gpayLayout(), "Paypal" to paypalLayout(), "Stripe" to stripeLayout(), "Boku" to bokuLayout())
        for (method in paymentMethods) {
            layouts[method?.paymentMethod]?.visibility = if (method!!.isAllowed) View.VISIBLE else View.GONE
        }
        val radios = listOf(gpayLayout() to gpayRadio(), bokuLayout() to bokuRadio(), stripeLayout() to stripeRadio(), paypalLayout() to paypalRadio())
        // Preference order is Google Pay, Boku, Stripe, PayPal, so if the server allows only
        // Stripe and PayPal, Stripe is checked; with none of the four visible, otherMethodRadio is
        // checked.
        val first = radios.firstOrNull { it.first.visibility == View.VISIBLE }?.second ?: otherMethodRadio()
        (radios.map { it.second } + otherMethodRadio()).forEach { it.isChecked = it === first }
    }

    fun paymentDialog(): BottomSheetDialog = paymentDialogInstance!!
    fun paymentSheet(): BottomSheetDialog = paymentDialog()

    /**
     * Every lookup reads paymentView and asserts the view exists, so all of them throw before the
     * first package tap; gPayRadio, inAppRadio and paymentSheet return the same views as their
     * twins.
     */
    fun gpayRadio(): RadioButton = paymentView!!.findViewById<RadioButton>(R.id.rb_gpay)!!
    fun gPayRadio(): RadioButton = gpayRadio()
    fun otherMethodRadio(): RadioButton = paymentView!!.findViewById<RadioButton>(R.id.rb_gOOGLE)!!
    fun inAppRadio(): RadioButton = otherMethodRadio()
    fun bokuRadio(): RadioButton = paymentView!!.findViewById<RadioButton>(R.id.rb_boku)!!
    fun stripeRadio(): RadioButton = paymentView!!.findViewById<RadioButton>(R.id.rb_stripe)!!
    fun paypalRadio(): RadioButton = paymentView!!.findViewById<RadioButton>(R.id.rb_paypal)!!
    fun gpayLayout(): View = paymentView!!.findViewById<View>(R.id.cd_googlepay)!!
    fun inAppLayout(): View = paymentView!!.findViewById<View>(R.id.cd_google)!!
    fun bokuLayout(): View = paymentView!!.findViewById<View>(R.id.cd_boku)!!
    fun stripeLayout(): View = paymentView!!.findViewById<View>(R.id.cd_stripe)!!
    fun paypalLayout(): View = paymentView!!.findViewById<View>(R.id.cd_paypal)!!

    /** The user's token, under which the purchase calls are made. */
    suspend fun loadServerUrl(): String? = getCurrentUserToken()

    /** Boku charges are one-off. */
    fun loadRecurringPayment(): Boolean = false

    /**
     * For example, 500 selected coins gives 500, a space, then the coins string resource.
     */
    fun purchaseDescription(): String = "$selectedCoinAmount ${getString(R.string.coins)}"

    /**
     * Only a null error refills the list from the repository's coinPrices; any error leaves the
     * shown list as it was. The result is always Unit.
     */
    fun handleSetupThemeValue(error: String?): Any {
        if (error == null) {
            priceList.clear()
            priceList.addAll(viewModel().userDetailsRepository.coinPrices)
            adapter?.notifyDataSetChanged()
        }
        return Unit
    }

    suspend fun payWithStripe(amount: Double, currency: String, params: PaymentMethodCreateParams) {
        // The card-entry sheet is closed before the payment flow starts.
        stripeBottomsheetDialog.dismiss()
        startStripePaymentFlow(amount, currency, params)
    }

    fun confirmStripePaymentIntent(params: PaymentMethodCreateParams, clientSecret: String, fragment: PurchaseFragment) {
        // The client secret travels in a mutable holder, as confirmStripePayment takes one, and is
        // confirmed on the given fragment rather than on this.
        val secret = Ref.ObjectRef<String>()
        secret.element = clientSecret
        fragment.confirmStripePayment(params, secret)
    }

    fun handlePaymentData(paymentData: PaymentData) {
        handlePaymentSuccess(paymentData)
    }

    /** A Google Pay payment came back: its token's id goes to the server with the package. */
    fun handlePaymentSuccess(paymentData: PaymentData) {
        // Google Pay nests the token under paymentMethodData.tokenizationData, and a missing key
        // makes getJSONObject throw here.
        val token = JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
            .getJSONObject("tokenizationData").getString("token")
        // A token that is a JSON object with an id gives that id; a token that is not JSON, or has
        // no id, is sent whole.
        val paymentId = runCatching { JSONObject(token).getString("id") }.getOrDefault(token)
        // paymentMethod is read when this runs, so it must already name the method being paid.
        lifecycleScope.launch { onGooglePaymentSuccess(paymentMethod, paymentId) }
    }

    /**
     * onPaymentSuccess, trackPurchase and completePurchase report in the same way, using the
     * caller's method instead of the field.
     */
    fun onPaymentSuccess(method: String, paymentId: String) {
        lifecycleScope.launch { onGooglePaymentSuccess(method, paymentId) }
    }

    fun trackPurchase(method: String, paymentId: String) = onPaymentSuccess(method, paymentId)

    fun completePurchase(method: String, paymentId: String) = onPaymentSuccess(method, paymentId)

    fun showError(message: String) {
        // The progress dialog is closed first; without a binding, only that happens.
        dismissDialog()
        binding?.root?.let { UiUtils.showSnackbar(it, message, Snackbar.LENGTH_LONG, null) }
    }

    suspend fun authorisePin(mobileNumber: String, operatorCode: String, dialog: BottomSheetDialog) =
        runPinAuthorisation(mobileNumber, operatorCode, dialog)

    /** Boku: the operators of the user's location; picking one asks for the mobile number. */
    fun proceedWithBoku() {
        // The progress dialog stays up during the query, and every outcome below dismisses it.
        showDialog()
        lifecycleScope.launch {
            // A missing user token fails the !! inside try, so it ends in showError like a network
            // failure.
            val response = try {
                createClient(requireContext(), getCurrentUserToken()!!, false)
                    .mutation(AvailableBokuOperatorsMutation(latitude, longitude)).execute()
            } catch (e: Exception) {
                dismissDialog()
                showError(e.message.toString())
                return@launch
            }
            dismissDialog()
            // Only the first GraphQL error is shown.
            if (response.hasErrors()) {
                showError(response.errors?.get(0)?.message.toString())
                return@launch
            }
            // Null operators are dropped, and an empty list shows the no-operator message instead
            // of an empty sheet.
            val operators = response.data?.availableBokuOperators?.operators?.filterNotNull().orEmpty()
            if (operators.isEmpty()) {
                showError(getString(R.string.boku_no_operator_mesg))
                return@launch
            }
            val sheet = BottomSheetDialog(requireContext())
            val list = RecyclerView(requireContext())
            list.layoutManager = LinearLayoutManager(requireContext())
            val operatorAdapter = OperatorAdapter()
            // Picking an operator hands its code, with this sheet, to PurchaseCallback2.
            operatorAdapter.onItemClick = { code -> PurchaseCallback2(0, this@PurchaseFragment, sheet).invoke(code) }
            list.adapter = operatorAdapter
            operatorAdapter.differ.submitList(operators)
            sheet.setContentView(list)
            sheet.show()
        }
    }

    /** The PIN was sent to the phone: the PIN sheet checks it (verifyPin). */
    fun onPinVerified() {
        val sheet = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_enterpin, null, false)
        // The tokens live in holders that the submit listener reads. The coroutine fills them
        // after the sheet is already showing, so both stay null until its query returns.
        val userToken = Ref.ObjectRef<String?>()
        val chargingToken = Ref.ObjectRef<String?>()
        // The operation reference is read once, when the sheet is built.
        val operationReference = sharedPref.prefs.getString("OPERATIONREFERENCE", "").toString()
        lifecycleScope.launch {
            userToken.element = getCurrentUserToken()
            chargingToken.element = createClient(requireContext(), userToken.element!!, false)
                .query(app.graphql.PaymentByOperationReferenceQuery(operationReference)).execute()
                .data?.paymentByOperationReference?.chargingToken
        }
        view.findViewById<View>(R.id.cd_submit)!!.setOnClickListener(
            PinVerifyClickListener(
                view.findViewById<TextInputEditText>(R.id.ed_pin)!!, this, view.findViewById<ProgressBar>(R.id.progressbar)!!,
                view.findViewById<TextInputLayout>(R.id.tl_mobile)!!, view.findViewWithTag<MaterialTextView>("binding_2"),
                view.findViewById<MaterialCardView>(R.id.cd_submit)!!, userToken, chargingToken, sheet, operationReference
            )
        )
        sheet.setContentView(view)
        sheet.show()
    }

    companion object {
        /** A Google Pay task that failed without a resolution: its status is logged and shown. */
        @JvmStatic
        fun reportTaskError(statusCode: Int, message: String?) {
            AppLogger.e("loadPaymentData failed: $statusCode $message")
            // The application context lets this static call show a toast without a fragment.
            Toast.makeText(App.getAppContext(), message.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
