/*
 * Base activity for the app; its nav controller setup hook is empty.
 */
package com.rallara.consumer.android

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

open class BaseActivity : AppCompatActivity() {

    // No-op
    fun setupNavController(navController: NavController) {
    }
}
