/*
 * Shows either the privacy policy or the terms of service in a full-screen WebView, chosen by the
 * "type" extra, and keeps every followed link inside that view.
 */
package com.i69.ui.screens

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.i69.isyxtinine.R
import logging.AppLogger

class PrivacyOrTermsConditionsActivity : AppCompatActivity() {
    lateinit var mWebView: WebView

    class UrlLoadingClient : WebViewClient() {
        /**
         * Loads each requested link in the same WebView and returns true, so the WebView does not
         * hand the link to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because requestFeature throws once content has been
        // added.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        mWebView = WebView(this)
        // Only a "type" extra equal to "privacy" selects the policy page; a missing or different
        // value loads the terms page.
        var privacyUrl = if (intent.hasExtra("type") && intent.getStringExtra("type") == "privacy")
            "https://policies.example/privacy-policy"
        else
            "https://policies.example/terms-of-service/"
        mWebView.loadUrl(privacyUrl)
        AppLogger.info("PrivacyUrl: https://policies.example/privacy-policy")
        mWebView.webViewClient = UrlLoadingClient()
        setContentView(mWebView)
    }
}
