// Stand-in for the Zendesk SDK core (com.zendesk:support, not served): why a Zendesk call failed.
package com.zendesk.service;

public interface ErrorResponse {
    boolean isNetworkError();

    String getReason();

    int getStatus();

    String getUrl();
}
