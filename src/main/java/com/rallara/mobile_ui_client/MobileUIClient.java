package com.rallara.mobile_ui_client;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.rallara.mobile_ui_client.model.AcceptOfferRequest;
import com.rallara.mobile_ui_client.model.SendEmailVerificationResponse;
import com.rallara.mobile_ui_client.model.UserStreakResponse;
import com.rallara.mobile_ui_client.model.PumpiCancelTransactionResponse;
import com.rallara.mobile_ui_client.model.PumpiOfferStatusResponse;
import com.rallara.mobile_ui_client.model.PumpiReceiptResponse;
import com.rallara.mobile_ui_client.model.PumpiReservePumpRequest;
import com.rallara.mobile_ui_client.model.PumpiReservePumpResponse;
import com.rallara.mobile_ui_client.model.PumpiSiteDetailsResponse;
import com.rallara.mobile_ui_client.model.PaymentResponse;
import com.rallara.mobile_ui_client.model.PaymentRequest;
import com.rallara.mobile_ui_client.model.PaymentMethodsResponse;
import com.rallara.mobile_ui_client.model.PaymentMethodIntent;
import com.rallara.mobile_ui_client.model.PaymentMethod;
import com.rallara.mobile_ui_client.model.AnonymousFleetCard;
import com.rallara.mobile_ui_client.model.AchievementsResponse;
import com.rallara.mobile_ui_client.model.AnonymousCreditCard;
import com.rallara.mobile_ui_client.model.AuthorizeUserUploadReceiptResponse;
import com.rallara.mobile_ui_client.model.AuthenticateUserRequest;
import com.rallara.mobile_ui_client.model.AuthenticateUserResponse;
import com.rallara.mobile_ui_client.model.BootstrapConstants;
import com.rallara.mobile_ui_client.model.BootstrapUserRequest;
import com.rallara.mobile_ui_client.model.BootstrapUserResponse;
import com.rallara.mobile_ui_client.model.CashOutDestination;
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenRequest;
import com.rallara.mobile_ui_client.model.CashOutDestinationLinkTokenResponse;
import com.rallara.mobile_ui_client.model.CashOutDestinationVerifyRequest;
import com.rallara.mobile_ui_client.model.CashOutDestinationsResponse;
import com.rallara.mobile_ui_client.model.CashOutRequest;
import com.rallara.mobile_ui_client.model.CashOutResponse;
import com.rallara.mobile_ui_client.model.CheckInOfferRequest;
import com.rallara.mobile_ui_client.model.CheckInOfferResponse;
import com.rallara.mobile_ui_client.model.ClaimCodeRequest;
import com.rallara.mobile_ui_client.model.ClaimCodeResponse;
import com.rallara.mobile_ui_client.model.Component;
import com.rallara.mobile_ui_client.model.CreateSiteRequestRequest;
import com.rallara.mobile_ui_client.model.CreateSiteRequestResponse;
import com.rallara.mobile_ui_client.model.DeclineOfferRequest;
import com.rallara.mobile_ui_client.model.Empty;
import com.rallara.mobile_ui_client.model.ExtractFieldsRequest;
import com.rallara.mobile_ui_client.model.ExtractFieldsResponse;
import com.rallara.mobile_ui_client.model.GameStartRequest;
import com.rallara.mobile_ui_client.model.GameStateSetWrappedResponse;
import com.rallara.mobile_ui_client.model.GameStateWrappedResponse;
import com.rallara.mobile_ui_client.model.GetCashOutsResponse;
import com.rallara.mobile_ui_client.model.GetGiftCardsResponse;
import com.rallara.mobile_ui_client.model.PaymentTransactionResponse;
import com.rallara.mobile_ui_client.model.GetInvitationsResponse;
import com.rallara.mobile_ui_client.model.GetOffersForSitesRequest;
import com.rallara.mobile_ui_client.model.GetOffersForUserRequest;
import com.rallara.mobile_ui_client.model.GetOffersRequest;
import com.rallara.mobile_ui_client.model.GetSitesResponse;
import com.rallara.mobile_ui_client.model.InvitedContactAcceptHashRequest;
import com.rallara.mobile_ui_client.model.InvitedContactAcceptHashResponse;
import com.rallara.mobile_ui_client.model.InvitedContactRequest;
import com.rallara.mobile_ui_client.model.InvitedContactResponse;
import com.rallara.mobile_ui_client.model.ItemLevelOffersArrayResponse;
import com.rallara.mobile_ui_client.model.MonitorLocationsResponse;
import com.rallara.mobile_ui_client.model.OfferStateChangeResponse;
import com.rallara.mobile_ui_client.model.OffersResponse;
import com.rallara.mobile_ui_client.model.ProcessDeeplinkRequest;
import com.rallara.mobile_ui_client.model.ProcessDeeplinkResponse;
import com.rallara.mobile_ui_client.model.ReferralExperienceResponse;
import com.rallara.mobile_ui_client.model.ReferralNetwork;
import com.rallara.mobile_ui_client.model.ReferralNetworkReferreeGroup;
import com.rallara.mobile_ui_client.model.ReferralProgramResponse;
import com.rallara.mobile_ui_client.model.RefreshTokenRequest;
import com.rallara.mobile_ui_client.model.RegisterUserRequest;
import com.rallara.mobile_ui_client.model.ResetPasswordRequest;
import com.rallara.mobile_ui_client.model.ResetPasswordResponse;
import com.rallara.mobile_ui_client.model.SaveOfferRequest;
import com.rallara.mobile_ui_client.model.SaveOfferResponse;
import com.rallara.mobile_ui_client.model.UnabandonOfferRequest;
import com.rallara.mobile_ui_client.model.UpdateMobilePushTokenRequest;
import com.rallara.mobile_ui_client.model.UpdateMobilePushTokenResponse;
import com.rallara.mobile_ui_client.model.UpdateSiteGasPriceRequest;
import com.rallara.mobile_ui_client.model.UpdateSiteGasPriceResponse;
import com.rallara.mobile_ui_client.model.UpdateSiteStreetViewRequest;
import com.rallara.mobile_ui_client.model.UpdateSiteStreetViewResponse;
import com.rallara.mobile_ui_client.model.UpdateSupportTicketRequest;
import com.rallara.mobile_ui_client.model.UpdateUserRequest;
import com.rallara.mobile_ui_client.model.UploadReceiptImageRequest;
import com.rallara.mobile_ui_client.model.UploadReceiptImageResponse;
import com.rallara.mobile_ui_client.model.UserCardsResponse;
import com.rallara.mobile_ui_client.model.UserOfferHistory;
import com.rallara.mobile_ui_client.model.UserOfferIntentionRequest;
import com.rallara.mobile_ui_client.model.UserOffersResponse;
import com.rallara.mobile_ui_client.model.UserResponse;
import com.rallara.mobile_ui_client.model.UserStorage;
import com.rallara.mobile_ui_client.model.VerifyOfferPurchaseRequest;
import com.rallara.mobile_ui_client.model.VerifyOfferPurchaseResponse;

