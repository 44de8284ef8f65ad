/*
 * Shrinks and rotates JPEG bytes. rotate first reads only the image bounds, uses
 * calculateInSampleSize to choose a power-of-two downscale toward 1024x768, decodes at that scale,
 * rotates by the given degrees and re-encodes as JPEG at quality 80.
 */
package com.rallara.consumer.android.utils.cameraUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

import timber.log.Timber;

public class Rotator {

    /**
     * Returns the largest power of two that still leaves both halved dimensions above the
     * requested ones; images already within the bounds get 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Example: 4000x3000 against 1024x768 gives halves 2000x1500; at 1 both exceed, so it
            // doubles to 2; at 2 the height is 750, not above 768, so 2 is returned.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static byte[] rotate(byte[] source, int deg) {
        Matrix matrix = new Matrix();
        matrix.postRotate(deg);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight, which calculateInSampleSize needs before
        // the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(source, 0, source.length, options);

        int reqWidth = 1024;
        int reqHeight = 768;
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        Bitmap decodedBmp = BitmapFactory.decodeByteArray(source, 0, source.length, options);
        Timber.d("Decoded bitmap size: %dx%d", options.outWidth, options.outHeight);

        // The filter flag set to true smooths pixels while the matrix applies the rotation.
        Bitmap rotated = Bitmap.createBitmap(decodedBmp, 0, 0, decodedBmp.getWidth(), decodedBmp.getHeight(), matrix, true);

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        rotated.compress(Bitmap.CompressFormat.JPEG, 80, output);
        return output.toByteArray();
    }

}
