// Stand-in for the AWS API Gateway client core (com.amazonaws:aws-android-sdk-apigateway-core),
// which the registry does not serve: the error a generated client throws when the service answers
// with a failure status (status code, error message, from the AWS core's AmazonServiceException).
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonServiceException;

public class ApiClientException extends AmazonServiceException {
    private static final long serialVersionUID = 1L;

    public ApiClientException(String errorMessage) {
        super(errorMessage);
    }

    public ApiClientException(String errorMessage, Exception cause) {
        super(errorMessage, cause);
    }
}