/**
 * A generated interface to make HTTP requests to the Mobile UI REST APIs.
 */
@Service(endpoint = "https://mobile-api.service.example/7_0_0")
public interface MobileUIClient {
    /**
     * <p>
     * Executes a custom request.
     * </p>
     *
     * @param request The signed request to send.
     * @return An ApiResponse object from which the status code, status text, response content, and headers can be extracted.
     */
    ApiResponse execute(ApiRequest request);

    /**
     * Path: /location
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/location", method = "OPTIONS")
    Empty locationOptions();

    /**
     * Path: /location
     *
     * @return The generated SDK model object.
     * @see MonitorLocationsResponse
     */
    @Operation(path = "/location", method = "GET")
    MonitorLocationsResponse locationGet(@Parameter(location="query",name="longitude") String longitude, @Parameter(location="query",name="userId") String userId, @Parameter(location="query",name="latitude") String latitude, @Parameter(location="header",name="Accept-Encoding") String acceptEncoding);

    /**
     * Path: /monitor_locations
     *
     * @return The generated SDK model object.
     * @see MonitorLocationsResponse
     */
    @Operation(path = "/monitor_locations", method = "GET")
    MonitorLocationsResponse monitorLocationsGet(@Parameter(location="query",name="userId") String userId);

    /**
     * Path: /monitor_locations
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/monitor_locations", method = "OPTIONS")
    Empty monitorLocationsOptions();

    /**
     * Path: /oauth/tokens
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/oauth/tokens", method = "POST")
    Empty oauthTokensPost();

    /**
     * Path: /offers/refresh
     *
     * @return The generated SDK model object.
     * @see OffersResponse
     */
    @Operation(path = "/offers/refresh", method = "POST")
    OffersResponse offersRefreshPost(GetOffersRequest body, @Parameter(location="query",name="offerCategory") String offerCategory);

    /**
     * Path: /offers/refresh
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/offers/refresh", method = "OPTIONS")
    Empty offersRefreshOptions();

    /**
     * Path: /hubview/offers/refresh
     *
     * @return The generated SDK model object.
     * @see OffersResponse
     */
    @Operation(path = "/hubview/offers/refresh", method = "POST")
    OffersResponse hubviewOffersRefreshPost(GetOffersRequest body, @Parameter(location="query",name="offerCategory") String offerCategory);

    /**
     * Path: /hubview/offers/refresh
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/hubview/offers/refresh", method = "OPTIONS")
    Empty hubviewOffersRefreshOptions();

    /**
     * Path: /offers
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/offers", method = "OPTIONS")
    Empty offersOptions();

    /**
     * Path: /promo/{code}/claim
     *
     * @return The generated SDK model object.
     * @see ClaimCodeResponse
     */
    @Operation(path = "/promo/{code}/claim", method = "POST")
    ClaimCodeResponse promoCodeClaimPost(@Parameter(location="path",name="code") String code, ClaimCodeRequest body);

    /**
     * Path: /promo/{code}/claim
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/promo/{code}/claim", method = "OPTIONS")
    Empty promoCodeClaimOptions(@Parameter(location="path",name="code") String code);

    /**
     * Path: /promo/{code}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/promo/{code}", method = "OPTIONS")
    Empty promoCodeOptions(@Parameter(location="path",name="code") String code);

    /**
     * Path: /promo
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/promo", method = "OPTIONS")
    Empty promoOptions();

    /**
     * Path: /signup_metadata
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/signup_metadata", method = "GET")
    Empty signupMetadataGet();

    /**
     * Path: /signup_metadata
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/signup_metadata", method = "OPTIONS")
    Empty signupMetadataOptions();

    /**
     * Path: /site/gas_price
     *
     * @return The generated SDK model object.
     * @see UpdateSiteGasPriceResponse
     */
    @Operation(path = "/site/gas_price", method = "PUT")
    UpdateSiteGasPriceResponse siteGasPricePut(UpdateSiteGasPriceRequest body);

