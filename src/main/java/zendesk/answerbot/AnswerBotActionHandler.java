/*
 * Plugs Answer Bot into the core action-handler mechanism for the "action_deflection" type.
 * updateSettings must first store parsed settings, because canHandle reports true only when both
 * SDKs are initialized, the type matches and those settings are enabled. handle then launches
 * AnswerBotActivity, forwarding any UI configs found in the config map.
 */
package zendesk.answerbot;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.zendesk.logger.Logger;

import java.util.List;
import java.util.Map;

import zendesk.commonui.UiConfig;
import zendesk.commonui.UiConfigUtil;
import zendesk.core.ActionDescription;
import zendesk.core.ActionHandler;
import zendesk.core.Zendesk;

/**
 * Handler used to provide the action used by the deflection flow
 */
public final class AnswerBotActionHandler implements ActionHandler {

    private static final String LOG_TAG = "AnswerBotActionHandler";

    private final Context context;
    private final Gson gson = new GsonBuilder().create();
    private AnswerBotSettings settings;

    AnswerBotActionHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(String type) {
        // isInitialized runs first and logs a warning on failure; because of short-circuiting, the
        // type and settings checks are skipped in that case.
        return isInitialized() && "action_deflection".equals(type) && isEnabled();
    }

    private boolean isEnabled() {
        return settings != null && settings.isEnabled();
    }

    @Override
    public void handle(Map<String, Object> config, Context context) {
        if (isInitialized()) {
            // handle checks only initialization, so it relies on callers having consulted
            // canHandle. When configs are extracted they are passed to the activity; a null result
            // launches it with builder defaults.
            List<UiConfig> configs = UiConfigUtil.extractConfigsFromMap(config);
            if (configs != null) {
                AnswerBotActivity.builder().show(context, configs);
            } else {
                AnswerBotActivity.builder().show(context);
            }
        }
    }

    @Override
    public ActionDescription getActionDescription() {
        // One string resource supplies both of the description's text arguments.
        String answerBotText = context.getString(R.string.zab_answer_bot);
        return new ActionDescription(answerBotText, answerBotText, R.drawable.zab_ic_avatar);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void updateSettings(Map<String, JsonElement> platformSettings) {
        JsonElement answerBotJson =
                platformSettings == null ? null : platformSettings.get("answer_bot");

        // Gson.fromJson returns null for a null JsonElement, so a null settings map or a missing
        // "answer_bot" entry leaves settings null.
        AnswerBotSettings answerBotSettings =
                gson.fromJson(answerBotJson, AnswerBotSettings.class);

        // Storing null clears earlier settings, which makes isEnabled, and therefore canHandle,
        // false.
        if (answerBotSettings != null) {
            this.settings = answerBotSettings;
        } else {
            this.settings = null;
        }
    }

    private static boolean isInitialized() {
        boolean sdkInitialized = AnswerBot.INSTANCE.isInitialized() && Zendesk.INSTANCE.isInitialized();
        if (!sdkInitialized) {
            Logger.w(LOG_TAG, "AnswerBot SDK action handler " +
                    "returning false because AnswerBot.init(..) or Zendesk.init(..) has not been called!");
        }
        return sdkInitialized;
    }
}
