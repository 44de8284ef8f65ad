// Stand-in for the Zendesk SDK core (com.zendesk:support, not served): the callback of a Zendesk
// call.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
