/*
 * Ties the camera preview to CameraRebrandViewModel through a small state machine that runs on the
 * main thread. Each preview frame goes to the view model unless a capture is under way. The view
 * model answers through uiState, and render then draws the outline and starts the countdown,
 * clears it and stops the countdown, or ends the activity. The capturing flag is set in
 * takePicture and reset in onResume or when the outline is lost; it allows one capture at a time
 * and stops frames from being analysed while a picture is being saved.
 */
package com.rallara.consumer.android.camera.presentation

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel
import com.rallara.consumer.android.camera.presentation.viewmodel.CameraRebrandViewModel.UiState
import com.rallara.consumer.android.databinding.ActivityCameraRebrandBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rebranded receipt camera. Preview frames go to the view model, which looks for the
 * receipt's outline; while one is found the outline is drawn and a countdown takes the picture by
 * itself (the capture button takes it at once). The picture is saved to the path the caller gave
 * (extra "photoFilePath") and the activity returns RESULT_OK; a photo picked from the gallery is
 * returned as picked; closing returns RESULT_CANCELED. The result extras are those of the legacy
 * CameraActivity.
 */
@AndroidEntryPoint
@Suppress("DEPRECATION")
class CameraRebrandActivity : Hilt_CameraRebrandActivity() {

    private lateinit var binding: ActivityCameraRebrandBinding
    private val viewModel: CameraRebrandViewModel by viewModels()
    /**
     * Bound to the main looper because each countdown step updates a view.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var countdown = 0
    /**
     * True from the start of a capture until the next onResume or the next no-outline state. While
     * true, new frames and repeat captures are ignored.
     */
    private var capturing = false
    /**
     * Read when SavedPhoto arrives, to fill the isPictureAutoTaken extra.
     */
    private var pictureAutoTaken = false

    /**
     * A missing extra becomes an empty string rather than null.
     */
    private val photoFilePath: String by lazy { intent.getStringExtra(EXTRA_PHOTO_FILE_PATH).orEmpty() }
    private val redeemTitleText: String by lazy { intent.getStringExtra(EXTRA_REDEEM_TITLE_TEXT).orEmpty() }

    /**
     * Trace with COUNTDOWN_SECONDS at 3: the label shows 3, 2 and 1 one second apart. The fourth
     * run, a second after 1 is shown, finds 0 and takes the picture, about three seconds after the
     * start.
     */
    private val countdownStep = object : Runnable {
        override fun run() {
            if (countdown <= 0) {
                takePicture(auto = true)
                return
            }
            binding.tvCountdownTimer.text = countdown.toString()
            countdown--
            handler.postDelayed(this, COUNTDOWN_STEP_MILLIS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraRebrandBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cameraCloseButton.setOnClickListener { close() }
        binding.cameraCaptureButton.setOnClickListener { takePicture(auto = false) }
        binding.cameraFlashButton.setOnClickListener { binding.cameraPreviewCpn.changeCameraFlashMode() }
        binding.openGalleryButton.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_FROM_PHOTOS_REQUEST_CODE)
        }
        // Frames are dropped while capturing, so the view model is not fed during the save. The
        // preview's measured height is sent with each frame.
        binding.cameraPreviewCpn.setCallback { data: ByteArray?, camera: Camera ->
            if (data != null && !capturing) {
                viewModel.onCameraReady(data, camera, binding.cameraPreviewCpn.measuredHeight.toFloat())
            }
        }
        viewModel.uiState.observe(this) { render(it) }
        // Loads the thumbnail once per creation; it comes back later as PresentThumbnail.
        viewModel.getLastImageFromGallery(contentResolver)
    }

    override fun onResume() {
        super.onResume()
        // Without a camera the screen closes at once with RESULT_CANCELED.
        if (!binding.cameraPreviewCpn.isCameraAvailable()) {
            close()
            return
        }
        // Reset so that a capture interrupted by a pause does not block frames after the activity
        // comes back.
        capturing = false
        binding.cameraPreviewCpn.start(this)
    }

    override fun onPause() {
        super.onPause()
        // The countdown is stopped first so a pending step cannot try to take a picture after the
        // preview has stopped.
        stopCountdown()
        binding.cameraPreviewCpn.stop()
        binding.cameraPreviewCpn.removeHostActivity()
    }

    override fun onBackPressed() {
        close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty pick leaves the camera open. Only a picked image ends the activity,
        // and the picker's own intent is passed on as the result.
        if (requestCode == PICK_FROM_PHOTOS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun render(state: UiState) {
        when (state) {
            is UiState.Ready -> {
                binding.cameraDrawViewDv.setCaptured(true)
                binding.cameraDrawViewDv.setMinMaxPoints(state.matData.minMaxPoints)
                binding.cameraDrawViewDv.invalidate()
                // The visibility check keeps repeated Ready states from restarting the countdown,
                // so it starts only once per detection.
                if (binding.vCountdown.visibility != View.VISIBLE && !capturing) startCountdown()
            }
            is UiState.SavedPhoto -> {
                setResult(Activity.RESULT_OK, Intent()
                    .putExtra("isFromNativeCameraPictureTaken", true)
                    .putExtra("isPictureAutoTaken", pictureAutoTaken))
                finish()
            }
            // The view model can also ask for an immediate auto capture; takePicture ignores the
            // request if a capture is already running.
            UiState.TakeAutoPicture -> takePicture(auto = true)
            UiState.Loading -> Unit
            is UiState.PresentThumbnail ->
                state.lastPictureGallery?.let { binding.lastImageFromGalleryImageView.setImageURI(it.imageUri) }
            else -> {
                // Every other state counts as no outline: the drawing is cleared, the countdown is
                // stopped and capturing is reset, so frames are analysed again.
                if (capturing) capturing = false
                binding.cameraDrawViewDv.setCaptured(false)
                binding.cameraDrawViewDv.setMinMaxPoints(null)
                binding.cameraDrawViewDv.invalidate()
                stopCountdown()
            }
        }
    }

    private fun startCountdown() {
        countdown = COUNTDOWN_SECONDS
        binding.vCountdown.visibility = View.VISIBLE
        handler.post(countdownStep)
    }

    private fun stopCountdown() {
        handler.removeCallbacks(countdownStep)
        binding.vCountdown.visibility = View.GONE
    }

    private fun takePicture(auto: Boolean) {
        // This guard makes a manual tap, the countdown and a view model request share a single
        // capture.
        if (capturing) return
        capturing = true
        pictureAutoTaken = auto
        // Stopped before the shutter so no countdown step fires in the middle of a capture.
        stopCountdown()
        // The view model saves the picture bytes with the preview's orientation as EXIF. Its
        // SavedPhoto state then finishes the activity.
        binding.cameraPreviewCpn.takePicture(null) { data, _ ->
            viewModel.saveImageDataToPhotoFile(
                data, photoFilePath, redeemTitleText, binding.cameraPreviewCpn.getExifFromCameraOrientationAngle()
            )
        }
    }

    private fun close() {
        // Every exit other than a saved or picked photo goes through here, including back presses
        // and a missing camera.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra("userClosedCameraActivity", true))
        finish()
    }

    private companion object {
        const val EXTRA_PHOTO_FILE_PATH = "photoFilePath"
        const val EXTRA_REDEEM_TITLE_TEXT = "nativeCameraRedeemTitleText"
        const val PICK_FROM_PHOTOS_REQUEST_CODE = 1
        const val COUNTDOWN_SECONDS = 3
        const val COUNTDOWN_STEP_MILLIS = 1000L
    }
}
