package com.rallara.consumer.android.data.source

import android.content.Context

import com.rallara.consumer.android.R

import timber.log.Timber

const val DRAWABLE_RESOURCE_TYPE = "drawable"

class ResourceImageMapper(private val context: Context) {

    /**
     * Keys are names sent remotely; only these four map to local drawables.
     */
    private val predefinedResources: Map<String, Int> = mapOf(
        "green-rectangle" to R.drawable.big_green_pill,
        "green-rectangle-large" to R.drawable.long_big_green_pill,
        "fire-icon" to R.drawable.fire_emoji_small,
        "fire-large-icon" to R.drawable.fire_emoji_big
    )

    /**
     * Mapper for obtain the resource ID of a drawable with [resourceName] (name of the drawable resource)
     * on behalf of the [context] specified in the constructor
     */
    fun fromLocal(resourceName: String?): Int? {
        // getIdentifier returns 0, not null, when no drawable has that name.
        return try {
            context.resources.getIdentifier(resourceName, DRAWABLE_RESOURCE_TYPE, context.packageName)
        } catch (e: Exception) {
            // Failures are logged and turned into null rather than thrown.
            Timber.e(e)
            null
        }
    }

    /**
     * Mapper for obtaining the resource ID of a remote resource [name]
     * if the resource is registered within this mapper
     */
    fun fromRemote(name: String?): Int? {
        // Unknown or null names give null.
        return predefinedResources[name]
    }

    /**
     * Mapper for obtaining the drawable resource name of a drawable specified by its [resourceId]
     */
    fun toLocal(resourceId: Int?): String? {
        return try {
            // A null resourceId throws here and is caught below, so null input yields null.
            context.resources.getResourceEntryName(resourceId!!)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
