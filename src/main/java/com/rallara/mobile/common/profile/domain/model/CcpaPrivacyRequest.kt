/*
 * Groups the enums of a privacy request: a display label for each action, integer codes for the
 * request type and for the response channel, and a result outcome.
 */
package com.rallara.mobile.common.profile.domain.model

class CcpaPrivacyRequest {
    enum class CcpaAction(val text: String) {
        RETRIEVAL("Data retrieval"),
        DELETION("Deletion"),
        BOTH("Data retrieval and Deletion"),
        NONE(""),
    }

    enum class CcpaPrivacyType(val value: Int) {
        /**
         * UNKNOWN uses -1, which sits apart from the codes 1 to 3.
         */
        UNKNOWN(-1),
        DATA_REQUEST(1),
        DATA_DELETION(2),
        DATA_AND_DELETION(3);

        companion object
    }

    enum class CcpaResponseType(val value: Int) {
        ZENDESK_SDK(1),
        MAPI_ADMIN_API(2);

        companion object
    }

    enum class CcpaResult {
        SUCCESS,
        FAILURE,
        PROVIDER_NULL,
        WRONG_TICKET,
    }
}
