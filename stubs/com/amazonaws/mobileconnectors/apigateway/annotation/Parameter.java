// Stand-in for the AWS API Gateway client core (com.amazonaws:aws-android-sdk-apigateway-core),
// which the registry does not serve: where one argument of a generated client method goes
// (location "path", "query" or "header") and under which name.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {
    String name();

    String location();
}