    /**
     * Path: /site/gas_price
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/site/gas_price", method = "OPTIONS")
    Empty siteGasPriceOptions();

    /**
     * Path: /site
     *
     * @return The generated SDK model object.
     * @see GetSitesResponse
     */
    @Operation(path = "/site", method = "GET")
    GetSitesResponse siteGet();

    /**
     * Path: /site
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/site", method = "OPTIONS")
    Empty siteOptions();

    /**
     * Path: /site/request
     *
     * @return The generated SDK model object.
     * @see CreateSiteRequestResponse
     */
    @Operation(path = "/site/request", method = "POST")
    CreateSiteRequestResponse siteRequestPost(CreateSiteRequestRequest body);

    /**
     * Path: /site/request
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/site/request", method = "OPTIONS")
    Empty siteRequestOptions();

    /**
     * Path: /site/street_view
     *
     * @return The generated SDK model object.
     * @see UpdateSiteStreetViewResponse
     */
    @Operation(path = "/site/street_view", method = "PUT")
    UpdateSiteStreetViewResponse siteStreetViewPut(UpdateSiteStreetViewRequest body);

    /**
     * Path: /site/street_view
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/site/street_view", method = "OPTIONS")
    Empty siteStreetViewOptions();

    /**
     * Path: /support/tickets
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/support/tickets", method = "PUT")
    Empty supportTicketsPut(UpdateSupportTicketRequest body);

    /**
     * Path: /test_item_level_offers
     *
     * @return The generated SDK model object.
     * @see ItemLevelOffersArrayResponse
     */
    @Operation(path = "/test_item_level_offers", method = "GET")
    ItemLevelOffersArrayResponse testItemLevelOffersGet();

    /**
     * Path: /test_item_level_offers
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/test_item_level_offers", method = "OPTIONS")
    Empty testItemLevelOffersOptions();

    /**
     * Path: /user/auth/password_reset
     *
     * @return The generated SDK model object.
     * @see ResetPasswordResponse
     */
    @Operation(path = "/user/auth/password_reset", method = "POST")
    ResetPasswordResponse userAuthPasswordResetPost(ResetPasswordRequest body);

    /**
     * Path: /user/auth/password_reset
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/auth/password_reset", method = "OPTIONS")
    Empty userAuthPasswordResetOptions();

    /**
     * Path: /user/auth
     *
     * @return The generated SDK model object.
     * @see AuthenticateUserResponse
     */
    @Operation(path = "/user/auth", method = "POST")
    AuthenticateUserResponse userAuthPost(AuthenticateUserRequest body);

    /**
     * Path: /user/auth
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/auth", method = "OPTIONS")
    Empty userAuthOptions();

    /**
     * Path: /user/auth/refresh
     *
     * @return The generated SDK model object.
     * @see AuthenticateUserResponse
     */
    @Operation(path = "/user/auth/refresh", method = "POST")
    AuthenticateUserResponse userAuthRefreshPost(RefreshTokenRequest body);

    /**
     * Path: /user/auth/refresh
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/auth/refresh", method = "OPTIONS")
    Empty userAuthRefreshOptions();

    /**
     * Path: /user/bootstrap
     *
     * @return The generated SDK model object.
     * @see BootstrapUserResponse
     */
    @Operation(path = "/user/bootstrap", method = "POST")
    BootstrapUserResponse userBootstrapPost(BootstrapUserRequest body);

    /**
     * Path: /user/bootstrap
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/bootstrap", method = "OPTIONS")
    Empty userBootstrapOptions();

    /**
     * Path: /user/register
     *
     * @return The generated SDK model object.
     * @see AuthenticateUserResponse
     */
    @Operation(path = "/user/register", method = "POST")
    AuthenticateUserResponse userRegisterPost(RegisterUserRequest body);

    /**
     * Path: /user/register
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/register", method = "OPTIONS")
    Empty userRegisterOptions();

    /**
     * Path: /user/{userId}/achievements
     *
     * @return The generated SDK model object.
     * @see AchievementsResponse
     */
    @Operation(path = "/user/{userId}/achievements", method = "GET")
    AchievementsResponse userUserIdAchievementsGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/achievements
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/achievements", method = "OPTIONS")
    Empty userUserIdAchievementsOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/cards/{cardUuid}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cards/{cardUuid}", method = "DELETE")
    Empty userUserIdCardsCardUuidDelete(@Parameter(location="path",name="userId") String userId, @Parameter(location="path",name="cardUuid") String cardUuid,
            AnonymousCreditCard body);

