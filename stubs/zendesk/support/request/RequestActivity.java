// Stand-in for Zendesk Support's request screen (com.zendesk:support, not served): a plain form (a
// message box and a send button). Sending creates the ticket through Support's request provider
// with the subject, tags and custom fields of the screen's RequestConfiguration, then closes with
// RESULT_OK; without an initialized Support the screen closes with RESULT_CANCELED.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import zendesk.configurations.Configuration;
import zendesk.support.CreateRequest;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;

public class RequestActivity extends Activity {
    private static final String EXTRA_CONFIG_KEY = "zendesk/request_config";
    private static final Map<Long, Configuration[]> CONFIGURATIONS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_KEY = new AtomicLong();

    public static RequestConfiguration.Builder builder() {
        return new RequestConfiguration.Builder();
    }

    static Intent intentFor(Context context, Configuration[] configurations) {
        long key = NEXT_KEY.incrementAndGet();
        CONFIGURATIONS.put(key, configurations);
        return new Intent(context, RequestActivity.class).putExtra(EXTRA_CONFIG_KEY, key);
    }

    private RequestConfiguration configuration() {
        Configuration[] configurations = CONFIGURATIONS.get(getIntent().getLongExtra(EXTRA_CONFIG_KEY, -1));
        RequestConfiguration found = null;
        if (configurations != null) {
            for (Configuration configuration : configurations) {
                if (configuration instanceof RequestConfiguration) {
                    found = (RequestConfiguration) configuration;
                }
            }
        }
        return found != null ? found : (RequestConfiguration) new RequestConfiguration.Builder().config();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText message = new EditText(this);
        message.setMinLines(4);
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        form.addView(message);
        form.addView(send);
        setContentView(form);
        send.setOnClickListener(v -> send(message.getText().toString()));
    }

    private void send(String text) {
        ProviderStore providers = Support.INSTANCE.provider();
        if (providers == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        RequestConfiguration configuration = configuration();
        CreateRequest request = new CreateRequest();
        request.setSubject(configuration.getRequestSubject());
        request.setDescription(text);
        request.setTags(configuration.getTags());
        request.setCustomFields(configuration.getCustomFields());
        // The stub provider calls back before createRequest returns, so setResult and finish run
        // inside this click; with the real SDK the ticket goes over the network and the callback
        // arrives later.
        providers.requestProvider().createRequest(request, new ZendeskCallback<Request>() {
            @Override
            public void onSuccess(Request result) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(ErrorResponse error) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            CONFIGURATIONS.remove(getIntent().getLongExtra(EXTRA_CONFIG_KEY, -1));
        }
        super.onDestroy();
    }
}
