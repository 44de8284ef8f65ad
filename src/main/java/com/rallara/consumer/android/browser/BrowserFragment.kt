/*
 * Concrete browser screen that inflates its own layout, exposes its views to the base class and
 * loads the URL from its navigation arguments. The companion writes the same keys that
 * BrowserFragmentArgs reads. Instances built with newInstance or createArguments therefore parse
 * the same way as those reached through the navigation graph. After loading, two specific URLs
 * also trigger global analytics events.
 */
package com.rallara.consumer.android.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentBrowserBinding
import com.rallara.consumer.android.fragments.autoCleared

class BrowserFragment : BaseBrowserFragment() {

    /**
     * The toolbar, WebView and progress bar getters all read this binding, so they need
     * onCreateView to have run first.
     */
    private var binding: FragmentBrowserBinding by autoCleared()

    override val toolbar: Toolbar
        get() = binding.browserT

    override val browserWv: WebView
        get() = binding.browserWv

    override val loadingPb: ProgressBar
        get() = binding.browserPb

    private val navArgs: BrowserFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is set, a plain WebViewClient is swapped in before loading. Otherwise the
        // WebView keeps whatever client it already has.
        if (navArgs.isOverrideWebClient) {
            browserWv.webViewClient = WebViewClient()
        }
        browserWv.loadUrl(navArgs.urlStr)

        // Global analytics
        App.appDependencyProvider.globalAnalyticTracker.apply {
            // Matching is by exact string. Any other URL, including one with a query or a trailing
            // slash, tracks nothing.
            when (navArgs.urlStr) {
                "https://www.example-app.example/terms" -> {
                    trackTermsOfUseView()
                }
                "https://www.example-app.example/privacy" ->
                    trackPrivacyPolicyView()
            }
        }
    }

    companion object {

        private const val URL_PARAM = "urlStr"
        private const val OVERRIDE_WEB_CLIENT = "isOverrideWebClient"

        @JvmStatic
        fun createArguments(
            url: String,
            overrideWebClient: Boolean = false
        ): Bundle {
            return bundleOf(
                URL_PARAM to url,
                OVERRIDE_WEB_CLIENT to overrideWebClient
            )
        }

        @JvmStatic
        fun newInstance(
            url: String,
            overrideWebClient: Boolean = false
        ): BrowserFragment {
            return BrowserFragment().apply {
                arguments = createArguments(url, overrideWebClient)
            }
        }
    }
}
