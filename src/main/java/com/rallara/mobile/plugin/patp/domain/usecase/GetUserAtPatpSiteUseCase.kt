/*
 * Declares an interface holding only LocationUnavailableException, a Throwable subclass built
 * without a message or cause.
 */
package com.rallara.mobile.plugin.patp.domain.usecase

interface GetUserAtPatpSiteUseCase {

       class LocationUnavailableException : Throwable()
}
