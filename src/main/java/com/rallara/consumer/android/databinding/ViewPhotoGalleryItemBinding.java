/*
 * Binds a photo gallery item whose whole layout is a single ImageView, so the root and the
 * photoGalleryImage field are the same object. Callers inflate or pass an existing view to bind,
 * which only rejects null and casts.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;

public final class ViewPhotoGalleryItemBinding implements ViewBinding {
    /**
     * Same reference as rootView, so setting an image through either one changes the single view.
     */
    public final ImageView photoGalleryImage;
    private final ImageView rootView;

    private ViewPhotoGalleryItemBinding(ImageView rootView, ImageView photoGalleryImage) {
        this.rootView = rootView;
        this.photoGalleryImage = photoGalleryImage;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static ViewPhotoGalleryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPhotoGalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_photo_gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPhotoGalleryItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed: the root is the image, so one cast fills both constructor
        // arguments, and a root of another type throws ClassCastException here.
        ImageView imageView = (ImageView) rootView;
        return new ViewPhotoGalleryItemBinding(imageView, imageView);
    }
}
