// Stand-in for Zendesk Support (com.zendesk:support, not served): a ticket as Zendesk returns it.
package zendesk.support;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final List<String> tags;
    private final List<CustomField> customFields;
    private final Date createdAt;
    private final List<Comment> comments = new java.util.ArrayList<>();

    Request(String id, CreateRequest request) {
        this.id = id;
        this.subject = request.getSubject();
        this.description = request.getDescription();
        this.tags = Collections.unmodifiableList(new java.util.ArrayList<>(request.getTags()));
        this.customFields = Collections.unmodifiableList(new java.util.ArrayList<>(request.getCustomFields()));
        this.createdAt = new Date();
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public synchronized int getCommentCount() {
        return comments.size();
    }

    synchronized void addComment(Comment comment) {
        comments.add(comment);
    }

    /**
     * Always "new" in this stub, whatever happens to the ticket; in the SDK the status is the
     * ticket's current status on the Zendesk server.
     */
    public String getStatus() {
        return "new";
    }
}
