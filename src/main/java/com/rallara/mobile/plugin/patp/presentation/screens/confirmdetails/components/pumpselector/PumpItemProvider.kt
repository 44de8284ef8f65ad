package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails.components.pumpselector

/** Content type provider that delegates to the configured function */
private class PumpItemProvider(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    /**
     * Index must be within items; an out-of-range index throws, so this must be built from the
     * same list the grid renders.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
