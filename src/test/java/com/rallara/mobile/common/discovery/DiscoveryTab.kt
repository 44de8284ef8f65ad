package com.rallara.mobile.common.discovery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import java.time.Duration
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProvider
import com.rallara.mobile.common.util.appsflyer.AppsFlyerIdProviderImpl
import com.rallara.mobile.util.browser.ExternalLinkHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Every permission in one status. */
internal open class FixedPermissions(private val status: PermissionStatus) : PermissionManager {
    override fun getPermissionFlow(permission: PermissionType) = MutableStateFlow(status)
    @Composable override fun InitializePermissionManager() = Unit
    override suspend fun requestPermission(permission: PermissionType, loadStatus: Boolean) = status
    override suspend fun getPermissionStatus(permission: PermissionType) = status
    override suspend fun isPermissionGranted(permission: PermissionType) = status == PermissionStatus.GRANTED
}

/** Location stays denied: the app's mock location needs none. */
internal object NoPermissions : FixedPermissions(PermissionStatus.DENIED)

/** Every permission granted. */
internal object AllGranted : FixedPermissions(PermissionStatus.GRANTED)

/**
 * The discovery tab as the main root shows it (KoinInit's modules), searching the backend
 * stand-in around the app's mock location (Washington DC, where the offers are).
 */
abstract class DiscoveryTab {
    protected val server = BackendServer.start(0)
    protected lateinit var activity: ComponentActivity
    protected lateinit var root: MainRootComponent

    @Before
    fun show() {
        server.startRewrite()
        loadKoinModules(module {
            single<PermissionManager> { NoPermissions }
            single<AppsFlyerIdProvider> { AppsFlyerIdProviderImpl(null) }
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), Configuration.Discovery(null), null).also { root = it } }
        })
        val koin = GlobalContext.get()
        koin.get<StorageRepository>().saveUserUuid("user-1")
        runBlocking { koin.get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
        // Frames only as the tests move the clock: the offer details' map shimmers until its Google map
        // loads (never without Play services), and with frames at once on each request the looper never idles.
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // As the main activity does: the sign-in sources that need an Activity are made first.
        koin.makeSignInSources(activity)
        koin.get<ExternalLinkHandler> { parametersOf(activity) }
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry()), null) }
    }

    @After
    fun stop() {
        leaveContent()
        server.stopRewrite()
    }

    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    protected fun nodes(merged: Boolean): List<SemanticsNode> =
        composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(merged)

    protected fun texts(): List<String> = nodes(false).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Lets the screen run until [done] holds for the texts it shows. */
    protected fun awaitTexts(done: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            // Compose draws its frames on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Drawing, as the device's next frame would, measures and places the lazy lists' items.
            activity.window.decorView.draw(canvas)
            if (done(texts())) return texts()
            Thread.sleep(50)
        }
        return texts()
    }

    private val canvas by lazy { Canvas(Bitmap.createBitmap(activity.window.decorView.width.coerceAtLeast(1), activity.window.decorView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)) }

    protected val names = listOf("Corner Fuel", "Main Street Diner", "Green Grocer")

    protected fun tagged(node: SemanticsNode?, tag: String): Boolean =
        node != null && (node.config.getOrNull(SemanticsProperties.TestTag) == tag || tagged(node.parent, tag))

    protected fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    protected fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}
