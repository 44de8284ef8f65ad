/*
 * Activity that shows the Answer Bot conversation screen. It reads an AnswerBotUiConfig from the
 * intent extras, which builder() is meant to produce, and finishes at once when that config is
 * missing or AnswerBot is not initialized. Otherwise it obtains a conversation component, gets the
 * view model from CacheFragment under VIEW_MODEL_KEY, and shows it in a ConversationView.
 */
package zendesk.answerbot;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zendesk.logger.Logger;

import zendesk.commonui.CacheFragment;
import zendesk.commonui.ConversationView;
import zendesk.commonui.ConversationViewModel;
import zendesk.commonui.UiConfigUtil;

public class AnswerBotActivity extends AppCompatActivity {

    private static final String LOG_TAG = "AnswerBotActivity";
    private static final String VIEW_MODEL_KEY = "conversation_view_model";

    private ConversationViewModel conversationViewModel;

    public static AnswerBotUiConfig.Builder builder() {
        return new AnswerBotUiConfig.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AnswerBotUiConfig config = UiConfigUtil.fromBundle(getIntent().getExtras(), AnswerBotUiConfig.class);

        // finish() plus return stops onCreate before setContentView, so the activity never builds
        // a view without a usable config.
        if (config == null) {
            Logger.e(LOG_TAG, "No configuration found. Please use AnswerBotActivity.builder()");
            finish();
            return;
        }

        if (!AnswerBot.INSTANCE.isInitialized()) {
            Logger.e(LOG_TAG, "Answer Bot SDK needs to be initialized first. Call AnswerBot.INSTANCE.init(...)");
            finish();
            return;
        }

        final AnswerBotConversationComponent answerBotConversationComponent = AnswerBotComponentProvider.INSTANCE.provideConversationComponent(config);
        // The supplier is only the fallback for when the cache holds nothing under VIEW_MODEL_KEY;
        // only then is a view model taken from the component.
        conversationViewModel = CacheFragment.from(this).getOrDefault(VIEW_MODEL_KEY, new CacheFragment.Supplier<ConversationViewModel>() {
            @Override
            public ConversationViewModel get() {
                return answerBotConversationComponent.getViewModel();
            }
        });

        setContentView(new ConversationView(this, conversationViewModel, answerBotConversationComponent.getPicasso()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model stays null when onCreate exited early, so results are forwarded only when
        // a conversation was set up.
        if (conversationViewModel != null) {
            conversationViewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

}
