package com.rallara.mobile.common.util.strings

/** Fills a template's %s / %d style placeholders in order. */
interface StringsFormatter {
    fun format(template: String, vararg args: Any?): String
}

class StringsFormatterImpl : StringsFormatter {
    override fun format(template: String, vararg args: Any?): String = String.format(template, *args)
}
