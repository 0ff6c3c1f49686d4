/*
 * Shows one of two fixed policy pages in a WebView and wires three header images to navigation.
 * setupViews picks the URL from the stored "typeview" preference, configures the WebView, and
 * loads the page. A coroutine fills the two token fields separately, and the page load does not
 * wait for it. The nested client keeps every link navigation inside the same WebView.
 */
package com.i69.ui.screens.main.privacy

import android.annotation.SuppressLint
import android.net.http.SslError
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import binding.BaseBindingFragment
import app.binding.WebViewBinding2
import com.i69.ui.screens.main.MainActivity
import kotlinx.coroutines.launch
import logging.AppLogger

class PrivacyFragment : BaseBindingFragment<WebViewBinding2>() {

    var userToken: String? = null
    var accessToken: String? = null
    var policyUrl: String? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebViewBinding2 =
        WebViewBinding2.inflate(inflater, container, false)

    override fun setupObservers() {
    }

    override fun setupListeners() {

        binding?.secondaryImage?.setOnClickListener {
            MainActivity.instance?.onRejectMatchRequestOnBoarding()
        }

        binding?.tertiaryImage?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.primaryImage?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {

        // Runs asynchronously on the fragment's lifecycle scope, so the page below starts loading
        // before these fields are assigned.
        lifecycleScope.launch {
            accessToken = getCurrentUserId()!!
            userToken = getCurrentUserToken()!!
            AppLogger.log("usertokenn loaded")
        }

        val viewType =
            MainActivity.instance?.preferences()?.getString("typeview", "privacy")
        // Any value other than "privacy" (case-insensitive) selects the terms page, including a
        // null result when MainActivity.instance is null; a missing key defaults to "privacy".
        policyUrl = if (viewType.equals("privacy", false)) {
            "https://policies.example/privacy-policy"
        } else {
            "https://policies.example/terms/"
        }

        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        binding?.webView?.webViewClient = PrivacyWebViewClient()
        // policyUrl was assigned just above, so toString() yields one of the two page addresses.
        binding?.webView?.loadUrl(policyUrl.toString())
    }

    class PrivacyWebViewClient : WebViewClient() {
        /**
         * Loading the requested URL into the same view and returning true keeps link navigation
         * inside this WebView instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        }

    }
}
