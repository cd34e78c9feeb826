/*
 * Provides a web view that reports page completion through a replaceable callback. It opens every
 * link through an external view intent instead of loading it in place. When no app can handle a
 * link, it falls back to a handler. JavaScript and DOM storage are enabled for the loaded pages.
 */
package com.garveno.paymentcardmodule.views.discoverbenefit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.feature.checks.ActivityNotFoundHandler as BrowserFallbackHandler

internal class DiscoverBenefitWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    /**
     * Starts as a no-op, so a finished page before any callback is set does nothing. Only the most
     * recently set action runs.
     */
    private var onLoadedAction: () -> Unit = {}

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onLoadedAction()
            }

            // Links are opened outside the web view
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { uri ->
                    try {
                        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
                    } catch (e: ActivityNotFoundException) {
                        // When no activity can handle the view intent, the fallback handler runs
                        // and the exception does not propagate.
                        BrowserFallbackHandler.handleMissingBrowser(context)
                    }
                }
                return true
            }
        }
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
    }

    fun setOnLoadedAction(action: () -> Unit) {
        onLoadedAction = action
    }
}
