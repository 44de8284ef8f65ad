/*
 * Drives a list whose rows each show a gas type and a price edited as three single-digit fields
 * laid out as d.dd. setData builds two index-aligned lists, the GasPrice items and their price
 * strings, and onBindViewHolder fills each row from the strings and attaches focus, text and
 * editor-action listeners to the digit fields. A valid digit moves focus to the next field, and
 * the last one hides the keyboard. Losing focus on any field reads all three digits, stores a
 * changed valid price, re-renders the row and asks the fragment to refresh its submit button. Only
 * the most recently selected gas-type label is kept bold.
 */
package com.rallara.consumer.android.adapters;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallara.consumer.android.adapters.holders.GasPriceEditorViewHolder;
import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.databinding.ItemGasPriceEditorBinding;
import com.rallara.consumer.android.fragments.LegacyGasPriceEditorFragment;
import com.rallara.consumer.android.model.GasPrice;
import com.rallara.consumer.android.utils.GasPriceHelper;
import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.comparators.GasPriceByGasTypeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class GasPriceEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexes into a price string of the form d.dd: character 1 is the decimal point, so the
     * digits sit at 0, 2 and 3, and each index doubles as the character position in the stored
     * string. The first digit must be at least 1.
     */
    private static final int FIRST_DIGIT_INDEX = 0, FIRST_DIGIT_LOWER_BOUND = 1;

    private static final int SECOND_DIGIT_INDEX = 2;

    private static final int THIRD_DIGIT_INDEX = 3;

    private static final int DIGIT_LOWER_BOUND = 0;

    private static final int DIGIT_UPPER_BOUND = 9;

    private List<GasPrice> mGasPrices;
    private LegacyGasPriceEditorFragment mLegacyGasPriceEditorFragment;
    /**
     * Price strings aligned by index with mGasPrices, with null where no price is set. Non-null
     * entries are read by charAt at 0, 2 and 3, so each must hold at least four characters.
     */
    private List<String> mGasPricesStrs;
    /**
     * Label currently shown bold, kept so the next selection can reset it to normal.
     */
    private TextView mLastSelectedGasTypeTextView;

    public GasPriceEditorAdapter(LegacyGasPriceEditorFragment legacyGasPriceEditorFragment) {
        mLegacyGasPriceEditorFragment = legacyGasPriceEditorFragment;
        mGasPrices = new ArrayList<>();
        mGasPricesStrs = new ArrayList<>();
        mLastSelectedGasTypeTextView = null;
    }

    /**
     * Runs when a digit field loses focus. It builds the price from the three fields. If the price
     * is blank-marked or parses above zero, and differs from the stored string, it is stored and a
     * submit-button refresh is posted to the UI thread. An unparseable value is dropped silently.
     * The row is then re-rendered from the stored string in every case, so a rejected entry
     * reverts to the last accepted price.
     */
    private void collectChangesAndRestoreValues(ItemGasPriceEditorBinding binding, int position) {
        String currentValueStr = getGasPriceValue(binding, position);
        if (currentValueStr != null) {
            try {
                /*
                 * Store the new value only if it is blank-marked or positive, and it has changed.
                 */
                if (currentValueStr.contains(" ") ||
                    Double.valueOf(currentValueStr) > 0        ) {
                    
                    // The comparison skips the submit refresh when the user leaves a field without
                    // changing it.
                    if (!currentValueStr.equals(mGasPricesStrs.get(position))) {
                        mGasPricesStrs.set(position, currentValueStr);
                        mLegacyGasPriceEditorFragment.getMainActivity()
                                                     .runOnUiThread(() -> runSubmitButtonEnabled(this));
                    }
                    
                }
            }
            catch (NumberFormatException e) {
            }
        }
        setGasPriceView(binding, position);
    }

    /**
     * Clearing focus on a bound digit field fires its focus listener, which commits the row's
     * value.
     */
    public void clearFocus(GasPriceEditorViewHolder holder) {
        holder.mFirstDigitEditText.clearFocus();
        holder.mSecondDigitEditText.clearFocus();
        holder.mThirdDigitEditText.clearFocus();
    }

    /**
     * Row click: bolds this row's gas type and focuses its first digit field with the keyboard.
     */
    public static void onGasTypeRowClick(GasPriceEditorAdapter gasPriceEditorAdapter, ItemGasPriceEditorBinding binding, View view) {
        gasPriceEditorAdapter.setGasTypeSelection(binding, true);
    }

    /**
     * Returns one field's digit. An empty field falls back to the stored string's character at
     * digitIndex, or null if no price is stored. A single character is taken as typed, and longer
     * text gives null. The field is then set to that result, so a field emptied on focus gets its
     * stored digit back.
     */
    private String getAndRestoreDigitFromEditText(ItemGasPriceEditorBinding binding, int position, int digitIndex) {
        String digitStr = null;
        GasPriceEditorViewHolder holder = new GasPriceEditorViewHolder(binding);
        EditText editText = null;
        switch (digitIndex) {
            case FIRST_DIGIT_INDEX:
                editText = holder.mFirstDigitEditText;
                break;
            case SECOND_DIGIT_INDEX:
                editText = holder.mSecondDigitEditText;
                break;
            case THIRD_DIGIT_INDEX:
                editText = holder.mThirdDigitEditText;
                break;
        }

        String priceStr = mGasPricesStrs.get(position);

        if (editText != null) {

            if (editText.length() == 0) {
                if (priceStr != null) {
                    digitStr = "" + priceStr.charAt(digitIndex);
                }
            }
            else if (editText.length() == 1) {
                digitStr = editText.getText().toString();
            }

            editText.setText(digitStr);
        }
        return digitStr;
    }

    /**
     * Assembles d.dd from the three fields, padding missing trailing digits with zeros. For
     * example, "3" with two empty fields gives "3.00", and "3", "4" with an empty third gives
     * "3.40". Any other combination, such as a zero or empty first digit, returns null. A single
     * space passes as an eligible digit, which is how blank-marked prices get through.
     */
    private String getGasPriceValue(ItemGasPriceEditorBinding binding, int position) {
        String firstDigitStr = getAndRestoreDigitFromEditText(binding, position, FIRST_DIGIT_INDEX);
        String secondDigitStr = getAndRestoreDigitFromEditText(binding, position, SECOND_DIGIT_INDEX);
        String thirdDigitStr = getAndRestoreDigitFromEditText(binding, position, THIRD_DIGIT_INDEX);

        String resultStr = null;

        /*
         * HERE is the check of the price value-format for each item
         */
        if (isDigitNotEmptyAndEligible(firstDigitStr, FIRST_DIGIT_LOWER_BOUND, DIGIT_UPPER_BOUND) &&
            isDigitNotEmptyAndEligible(secondDigitStr, DIGIT_LOWER_BOUND, DIGIT_UPPER_BOUND) &&
            isDigitNotEmptyAndEligible(thirdDigitStr, DIGIT_LOWER_BOUND, DIGIT_UPPER_BOUND) ) {
            resultStr = firstDigitStr + "." + secondDigitStr + thirdDigitStr;
        } else if (isDigitNotEmptyAndEligible(firstDigitStr, FIRST_DIGIT_LOWER_BOUND, DIGIT_UPPER_BOUND) &&
            TextUtils.isEmpty(secondDigitStr) &&
            TextUtils.isEmpty(thirdDigitStr)) {
            resultStr = firstDigitStr + ".00";
        } else if (isDigitNotEmptyAndEligible(firstDigitStr, FIRST_DIGIT_LOWER_BOUND, DIGIT_UPPER_BOUND) &&
            isDigitNotEmptyAndEligible(secondDigitStr, DIGIT_LOWER_BOUND, DIGIT_UPPER_BOUND) &&
            TextUtils.isEmpty(thirdDigitStr)) {
            resultStr = firstDigitStr + "." + secondDigitStr + "0";
        }

        return resultStr;
    }

    /**
     * Gaining focus empties the field so one keypress replaces the digit, and losing focus commits
     * the row. A digit from 1 to 9 moves focus to the second field; anything else is erased. The
     * hasFocus guard ignores text set while the field is unfocused, such as the re-render after a
     * commit. Done also moves to the second field. The listeners keep the position captured at
     * bind time.
     */
    private void initFirstDigitListeners(ItemGasPriceEditorBinding binding, int position) {
        GasPriceEditorViewHolder holder = new GasPriceEditorViewHolder(binding);
        holder.mFirstDigitEditText.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) {
                holder.mFirstDigitEditText.setText(null);
            }
            else {
                collectChangesAndRestoreValues(binding, position);
            }
        });
        replaceTextWatcher(holder.mFirstDigitEditText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.mFirstDigitEditText.hasFocus()) {
                    if (isDigitEligible(GasPriceEditorAdapter.this, editable.toString(), FIRST_DIGIT_LOWER_BOUND)) {
                        moveFocusBetween(GasPriceEditorAdapter.this, holder.mFirstDigitEditText, holder.mSecondDigitEditText);
                    } else {
                        // Deleting re-enters afterTextChanged with an empty string, which fails
                        // the check and deletes nothing more.
                        editable.delete(0, editable.length());
                    }
                }
            }
        });
        holder.mFirstDigitEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                switchFocus(holder.mFirstDigitEditText, holder.mSecondDigitEditText);
            }
            // Returning false leaves the action unconsumed, so default handling still runs.
            return false;
        });
    }

    /**
     * Same pattern as the first field, but 0 to 9 are accepted and focus moves on to the third
     * field.
     */
    private void initSecondDigitListeners(ItemGasPriceEditorBinding binding, int position) {
        GasPriceEditorViewHolder holder = new GasPriceEditorViewHolder(binding);
        holder.mSecondDigitEditText.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) {
                holder.mSecondDigitEditText.setText(null);
            }
            else {
                collectChangesAndRestoreValues(binding, position);
            }
        });
        replaceTextWatcher(holder.mSecondDigitEditText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.mSecondDigitEditText.hasFocus()) {
                    if (isDigitEligible(GasPriceEditorAdapter.this, editable.toString(), DIGIT_LOWER_BOUND)) {
                        moveFocusBetween(GasPriceEditorAdapter.this, holder.mSecondDigitEditText, holder.mThirdDigitEditText);
                    } else {
                        editable.delete(0, editable.length());
                    }
                }
            }
        });
        holder.mSecondDigitEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                switchFocus(holder.mSecondDigitEditText, holder.mThirdDigitEditText);
            }
            return false;
        });
    }

    /**
     * A valid digit in the last field hides the keyboard and clears focus instead of moving on.
     * Clearing focus fires the focus listener, which commits the whole price. Done does the same.
     */
    private void initThirdDigitListeners(ItemGasPriceEditorBinding binding, int position) {
        GasPriceEditorViewHolder holder = new GasPriceEditorViewHolder(binding);
        holder.mThirdDigitEditText.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) {
                holder.mThirdDigitEditText.setText(null);
            }
            else {
                collectChangesAndRestoreValues(binding, position);
            }
        });
        replaceTextWatcher(holder.mThirdDigitEditText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                if (holder.mThirdDigitEditText.hasFocus()) {
                    if (isDigitEligible(GasPriceEditorAdapter.this, editable.toString(), DIGIT_LOWER_BOUND)) {
                        Utils.hideKeyboard(
                            getLegacyFragment(GasPriceEditorAdapter.this).getMainActivity(),
                            holder.mThirdDigitEditText);
                        getLegacyFragment(GasPriceEditorAdapter.this).setKeyBoardOpened(false);
                        holder.mThirdDigitEditText.clearFocus();
                    } else {
                        editable.delete(0, editable.length());
                    }
                }
            }
        });
        holder.mThirdDigitEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideKeyboard(
                    mLegacyGasPriceEditorFragment.getMainActivity(),
                    holder.mThirdDigitEditText);
                mLegacyGasPriceEditorFragment.setKeyBoardOpened(false);
                holder.mThirdDigitEditText.clearFocus();
            }
            return false;
        });
    }

    /**
     * A single space marks a blank digit.
     */
    private boolean isBlank(String numberStr) {
        return numberStr != null && numberStr.equals(" ");
    }

    /**
     * Returns true for the blank marker without any range check, and false for null, empty or
     * non-numeric text, logging the parse error for the latter. Otherwise it returns whether the
     * integer lies within the bounds, so "0" fails for the first digit, whose lower bound is 1.
     */
    private boolean isDigitNotEmptyAndEligible(String numberStr, int lowerBound, int upperBound) {
        try {
            if (!isBlank(numberStr) ) {
                return !TextUtils.isEmpty(numberStr) &&
                    Integer.valueOf(numberStr) >= lowerBound &&
                    Integer.valueOf(numberStr) <= upperBound;
            }
            return true;
        }
        catch (NumberFormatException e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Returning true marks every touch on the view as handled, so the view's own touch handling
     * never runs.
     */
    public static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Shows the stored price's characters at 0, 2 and 3 in the three fields, or empties all three
     * when no price is stored.
     */
    private void setGasPriceView(ItemGasPriceEditorBinding binding, int position) {
        GasPriceEditorViewHolder holder = new GasPriceEditorViewHolder(binding);
        String priceStr = mGasPricesStrs.get(position);
        if (priceStr != null) {
            holder.mFirstDigitEditText.setText("" + priceStr.charAt(FIRST_DIGIT_INDEX));
            holder.mSecondDigitEditText.setText("" + priceStr.charAt(SECOND_DIGIT_INDEX));
            holder.mThirdDigitEditText.setText("" + priceStr.charAt(THIRD_DIGIT_INDEX));
        } else {
            holder.mFirstDigitEditText.setText(null);
            holder.mSecondDigitEditText.setText(null);
            holder.mThirdDigitEditText.setText(null);
        }
    }

    /**
     * Moves the bold style from the previously selected label to this row's label. The keyboard is
     * requested only for row clicks, not during binding.
     */
    private void setGasTypeSelection(ItemGasPriceEditorBinding binding, boolean needToShowKeyboard) {
        GasPriceEditorViewHolder holder = new GasPriceEditorViewHolder(binding);

        if (mLastSelectedGasTypeTextView != null) {
            mLastSelectedGasTypeTextView.setTypeface(null, Typeface.NORMAL);
        }

        mLastSelectedGasTypeTextView = holder.mGasTypeTextView;

        holder.mGasTypeTextView.setTypeface(null, Typeface.BOLD);
        if (needToShowKeyboard) {
            Utils.requestFocusAndKeyboard(holder.mFirstDigitEditText);
            mLegacyGasPriceEditorFragment.setKeyBoardOpened(true);
        }

    }

    /**
     * Keeps the current watcher in the field's tag so that rebinding a recycled row removes the
     * old watcher first. Otherwise watchers tied to earlier positions would keep firing on the
     * same field.
     */
    private void replaceTextWatcher(EditText editText, TextWatcher watcher) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Clearing focus commits the row through its focus listener, then the next field gets focus
     * and the keyboard, and the fragment is told the keyboard is open.
     */
    private void switchFocus(View viewToHide, View viewToFocus) {
        viewToHide.clearFocus();
        Utils.requestFocusAndKeyboard(viewToFocus);
        mLegacyGasPriceEditorFragment.setKeyBoardOpened(true);
    }

    @Override
    public int getItemCount() {
        return mGasPrices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GasPriceEditorViewHolder holder = (GasPriceEditorViewHolder) viewHolder;
        ItemGasPriceEditorBinding binding = holder.getBinding();
        binding.getRoot().setTag(position);
        final String gasType = mGasPrices.get(position).getGasType();
        holder.mGasTypeTextView.setText(
            App.getInstance().getGasPriceHelper().getGasTypeLabelByValue(gasType) );
        // Rows other than the user's gas type are reset to normal, because a recycled view may
        // still carry the bold style.
        if (App.getInstance().getGasPriceHelper().getUserGasTypeValue().equals(gasType)) {
            setGasTypeSelection(binding, false);
        } else {
            holder.mGasTypeTextView.setTypeface(null, Typeface.NORMAL);
        }
        holder.mCurrencyTextView.setText("$");
        holder.mPriceClickConsumer.setOnTouchListener((view, motionEvent) -> consumeTouch(view, motionEvent));
        setGasPriceView(binding, position);
        // Listeners are reattached on every bind so they use this position.
        initFirstDigitListeners(binding, position);
        initSecondDigitListeners(binding, position);
        initThirdDigitListeners(binding, position);
        binding.getRoot().setOnClickListener(
            view -> onGasTypeRowClick(this, binding, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGasPriceEditorBinding binding =
            ItemGasPriceEditorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GasPriceEditorViewHolder(binding);
    }

    /**
     * Passes the prices through completeGasPricesByAllGasTypes for the fragment's site, then
     * copies and sorts them. It then builds the string list in the same order. A null GasPrice
     * gets a null string, so its row shows empty fields. Replacing mGasPricesStrs discards edits
     * held in the old list.
     */
    public void setData(List<GasPrice> gasPrices) {
        GasPriceHelper gasPriceHelper = App.getInstance().getGasPriceHelper();
        gasPrices = gasPriceHelper.completeGasPricesByAllGasTypes(
            mLegacyGasPriceEditorFragment.getSiteUuid(), gasPrices);
        mGasPrices = new ArrayList<>(gasPrices);
        
        Collections.sort(mGasPrices, new GasPriceByGasTypeComparator());
        
        mGasPricesStrs = new ArrayList<>();
        for (GasPrice gasPrice : mGasPrices) {
            String priceStr = gasPrice != null 
                ? gasPriceHelper.getGasPriceString(gasPrice.getGasPrice().getAmount()) 
                : null;
            mGasPricesStrs.add(priceStr);
        }
        notifyDataSetChanged();
    }

    /**
     * These static forwarders reach the adapter's private members from the anonymous TextWatcher
     * instances.
     */
    public static LegacyGasPriceEditorFragment getLegacyFragment(GasPriceEditorAdapter adapter) {
        return adapter.mLegacyGasPriceEditorFragment;
    }

    public static void runSubmitButtonEnabled(GasPriceEditorAdapter adapter) {
        adapter.mLegacyGasPriceEditorFragment.setSubmitButtonEnabled();
    }

    public static boolean isDigitEligible(GasPriceEditorAdapter adapter, String numberStr, int lowerBound) {
        return adapter.isDigitNotEmptyAndEligible(numberStr, lowerBound, DIGIT_UPPER_BOUND);
    }

    public static void moveFocusBetween(GasPriceEditorAdapter adapter, EditText viewToHide, EditText viewToFocus) {
        adapter.switchFocus(viewToHide, viewToFocus);
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects later edits.
     */
    public List<String> getStrData() {
        return mGasPricesStrs;
    }
}
