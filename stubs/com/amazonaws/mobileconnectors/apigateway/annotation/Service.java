// Stand-in for the AWS API Gateway client core (com.amazonaws:aws-android-sdk-apigateway-core),
// which the registry does not serve: the endpoint of a generated API client interface.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    String endpoint() default "";
}
