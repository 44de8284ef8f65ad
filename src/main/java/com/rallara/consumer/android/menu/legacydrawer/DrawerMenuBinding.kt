/*
 * Gives drawer row holders one set of view accessors whichever layout binding was inflated.
 */
package com.rallara.consumer.android.menu.legacydrawer

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

interface DrawerMenuBinding {

    val circleView: View
    val ivIcon: ImageView
    val root: ViewGroup
    val tvTextCount: TextView
    val tvTextMain: TextView
    val tvTextSecondary: TextView
}
