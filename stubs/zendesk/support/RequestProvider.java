// Stand-in for Zendesk Support (com.zendesk:support, not served): tickets. With no Zendesk server
// here, tickets are kept in memory: creating one gives it the next id, and a comment on an unknown
// ticket fails with status 404.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestProvider {
    private final Map<String, Request> requests = new LinkedHashMap<>();
    private long nextId = 1;
    private long nextCommentId = 1;

    RequestProvider() {
    }

    /**
     * Stores the ticket in memory and calls onSuccess synchronously on the caller's thread before
     * returning; the real provider sends the ticket to the Zendesk server and answers through the
     * callback later.
     */
    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request created;
        synchronized (this) {
            created = new Request(String.valueOf(nextId++), request);
            requests.put(created.getId(), created);
        }
        if (callback != null) {
            callback.onSuccess(created);
        }
    }

    public void addComment(String requestId, EndUserComment comment, ZendeskCallback<Comment> callback) {
        Request request;
        Comment added = null;
        synchronized (this) {
            request = requests.get(requestId);
            if (request != null) {
                added = new Comment(nextCommentId++, comment.getValue());
                request.addComment(added);
            }
        }
        if (callback == null) {
            return;
        }
        if (added != null) {
            callback.onSuccess(added);
        } else {
            callback.onError(new NotFound("/api/mobile/requests/" + requestId));
        }
    }

    public void getAllRequests(ZendeskCallback<List<Request>> callback) {
        List<Request> all;
        synchronized (this) {
            all = new ArrayList<>(requests.values());
        }
        if (callback != null) {
            callback.onSuccess(all);
        }
    }

    private static final class NotFound implements ErrorResponse {
        private final String url;

        NotFound(String url) {
            this.url = url;
        }

        @Override
        public boolean isNetworkError() {
            return false;
        }

        @Override
        public String getReason() {
            return "Not Found";
        }

        @Override
        public int getStatus() {
            return 404;
        }

        @Override
        public String getUrl() {
            return url;
        }
    }
}
