/*
 * Base class for the app's fragments that ties RxJava subscriptions to lifecycle points and can
 * inflate and ButterKnife-bind a layout. Subclasses register disposables through the
 * unsubscribeOn* methods, and each lifecycle override empties its own CompositeDisposable. Pause
 * and stop only clear their containers, so those containers stay reusable, while onDestroy
 * disposes its three containers for good. The view binding made in onCreateView is released in
 * onDestroyView. The remaining methods are no-op or default hooks for subclasses to override.
 */
package com.rallara.consumer.android.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.rallara.consumer.android.activities.MainActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    private final CompositeDisposable removeOnDestroy = new CompositeDisposable();
    private final CompositeDisposable removeOnDestroyView = new CompositeDisposable();
    private final CompositeDisposable removeOnStop = new CompositeDisposable();
    private final CompositeDisposable removeOnPause = new CompositeDisposable();
    /**
     * Starts as the no-op Unbinder so onDestroyView can call unbind() even when onCreateView bound
     * nothing.
     */
    private Unbinder unbinder = Unbinder.EMPTY;

    public BaseFragment() {
        super();
    }

    /** Inflates [contentLayoutId] as the fragment's view (see Fragment(int)). */
    public BaseFragment(@androidx.annotation.LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The layout that onCreateView inflates and binds (ButterKnife) for the subclasses that name
     * one; 0 leaves the view to Fragment (the constructor's layout or the subclass's own view).
     */
    @LayoutRes
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResource = getLayoutResource();
        // A value of 0 means the subclass named no layout; Fragment's own onCreateView then
        // inflates the constructor's layout, if any, and no ButterKnife binding is made.
        if (layoutResource == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutResource, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unlike clear, dispose also marks each container disposed, so any disposable later passed
        // to unsubscribeOnPause, unsubscribeOnStop or unsubscribeOnDestroy is disposed at once
        // instead of being held.
        removeOnPause.dispose();
        removeOnStop.dispose();
        removeOnDestroy.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // clear disposes the current subscriptions but leaves the container open, so subscriptions
        // added after the next resume are cleared again at the next pause.
        removeOnPause.clear();
        super.onPause();
    }

    @Override
    public void onStop() {
        removeOnStop.clear();
        super.onStop();
    }

    /**
     * Hands out the view-scoped container itself, so callers can add to it directly; it is cleared
     * in onDestroyView like anything added through unsubscribeOnDestroyView.
     */
    public CompositeDisposable getRemoveOnDestroyView() {
        return removeOnDestroyView;
    }

    @Override
    public void onDestroyView() {
        removeOnDestroyView.clear();
        unbinder.unbind();
        // After unbinding, the reference is reset to the no-op unbinder, so a later onDestroyView
        // with no new binding never unbinds the released views a second time.
        unbinder = Unbinder.EMPTY;
        super.onDestroyView();
    }

    public void unsubscribeOnDestroy(Disposable disposable) {
        removeOnDestroy.add(disposable);
    }

    public void unsubscribeOnDestroyView(Disposable disposable) {
        removeOnDestroyView.add(disposable);
    }

    public void onCameraPermissionGranted() {}

    public void onReadContactsPermissionGranted() {}

    public void onReadContactsPermissionDenied() {}

    public boolean ignoreEmailVerification() {
        return false;
    }

    public void unsubscribeOnStop(Disposable disposable) {
        removeOnStop.add(disposable);
    }

    public void unsubscribeOnPause(Disposable disposable) {
        removeOnPause.add(disposable);
    }

    public void showBlockingLoadingOverlay(Boolean value) {
        getMainActivity().setContainerPBVisible(value);
    }

    public boolean hasToolBar() {
        return false;
    }

    public void onLocationAccessAvailable() { }

    public void onLocationAccessUnavailable() { }

    public void onAcceptOfferFinished(int consumerOfferId, String brandName, boolean isBottomSheet){}

    public void onDeclineOfferFinished(int consumerOfferId, String brandName){}

    /**
     * The default false reports the back press as not consumed by this fragment.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Returns null while the fragment is detached, and the cast assumes the host activity is a
     * MainActivity; showBlockingLoadingOverlay relies on both.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public String getSourceCameFrom() {
        return "";
    }
}
