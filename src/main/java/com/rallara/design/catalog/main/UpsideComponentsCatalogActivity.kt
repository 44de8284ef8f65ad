/*
 * Hosts the components catalog. onCreate inflates the activity layout, wraps its CoordinatorLayout
 * root and toolbar in ComponentsCatalogBinding, installs the toolbar as the action bar and links
 * it to the navigation controller of nav_host_fragment_content_main. onSupportNavigateUp routes
 * the Up button through the same controller and appBarConfiguration.
 */
package com.rallara.design.catalog.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.rallara.consumer.android.R
import androidx.viewbinding.ViewBindings

class UpsideComponentsCatalogActivity : AppCompatActivity() {
    /**
     * Both lateinit fields are set in onCreate, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ComponentsCatalogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_upside_components_catalog, null, false)
        val toolbar = ViewBindings.findChildViewById(
            view, com.rallara.consumer.stuffing.R.id.toolbar
        ) as Toolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(com.rallara.consumer.stuffing.R.id.toolbar)}"
            )
        val layout = view as CoordinatorLayout
        binding = ComponentsCatalogBinding(layout, toolbar)
        // setContentView must come before findNavController, which looks up the nav host among the
        // activity's views and throws when it is not found. setSupportActionBar must come before
        // setupActionBarWithNavController, which drives the support action bar.
        setContentView(layout)

        setSupportActionBar(binding.toolbar)

        val navController =
            Navigation.findNavController(this, R.id.nav_host_fragment_content_main)
        // Because this is built from the whole graph, the graph's start destination counts as top
        // level, so no Up arrow shows there.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(
            this,
            R.id.nav_host_fragment_content_main,
        )
        // navigateUp returns false when the controller has nothing to go back to, and then the
        // default activity Up handling runs.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }
}
