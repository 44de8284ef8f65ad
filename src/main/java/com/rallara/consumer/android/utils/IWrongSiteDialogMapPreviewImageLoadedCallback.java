/*
 * Callback reporting whether a map preview image loaded or failed.
 */
package com.rallara.consumer.android.utils;

public interface IWrongSiteDialogMapPreviewImageLoadedCallback {
    void onSuccess();
    void onError();
}
