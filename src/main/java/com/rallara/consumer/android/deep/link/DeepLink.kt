package com.rallara.consumer.android.deep.link

import android.net.Uri

data class DeepLink constructor(
    val schema: String? = null,
    val host: String? = null,
    val path: String? = null,
    val params: MutableMap<String, String> = HashMap(), // Pair<param name, param value>
    val paramSets: MutableMap<String, Set<String>> = HashMap() // Pair<param set name, param set value>
) {
    /**
     * Blank and null query values are dropped and duplicates collapse, so "?a=1&a=1" lands in
     * params as one value, not in paramSets.
     */
    constructor(uri: Uri?) : this(uri?.scheme, uri?.host, uri?.path) {
        uri?.let {
            it.queryParameterNames?.forEach { param ->
                it.getQueryParameters(param)?.let { value ->
                    if (value.isNotEmpty()) {
                        val valuesSet = HashSet<String>()
                        value.forEach { if (it != null && !it.isBlank()) valuesSet.add(it) }

                        // A parameter whose values are all blank goes into neither map, so it is
                        // absent from the identifier too.
                        if (valuesSet.size == 1) {
                            params[param] = valuesSet.first()
                        } else if (valuesSet.size > 1) {
                            paramSets[param] = valuesSet
                        }
                    }
                }
            }
        }
    }

    /**
     * Matching uses only the parameter names, never their values, so "?offerUuid=1" and
     * "?offerUuid=2" share one id.
     */
    fun getId(): DeepLinkIdentifier {
        // Important! If you add a new field here add it to "equals" and "hashCode" methods
        return DeepLinkIdentifier(schema, host, path, params.keys, paramSets.keys)
    }
}
