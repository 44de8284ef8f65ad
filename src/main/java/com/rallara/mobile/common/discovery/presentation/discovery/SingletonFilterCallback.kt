/*
 * A stateless callback that ignores the given text description and always returns null.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

import dev.icerock.moko.resources.desc.StringDesc as CtaTextDesc

internal object SingletonFilterCallback : (CtaTextDesc) -> Any? {
    override fun invoke(desc: CtaTextDesc): Any? = null
}
