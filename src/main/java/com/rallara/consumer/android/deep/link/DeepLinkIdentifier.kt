package com.rallara.consumer.android.deep.link

// Important! If you add a new field here update DeepLink getId documentation
data class DeepLinkIdentifier(
    val schema: String?,
    val host: String?,
    val path: String?,
    val paramKeys: Set<String>,
    val paramSetKeys: Set<String>,
) {
    /**
     * pathPrefix is prepended to path; a null path becomes the text "null", so ("/app", null)
     * gives "/appnull".
     */
    constructor(schemaHost: DeepLinkSchemaHost, path: String?, paramKeys: Set<String>) : this(schemaHost.schema, schemaHost.host, schemaHost.pathPrefix.orEmpty() + path, paramKeys, HashSet())
    constructor(schemaHost: DeepLinkSchemaHost, path: String?) : this(schemaHost, path, emptySet())
}
