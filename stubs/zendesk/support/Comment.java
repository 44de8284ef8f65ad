// Stand-in for Zendesk Support (com.zendesk:support, not served): a comment on a ticket.
package zendesk.support;

import java.util.Date;

public class Comment {
    private final Long id;
    private final String body;
    private final Date createdAt;

    Comment(Long id, String body) {
        this.id = id;
        this.body = body;
        this.createdAt = new Date();
    }

    public Long getId() {
        return id;
    }

    public String getBody() {
        return body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
