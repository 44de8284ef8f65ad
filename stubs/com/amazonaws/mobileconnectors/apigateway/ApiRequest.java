// Stand-in for the AWS API Gateway client core (com.amazonaws:aws-android-sdk-apigateway-core),
// which the registry does not serve: a custom request for a generated client's execute(request).
package com.amazonaws.mobileconnectors.apigateway;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {
    private final String apiName;
    private String path = "/";
    private String httpMethod = "GET";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private byte[] body;

    public ApiRequest(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() { return apiName; }

    public ApiRequest withPath(String path) { this.path = path; return this; }

    public String getPath() { return path; }

    public ApiRequest withHttpMethod(String httpMethod) { this.httpMethod = httpMethod; return this; }

    public String getHttpMethod() { return httpMethod; }

    public ApiRequest withHeader(String name, String value) { headers.put(name, value); return this; }

    public Map<String, String> getHeaders() { return headers; }

    public ApiRequest withParameter(String name, String value) { parameters.put(name, value); return this; }

    public Map<String, String> getParameters() { return parameters; }

    public ApiRequest withBody(byte[] body) { this.body = body; return this; }

    public byte[] getBody() { return body; }
}
