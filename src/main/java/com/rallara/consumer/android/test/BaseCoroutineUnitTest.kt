/*
 * Test base class that adds a MainCoroutineRule and an instantExecutorRule field to BaseUnitTest.
 */
package com.rallara.consumer.android.test

open class BaseCoroutineUnitTest: BaseUnitTest() {
    val mainCoroutineRule = MainCoroutineRule()

    val instantExecutorRule = q.a_2()
}
