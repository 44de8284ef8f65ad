package com.rallara.mobile.common.activity.presentation.detail2

import Id.PaymentMethodAdded
import Jd.DetailState
import com.rallara.mobile.common.activity.presentation.detail2.viewmodel.ActivityDetail2ViewModel
import com.rallara.mobile.common.navigation.bases.ResultKey

/** Forwards the UUID stored under [ResultKey.PAYMENT_METHOD_UUID_ADDED], if any, to the view model. */
fun activityDetail2ScreenPaymentMethodAdded(detailState: DetailState, viewModel: ActivityDetail2ViewModel) {
    // When no UUID is stored under the key, nothing is sent. The value is removed as it is
    // read, so each stored UUID is sent once.
    detailState.resultStore.savedStateHandle.remove<String>(ResultKey.PAYMENT_METHOD_UUID_ADDED)?.let { newUuid ->
        viewModel.onEvent(PaymentMethodAdded(newUuid))
    }
}
