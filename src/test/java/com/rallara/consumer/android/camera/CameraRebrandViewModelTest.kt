/*
 * Tests the camera view model's save of picture bytes to a file. Each test encodes a blank bitmap
 * as JPEG bytes, calls saveImageDataToPhotoFile, then reads the resulting uiState through
 * awaitState and casts or compares it. The view model is built from the concrete use case
 * implementations with no fakes, and native graphics mode lets Bitmap produce real JPEG data. A
 * 600 by 800 picture is saved and reported with its title, path and size. Missing data and a 400
 * by 300 picture both end in Error.
 */
package com.rallara.consumer.android.camera

import android.app.Application
import android.graphics.Bitmap
import com.rallara.consumer.android.camera.domain.ContoursMatUseCaseImpl
import com.rallara.consumer.android.camera.domain.GetLastPictureFromGalleryPathUseCaseImpl
import com.rallara.consumer.android.camera.domain.MonochromeMatUseCaseImpl
import com.rallara.consumer.android.camera.domain.OpenCvPathUseCaseImpl
import com.rallara.consumer.android.camera.domain.OpenCvResizeUseCaseImpl
import com.rallara.consumer.android.camera.domain.RgbMatUseCaseImpl
import com.rallara.consumer.android.camera.domain.SavePictureUseCaseImpl
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel.UiState
import com.rallara.mobile.common.waitFor
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The rebranded camera's picture saving: the taken picture goes to the caller's file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraRebrandViewModelTest {

    private val viewModel = CameraRebrandViewModel(
        RgbMatUseCaseImpl(), OpenCvResizeUseCaseImpl(), MonochromeMatUseCaseImpl(), ContoursMatUseCaseImpl(),
        OpenCvPathUseCaseImpl(), SavePictureUseCaseImpl(), GetLastPictureFromGalleryPathUseCaseImpl(),
    )

    /**
     * Hands waitFor, labelled "state" with step 0, a reader of the current uiState value; each
     * test calls it once, after its save call.
     */
    private fun awaitState(): UiState = waitFor("state", step = 0) { viewModel.uiState.value }

    /**
     * Compresses a blank ARGB_8888 bitmap at quality 80 into an in-memory stream, so the bytes
     * decode to the given size: jpeg(600, 800) is 600 wide and 800 tall.
     */
    private fun jpeg(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it)
    }.toByteArray()

    @Test
    fun takenPictureIsSavedToTheGivenFile() {
        val file = File.createTempFile("receipt", ".jpg")
        val bytes = jpeg(600, 800)

        // The title "Receipt" passed here comes back in SavedPhoto.title, and the path comes back
        // as filePath.
        viewModel.saveImageDataToPhotoFile(bytes, file.path, "Receipt", 1)

        val state = awaitState() as UiState.SavedPhoto
        assertEquals("Receipt", state.title)
        assertEquals(file.path, state.filePath)
        // The written file holds at least as many bytes as were handed in.
        assertTrue(file.length() >= bytes.size)
    }

    @Test
    fun aSavedPictureReportsItsWidthAndHeight() {
        viewModel.saveImageDataToPhotoFile(jpeg(600, 800), File.createTempFile("receipt", ".jpg").path, "Receipt", 1)
        val state = awaitState() as UiState.SavedPhoto
        // Width comes first, so the saved state reports the encoded 600 by 800 unchanged.
        assertEquals(600 to 800, state.bitmapWidth to state.bitmapHeight)
    }

    @Test
    fun noPictureDataIsAnError() {
        // With null data the save reports Error; the path "unused" is never checked.
        viewModel.saveImageDataToPhotoFile(null, "unused", "Receipt", 1)
        assertEquals(UiState.Error, awaitState())
    }

    @Test
    fun aPictureBelowTheMinimumSizeIsAnError() {
        // A 400 by 300 picture ends in Error, while the 600 by 800 ones above are saved.
        viewModel.saveImageDataToPhotoFile(jpeg(400, 300), File.createTempFile("receipt", ".jpg").path, "Receipt", 1)
        assertEquals(UiState.Error, awaitState())
    }
}
