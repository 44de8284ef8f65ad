/*
 * Lists the confirm-details screen's three display states.
 */
package com.rallara.mobile.plugin.patp.presentation.screens.confirmdetails

enum class ConfirmDetailsScreenMode {
    Content,
    Loading,
    ReservingPump,
}
