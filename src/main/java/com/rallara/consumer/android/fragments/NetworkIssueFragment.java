/*
 * Shows a network-problem message with a retry icon. Tapping retry asks the main activity to retry
 * its calls, and back calls the main activity's exit instead of returning to a previous screen.
 * The binding exists from onCreateView until onDestroyView, where it is cleared, so it is valid in
 * onViewCreated and in the click handler.
 */
package com.rallara.consumer.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.databinding.FragmentNetworkIssueBinding;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.listeners.SafeClickListenerKt;

public class NetworkIssueFragment extends BottomBarContainerFragment {

    private FragmentNetworkIssueBinding binding;

    @Override
    public boolean onBackPressed() {
        getMainActivity().exit();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNetworkIssueBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTypefaces();
        SafeClickListenerKt.setSafeClickListener(binding.ivRetry, this::handleRetryCallsClick);
    }

    private void handleRetryCallsClick(View view) {
        getMainActivity().onRetryCallsClick();
    }

    /**
     * Needs the inflated binding, so it is called from onViewCreated; it applies Roboto Regular to
     * both text views.
     */
    private void setTypefaces(){
        Utils.setTypefaceRobotoRegular(getActivity(),
                binding.tvNetworkIssue,
                binding.tvTryAgain);
    }
}
