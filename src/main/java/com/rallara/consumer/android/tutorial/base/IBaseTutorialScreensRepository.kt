/*
 * Supplies the list of tutorial screens to display.
 */
package com.rallara.consumer.android.tutorial.base

interface IBaseTutorialScreensRepository {
    val screens: List<BaseTutorialScreen>
}
