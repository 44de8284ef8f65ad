/*
 * Runs an in-app receipt camera: once OpenCV initialises in onResume, the loader callback starts
 * the preview and initUI, which pushes each preview frame through a subject into an OpenCV
 * pipeline that converts, resizes and detects a rectangle. Each detection result reaches the main
 * thread, where it either draws the found box and starts a three-second count-down or resets the
 * default box; the count-down ends in the same capture path as the shutter button. The captured
 * bytes are checked and written on an io thread to the path passed in the intent, and the activity
 * finishes with a result whose extras tell the caller what happened. The AtomicBoolean flags and
 * the count-down runnable are shared state that onPause nulls and onResume and the loader callback
 * rebuild.
 */
package com.rallara.consumer.android.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.rallara.consumer.android.R;
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.databinding.ActivityCameraBinding;
import com.rallara.consumer.android.detection.RectDetectionContoursStep;
import com.rallara.consumer.android.detection.RectDetectionFinalStep;
import com.rallara.consumer.android.detection.RectDetectionMonochromeStep;
import com.rallara.consumer.android.ext.ContextExtKt;
import com.rallara.consumer.android.model.MatData;
import com.rallara.consumer.android.navigation.ActivityNavigator;
import com.rallara.consumer.android.utils.OpenCVHelper;
import com.rallara.consumer.android.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Point;

import timber.log.Timber;

