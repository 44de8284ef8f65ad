/*
 * Collects a first and last name for a bank cash-out and hands them back to the previous screen as
 * a fragment result. One text watcher is shared by both name fields and re-checks both on every
 * edit, so the submit button is enabled only while each field holds a non-whitespace character. On
 * submit, the names are bundled with the params received through navigation arguments, the result
 * is set, and only then is the Back event routed. The watcher reads the binding, so it is attached
 * in onViewCreated and detached when the binding is cleared.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.enterName

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutVerificationBankEnterNameNavigationEvent
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutVerificationBankEnterNameNavigationRouter
import com.rallara.consumer.android.base.presentation.utils.NavigableWithFragmentResult
import com.rallara.consumer.android.data.source.cash.out.BankCashOutUserParams
import com.rallara.consumer.android.databinding.FragmentCashOutVerificationBankEnterNameRebrandBinding
import com.rallara.consumer.android.ext.softInputAdjustPan
import com.rallara.consumer.android.fragments.autoCleared
import com.rallara.consumer.android.root.BottomBarContainerFragment
import com.rallara.consumer.android.utils.AfterTextChangeWatcher

class CashOutVerificationBankEnterNameFragment : BottomBarContainerFragment(), NavigableWithFragmentResult {

    /**
     * Tag and result key come from the companion constants; their string values lack a word that
     * appears in the constant names, so a listener must match the string values exactly.
     */
    override val requestTag = CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REBRAND_REQUEST_TAG

    override val resultCodeKey = CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REBRAND_RESULT_CODE_KEY

    // Detach the text watchers when the binding is cleared
    private var binding by autoCleared<FragmentCashOutVerificationBankEnterNameRebrandBinding> {
        // Removes the shared watcher so neither field references it once the binding is cleared.
        it.enterLastNameEt.editText.removeTextChangedListener(nameValidationTextWatcher)
        it.enterNameEt.editText.removeTextChangedListener(nameValidationTextWatcher)
    }

    /**
     * Parsed lazily from the fragment arguments through fromBundle, so a missing or null params
     * entry throws only when first read, which here happens on submit.
     */
    private val navArgs: CashOutVerificationBankEnterNameFragmentArgs by navArgs()

    /**
     * Lazy, so a single router instance serves both back handling and submit.
     */
    private val navigationRouter by lazy { CashOutVerificationBankEnterNameNavigationRouter(this) }

    private val nameValidationTextWatcher: AfterTextChangeWatcher = object : AfterTextChangeWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Both fields are read on every callback regardless of which one changed, so editing
            // either re-evaluates the pair; for example, first "Ann" and last "  " give
            // isLastNameNotBlank false and the button stays disabled.
            val isFirstNameBlank = binding.enterNameEt.text.toString().isBlank()
            val isLastNameNotBlank = !binding.enterLastNameEt.text.toString().isBlank()

            binding.enterLastNameB.isEnabled = !isFirstNameBlank && isLastNameNotBlank
        }
    }

    /**
     * Consumes back presses by routing the same Back event that submit uses, but without setting a
     * result first.
     */
    override fun onBackPressed(): Boolean {
        navigationRouter.route(CashOutVerificationBankEnterNameNavigationEvent.Back)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        softInputAdjustPan()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is held by the auto-cleared delegate and must be assigned here,
        // before onViewCreated touches any view.
        binding = FragmentCashOutVerificationBankEnterNameRebrandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupClickListeners()

        binding.topBar.setOnNavigateBack { onTopBarBackClick(it) }
        binding.enterNameEt.requestFocus()
        // Text input with sentence capitalization, so the keyboard capitalizes the first letter of
        // each name.
        binding.enterNameEt.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // The same watcher instance goes on both fields; it is the instance removed in the
        // binding's clear callback.
        binding.enterNameEt.addTextWatcher(nameValidationTextWatcher)
        binding.enterLastNameEt.setInputType(InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.enterLastNameEt.addTextWatcher(nameValidationTextWatcher)
    }

    private fun setupClickListeners() {
        binding.enterLastNameB.setOnClickListener { onSubmitClick() }
    }

    private fun onTopBarBackClick(view: View) {
        mainActivity.onBackPressed()
    }

    /**
     * Names are sent as typed, without trimming, so " Ann " arrives with its spaces; the result is
     * set before routing Back so it is recorded before this screen leaves.
     */
    private fun onSubmitClick() {
        setFragmentResultBundle(
            isSuccess = true,
            resultBundle = bundleOf(PARAMS_PARAM to BankCashOutUserParams(
                    bankCashOutParams = navArgs.params,
                    firstName = binding.enterNameEt.text.toString(),
                    lastName = binding.enterLastNameEt.text.toString(),
            )))
        navigationRouter.route(CashOutVerificationBankEnterNameNavigationEvent.Back)
    }

    companion object {
        /**
         * Bundle key under which the BankCashOutUserParams result is stored.
         */
        const val PARAMS_PARAM = "params"
        const val CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REBRAND_REQUEST_TAG = "CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REQUEST_TAG"
        const val CASH_OUT_VERIFICATION_BANK_ENTER_NAME_REBRAND_RESULT_CODE_KEY = "CASH_OUT_VERIFICATION_BANK_ENTER_NAME_RESULT_CODE_KEY"
    }
}
