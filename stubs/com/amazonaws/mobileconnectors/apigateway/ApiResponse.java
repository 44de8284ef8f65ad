// Stand-in for the AWS API Gateway client core (com.amazonaws:aws-android-sdk-apigateway-core),
// which the registry does not serve: the raw answer to a custom request.
package com.amazonaws.mobileconnectors.apigateway;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

public class ApiResponse {
    private final int statusCode;
    private final String statusText;
    private final Map<String, String> headers;
    private final byte[] content;

    public ApiResponse(int statusCode, String statusText, Map<String, String> headers, byte[] content) {
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.headers = headers;
        this.content = content;
    }

    public int getStatusCode() { return statusCode; }

    public String getStatusText() { return statusText; }

    public Map<String, String> getHeaders() { return headers; }

    public InputStream getContent() { return content == null ? null : new ByteArrayInputStream(content); }

    public byte[] getRawContent() { return content; }
}
