package com.rallara.consumer.android.deep.link

class HierarchyDeepLinkHandler private constructor(private val handlers: Map<DeepLinkIdentifier, DeepLinkHandler>, private val defaultHandler: DeepLinkHandler?) : DeepLinkHandler {

    /*
        Returns true in case deep link processed by handler according to next logic:
        1. Try handle deep link by handler which map to identical deep link id
        2. If 1. is false and default handler provided then lets try handle by default handler
     */
    override fun handle(deepLink: DeepLink, appConfig: AppConfig): Boolean {
        // Keys starting with "_branch" are removed before lookup, so links carrying them still
        // match ids registered without them.
        deepLink.getId().let { id ->
            id.copy(
                paramKeys = filterOutBranchParams(id.paramKeys),
                paramSetKeys = filterOutBranchParams(id.paramSetKeys)
            )
        }.let {
            // A matched handler returning false still falls through to the default.
            if (handlers[it]?.handle(deepLink, appConfig) == true) return true
        }

        // With no default handler, an unmatched link reports false.
        return defaultHandler?.handle(deepLink, appConfig) == true
    }

    private fun filterOutBranchParams(paramNames: Set<String>): Set<String> = paramNames.filterNot { it.startsWith(BRANCH_PREFIX) }.toSet()

    class Builder() {

        private val handlers: MutableMap<DeepLinkIdentifier, DeepLinkHandler> = HashMap()
        private var defaultHandler: DeepLinkHandler? = null

        fun with(deepLinkId: DeepLinkIdentifier, handler: DeepLinkHandler): Builder {
            // Registering the same id twice keeps only the later handler.
            handlers[deepLinkId] = handler
            return this
        }

        fun withDefault(handler: DeepLinkHandler): Builder {
            defaultHandler = handler
            return this
        }

        fun build(): HierarchyDeepLinkHandler {
            // The builder's map is handed over, not copied, so calling with after build also
            // changes the built handler.
            return HierarchyDeepLinkHandler(handlers, defaultHandler)
        }
    }

    private companion object {
        // TODO: Remove BRANCH_PREFIX when branch sdk removed
        @Deprecated("Branch sdk filter")
        const val BRANCH_PREFIX = "_branch"
    }
}
