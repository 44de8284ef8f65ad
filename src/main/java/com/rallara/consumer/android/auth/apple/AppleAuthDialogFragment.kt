/*
 * Runs the Apple sign-in page inside the dialog and turns its final redirect into at most one
 * result for the auth provider manager. onCreateView loads the authorize URL and installs a
 * WebViewClient that sees each navigation; the first one whose path matches the redirect path is
 * consumed, its query read and the dialog dismissed. The isResultSent flag is shared between that
 * path and onCancel, so whichever reports first wins and the other is dropped.
 */
package com.rallara.consumer.android.auth.apple

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.DialogFragmentAppleAuthBinding

/**
 * Sign in with Apple in a web view. The sign-in page redirects to REDIRECT_PATH with the identity
 * token and the authorization code; they go to the auth provider's onActivityResult under the
 * target request code as the extras TOKEN and CODE with RESULT_OK. Closing the dialog first gives
 * RESULT_CANCELED. The page's server is the one the `rallara.api.baseUrl` setting names.
 */
class AppleAuthDialogFragment : DialogFragment() {

    private var binding: DialogFragmentAppleAuthBinding? = null
    /**
     * Set by the first sendResult call, so the provider hears at most one result per dialog.
     */
    private var isResultSent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentAppleAuthBinding.inflate(inflater, container, false)
        this.binding = binding
        // Turned on before the first load so the sign-in page's scripts run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // Only the path is compared, so a redirect with that path on any host or scheme is
                // caught. Every other URL returns false and loads normally in the web view.
                if (uri.path != REDIRECT_PATH) return false
                val token = uri.getQueryParameter("id_token")
                val code = uri.getQueryParameter("code")
                // Both values are required: a redirect with a code but no id_token is reported as
                // RESULT_CANCELED with null data.
                if (token != null && code != null) {
                    sendResult(Activity.RESULT_OK, Intent().putExtra("TOKEN", token).putExtra("CODE", code))
                } else {
                    sendResult(Activity.RESULT_CANCELED, null)
                }
                // The state-loss variant lets the dismissal go through even when the redirect
                // arrives after the fragment's state was saved.
                dismissAllowingStateLoss()
                // Returning true stops the web view from loading the redirect URL itself.
                return true
            }
        }
        binding.webView.loadUrl(authorizeUrl())
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(Activity.RESULT_CANCELED, null)
    }

    override fun onDestroyView() {
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the old view tree alive.
        binding = null
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    private fun sendResult(resultCode: Int, data: Intent?) {
        if (isResultSent) return
        isResultSent = true
        // targetRequestCode is whatever was set along with the target fragment; the manager
        // matches the result by it.
        App.getAppDependencyProvider().authProviderManager.onActivityResult(targetRequestCode, resultCode, data)
    }

    private fun authorizeUrl(): String =
        Uri.parse("http://" + System.getProperty(BASE_URL_PROPERTY, "localhost:8080") + AUTHORIZE_PATH)
            .buildUpon()
            .appendQueryParameter("response_type", "code id_token")
            .appendQueryParameter("redirect_uri", REDIRECT_PATH)
            .build()
            .toString()

    companion object {
        private const val BASE_URL_PROPERTY = "rallara.api.baseUrl"
        private const val AUTHORIZE_PATH = "/apple/auth/authorize"
        private const val REDIRECT_PATH = "/apple/auth/callback"

        @JvmStatic
        fun newInstance() = AppleAuthDialogFragment()
    }
}