    /**
     * Path: /user/{userId}/cards/{cardUuid}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cards/{cardUuid}", method = "OPTIONS")
    Empty userUserIdCardsCardUuidOptions(@Parameter(location="path",name="userId") String userId, @Parameter(location="path",name="cardUuid") String cardUuid);

    /**
     * Path: /user/{userId}/cards
     *
     * @return The generated SDK model object.
     * @see UserCardsResponse
     */
    @Operation(path = "/user/{userId}/cards", method = "GET")
    UserCardsResponse userUserIdCardsGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/cards
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cards", method = "OPTIONS")
    Empty userUserIdCardsOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/cards
     *
     * @return The generated SDK model object.
     * @see AnonymousCreditCard
     */
    @Operation(path = "/user/{userId}/cards", method = "POST")
    AnonymousCreditCard userUserIdCardsPost(@Parameter(location="path",name="userId") String userId, AnonymousCreditCard body);

    /**
     * Path: /user/{userId}/cards
     *
     * @return The generated SDK model object.
     * @see AnonymousCreditCard
     */
    @Operation(path = "/user/{userId}/cards", method = "PUT")
    AnonymousCreditCard userUserIdCardsPut(@Parameter(location="path",name="userId") String userId, AnonymousCreditCard body);

    /**
     * Path: /user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}", method = "DELETE")
    Empty userUserIdCashOutsDestinationsCashOutDestinationUuidDelete(@Parameter(location="path",name="userId") String userId,
            @Parameter(location="path",name="cashOutDestinationUuid") String cashOutDestinationUuid);

    /**
     * Path: /user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}", method = "OPTIONS")
    Empty userUserIdCashOutsDestinationsCashOutDestinationUuidOptions(@Parameter(location="path",name="userId") String userId,
            @Parameter(location="path",name="cashOutDestinationUuid") String cashOutDestinationUuid);

    /**
     * Path: /user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify/notification
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify/notification", method = "POST")
    Empty userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationPost(@Parameter(location="path",name="userId") String userId,
            @Parameter(location="path",name="cashOutDestinationUuid") String cashOutDestinationUuid);

    /**
     * Path: /user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify/notification
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify/notification", method = "OPTIONS")
    Empty userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyNotificationOptions(
            @Parameter(location="path",name="userId") String userId, @Parameter(location="path",name="cashOutDestinationUuid") String cashOutDestinationUuid);

    /**
     * Path: /user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify", method = "PUT")
    Empty userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyPut(@Parameter(location="path",name="userId") String userId,
            @Parameter(location="path",name="cashOutDestinationUuid") String cashOutDestinationUuid, CashOutDestinationVerifyRequest body);

    /**
     * Path: /user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/{cashOutDestinationUuid}/verify", method = "OPTIONS")
    Empty userUserIdCashOutsDestinationsCashOutDestinationUuidVerifyOptions(@Parameter(location="path",name="userId") String userId,
            @Parameter(location="path",name="cashOutDestinationUuid") String cashOutDestinationUuid);

    /**
     * Path: /user/{userId}/cash_outs/destinations
     *
     * @return The generated SDK model object.
     * @see CashOutDestinationsResponse
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations", method = "GET")
    CashOutDestinationsResponse userUserIdCashOutsDestinationsGet(@Parameter(location="path",name="userId") String userId, @Parameter(location="query",name="category") String category, @Parameter(location="query",name="vendor") String vendor);

    /**
     * Path: /user/{userId}/cash_outs/destinations/link_token
     *
     * @return The generated SDK model object.
     * @see CashOutDestinationLinkTokenResponse
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/link_token", method = "POST")
    CashOutDestinationLinkTokenResponse userUserIdCashOutsDestinationsLinkTokenPost(@Parameter(location="path",name="userId") String userId,
            CashOutDestinationLinkTokenRequest body);

    /**
     * Path: /user/{userId}/cash_outs/destinations/link_token
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations/link_token", method = "OPTIONS")
    Empty userUserIdCashOutsDestinationsLinkTokenOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/cash_outs/destinations
     *
     * @return The generated SDK model object.
     * @see CashOutDestination
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations", method = "POST")
    CashOutDestination userUserIdCashOutsDestinationsPost(@Parameter(location="path",name="userId") String userId, CashOutDestination body);

    /**
     * Path: /user/{userId}/cash_outs/destinations
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs/destinations", method = "OPTIONS")
    Empty userUserIdCashOutsDestinationsOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/cash_outs
     *
     * @return The generated SDK model object.
     * @see GetCashOutsResponse
     */
    @Operation(path = "/user/{userId}/cash_outs", method = "GET")
    GetCashOutsResponse userUserIdCashOutsGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/cash_outs
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/cash_outs", method = "OPTIONS")
    Empty userUserIdCashOutsOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/components/billboard
     *
     * @return The generated SDK model object.
     * @see Component
     */
    @Operation(path = "/user/{userId}/components/billboard", method = "GET")
    Component userUserIdComponentsBillboardGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/components/billboard
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/components/billboard", method = "OPTIONS")
    Empty userUserIdComponentsBillboardOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/components/mapbanner
     *
     * @return The generated SDK model object.
     * @see Component
     */
    @Operation(path = "/user/{userId}/components/mapbanner", method = "GET")
    Component userUserIdComponentsMapbannerGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/components/mapbanner
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/components/mapbanner", method = "OPTIONS")
    Empty userUserIdComponentsMapbannerOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/deeplink
     *
     * @return The generated SDK model object.
     * @see ProcessDeeplinkResponse
     */
    @Operation(path = "/user/{userId}/deeplink", method = "POST")
    ProcessDeeplinkResponse userUserIdDeeplinkPost(@Parameter(location="path",name="userId") String userId, ProcessDeeplinkRequest body);

