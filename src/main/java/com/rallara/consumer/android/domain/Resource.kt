/*
 * Wraps a value of type T together with a Status and optional error details, so one type can carry
 * a loading, success or error outcome. The companion factories fill the fields for each status.
 * Only error sets errorMessage, errorCode and exception, and it requires errorMessage. Loading and
 * success carry data alone, and that data may be null in every case. The success property is true
 * only for Status.SUCCESS, so both LOADING and ERROR read as false.
 */
package com.rallara.consumer.android.domain

import com.rallara.consumer.android.base.data.DomainException

data class Resource<T>(
    val status: Status,
    val data: T?,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
    val exception: DomainException? = null,
) {

    val success
        get() = status == Status.SUCCESS

    companion object {

        fun <T> error(
            errorMessage: String,
            errorCode: Int? = null,
            data: T? = null,
            exception: DomainException? = null,
        ) = Resource(
            status = Status.ERROR,
            data = data,
            errorMessage = errorMessage,
            errorCode = errorCode,
            exception = exception
        )

        fun <T> loading(data: T?) = Resource(
            status = Status.LOADING,
            data = data,
            errorMessage = null,
            exception = null,
            errorCode = null,
        )

        fun <T> success(data: T?) = Resource(
            status = Status.SUCCESS,
            data = data,
            errorMessage = null,
            errorCode = null,
            exception = null
        )
    }
}
