// Stand-in for Zendesk Support (com.zendesk:support, not served): a comment that the user adds to
// a ticket.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class EndUserComment {
    private String value;
    private List<String> attachments = new ArrayList<>();

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments == null ? new ArrayList<>() : new ArrayList<>(attachments);
    }
}