/**
 * Native camera activity with preview, show crop box and count down auto capture
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Result codes of the save pipeline, handed to DataToPhotoFile_OnSuccess; only
     * SAVING_PICTURE_SUCCESS finishes with RESULT_OK, every other code shows the saving-issue
     * overlay.
     */
    private static final int SAVING_PICTURE_SUCCESS = 0;
    private static final int SAVING_PICTURE_ERROR = 1;
    private static final int SAVING_PICTURE_ERROR_NULL_IMAGE_DATA = 2;
    private static final int SAVING_PICTURE_ERROR_CANT_WRITE_FILE = 3;
    private static final int SAVING_PICTURE_ERROR_TINY_IMAGE = 4;
    private static final int SAVING_PICTURE_ERROR_LOW_STORAGE_SPACE = 5;

    private static final int PICK_FROM_PHOTOS_REQUEST_CODE = 1;
    /**
     * Used twice in calLowMemoryInSampleSize: as the multiplier on the pixel count and as the
     * upper bound of the sample size it returns.
     */
    private static final int LOW_MEMORY_IN_SAMPLE_SIZE = 4;

    private ActivityNavigator mActivityNavigator;
    private GlobalAnalyticTracker mAnalyticTracker;
    private ActivityCameraBinding binding = null;
    /**
     * Holds subscriptions that must live until onDestroy; the frame subscription is kept apart in
     * mFrameDisposable because it is disposed in onPause instead.
     */
    private final CompositeDisposable removeOnDestroy = new CompositeDisposable();
    /**
     * Bridge from the preview callback to the Rx frame pipeline built in initUI; each emission
     * pairs one frame buffer with the camera that produced it.
     */
    private final PublishSubject<Pair<byte[], Camera>> cameraDataSubject = PublishSubject.create();
    private String mPhotoFilePath;
    /**
     * These flags are null between onPause and the next onResume or loader success, so readers
     * check for null before use.
     */
    private AtomicBoolean isCountDownVisible;
    private Handler mHandler;
    private String mRedeemTitleText;
    private Runnable mUpdateCountDownRunnable;
    private AtomicBoolean isCapturingImage;
    private AtomicBoolean isPictureAutoTaken;
    private String mOfferUuid;
    private Disposable mFrameDisposable;
    private final MediaActionSound mShutterSound = new MediaActionSound();

    /**
     * Returning true consumes every touch, so the overlay and the center container stop touches
     * from reaching views beneath them.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.camera_flash_iv) {
            onFlashClick();
        } else if (id == R.id.camera_pick_photo_tv) {
            onPickFromPhotosClick();
        } else if (id == R.id.camera_take_picture_iv) {
            onTakePictureClick();
        } else if (id == R.id.camera_close_iv) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The extra lets the caller tell a user close apart from reopenCameraActivity, which also
        // returns RESULT_CANCELED but with a different flag.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("userClosedCameraActivity", true);
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mActivityNavigator = new ActivityNavigator(this);
        mAnalyticTracker = App.getAnalyticTracker(this);

        setListeners();

        // Missing extras leave the path, title and offer id null; the analytics payload then
        // carries a null offer id.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                mPhotoFilePath = extras.getString("photoFilePath");
                mRedeemTitleText = extras.getString("nativeCameraRedeemTitleText");
                mOfferUuid = extras.getString("offerUuid");
            }
        }
        Map<String, Object> payload = new HashMap<>();
        payload.put("offer_uuid", mOfferUuid);
        mAnalyticTracker.trackEvent("viewed - Capture Receipt", payload);

        // The host is attached here and again in onResume and the loader callback, because onPause
        // removes it.
        binding.cameraPreviewCpn.setHostActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added through unsubscribeOnDestroy, including a save still
        // running on the io thread.
        removeOnDestroy.dispose();
        mShutterSound.release();
        mAnalyticTracker.flush();
    }

    public void onFlashClick() {
        // The icon is refreshed after the mode changes, so initFlash reads the new mode.
        binding.cameraPreviewCpn.changeCameraFlashMode();
        initFlash();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview before the frame subscription is dropped, so no new frames are fed in
        // while the activity is hidden.
        binding.cameraPreviewCpn.stop();
        binding.cameraPreviewCpn.removeHostActivity();
        if (mFrameDisposable != null) {
            mFrameDisposable.dispose();
        }
        // Must run before the flags are nulled, since it clears isCountDownVisible to stop a
        // count-down runnable that is already running.
        removeCountDownRunnableCallbacks();
        isCountDownVisible = null;
        isCapturingImage = null;

        // A visible saving-issue overlay means the capture failed; leaving the screen then closes
        // the activity as a user cancel.
        if (binding.cameraSavingIssueOverlayFl.getVisibility() == View.VISIBLE) {
            onBackPressed();
        }
    }

    public void onPickFromPhotosClick() {
        mActivityNavigator.startGalleryAppActivity(PICK_FROM_PHOTOS_REQUEST_CODE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh Handler and a false count-down flag each resume, replacing the ones dropped by
        // onPause.
        mHandler = new Handler();
        isCountDownVisible = new AtomicBoolean(false);
        binding.cameraPreviewCpn.setHostActivity(this);
        // A bundled OpenCV library starts the camera here, through a synchronous call to the
        // loader callback. Otherwise the callback gets the failure, which closes the activity.
        if (!OpenCVLoader.initDebug()) {
            Timber.d("Internal OpenCV library not found. Closing the camera");
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.INIT_FAILED);
        } else {
            Timber.d("OpenCV library found inside package. Using it!");
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    public void onTakePictureClick() {
        // Cancels any running count-down first, so a manual tap and an auto capture cannot both
        // fire.
        removeCountDownRunnableCallbacks();
        binding.cameraDrawViewDv.setVisibility(View.GONE);
        binding.cameraBottomTextTv.setVisibility(View.GONE);
        binding.cameraPickPhotoTv.setVisibility(View.GONE);
        binding.cameraTakePictureIv.setVisibility(View.GONE);
        binding.cameraLoadingContainerLl.setVisibility(View.VISIBLE);
        // Setting this makes the frame subscriber ignore any further detections while the picture
        // is taken and saved.
        isCapturingImage.set(true);
        binding.cameraPreviewCpn.takePicture(shutterCallback, pictureCallback);
    }

    /**
     * Finishes with RESULT_CANCELED plus a reopen flag, so the caller can start the camera afresh.
     */
    public void reopenCameraActivity() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("reopenCameraActivity", true);
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Restores the controls hidden by onTakePictureClick and puts the box back to its default,
     * which also cancels any count-down.
     */
    public void resetCameraView() {
        binding.cameraDrawViewDv.setVisibility(View.VISIBLE);
        binding.cameraBottomTextTv.setVisibility(View.VISIBLE);
        binding.cameraPickPhotoTv.setVisibility(View.VISIBLE);
        binding.cameraTakePictureIv.setVisibility(View.VISIBLE);
        binding.cameraLoadingContainerLl.setVisibility(View.GONE);
        binding.cameraSavingIssueOverlayFl.setVisibility(View.GONE);
        resetDrawView();
    }

    private void handledSavingPictureError(int errorCode) {
        // Storage-space and write-permission failures only offer OK, which cancels; any other
        // code, such as a tiny image or absent data, offers a retake that reopens the camera.
        if (errorCode == SAVING_PICTURE_ERROR_LOW_STORAGE_SPACE) {
            binding.cameraSavingIssueDescriptionTv.setText(R.string.there_was_problem_with_low_storage_space);
            binding.cameraSavingIssueButton.setText(R.string.ok);
            binding.cameraSavingIssueButton.setOnClickListener((v) -> {
                onBackPressed();
            });
        } else if (errorCode == SAVING_PICTURE_ERROR_CANT_WRITE_FILE) {
            binding.cameraSavingIssueDescriptionTv.setText(R.string.there_was_problem_with_write_storage_permission);
            binding.cameraSavingIssueButton.setText(R.string.ok);
            binding.cameraSavingIssueButton.setOnClickListener((v) -> {
                onBackPressed();
            });
        } else {
            binding.cameraSavingIssueDescriptionTv.setText(R.string.there_was_problem_with_in_app_camera);
            binding.cameraSavingIssueButton.setText(R.string.retake_picture_upper);
            binding.cameraSavingIssueButton.setOnClickListener((v) -> {
                reopenCameraActivity();
            });
        }
        binding.cameraSavingIssueOverlayFl.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a sample size from 1 to 4: e.g. a 4000x3000 image with 20,000,000 bytes free gives
     * 12,000,000*4 = 48,000,000 at size 1, too large, then 2000*1500*4 = 12,000,000 at size 2,
     * which fits, so 2.
     */
    private int calLowMemoryInSampleSize(int imageHeight, int imageWidth) {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availableMemory = memoryInfo.availMem;

        int inSampleSize = 1;
        do {
            if (imageWidth / inSampleSize * (imageHeight / inSampleSize) * LOW_MEMORY_IN_SAMPLE_SIZE < availableMemory) {
                //  if there is enough available memory left to load the bitmap with the current sample size => exit reducing the sample size
                break;
            }
            inSampleSize++;
        } while (inSampleSize < LOW_MEMORY_IN_SAMPLE_SIZE); // while picture size is huge compared to available memory

        return inSampleSize;
    }

    private void initDrawView() {
        // Resets the box on each emission of the draw view's layout observable, so the default box
        // is computed from the preview's laid-out size instead of zero.
        unsubscribeOnDestroy(RxUtils.getViewLayoutObservable(binding.cameraDrawViewDv, true)
                .subscribe(view -> resetDrawView(), new ErrorLoggingConsumer()));
    }

    /**
     * Gets the boundary box of the receipt picture.
     */
    private Observable<MatData> detectRect(MatData mat) {
        // Each step's output feeds the next through flatMap, so a frame reaches the subscriber
        // only after passing all three steps in this order.
        return Observable.just(mat)
                .flatMap(new RectDetectionMonochromeStep())
                .flatMap(new RectDetectionContoursStep())
                .flatMap(new RectDetectionFinalStep());
    }

    private void initFlash() {
        // The icon is hidden on devices without a flash and when the preview reports no flash
        // mode; "off" and "torch" get their own icons and any other mode shows the auto icon.
        boolean hasFlashFeature = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        binding.cameraFlashIv.setVisibility(hasFlashFeature ? View.VISIBLE : View.GONE);

        if (hasFlashFeature) {
            String flashMode = binding.cameraPreviewCpn.getCameraFlashMode();
            if (flashMode == null) {
                binding.cameraFlashIv.setVisibility(View.GONE);
            } else {
                @DrawableRes int drawableRes = R.drawable.flash_auto;
                switch (flashMode) {
                    case "off":
                        drawableRes = R.drawable.flash_off;
                        break;
                    case "torch":
                        drawableRes = R.drawable.flash_on;
                        break;
                }
                binding.cameraFlashIv.setImageResource(drawableRes);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void initUI() {
        // Without a usable camera the activity finishes at once with the reopen flag, before any
        // frame wiring is set up.
        if (!binding.cameraPreviewCpn.isCameraAvailable()) {
            reopenCameraActivity();
            return;
        }

        binding.cameraToolbarTitleTv.setText(mRedeemTitleText);
        initFlash();
        initDrawView();
        binding.cameraSavingIssueOverlayFl.setVisibility(View.GONE);
        // Default retake action; handledSavingPictureError may replace it with a cancel for
        // storage problems.
        binding.cameraSavingIssueButton.setOnClickListener((v) -> reopenCameraActivity());
        binding.cameraPreviewCpn.setCallback((data, camera) -> cameraDataSubject.onNext(new Pair<>(data, camera)));
        // Frames are converted, then resized with 400 bounds; the ratios kept on MatData relate
        // the sizes, e.g. a 1200-high frame resized to 400 gives resizeRatio 3.0, and a 1800-high
        // preview over it gives cameraRatio 1.5.
        Observable<MatData> imageMatObservable = cameraDataSubject.flatMap(pair -> OpenCVHelper.getRgbMat(new MatData(), pair.first, pair.second))
                .flatMap(data -> OpenCVHelper.resize(data, 400.0F, 400.0F))
                .map(data -> {
                     data.resizeRatio = (float) data.oriMat.height() / data.resizeMat.height();
                     data.cameraRatio = (float) binding.cameraPreviewCpn.getMeasuredHeight() / data.oriMat.height();
                     return data;
                })
                .flatMap(this::detectRect);
              // Only the newest subscription is kept here, since onPause disposes it and the next
              // loader success calls initUI again.
              mFrameDisposable = imageMatObservable.compose(mainAsync()).subscribe(data -> {
                  // Frames are ignored once a capture has started or after onPause has nulled the
                  // flag.
                  if (isCapturingImage != null && !isCapturingImage.get()) {
                      if (data.isCaptured) {
                        binding.cameraDrawViewDv.setCaptured(true);
                        binding.cameraDrawViewDv.setMinMaxPoints(data.minMaxPoints);

                        // A count-down starts only when none is pending, so consecutive detections
                        // keep one three-second timer instead of restarting it; a frame without a
                        // detection resets the box and cancels it.
                        if (mUpdateCountDownRunnable == null) {
                            // Recreated when onPause left the flag null, so the count-down can
                            // still start.
                            if (isCountDownVisible == null) {
                                isCountDownVisible = new AtomicBoolean(true);
                            }
                            isCountDownVisible.set(true);
                            postUpdateCountDownRunnable();
                        }
                    } else {
                        resetDrawView();
                    }
                    binding.cameraDrawViewDv.invalidate();
                }
            });

        // Starts with no count-down and the default hint text shown.
        removeCountDownRunnableCallbacks();
    }

    private void postUpdateCountDownRunnable() {
        // The deadline is fixed once; the runnable re-posts itself every 100 ms and compares
        // against it until it passes.
        long endTime = System.currentTimeMillis() + 3000L;
        mUpdateCountDownRunnable = new Runnable() { //NOSONAR
            public void run() {
                if (isCountDownVisible != null && isCountDownVisible.get()) {
                    // Past the deadline the picture is taken as an auto capture, which makes the
                    // result extra report isPictureAutoTaken as true.
                    if (System.currentTimeMillis() > endTime) {
                        if (isPictureAutoTaken == null) {
                            isPictureAutoTaken = new AtomicBoolean(true);
                        }
                        isPictureAutoTaken.set(true);
                        onTakePictureClick();
                    } else {
                        // Whole seconds left, rounded up: 2500 ms left gives 2 + 1 = 3 and 999 ms
                        // gives 0 + 1 = 1, so the display runs 3, 2, 1.
                        long remainsCountDownTime = (endTime - System.currentTimeMillis()) / 1000L + 1L;

                        binding.cameraCountDownContainerFl.setVisibility(View.VISIBLE);
                        binding.cameraCountDownTextTv.setText(String.valueOf(remainsCountDownTime));
                        binding.cameraBottomTextTv.setText(getString(R.string.hold_still_picture_in_num, String.valueOf(remainsCountDownTime)));
                        mHandler.postDelayed(this, 100L);
                    }
                } else {
                    removeCountDownRunnableCallbacks();
                }
            }
        };

        // With no Handler yet, the runnable is stored but never posted.
        if (mHandler != null) {
            mHandler.post(mUpdateCountDownRunnable);
        }
    }

    /**
     * Clearing the flag stops a runnable that is already running, removeCallbacks drops the
     * pending post, and nulling the field lets the next detection start a fresh count-down.
     */
    private void removeCountDownRunnableCallbacks() {
        if (isCountDownVisible != null) {
            isCountDownVisible.set(false);
        }
        if (mHandler != null && mUpdateCountDownRunnable != null) {
            mHandler.removeCallbacks(mUpdateCountDownRunnable);
        }
        mUpdateCountDownRunnable = null;
        binding.cameraCountDownContainerFl.setVisibility(View.GONE);
        binding.cameraBottomTextTv.setText(R.string.fit_your_receipt_in_the_box);
    }

    private void resetDrawView() {
        binding.cameraDrawViewDv.setCaptured(false);
        int drawViewDefaultHorizontalPadding = (int) this.getResources().getDimension(R.dimen.native_camera_draw_view_left_right_padding);
        int drawViewDefaultVerticalPadding = (int) this.getResources().getDimension(R.dimen.native_camera_draw_view_top_padding);
        int drawViewDefaultVerticalBottomPadding = (int) this.getResources().getDimension(R.dimen.native_camera_draw_view_bottom_padding);

        // Default box from the padding dimensions: e.g. 40 px sides, 100 top and 200 bottom on a
        // 1080x1920 preview give corners (40,100) and (1040,1720).
        binding.cameraDrawViewDv.setMinMaxPoints(new Pair<>(new Point(drawViewDefaultHorizontalPadding, drawViewDefaultVerticalPadding),
                new Point(binding.cameraPreviewCpn.getWidth() - drawViewDefaultHorizontalPadding, binding.cameraPreviewCpn.getHeight() - drawViewDefaultVerticalBottomPadding)));
        binding.cameraDrawViewDv.invalidate();

        removeCountDownRunnableCallbacks();
    }

    @SuppressLint("CheckResult")
    private void saveImageDataToPhotoFile(final byte[] data) { // NOSONAR
        // The checks run on the io scheduler in this order, and the result code is delivered on
        // the main thread.
        Observable<Integer> observable = RxUtils.async(() -> data, Schedulers.io())
                .map(optionalImageData -> {
            if (!optionalImageData.isPresent()) {
                Timber.e("Unable to take picture: image data is NULL");
                return SAVING_PICTURE_ERROR_NULL_IMAGE_DATA;
            }

            File resultFile = new File(mPhotoFilePath);
            // File.canWrite is false for a file that does not exist, so the path passed in the
            // intent must name an existing, writable file.
            if (!resultFile.canWrite()) {
                Timber.e("Unable to save picture: can't write into the file");
                return SAVING_PICTURE_ERROR_CANT_WRITE_FILE;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();

            // With inJustDecodeBounds only the dimensions are decoded, so the size check needs no
            // pixel memory.
            options.inJustDecodeBounds = true;
            byte[] byteArray = optionalImageData.get();
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);

            // Either side under 500 pixels rejects the image, e.g. 480x640 fails because 480 <
            // 500.
            if (options.outHeight < 500 || options.outWidth < 500) {
                Timber.e("Unable to save picture: tiny image");
                mAnalyticTracker.trackImageCaptureResult(true,
                        getString(R.string.image_size_height_x_width, options.outHeight, options.outWidth), false, true);
                return SAVING_PICTURE_ERROR_TINY_IMAGE;
            }

            // Compares free storage against the raw byte count before writing.
            long availableMemory = ContextExtKt.getAvailableInternalFilesDirPicturesStorageSpace(CameraActivity.this);

            if (availableMemory < byteArray.length) {
                Timber.e("Unable to save picture: low storage space");
                return SAVING_PICTURE_ERROR_LOW_STORAGE_SPACE;
            }

            try {
                // The stream is closed before ExifInterface opens the file, so the orientation tag
                // is written to the complete image.
                try (FileOutputStream stream = new FileOutputStream(resultFile)) {
                    stream.write(byteArray);
                }
                ExifInterface exifInterface = new ExifInterface(resultFile.getAbsoluteFile().toString());
                exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(binding.cameraPreviewCpn.getExifFromCameraOrientationAngle()));
                exifInterface.saveAttributes();

                mAnalyticTracker.trackImageCaptureResult(true, getString(R.string.image_size_height_x_width, options.outHeight, options.outWidth), true, null);
            }
            catch (IOException ex) {
                Timber.e(ex, "Unable to save picture:");
                Observable.error(ex);
                return SAVING_PICTURE_ERROR;
            }

            return SAVING_PICTURE_SUCCESS;
        })
                .observeOn(AndroidSchedulers.mainThread());
        // Returned codes, failures included, go to the success handler; only a thrown error
        // reaches the error handler, which restores the camera view.
        Disposable disposable = observable.subscribe(this::DataToPhotoFile_OnSuccess, this::DataToPhotoFile_OnError);
        unsubscribeOnDestroy(disposable);
    }

    private void DataToPhotoFile_OnError(Throwable ex) {
        Timber.e(ex, "Unable to take picture");
        resetCameraView();
    }

    private void DataToPhotoFile_OnSuccess(Integer errorCode) {
        Timber.d("Finishing native camera activity with result: %s", errorCode);
        if (errorCode == SAVING_PICTURE_SUCCESS) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isFromNativeCameraPictureTaken", true);
            // True only when the count-down took the picture, since onTakePictureClick itself
            // never sets this flag.
            returnIntent.putExtra("isPictureAutoTaken", isPictureAutoTaken != null && isPictureAutoTaken.get());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            handledSavingPictureError(errorCode);
        }
    }

    private void setListeners() {
        binding.cameraFlashIv.setOnClickListener(this);
        binding.cameraPickPhotoTv.setOnClickListener(this);
        binding.cameraTakePictureIv.setOnClickListener(this);
        binding.cameraCloseIv.setOnClickListener(this);

        // These listeners only consume touches; see onTouch.
        binding.cameraSavingIssueOverlayFl.setOnTouchListener(this);
        binding.cameraCenterContainerFl.setOnTouchListener(this);
    }

    /**
     * On success the preview starts, both capture flags are reset to false for the new session,
     * and initUI wires the frame pipeline.
     */
    private final BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            if (status == LoaderCallbackInterface.SUCCESS) {
                Timber.d("OpenCV loaded successfully");
                binding.cameraPreviewCpn.setHostActivity(CameraActivity.this);
                binding.cameraPreviewCpn.start(CameraActivity.this);
                isCapturingImage = new AtomicBoolean(false);
                isPictureAutoTaken = new AtomicBoolean(false);
                initUI();
            } else {
                super.onManagerConnected(status);
            }
        }
    };

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked image finishes with the gallery's own data; any non-OK result resets the camera
        // view, while an OK result for another request or without data does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FROM_PHOTOS_REQUEST_CODE
                    && data != null) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        } else {
            Timber.e("Picking gallery activity result NOT Ok");
            resetCameraView();
        }
    }

    /**
     * The sound plays only when an audio service is returned; the manager itself is not used
     * further.
     */
    private final Camera.ShutterCallback shutterCallback = () -> {
        AudioManager mgr = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (mgr != null) {
            Timber.d("Camera played shutter sound");
            mShutterSound.play(MediaActionSound.SHUTTER_CLICK);
        }
    };

    private final Camera.PictureCallback pictureCallback = (data, camera) -> {
        Timber.d("Camera picture taken callback");
        // Stopping the preview freezes the screen and stops new frames while the bytes are saved.
        camera.stopPreview();
        saveImageDataToPhotoFile(data);
    };

    /**
     * Ties a subscription to the activity's lifetime; it is disposed in onDestroy, not in onPause.
     */
    public void unsubscribeOnDestroy(Disposable disposable) {
        removeOnDestroy.add(disposable);
    }

    /**
     * Subscribes upstream on the io scheduler and delivers on the main thread, so subscribers can
     * touch views directly.
     */
    private static <T> ObservableTransformer<T, T> mainAsync() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
