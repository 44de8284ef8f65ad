/*
 * Shows a no-offers message with no actions on screen, and back calls the main activity's exit.
 * The binding is set in onCreateView, used in onViewCreated to apply Roboto Regular to its three
 * text views, and cleared in onDestroyView.
 */
package com.rallara.consumer.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallara.consumer.android.databinding.FragmentSorryBinding;
import com.rallara.consumer.android.root.BottomBarContainerFragment;
import com.rallara.consumer.android.utils.Utils;

public class NoOffersFragment extends BottomBarContainerFragment {

    private FragmentSorryBinding binding;

    @Override
    public boolean onBackPressed() {
        getMainActivity().exit();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSorryBinding.inflate(inflater, container, false);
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
    }

    /**
     * Reads the binding, so it is only valid between onCreateView and onDestroyView.
     */
    private void setTypefaces(){
        Utils.setTypefaceRobotoRegular(getActivity(),
                binding.tvSorry,
                binding.tvNoOffers,
                binding.tvTryAgain);
    }
}
