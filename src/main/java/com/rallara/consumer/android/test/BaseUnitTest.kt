/*
 * Base test class whose mockkRule is created lazily from the test instance.
 */
package com.rallara.consumer.android.test

open class BaseUnitTest {
    val mockkRule by lazy { io0.a_2(this) }
}
