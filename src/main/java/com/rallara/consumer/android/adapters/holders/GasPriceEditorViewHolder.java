/*
 * Holds the views of a gas price editor row: the gas type and currency labels, three edit texts
 * for the price digits, and a frame layout for price clicks, all copied from the binding in the
 * constructor. The binding itself is kept and returned by getBinding, so callers can reach layout
 * views that have no field here.
 */
package com.rallara.consumer.android.adapters.holders;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.databinding.ItemGasPriceEditorBinding;

public class GasPriceEditorViewHolder extends RecyclerView.ViewHolder {
    private final ItemGasPriceEditorBinding binding;

    public TextView mGasTypeTextView;
    public TextView mCurrencyTextView;
    /**
     * Each digit of the price has its own edit text, ordered first to third as the binding names
     * them.
     */
    public EditText mFirstDigitEditText;
    public EditText mSecondDigitEditText;
    public EditText mThirdDigitEditText;
    public FrameLayout mPriceClickConsumer;

    public GasPriceEditorViewHolder(ItemGasPriceEditorBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        mGasTypeTextView = binding.gasPriceEditorGasTypeTv;
        mCurrencyTextView = binding.gasPriceEditorCurrencyTv;
        mFirstDigitEditText = binding.gasPriceEditorFirstDigitEt;
        mSecondDigitEditText = binding.gasPriceEditorSecondDigitEt;
        mThirdDigitEditText = binding.gasPriceEditorThirdDigitEt;
        mPriceClickConsumer = binding.gasPriceHolderPriceClickConsumerLl;
    }

    public ItemGasPriceEditorBinding getBinding() {
        return binding;
    }
}
