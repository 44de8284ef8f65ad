package com.rallara.consumer.android.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.rallara.consumer.android.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every compiled binding class inflates its own layout through its own inflate method, so a
 * layout and its binding (views, ids, types, includes) cannot drift apart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    private val packages = listOf(
        "com.rallara.consumer.android.databinding",
        "com.rallara.design.databinding",
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            R.style.AppLightNoActionBarTheme2,
        )
        val inflater = LayoutInflater.from(context)
        val bindings = bindingClasses()
        assertTrue("no binding classes found", bindings.size > 100)

        // These layouts hold Hilt-injected views (@AndroidEntryPoint), which inflate only inside a
        // Hilt activity's context.
        val hiltViews = setOf(
            "FragmentDiscoverOfferDetailsRebrandBinding", "ViewDiscoverOfferDetailsFooterRebrandBinding",
            // These host their map (and street view) fragments by class name, which inflate only in a FragmentActivity.
            "FragmentDiscoverOfferDetailsBinding", "DialogFragmentDiscoverNotAtSiteBinding", "BottomSheetFragmentPatpNotAtSiteBinding",
            "FragmentDiscoverBinding", "FragmentDiscoverMainBinding",
            // These host their NavHostFragment (or places fragment) by class name, which inflates only in a FragmentActivity.
            "FragmentRootBottomBarBinding", "FragmentRootBottomBarV2Binding",
            "ActivityPayFtuxBinding", "FragmentDiscoverToolbarBinding", "FragmentPayFtuxHubviewBinding",
            "FragmentMapBinding", "FragmentMapHubViewBinding", "ToolbarCenterSearchBoxFiltersBinding",
            "ToolbarCenterSearchBoxFiltersHubViewBinding",
            // This one is the claimed offers' permission prompts fragment, by class name.
            "ViewClaimedOfferInAppPromptBinding",
        )
        val failures = bindings.filter { it.simpleName !in hiltViews }.mapNotNull { binding ->
            try {
                val parent = FrameLayout(context)
                val normal = binding.methods.firstOrNull { isInflate(it, 3) }
                val merge = binding.methods.firstOrNull { isInflate(it, 2) }
                val result = when {
                    normal != null -> normal.invoke(null, inflater, parent, false)
                    merge != null -> merge.invoke(null, inflater, parent)
                    else -> error("no inflate method")
                } as ViewBinding
                checkNotNull(result.root)
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            } catch (e: Exception) {
                "${binding.simpleName}: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun isInflate(method: java.lang.reflect.Method, arity: Int) =
        method.name == "inflate" && Modifier.isStatic(method.modifiers) &&
            method.parameterTypes.size == arity &&
            method.parameterTypes[0] == LayoutInflater::class.java &&
            method.parameterTypes[1] == ViewGroup::class.java

    /** The binding classes compiled from src/main/java, read from the classes folder. */
    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        val path = pkg.replace('.', '/')
        javaClass.classLoader!!.getResources(path).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles().orEmpty().toList() }
            .filter { it.name.endsWith("Binding.class") && '$' !in it.name }
            .map { Class.forName("$pkg.${it.name.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }.distinct().sortedBy { it.name }
}
