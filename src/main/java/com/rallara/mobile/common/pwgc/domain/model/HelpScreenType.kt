package com.rallara.mobile.common.pwgc.domain.model

/** Contains the types of help screens that can be shown. */
enum class HelpScreenType(val code: String) {

    /** A help screen identified by its code. */
    NCR_HGG_HELP("NCR_HGG_HELP_20240315");

    /**
     * Empty companion object, kept so extensions can be declared on the type.
     */
    companion object
}
