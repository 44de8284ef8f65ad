// Stand-in for Zendesk Support's request screen settings (com.zendesk:support, not served): the
// subject, tags and custom fields that a ticket from the request screen gets.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

/**
 * Builder setters replace any earlier tags or fields, and the constructor copies both lists.
 * intent() appends this configuration after the caller's ones and passes them to
 * RequestActivity.intentFor; show() starts that intent.
 */
public class RequestConfiguration implements Configuration {
    private final String subject;
    private final List<String> tags;
    private final List<CustomField> customFields;

    RequestConfiguration(Builder builder) {
        this.subject = builder.subject;
        this.tags = new ArrayList<>(builder.tags);
        this.customFields = new ArrayList<>(builder.customFields);
    }

    public String getRequestSubject() {
        return subject;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public static class Builder {
        private String subject;
        private final List<String> tags = new ArrayList<>();
        private final List<CustomField> customFields = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            this.tags.clear();
            this.tags.addAll(Arrays.asList(tags));
            return this;
        }

        public Builder withTags(List<String> tags) {
            this.tags.clear();
            this.tags.addAll(tags);
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields.clear();
            this.customFields.addAll(customFields);
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration(this);
        }

        public android.content.Intent intent(android.content.Context context, Configuration... configurations) {
            Configuration[] all = Arrays.copyOf(configurations, configurations.length + 1);
            all[configurations.length] = config();
            return RequestActivity.intentFor(context, all);
        }

        public void show(android.content.Context context, Configuration... configurations) {
            context.startActivity(intent(context, configurations));
        }
    }
}