    /**
     * Path: /user/{userId}/deeplink
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/deeplink", method = "OPTIONS")
    Empty userUserIdDeeplinkOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/game/{gameuuid}
     *
     * @return The generated SDK model object.
     * @see GameStateWrappedResponse
     */
    @Operation(path = "/user/{userId}/game/{gameuuid}", method = "DELETE")
    GameStateWrappedResponse userUserIdGameGameuuidDelete(@Parameter(location="path",name="userId") String userId, @Parameter(location="path",name="gameuuid") String gameuuid);

    /**
     * Path: /user/{userId}/game/{gameuuid}
     *
     * @return The generated SDK model object.
     * @see GameStateWrappedResponse
     */
    @Operation(path = "/user/{userId}/game/{gameuuid}", method = "GET")
    GameStateWrappedResponse userUserIdGameGameuuidGet(@Parameter(location="path",name="userId") String userId, @Parameter(location="path",name="gameuuid") String gameuuid);

    /**
     * Path: /user/{userId}/game/{gameuuid}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/game/{gameuuid}", method = "OPTIONS")
    Empty userUserIdGameGameuuidOptions(@Parameter(location="path",name="userId") String userId, @Parameter(location="path",name="gameuuid") String gameuuid);

    /**
     * Path: /user/{userId}/game
     *
     * @return The generated SDK model object.
     * @see GameStateSetWrappedResponse
     */
    @Operation(path = "/user/{userId}/game", method = "GET")
    GameStateSetWrappedResponse userUserIdGameGet(@Parameter(location="path",name="userId") String userId, @Parameter(location="query",name="ownerUuid") String ownerUuid, @Parameter(location="query",name="status") String status);

    /**
     * Path: /user/{userId}/game
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/game", method = "OPTIONS")
    Empty userUserIdGameOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/game
     *
     * @return The generated SDK model object.
     * @see GameStateWrappedResponse
     */
    @Operation(path = "/user/{userId}/game", method = "POST")
    GameStateWrappedResponse userUserIdGamePost(@Parameter(location="path",name="userId") String userId, GameStartRequest body);

    /**
     * Path: /user/{userId}
     *
     * @return The generated SDK model object.
     * @see UserResponse
     */
    @Operation(path = "/user/{userId}", method = "GET")
    UserResponse userUserIdGet(@Parameter(location="path",name="userId") String userId, @Parameter(location="query",name="longitude") String longitude, @Parameter(location="query",name="appVersion") String appVersion, @Parameter(location="query",name="latitude") String latitude, @Parameter(location="query",name="isNewUser") String isNewUser, @Parameter(location="query",name="deviceType") String deviceType);

    /**
     * Path: /user/{userId}/gift_cards
     *
     * @return The generated SDK model object.
     * @see GetGiftCardsResponse
     */
    @Operation(path = "/user/{userId}/gift_cards", method = "GET")
    GetGiftCardsResponse userUserIdGiftCardsGet(@Parameter(location="path",name="userId") String userId, @Parameter(location="query",name="platform") String platform);

    /**
     * Path: /user/{userId}/gift_cards
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/gift_cards", method = "OPTIONS")
    Empty userUserIdGiftCardsOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/mobile_push_token
     *
     * @return The generated SDK model object.
     * @see UpdateMobilePushTokenResponse
     */
    @Operation(path = "/user/{userId}/mobile_push_token", method = "PUT")
    UpdateMobilePushTokenResponse userUserIdMobilePushTokenPut(@Parameter(location="path",name="userId") String userId,
            UpdateMobilePushTokenRequest body);

    /**
     * Path: /user/{userId}/mobile_push_token
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/mobile_push_token", method = "OPTIONS")
    Empty userUserIdMobilePushTokenOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/accept
     *
     * @return The generated SDK model object.
     * @see OfferStateChangeResponse
     */
    @Operation(path = "/user/{userId}/offers/accept", method = "POST")
    OfferStateChangeResponse userUserIdOffersAcceptPost(@Parameter(location="path",name="userId") String userId, AcceptOfferRequest body);

    /**
     * Path: /user/{userId}/offers/accept
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/accept", method = "OPTIONS")
    Empty userUserIdOffersAcceptOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/check_in
     *
     * @return The generated SDK model object.
     * @see CheckInOfferResponse
     */
    @Operation(path = "/user/{userId}/offers/check_in", method = "POST")
    CheckInOfferResponse userUserIdOffersCheckInPost(@Parameter(location="path",name="userId") String userId, CheckInOfferRequest body);

    /**
     * Path: /user/{userId}/offers/check_in
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/check_in", method = "OPTIONS")
    Empty userUserIdOffersCheckInOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/decline
     *
     * @return The generated SDK model object.
     * @see OfferStateChangeResponse
     */
    @Operation(path = "/user/{userId}/offers/decline", method = "POST")
    OfferStateChangeResponse userUserIdOffersDeclinePost(@Parameter(location="path",name="userId") String userId, DeclineOfferRequest body);

