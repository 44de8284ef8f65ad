/*
 * Converts the four corners from the contour step into a camera-space bounding box and sets
 * isCaptured.
 */
package com.rallara.consumer.android.camera.domain

import com.rallara.consumer.android.model.MatData
import androidx.core.util.Pair
import org.opencv.core.Point

class OpenCvPathUseCaseImpl : OpenCvPathUseCase {
    override suspend operator fun invoke(param: MatData): MatData {
        val currentPoints = param.points
        // With fewer or more than four points, isCaptured is cleared and minMaxPoints is left
        // untouched.
        if (currentPoints == null || currentPoints.size != FOUR) {
            param.isCaptured = false
        } else {
            val x: MutableList<Double> = mutableListOf()
            val y: MutableList<Double> = mutableListOf()
            currentPoints.forEach {
                // Each corner is scaled by resizeRatio times cameraRatio, so x 100 with ratios 2
                // and 1.5 becomes 300.
                x.add(it.x * (param.resizeRatio) * (param.cameraRatio))
                y.add(it.y * (param.resizeRatio) * (param.cameraRatio))
            }
            param.minMaxPoints = Pair(Point(x.min(), y.min()), Point(x.max(), y.max()))
            param.isCaptured = true
        }

        return param
    }

    private companion object {
        const val FOUR = 4
    }
}
