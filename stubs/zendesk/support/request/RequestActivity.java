// Stand-in for the Zendesk SDK (com.zendesk:support), which the registry does not serve: the
// screen where the user writes a new support request. It lists the request's tags and fields.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestActivity extends Activity {
    static final String EXTRA_CONFIGURATIONS = "zendesk.support.request.CONFIGURATIONS";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("Support request");
        Object extra = getIntent().getSerializableExtra(EXTRA_CONFIGURATIONS);
        if (extra instanceof ArrayList) {
            for (Object item : (ArrayList<?>) extra) {
                if (item instanceof RequestConfiguration) {
                    RequestConfiguration config = (RequestConfiguration) item;
                    text.append("\ntags: ").append(config.getTags());
                    for (CustomField field : config.getCustomFields()) {
                        text.append("\n").append(field.getId()).append(": ").append(field.getValue());
                    }
                }
            }
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }

    public static class Builder {
        public Intent intent(Context context, Configuration... configurations) {
            ArrayList<Configuration> list = new ArrayList<>();
            for (Configuration configuration : configurations) {
                list.add(configuration);
            }
            return new Intent(context, RequestActivity.class).putExtra(EXTRA_CONFIGURATIONS, list);
        }
    }
}
