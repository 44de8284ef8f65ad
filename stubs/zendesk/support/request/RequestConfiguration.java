// Stand-in for the Zendesk SDK (com.zendesk:support), which the registry does not serve: the tags
// and custom fields a new support request is filed with.
package zendesk.support.request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestConfiguration implements Configuration {
    private final List<String> tags;
    private final List<CustomField> customFields;

    private RequestConfiguration(List<String> tags, List<CustomField> customFields) {
        this.tags = tags;
        this.customFields = customFields;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public static class Builder {
        private final List<String> tags = new ArrayList<>();
        private final List<CustomField> customFields = new ArrayList<>();

        public Builder withTags(String... tags) {
            this.tags.addAll(Arrays.asList(tags));
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields.addAll(customFields);
            return this;
        }

        public Configuration config() {
            return new RequestConfiguration(new ArrayList<>(tags), new ArrayList<>(customFields));
        }
    }
}
