/*
 * Supplies a delay, as a Long, for tutorial screens.
 */
package com.rallara.consumer.android.tutorial.base

interface IBaseTutorialScreenDelayRepository {
    val screenDelay: Long
}
