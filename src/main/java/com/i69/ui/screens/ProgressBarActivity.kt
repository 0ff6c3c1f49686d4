/*
 * Shows a progress screen while the app's string resources load, then opens MainActivity. The user
 * token comes from App.billing()'s string flow. Without a token, fallback resources are posted to
 * the view model and the coroutine returns without navigating. With a token, attribute
 * translations are fetched through an Apollo GraphQL query, turned into resources, saved, stored
 * as JSON in shared preferences, and MainActivity starts after half a second. An Apollo exception
 * or a GraphQL error stops the flow on this screen with a toast or a log entry.
 */
package com.i69.ui.screens

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.callbacks.FollowingViewModel
import app.callbacks.LanguageResultHelper
import app.callbacks.StringResources
import app.graphql.AttrTranslationQuery
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.i69.isyxtinine.R
import com.i69.singleton.App
import com.i69.ui.screens.main.MainActivity
import com.i69.utils.DisplayUtils
import com.i69.utils.createClient
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProgressBarActivity : AppCompatActivity() {

    private val viewModel by viewModels<FollowingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tablets, flagged by the isTablet boolean resource, are locked to landscape before
        // super.onCreate and setContentView run.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_progressbar)
        val container = findViewById<ConstraintLayout>(R.id.ctProgress)
        // The container_color background is set only when DisplayUtils.isVisible is true;
        // otherwise the layout's own background stays.
        if (DisplayUtils.isVisible) {
            container.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.container_color
                )
            )
        }
        lifecycleScope.launch {
            // first() suspends until the flow emits and takes only that value; a null or empty
            // token counts as signed out.
            val token = App.billing().stringFlow().first()
            AppLogger.logger.info("usertokenn present: ${!token.isNullOrEmpty()}")
            val attrTranslationQuery = LanguageResultHelper.attributeNames
            val attrTranslations: StringResources

            if (token.isNullOrEmpty()) {
                // Usuario no autenticado
                attrTranslations = LanguageResultHelper.buildStringResources(
                    this@ProgressBarActivity, errorOccurred = true
                )
                // This branch builds resources with errorOccurred = true and returns before the
                // shared-preferences write, so nothing is stored.
                viewModel.stringResources.postValue(attrTranslations)
                return@launch
            } else {
                // Usuario autenticado - Cliente de Apollo
                val apolloClient =
                    try {
                        // Client creation is wrapped because it can throw ApolloException; in that
                        // case the user sees the message in a long toast and no navigation
                        // happens.
                        createClient(
                            this@ProgressBarActivity,
                            token,
                            false
                        )
                    } catch (e: ApolloException) {
                        AppLogger.logger.error("apolloResponse ${e.stackTraceToString()}")
                        Toast.makeText(this@ProgressBarActivity, " ${e.message}", Toast.LENGTH_LONG)
                            .show()
                        return@launch
                    }

                // Shadows the outer name; the query is built from
                // LanguageResultHelper.attributeNames.
                val attrTranslationQuery = AttrTranslationQuery(attrTranslationQuery)
                val attrTranslationQueryCall: ApolloCall<AttrTranslationQuery.Data> =
                    apolloClient.query(attrTranslationQuery)

                // Mandar a imprimir el error si existe
                val apolloResponse = try {
                    attrTranslationQueryCall.execute()
                } catch (e: ApolloException) {
                    AppLogger.logger.error("apolloResponse ${e.stackTraceToString()}")
                    Toast.makeText(this@ProgressBarActivity, " ${e.message}", Toast.LENGTH_LONG)
                        .show()
                    return@launch
                }

                // A response with GraphQL errors ends the flow with a log entry only, with no
                // toast and no navigation.
                if (apolloResponse.hasErrors()) {
                    val json = Gson().toJson(apolloResponse.errors)
                    val errorToPrint = Log.e("responsegetted", json)
                    AppLogger.logger.error(errorToPrint)
                    return@launch
                }

                // Esto contiene los recursos de string desde el servidor
                val attrTranslationQueryData = apolloResponse.data?.attrTranslation

                // attrTranslation may be null here when the response carries no data, and it is
                // passed on as is.
                attrTranslations = LanguageResultHelper.buildStringResources(
                    this@ProgressBarActivity,
                    attrTranslationQueryData
                )

                LanguageResultHelper.saveStringResources(this@ProgressBarActivity, attrTranslations)
            }
            val jsonment = Gson().toJson(attrTranslations)
            // Besides saveStringResources, the same resources are written as JSON under
            // ATTRTRANSLATER in i69languagechange_pref; apply() commits asynchronously.
            val sharedPreference = getSharedPreferences("i69languagechange_pref", Context.MODE_PRIVATE)
            val editor = sharedPreference.edit()
            editor.putString("ATTRTRANSLATER", Gson().toJson(attrTranslations))
            editor.apply()
            // A standalone Main-dispatcher scope, not lifecycleScope, runs the 500 ms delay, so
            // startActivity and finish still run even if this activity is destroyed during the
            // wait.
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                startActivity(Intent(this@ProgressBarActivity, MainActivity::class.java))
                finish()
            }
        }
    }


}
