package zendesk.answerbot;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.commonui.UiConfig;
import zendesk.commonui.UiConfigUtil;

/**
 * Configures the AnswerBot UI
 */
public class AnswerBotUiConfig implements UiConfig {
    private final List<UiConfig> uiConfigs;
    private final String botLabelString;
    private final int botLabelStringId;
    private final int botAvatarDrawableId;

    private AnswerBotUiConfig(List<UiConfig> uiConfigs, String botLabelString, int botLabelStringId,
                              int botAvatarDrawableId) {
        this.uiConfigs = uiConfigs;
        this.botLabelString = botLabelString;
        this.botLabelStringId = botLabelStringId;
        this.botAvatarDrawableId = botAvatarDrawableId;
    }

    /**
     * A non-empty label string takes precedence over the resource id; an empty or null string
     * falls back to the resource.
     */
    String getBotLabelString(Resources r) {
        return StringUtils.hasLength(botLabelString) ? botLabelString : r.getString(botLabelStringId);
    }

    int getBotAvatarDrawableId() {
        return botAvatarDrawableId;
    }

    /**
     * The returned list includes this config so it travels alongside the style configs passed in.
     */
    @Override
    public List<UiConfig> getUiConfigs() {
        return UiConfigUtil.addSelfIfNotInList(uiConfigs, this);
    }

    public static class Builder {

        private List<UiConfig> uiConfigs;
        private int botLabelStringRes;
        private String botLabelString;
        private int botAvatarDrawable;

        /**
         * Defaults are set here so config() always has a valid label resource and avatar even when
         * no setters are called.
         */
        public Builder() {
            uiConfigs = new ArrayList<>();
            botLabelStringRes = R.string.zab_answer_bot;
            botAvatarDrawable = R.drawable.zab_ic_avatar;
        }

        /**
         * Set a String resource id that will be used to identify the AnswerBot.  Defaults to
         * {@link R.string#zab_answer_bot}.
         * This value of this String will be displayed in the Toolbar as the "title", and will also
         * be used in generating the AvatarState(s) associated with the bot.
         *
         * @param botLabelStringRes The String resource id to use as the bot name.
         * @return The {@link zendesk.answerbot.AnswerBotUiConfig.Builder} instance for chaining.
         * @see AnswerBotUiConfig.Builder#withBotLabelString(String)
         */
        public Builder withBotLabelStringRes(int botLabelStringRes) {
            this.botLabelStringRes = botLabelStringRes;
            return this;
        }

        /**
         * Set a String that will be used to identify the bot.  Defaults to the String identified by {@link R.string#zab_answer_bot}.
         * This value of this String will be displayed in the Toolbar as the "title", and will also
         * be used in generating the AvatarState(s) associated with the bot.
         *
         * @param botLabelString the String identifying the bot
         * @return The {@link zendesk.answerbot.AnswerBotUiConfig.Builder} instance for chaining.
         * @see AnswerBotUiConfig.Builder#withBotLabelStringRes(int)
         */
        public Builder withBotLabelString(String botLabelString) {
            this.botLabelString = botLabelString;
            return this;
        }

        /**
         * Set a drawable that will be used as the bot avatar.  Defaults to R.drawable.zab_ic_avatar.
         *
         * @param botAvatarDrawable The drawable resource to use as the bot avatar icon.
         * @return The {@link zendesk.answerbot.AnswerBotUiConfig.Builder} instance for chaining.
         */
        public Builder withBotAvatarDrawable(int botAvatarDrawable) {
            this.botAvatarDrawable = botAvatarDrawable;
            return this;
        }

        /**
         * Starts an updated {@link AnswerBotActivity} using the properties of the {@link
         * AnswerBotUiConfig.Builder} instance.
         *
         * @param context   The activity or application context.
         * @param uiConfigs An optional list of UI style configurations to apply to the style of the
         *                  AnswerBot activity
         * @see AnswerBotUiConfig.Builder#intent(Context, UiConfig...)
         */
        public void show(Context context, UiConfig... uiConfigs) {
            Intent intent = intent(context, uiConfigs);
            context.startActivity(intent);
        }

        /**
         * List variant of show; behaves like the varargs form.
         */
        public void show(Context context, List<UiConfig> uiConfigs) {
            Intent intent = intent(context, uiConfigs);
            context.startActivity(intent);
        }

        /**
         * Returns a {@link UiConfig} built from the properties of this builder.
         *
         * @return the configuration instance.
         * @see AnswerBotUiConfig.Builder#intent(Context, UiConfig...)
         */
        public UiConfig config() {
            // Uses the configs stored by the last intent call, or an empty list if intent was
            // never called.
            return new AnswerBotUiConfig(uiConfigs, botLabelString, botLabelStringRes, botAvatarDrawable);
        }

        /**
         * Returns an intent {@link AnswerBotActivity} using the properties of the {@link
         * AnswerBotUiConfig.Builder} instance.
         *
         * @param context   The activity or application context.
         * @param uiConfigs An optional list of UI style configurations to apply to the style of the
         *                  AnswerBot activity
         * @return an {@link Intent} that can be used to start the {@link AnswerBotActivity}
         * @see Context#startActivity(Intent)
         * @see AnswerBotUiConfig.Builder#show
         * @see AnswerBotUiConfig.Builder#config
         */
        public Intent intent(Context context, UiConfig... uiConfigs) {
            return intent(context, Arrays.asList(uiConfigs));
        }

        /**
         * Stores the passed list in the builder before building, so a later config() call reuses
         * these configs.
         */
        public Intent intent(Context context, List<UiConfig> uiConfigs) {
            this.uiConfigs = uiConfigs;
            UiConfig uiConfig = config();

            Intent intent = new Intent(context, AnswerBotActivity.class);
            // The config is carried in the intent so the activity can rebuild it.
            UiConfigUtil.addToIntent(intent, uiConfig);
            return intent;
        }
    }
}