    /**
     * Path: /user/{userId}/offers/decline
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/decline", method = "OPTIONS")
    Empty userUserIdOffersDeclineOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers
     *
     * @return The generated SDK model object.
     * @see UserOfferHistory
     */
    @Operation(path = "/user/{userId}/offers", method = "GET")
    UserOfferHistory userUserIdOffersGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/intent
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/intent", method = "POST")
    Empty userUserIdOffersIntentPost(@Parameter(location="path",name="userId") String userId, UserOfferIntentionRequest body);

    /**
     * Path: /user/{userId}/offers/intent
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/intent", method = "OPTIONS")
    Empty userUserIdOffersIntentOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/{offerId}
     *
     * @return The generated SDK model object.
     * @see UserOfferHistory
     */
    @Operation(path = "/user/{userId}/offers/{offerId}", method = "GET")
    UserOfferHistory userUserIdOffersOfferIdGet(@Parameter(location="path",name="offerId") String offerId, @Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/{offerId}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/{offerId}", method = "OPTIONS")
    Empty userUserIdOffersOfferIdOptions(@Parameter(location="path",name="offerId") String offerId, @Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers", method = "OPTIONS")
    Empty userUserIdOffersOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/receipt/extract_fields
     *
     * @return The generated SDK model object.
     * @see ExtractFieldsResponse
     */
    @Operation(path = "/user/{userId}/offers/receipt/extract_fields", method = "POST")
    ExtractFieldsResponse userUserIdOffersReceiptExtractFieldsPost(@Parameter(location="path",name="userId") String userId,
            ExtractFieldsRequest body);

    /**
     * Path: /user/{userId}/offers/receipt/extract_fields
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/receipt/extract_fields", method = "OPTIONS")
    Empty userUserIdOffersReceiptExtractFieldsOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/receipt
     *
     * @return The generated SDK model object.
     * @see UploadReceiptImageResponse
     */
    @Operation(path = "/user/{userId}/offers/receipt", method = "POST")
    UploadReceiptImageResponse userUserIdOffersReceiptPost(@Parameter(location="path",name="userId") String userId, UploadReceiptImageRequest body);

    /**
     * Path: /user/{userId}/offers/receipt/authorize
     *
     * @return The generated SDK model object.
     * @see AuthorizeUserUploadReceiptResponse
     */
    @Operation(path = "/user/{userId}/offers/receipt/authorize", method = "GET")
    AuthorizeUserUploadReceiptResponse authorizeReceiptUpload(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/receipt
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/receipt", method = "OPTIONS")
    Empty userUserIdOffersReceiptOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/refresh
     *
     * @return The generated SDK model object.
     * @see UserOffersResponse
     */
    @Operation(path = "/user/{userId}/offers/refresh", method = "POST")
    UserOffersResponse userUserIdOffersRefreshPost(@Parameter(location="path",name="userId") String userId, GetOffersForUserRequest body);

    /**
     * Path: /user/{userId}/offers/refresh
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/refresh", method = "OPTIONS")
    Empty userUserIdOffersRefreshOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/refresh/sites
     *
     * @return The generated SDK model object.
     * @see UserOffersResponse
     */
    @Operation(path = "/user/{userId}/offers/refresh/sites", method = "POST")
    UserOffersResponse userUserIdOffersRefreshSitesPost(@Parameter(location="path",name="userId") String userId, GetOffersForSitesRequest body);

    /**
     * Path: /user/{userId}/offers/refresh/sites
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/refresh/sites", method = "OPTIONS")
    Empty userUserIdOffersRefreshSitesOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/save
     *
     * @return The generated SDK model object.
     * @see SaveOfferResponse
     */
    @Operation(path = "/user/{userId}/offers/save", method = "POST")
    SaveOfferResponse userUserIdOffersSavePost(@Parameter(location="path",name="userId") String userId, SaveOfferRequest body);

    /**
     * Path: /user/{userId}/offers/save
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/save", method = "OPTIONS")
    Empty userUserIdOffersSaveOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/search
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/search", method = "POST")
    Empty userUserIdOffersSearchPost(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/search
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/search", method = "OPTIONS")
    Empty userUserIdOffersSearchOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/unabandon
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/unabandon", method = "POST")
    Empty userUserIdOffersUnabandonPost(@Parameter(location="path",name="userId") String userId, UnabandonOfferRequest body);

    /**
     * Path: /user/{userId}/offers/unabandon
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/unabandon", method = "OPTIONS")
    Empty userUserIdOffersUnabandonOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/offers/verify
     *
     * @return The generated SDK model object.
     * @see VerifyOfferPurchaseResponse
     */
    @Operation(path = "/user/{userId}/offers/verify", method = "POST")
    VerifyOfferPurchaseResponse userUserIdOffersVerifyPost(@Parameter(location="path",name="userId") String userId, VerifyOfferPurchaseRequest body);

    /**
     * Path: /user/{userId}/offers/verify
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/offers/verify", method = "OPTIONS")
    Empty userUserIdOffersVerifyOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}", method = "OPTIONS")
    Empty userUserIdOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}
     *
     * @return The generated SDK model object.
     * @see UserResponse
     */
    @Operation(path = "/user/{userId}", method = "PUT")
    UserResponse userUserIdPut(@Parameter(location="path",name="userId") String userId, UpdateUserRequest body);

    /**
     * Path: /user/{userId}/referral/experience
     *
     * @return The generated SDK model object.
     * @see ReferralExperienceResponse
     */
    @Operation(path = "/user/{userId}/referral/experience", method = "GET")
    ReferralExperienceResponse userUserIdReferralExperienceGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/experience
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/referral/experience", method = "OPTIONS")
    Empty userUserIdReferralExperienceOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral
     *
     * @return The generated SDK model object.
     * @see ReferralProgramResponse
     */
    @Operation(path = "/user/{userId}/referral", method = "GET")
    ReferralProgramResponse userUserIdReferralGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/invited
     *
     * @return The generated SDK model object.
     * @see GetInvitationsResponse
     */
    @Operation(path = "/user/{userId}/referral/invited", method = "GET")
    GetInvitationsResponse userUserIdReferralInvitedGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/invited/hash
     *
     * @return The generated SDK model object.
     * @see InvitedContactAcceptHashResponse
     */
    @Operation(path = "/user/{userId}/referral/invited/hash", method = "POST")
    InvitedContactAcceptHashResponse userUserIdReferralInvitedHashPost(@Parameter(location="path",name="userId") String userId,
            InvitedContactAcceptHashRequest body);

    /**
     * Path: /user/{userId}/referral/invited/hash
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/referral/invited/hash", method = "OPTIONS")
    Empty userUserIdReferralInvitedHashOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/invited
     *
     * @return The generated SDK model object.
     * @see InvitedContactResponse
     */
    @Operation(path = "/user/{userId}/referral/invited", method = "POST")
    InvitedContactResponse userUserIdReferralInvitedPost(@Parameter(location="path",name="userId") String userId, InvitedContactRequest body);

    /**
     * Path: /user/{userId}/referral/invited
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/referral/invited", method = "OPTIONS")
    Empty userUserIdReferralInvitedOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/network/direct
     *
     * @return The generated SDK model object.
     * @see ReferralNetworkReferreeGroup
     */
    @Operation(path = "/user/{userId}/referral/network/direct", method = "GET")
    ReferralNetworkReferreeGroup userUserIdReferralNetworkDirectGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/network/direct
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/referral/network/direct", method = "OPTIONS")
    Empty userUserIdReferralNetworkDirectOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/network
     *
     * @return The generated SDK model object.
     * @see ReferralNetwork
     */
    @Operation(path = "/user/{userId}/referral/network", method = "GET")
    ReferralNetwork userUserIdReferralNetworkGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral/network
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/referral/network", method = "OPTIONS")
    Empty userUserIdReferralNetworkOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/referral
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/referral", method = "OPTIONS")
    Empty userUserIdReferralOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/search
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/search", method = "POST")
    Empty userUserIdSearchPost(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/search
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/search", method = "OPTIONS")
    Empty userUserIdSearchOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/storage
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/storage", method = "DELETE")
    Empty userUserIdStorageDelete(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/storage
     *
     * @return The generated SDK model object.
     * @see UserStorage
     */
    @Operation(path = "/user/{userId}/storage", method = "GET")
    UserStorage userUserIdStorageGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/storage
     *
     * @return The generated SDK model object.
     * @see UserStorage
     */
    @Operation(path = "/user/{userId}/storage", method = "POST")
    UserStorage userUserIdStoragePost(@Parameter(location="path",name="userId") String userId, UserStorage body);

    /**
     * Path: /user/{userId}/storage
     *
     * @return The generated SDK model object.
     * @see UserStorage
     */
    @Operation(path = "/user/{userId}/storage", method = "PUT")
    UserStorage userUserIdStoragePut(@Parameter(location="path",name="userId") String userId, UserStorage body);

    /**
     * Path: /user/{userId}/storage
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/storage", method = "OPTIONS")
    Empty userUserIdStorageOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/withdraw
     *
     * @return The generated SDK model object.
     * @see CashOutResponse
     */
    @Operation(path = "/user/{userId}/withdraw", method = "POST")
    CashOutResponse userUserIdWithdrawPost(@Parameter(location="path",name="userId") String userId, CashOutRequest body);

    /**
     * Path: /user/{userId}/withdraw
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/withdraw", method = "OPTIONS")
    Empty userUserIdWithdrawOptions(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /constants
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/constants", method = "OPTIONS")
    Empty constantsOptions();

    /**
     * Path: /constants
     *
     * @return The generated SDK model object.
     * @see BootstrapConstants
     */
    @Operation(path = "/constants", method = "GET")
    BootstrapConstants constantsGet(@Parameter(location="query",name="userId") String userId);

    /**
     * Path: /giftcard/transaction/{id}
     *
     * @return The generated SDK model object.
     * @see PaymentTransactionResponse
     */
    @Operation(path = "/giftcard/transaction/{id}", method = "GET")
    PaymentTransactionResponse giftcardTransactionIdGet(@Parameter(location="path",name="id") String id);

    /**
     * Path: /user/{userId}/payment_methods
     *
     * @return The generated SDK model object.
     * @see PaymentMethodIntent
     */
    @Operation(path = "/user/{userId}/payment_methods", method = "POST")
    PaymentMethodIntent userUserIdPaymentMethodsPost(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/payment_methods/{paymentMethodId}
     *
     * @return The generated SDK model object.
     * @see PaymentMethodIntent
     */
    @Operation(path = "/user/{userId}/payment_methods/{paymentMethodId}", method = "PUT")
    PaymentMethodIntent userUserIdPaymentMethodsPaymentMethodIdPut(@Parameter(location="path",name="paymentMethodId") String paymentMethodId, @Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/payment_methods
     *
     * @return The generated SDK model object.
     * @see PaymentMethodsResponse
     */
    @Operation(path = "/user/{userId}/payment_methods", method = "GET")
    PaymentMethodsResponse userUserIdPaymentMethodsGet(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/fleetcards
     *
     * @return The generated SDK model object.
     * @see PaymentMethod
     */
    @Operation(path = "/user/{userId}/fleetcards", method = "POST")
    PaymentMethod userUserIdFleetcardsPost(@Parameter(location="path",name="userId") String userId, AnonymousFleetCard body);

    /**
     * Path: /user/{userId}/payment_methods/{paymentMethodId}
     *
     * @return The generated SDK model object.
     * @see Empty
     */
    @Operation(path = "/user/{userId}/payment_methods/{paymentMethodId}", method = "DELETE")
    Empty userUserIdPaymentMethodsPaymentMethodIdDelete(@Parameter(location="path",name="paymentMethodId") String paymentMethodId, @Parameter(location="path",name="userId") String userId);

    /**
     * Path: /user/{userId}/payment_methods/{paymentMethodId}/payment
     *
     * @return The generated SDK model object.
     * @see PaymentResponse
     */
    @Operation(path = "/user/{userId}/payment_methods/{paymentMethodId}/payment", method = "POST")
    PaymentResponse userUserIdPaymentMethodsPaymentMethodIdPaymentPost(@Parameter(location="path",name="paymentMethodId") String paymentMethodId, @Parameter(location="path",name="userId") String userId, PaymentRequest body);

    /**
     * Path: /user/{userId}/email_verification/send
     *
     * @return The generated SDK model object.
     * @see SendEmailVerificationResponse
     */
    @Operation(path = "/user/{userId}/email_verification/send", method = "POST")
    SendEmailVerificationResponse userUserIdSendEmailVerification(@Parameter(location="path",name="userId") String userId);

    /**
     * Path: /users/{userUuid}/user_activity/user_streaks
     *
     * @return The generated SDK model object.
     * @see UserStreakResponse
     */
    @Operation(path = "/users/{userUuid}/user_activity/user_streaks", method = "POST")
    UserStreakResponse usersUserUuidUserActivityUserStreaksPost(@Parameter(location="path",name="userUuid") String userUuid);

    /**
     * Path: /patp/user/{userUuid}/offer/{offerUuid}/site_details
     *
     * @return The generated SDK model object.
     * @see PumpiSiteDetailsResponse
     */
    @Operation(path = "/patp/user/{userUuid}/offer/{offerUuid}/site_details", method = "GET")
    PumpiSiteDetailsResponse patpUserUserUuidOfferOfferUuidSiteDetailsGet(@Parameter(location="path",name="offerUuid") String offerUuid, @Parameter(location="path",name="userUuid") String userUuid);

    /**
     * Path: /patp/user/{userUuid}/offer/{offerUuid}/receipt
     *
     * @return The generated SDK model object.
     * @see PumpiReceiptResponse
     */
    @Operation(path = "/patp/user/{userUuid}/offer/{offerUuid}/receipt", method = "GET")
    PumpiReceiptResponse patpUserUserUuidOfferOfferUuidReceiptGet(@Parameter(location="path",name="offerUuid") String offerUuid, @Parameter(location="path",name="userUuid") String userUuid);

    /**
     * Path: /patp/user/{userUuid}/offer/{offerUuid}/status
     *
     * @return The generated SDK model object.
     * @see PumpiOfferStatusResponse
     */
    @Operation(path = "/patp/user/{userUuid}/offer/{offerUuid}/status", method = "GET")
    PumpiOfferStatusResponse patpUserUserUuidOfferOfferUuidStatusGet(@Parameter(location="path",name="offerUuid") String offerUuid, @Parameter(location="path",name="userUuid") String userUuid);

    /**
     * Path: /patp/user/{userUuid}/offer/{offerUuid}/cancel
     *
     * @return The generated SDK model object.
     * @see PumpiCancelTransactionResponse
     */
    @Operation(path = "/patp/user/{userUuid}/offer/{offerUuid}/cancel", method = "POST")
    PumpiCancelTransactionResponse patpUserUserUuidOfferOfferUuidCancelPost(@Parameter(location="path",name="offerUuid") String offerUuid, @Parameter(location="path",name="userUuid") String userUuid);

    /**
     * Path: /patp/user/{userUuid}/offer/{offerUuid}/pump/{pumpId}/reserve
     *
     * @return The generated SDK model object.
     * @see PumpiReservePumpResponse
     */
    @Operation(path = "/patp/user/{userUuid}/offer/{offerUuid}/pump/{pumpId}/reserve", method = "POST")
    PumpiReservePumpResponse patpUserUserUuidOfferOfferUuidPumpPumpIdReservePost(@Parameter(location="path",name="offerUuid") String offerUuid, @Parameter(location="path",name="userUuid") String userUuid, @Parameter(location="path",name="pumpId") String pumpId, PumpiReservePumpRequest body);

}
