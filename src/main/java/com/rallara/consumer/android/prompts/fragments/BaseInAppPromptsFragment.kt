/*
 * Shows a carousel of permission prompt cards and asks for the matching runtime permission when a
 * card is tapped. Subclasses supply only the source screen, which is handed to the view model.
 * Padding comes from fragment arguments or, for fragments declared in layouts, from XML attributes
 * read in onInflate. The launcher and navigator are set up in onAttach, cards are observed from
 * onCreateView and refreshed in every onStart, and each grant or denial goes back to the view
 * model for tracking.
 */
package com.rallara.consumer.android.prompts.fragments

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.rallara.consumer.android.R
import com.rallara.consumer.android.analytic.InAppPromptSourceScreen
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.databinding.FragmentInAppPromptsBinding
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.fragments.base.BaseFragment
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.prompts.InAppPromptCard
import com.rallara.consumer.android.prompts.InAppPromptCard.BackgroundLocationPrompt
import com.rallara.consumer.android.prompts.InAppPromptCard.PushNotificationPrompt
import com.rallara.consumer.android.prompts.InAppPromptsViewModel
import com.rallara.consumer.android.prompts.InAppPromptsViewModelFactory

/**
 * Suppresses the lint check on the newer permission constants; the device SDK level is handed to
 * the view model factory below.
 */
@SuppressLint("InlinedApi")
abstract class BaseInAppPromptsFragment : BaseFragment() {

    var binding: FragmentInAppPromptsBinding by autoCleared()
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Pixel paddings read from XML in onInflate; they stay 0 when the fragment is created in code.
     */
    private var fragmentPaddingTop = 0
    private var fragmentPaddingBottom = 0

    private val viewModel: InAppPromptsViewModel by viewModels(
        factoryProducer = {
            InAppPromptsViewModelFactory(
                analyticTracker = App.getAppDependencyProvider().globalAnalyticTracker,
                appMonitor = App.getAppDependencyProvider().appMonitor,
                sdkVersion = Build.VERSION.SDK_INT
            )
        }
    )

    /**
     * Applied to the carousel on each card list update, so a change shows only when the cards next
     * change.
     */
    var isRebrand: Boolean = false

    abstract val sourceScreen: InAppPromptSourceScreen

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because result launchers must exist before the fragment is
        // created. Each launch asks for one permission, so the map holds one key; a map with
        // neither key does nothing.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                when {
                    it[ACCESS_BACKGROUND_LOCATION] == true -> {
                        onPermissionGranted(BackgroundLocationPrompt)
                    }
                    it[ACCESS_BACKGROUND_LOCATION] == false -> {
                        onPermissionDenied(BackgroundLocationPrompt)
                    }
                    it[POST_NOTIFICATIONS] == true -> {
                        onPermissionGranted(PushNotificationPrompt)
                    }
                    it[POST_NOTIFICATIONS] == false -> {
                        onPermissionDenied(PushNotificationPrompt)
                    }
                }
            }
        activityContextNavigator = ActivityContextNavigator(mainActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the container's context when there is one, so the layout takes that parent's theme.
        val theme = container?.context ?: context
        val themedInflater = theme?.let(inflater::cloneInContext) ?: inflater
        binding = FragmentInAppPromptsBinding.inflate(themedInflater, container, false)

        // Argument values win, and the XML values apply only when there is no arguments bundle at
        // all; a bundle without the key gives 0. For example, newInstance(16, 0) pads the top by
        // 16 px whatever the XML says.
        val paddingTop = arguments?.getInt(FRAGMENT_PADDING_TOP) ?: fragmentPaddingTop
        val paddingBottom = arguments?.getInt(FRAGMENT_PADDING_BOTTOM) ?: fragmentPaddingBottom
        binding.promptsCarousel.setPadding(
            0,
            paddingTop,
            0,
            paddingBottom
        )

        viewModel.permissionCards.observe(viewLifecycleOwner) { onCardsChanged(it) }

        // Set on every view creation so that tracked events carry the subclass's screen.
        viewModel.sourceScreen = sourceScreen

        return binding.root
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        with(context.obtainStyledAttributes(attrs, R.styleable.InAppPromptsFragment)) {
            fragmentPaddingTop =
                getDimensionPixelSize(R.styleable.InAppPromptsFragment_fragmentPaddingTop, 0)
            fragmentPaddingBottom =
                getDimensionPixelSize(R.styleable.InAppPromptsFragment_fragmentPaddingBottom, 0)
            // Returns the TypedArray to the system pool; it must not be read after this.
            recycle()
        }
    }

    /**
     * Recomputes the cards each time the fragment becomes visible again, for example after a
     * return from system settings.
     */
    override fun onStart() {
        super.onStart()

        // Refresh cards on fragment start
        viewModel.refreshPermissionsCards()
    }

    private fun onCardsChanged(cards: List<InAppPromptCard>) {
        binding.promptsCarousel.setRebrand(isRebrand)
        binding.promptsCarousel.setCardItems(cards, ::onCardClick, ::onCardDisplayed)
    }

    private fun onCardClick(card: InAppPromptCard) {
        viewModel.trackClickCardEvent(card)

        when (card) {
            PushNotificationPrompt -> requestNotificationPermissions()
            BackgroundLocationPrompt -> requestLocationPermissions()
        }
    }

    private fun onCardDisplayed(card: InAppPromptCard) {
        viewModel.trackDisplayCardEvent(card)
    }

    private fun onPermissionDenied(card: InAppPromptCard) {
        // The view model gets the current time, as it got the launch time in requestPermission; on
        // an automatic rejection the user is sent to app settings and no denial is tracked.
        val permissionAutoRejected = viewModel.wasPermissionAutoRejected(System.currentTimeMillis())

        if (permissionAutoRejected) {
            activityContextNavigator.openAppSettings()
        } else {
            viewModel.trackInAppPromptPermissionDenied(card)
        }
    }

    /**
     * Refreshing after a grant lets the carousel follow the new permission state.
     */
    private fun onPermissionGranted(card: InAppPromptCard) {
        viewModel.trackInAppPromptPermissionGranted(card)
        viewModel.refreshPermissionsCards()
    }

    private fun requestLocationPermissions() {
        requestPermission(ACCESS_BACKGROUND_LOCATION)
    }

    private fun requestNotificationPermissions() {
        requestPermission(POST_NOTIFICATIONS)
    }

    /**
     * Tracks the launch time first, so the view model has it before any result arrives.
     */
    private fun requestPermission(permission: String) {
        viewModel.trackPermissionRequestLaunched(System.currentTimeMillis())
        requestPermissionLauncher.launch(arrayOf(permission))
    }

    /**
     * Assigned in onAttach; reading it before attach throws.
     */
    private lateinit var activityContextNavigator: ActivityContextNavigator

    companion object {
        const val FRAGMENT_PADDING_TOP = "fragmentPaddingTop"
        const val FRAGMENT_PADDING_BOTTOM = "fragmentPaddingBottom"
    }
}
