/*
 * Holds the parameters for a cash-out summary screen in final fields. The fields are set once
 * through the nested Builder, and the screen reads them back through getters. Callers chain the
 * Builder setters in any order and then call build(). Any setter that was never called leaves its
 * field at the Java default: null for the type, arguments and uuid, 0.0 for the amount and false
 * for both flags.
 */
package com.rallara.consumer.android.navigation;

import com.rallara.consumer.android.data.source.cash.out.CashOutDestinationOldStyleType;

import java.util.ArrayList;
import java.util.List;

public class CashOutSummaryParams {

    private final CashOutDestinationOldStyleType mCashOutType;
    private final List<String> mCashOutArguments;
    private final double mAmount;
    private final boolean mShowWarning;
    private final boolean mShowSuccessfulVerification;
    private final String mCashOutDestinationUuid;

    /**
     * The constructor is private, so the only way to create an instance is through
     * Builder.build().
     */
    private CashOutSummaryParams(CashOutDestinationOldStyleType cashOutType, List<String> cashOutArguments, double amount, boolean showWarning, boolean showSuccessfulVerification, String cashOutDestinationUuid) {
        mCashOutType = cashOutType;
        mCashOutArguments = cashOutArguments;
        mAmount = amount;
        mShowWarning = showWarning;
        mShowSuccessfulVerification = showSuccessfulVerification;
        mCashOutDestinationUuid = cashOutDestinationUuid;
    }

    public CashOutDestinationOldStyleType getCashOutType() {
        return mCashOutType;
    }

    public List<String> getCashOutArguments() {
        return mCashOutArguments;
    }

    public double getAmount() {
        return mAmount;
    }

    public boolean isShowWarning() {
        return mShowWarning;
    }

    public boolean isShowSuccessfulVerification() {
        return mShowSuccessfulVerification;
    }

    public String getCashOutDestinationUuid() {
        return mCashOutDestinationUuid;
    }

    /**
     * Collects values one at a time, and each setter returns the same Builder so the calls can be
     * chained.
     */
    public static class Builder {

        private CashOutDestinationOldStyleType mCashOutType;
        private List<String> mCashOutArguments;
        private double mAmount;
        private boolean mShowWarning;
        private boolean mShowSuccessfulVerification;
        private String mCashOutDestinationUuid;

        public Builder setCashOutType(CashOutDestinationOldStyleType val) {
            mCashOutType = val;
            return this;
        }

        public Builder setCashOutArguments(List<String> val) {
            // Copies the caller's list into a new ArrayList, so later changes to the caller's list
            // do not reach these params. A null argument throws NullPointerException from the
            // ArrayList constructor.
            mCashOutArguments = new ArrayList<>(val);
            return this;
        }

        public Builder setAmount(double val) {
            mAmount = val;
            return this;
        }

        public Builder setShowSuccessfulVerification(boolean val) {
            mShowSuccessfulVerification = val;
            return this;
        }

        public Builder setShowWarning(boolean val) {
            mShowWarning = val;
            return this;
        }

        public Builder setCashOutDestinationUuid(String val) {
            mCashOutDestinationUuid = val;
            return this;
        }

        /**
         * Performs no validation, so missing values pass through as their defaults. Every instance
         * built from this Builder shares the same arguments list object.
         */
        public CashOutSummaryParams build() {
            return new CashOutSummaryParams(mCashOutType, mCashOutArguments, mAmount, mShowWarning, mShowSuccessfulVerification, mCashOutDestinationUuid);
        }
    }
}
