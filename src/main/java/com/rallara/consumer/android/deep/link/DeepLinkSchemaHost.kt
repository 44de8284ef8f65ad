/*
 * Scheme, host and optional path prefix; DeepLinkIdentifier treats a null prefix as empty.
 */
package com.rallara.consumer.android.deep.link

data class DeepLinkSchemaHost(val schema: String?, val host: String?, val pathPrefix: String? = null)
