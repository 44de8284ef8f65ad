package com.rallara.mobile.common.user.data.api

import mn0.m_2

/**
 * A single shared instance for callers that need a block of this type but have nothing to
 * configure.
 */
object NoOpBlock2 : (m_2) -> Unit {

    override operator fun invoke(receiver: m_2) {}
}
