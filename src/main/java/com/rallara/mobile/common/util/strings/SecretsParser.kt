package com.rallara.mobile.common.util.strings

/** Turns one of the code's encoded values into the value it stands for. */
interface SecretsParser {
    fun parse(encoded: String): String
}

/**
 * This build carries no decoder for the encoded values: every value parses to an empty string,
 * so the services that need one stay unconfigured.
 */
class SecretsParserImpl : SecretsParser {
    override fun parse(encoded: String): String = ""
}
