package com.rallara.mobile_ui_client.earnmore;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.rallara.mobile_ui_client.model.UserStreakResponse;

/**
 * A generated interface to make HTTP requests to the earn-more (user activity) REST APIs.
 */
@Service(endpoint = "https://mobile-api.service.example/earnmore")
public interface MAPIEarnMoreClient {
    @Operation(path = "/users/{userUuid}/user_activity/user_streaks", method = "POST")
    UserStreakResponse usersUserUuidUserActivityUserStreaksPost(
            @Parameter(location = "path", name = "userUuid") String userUuid);
}
