/*
 * Gives a row with nothing in it: a bare View made from the given context.
 */
package com.rallara.consumer.android.moment.presentation.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class WidgetEmptyViewHolder(
    context: Context
) : RecyclerView.ViewHolder(View(context))
