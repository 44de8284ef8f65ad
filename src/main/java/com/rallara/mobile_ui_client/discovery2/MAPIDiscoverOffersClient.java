/*
 * Declares the discovery service's HTTP operations for the API Gateway client, with each annotated
 * method mapped to one path and HTTP method under the service endpoint. Every path is scoped by
 * the user's uuid. Path and query values are bound by the name given in @Parameter, and the single
 * parameter without an annotation is sent as the request body. A call returns the response body
 * parsed into the method's return type.
 */
package com.rallara.mobile_ui_client.discovery2;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.rallara.mobile_ui_client.discovery2.model.GetUserFeatureFlagsRequest;
import com.rallara.mobile_ui_client.discovery2.model.GetUserFeatureFlagsResponse;
import com.rallara.mobile_ui_client.discovery2.model.OfferAction;
import com.rallara.mobile_ui_client.discovery2.model.OfferDetails;
import com.rallara.mobile_ui_client.discovery2.model.OfferMomentsResponse;
import com.rallara.mobile_ui_client.discovery2.model.OfferSearchRequest;
import com.rallara.mobile_ui_client.discovery2.model.OfferSearchResponse;
import com.rallara.mobile_ui_client.discovery2.model.ReceiptUploadConfig;
import com.rallara.mobile_ui_client.discovery2.model.SiteDeeplinkRequest;
import com.rallara.mobile_ui_client.discovery2.model.SiteDeeplinkResponse;
import com.rallara.mobile_ui_client.discovery2.model.UserMobileAppPingRequest;
import com.rallara.mobile_ui_client.discovery2.model.UserMobileAppPingResponse;
import com.rallara.mobile_ui_client.discovery2.model.UserTrackEventsRequest;
import com.rallara.mobile_ui_client.model.Empty;

/**
 * A generated interface to make HTTP requests to the discovery (offers) REST APIs.
 */
@Service(endpoint = "https://mobile-api.service.example/discovery")
public interface MAPIDiscoverOffersClient {
    /**
     * The client matches path placeholders by the annotation's name, so the userUuid argument
     * fills {userUuid}. The unannotated body argument is sent as the request's JSON.
     */
    @Operation(path = "/users/{userUuid}/app_load/feature_flags", method = "POST")
    GetUserFeatureFlagsResponse usersUserUuidAppLoadFeatureFlagsPost(
            @Parameter(location = "path", name = "userUuid") String userUuid, GetUserFeatureFlagsRequest body);

    @Operation(path = "/users/{userUuid}/app/ping", method = "POST")
    UserMobileAppPingResponse usersUserUuidAppPingPost(
            @Parameter(location = "path", name = "userUuid") String userUuid, UserMobileAppPingRequest body);

    /**
     * The search criteria travel in the request body rather than as query parameters, so this call
     * is a POST.
     */
    @Operation(path = "/users/{userUuid}/offers/search", method = "POST")
    OfferSearchResponse usersUserUuidOffersSearchPost(
            @Parameter(location = "path", name = "userUuid") String userUuid, OfferSearchRequest body);

    /**
     * The offer uuid comes before the user uuid in the argument list, which is the reverse of
     * their order in the path, so callers must pass them in this order. Longitude and latitude are
     * sent as query strings.
     */
    @Operation(path = "/users/{userUuid}/offers/{offerUuid}", method = "GET")
    OfferDetails usersUserUuidOffersOfferUuidGet(
            @Parameter(location = "path", name = "offerUuid") String offerUuid,
            @Parameter(location = "path", name = "userUuid") String userUuid,
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude);

    /**
     * Takes the site first and then the user, and returns the same OfferDetails type as the offer
     * lookup.
     */
    @Operation(path = "/users/{userUuid}/offers/sites/{siteUuid}", method = "GET")
    OfferDetails usersUserUuidOffersSitesSiteUuidGet(
            @Parameter(location = "path", name = "siteUuid") String siteUuid,
            @Parameter(location = "path", name = "userUuid") String userUuid);

    @Operation(path = "/users/{userUuid}/site/deeplink", method = "POST")
    SiteDeeplinkResponse usersUserUuidSiteDeeplinkPost(
            @Parameter(location = "path", name = "userUuid") String userUuid, SiteDeeplinkRequest body);

    /**
     * The same OfferAction type is both the body that is sent and the response that is read back.
     */
    @Operation(path = "/users/{userUuid}/user_actions/offers/{offerUuid}", method = "POST")
    OfferAction usersUserUuidUserActionsOffersOfferUuidPost(
            @Parameter(location = "path", name = "offerUuid") String offerUuid,
            @Parameter(location = "path", name = "userUuid") String userUuid, OfferAction body);

    /**
     * Takes the same offer, user and location arguments, in the same order, as the offer details
     * call.
     */
    @Operation(path = "/users/{userUuid}/offers/{offerUuid}/moments", method = "GET")
    OfferMomentsResponse usersUserUuidOffersOfferUuidMomentsGet(
            @Parameter(location = "path", name = "offerUuid") String offerUuid,
            @Parameter(location = "path", name = "userUuid") String userUuid,
            @Parameter(location = "query", name = "longitude") String longitude,
            @Parameter(location = "query", name = "latitude") String latitude);

    /**
     * Takes the offer first and then the user, like the other offer-scoped calls.
     */
    @Operation(path = "/users/{userUuid}/offers/{offerUuid}/receipt_upload_config", method = "GET")
    ReceiptUploadConfig usersUserUuidOffersOfferUuidReceiptUploadConfigGet(
            @Parameter(location = "path", name = "offerUuid") String offerUuid,
            @Parameter(location = "path", name = "userUuid") String userUuid);

    /**
     * The events are posted in the body, and the reply is read into Empty.
     */
    @Operation(path = "/users/{userUuid}/track", method = "POST")
    Empty usersUserUuidTrackPost(
            @Parameter(location = "path", name = "userUuid") String userUuid, UserTrackEventsRequest body);
}
