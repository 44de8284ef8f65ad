/*
 * Turns camera preview frames into processed mat data, saves captured photo bytes to a file and
 * loads the newest gallery picture, reporting every outcome through one LiveData of UiState.
 * onCameraReady feeds a fresh MatData through a fixed chain of use cases, each taking the previous
 * result, while holding a mutex so only one frame runs the chain at a time. Non-captured frames,
 * failed saves, missing gallery pictures and thrown exceptions all end as the Error state. Work
 * runs in viewModelScope coroutines, so results are sent with postValue instead of setValue.
 */
package com.rallara.consumer.android.camera.presentation.viewmodel

import android.content.ContentResolver
import android.hardware.Camera
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.camera.domain.ContoursMatUseCase
import com.rallara.consumer.android.camera.domain.GetLastPictureFromGalleryPathUseCase
import com.rallara.consumer.android.camera.domain.LastPictureGallery
import com.rallara.consumer.android.camera.domain.MonochromeMatUseCase
import com.rallara.consumer.android.camera.domain.OpenCvPathUseCase
import com.rallara.consumer.android.camera.domain.OpenCvResizeUseCase
import com.rallara.consumer.android.camera.domain.RgbMatUseCase
import com.rallara.consumer.android.camera.domain.SavePictureUseCase
import com.rallara.consumer.android.model.MatData
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CameraRebrandViewModel(
    private val rgbMatUseCase: RgbMatUseCase,
    private val openCvResizeUseCase: OpenCvResizeUseCase,
    private val monochromeMatUseCase: MonochromeMatUseCase,
    private val contoursMatUseCase: ContoursMatUseCase,
    private val openCvPathUseCase: OpenCvPathUseCase,
    private val savePictureUseCase: SavePictureUseCase,
    private val getLastPictureFromGalleryPathUseCase: GetLastPictureFromGalleryPathUseCase
) : ViewModel() {

    /**
     * All screen outcomes share one stream, so a newer post replaces the older one. If several
     * postValue calls land before the main thread runs, observers only see the last.
     */
    sealed interface UiState {
        data object Loading : UiState
        data class Ready(val matData: MatData) : UiState
        data class SavedPhoto(
            val title: String,
            val filePath: String,
            val bitmapWidth: Int,
            val bitmapHeight: Int
        ) : UiState
        data object Error : UiState
        data object TakeAutoPicture : UiState
        data class PresentThumbnail(val lastPictureGallery: LastPictureGallery?) : UiState
    }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Guards the frame pipeline. Frames that arrive while one is being processed suspend until it
     * finishes rather than being dropped.
     */
    private val mutex = Mutex()
    fun onCameraReady(bytes: ByteArray, camera: Camera, measuredHeight: Float) {
        viewModelScope.launch {
            // A new MatData per frame keeps results from an earlier frame out of this one.
            var matData = MatData()
            mutex.withLock {
                runCatching {
                    matData = rgbMatUseCase(
                        RgbMatUseCase.Parameter(
                            matData,
                            bytes,
                            camera
                        )
                    )
                    matData = openCvResizeUseCase(
                        OpenCvResizeUseCase.Parameter(
                            matData, REQUEST_WIDTH, REQUEST_HEIGHT
                        )
                    )
                    // Maps resized coordinates back to the original frame. For example, an
                    // original height of 1920 and a resized height of 480 gives 4.0.
                    matData.resizeRatio = matData.oriMat.height().toFloat() / matData.resizeMat.height()
                    // Scales original-frame coordinates to the on-screen view height. For example,
                    // a measured height of 2400 over an original height of 1920 gives 1.25.
                    matData.cameraRatio = measuredHeight / matData.oriMat.height()
                    matData = monochromeMatUseCase(matData)
                    matData = contoursMatUseCase(matData)
                    matData = openCvPathUseCase(matData)
                }.onSuccess {
                    // Only a frame that the chain marks as captured reaches the observer as Ready.
                    // Any other frame is reported just like a failure.
                    if (matData.isCaptured) {
                        _uiState.postValue(UiState.Ready(matData))
                    } else {
                        resetCountdownTimer()
                    }
                }.onFailure {
                    resetCountdownTimer()
                }
            }
        }
    }

    // 자동 촬영 카운트 다운 타이머 리셋
    private fun resetCountdownTimer () {
        // The save and gallery paths post this same Error state, so the observer cannot tell from
        // the state alone which call failed.
        _uiState.postValue(UiState.Error)
    }

    fun saveImageDataToPhotoFile(
        bytes: ByteArray?,
        photoFilePath: String,
        redeemTitleText: String,
        cameraOrientationAngle: Int
    ) {
        // Null bytes post Error immediately, without launching a coroutine.
        if (bytes != null) {
            viewModelScope.launch {
                runCatching {
                    savePictureUseCase (
                        SavePictureUseCase.Parameter(bytes, photoFilePath, cameraOrientationAngle)
                    )
                }.onSuccess {
                    // The use case can return normally yet report failure through isSuccess.
                    // Missing dimensions become 0 instead of blocking the SavedPhoto state.
                    if (it.isSuccess) {
                        _uiState.postValue(
                            UiState.SavedPhoto(
                                redeemTitleText,
                                photoFilePath,
                                it.width ?: 0,
                                it.height ?: 0
                            )
                        )
                    } else {
                        _uiState.postValue(UiState.Error)
                    }
                }.onFailure {
                    _uiState.postValue(UiState.Error)
                }
            }
        } else {
            _uiState.postValue(UiState.Error)
        }
    }

    fun getLastImageFromGallery(resolver: ContentResolver) {
        viewModelScope.launch {
            runCatching {
                getLastPictureFromGalleryPathUseCase(resolver)
            }.onSuccess { lastPictureGallery ->
                lastPictureGallery?.let {
                    _uiState.postValue(UiState.PresentThumbnail(lastPictureGallery))
                } ?: _uiState.postValue(UiState.Error)
            }.onFailure {
                _uiState.postValue(UiState.Error)
            }
        }
    }

    private companion object {
        // Target size for the resized preview mat
        const val REQUEST_WIDTH = 320F
        /**
         * The two sizes form a portrait 2:3 target, 320 wide by 480 high, which is passed to the
         * resize use case.
         */
        const val REQUEST_HEIGHT = 480F
    }
}
