/*
 * Drives the AnswerBot conversation screen by turning model updates into ConversationState values
 * published through a LiveData. The constructor first sets an initial state that shows progress
 * and blocks input. It then subscribes to the model, so each interaction list becomes cells, a
 * progress flag, an input flag and a typing indicator. Finally it builds two inactivity timers and
 * fetches settings. The settings result sets answerBotEnabled, which gates input on every later
 * update; when enabled, the conversation starts and the screen-opened timer runs. Typing swaps to
 * the user-typed timer, sending a query stops both timers, and article screens report back through
 * onActivityResult.
 */
package zendesk.answerbot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zendesk.commonui.AvatarState;
import zendesk.commonui.ConversationItem;
import zendesk.commonui.ConversationState;
import zendesk.commonui.ConversationViewModel;
import zendesk.commonui.InputBox;
import zendesk.commonui.MessageActionListener;
import zendesk.commonui.TextWatcherAdapter;
import zendesk.commonui.Timer;
import zendesk.commonui.UiConfigUtil;
import zendesk.commonui.ViewListener;

class AnswerBotConversationViewModel implements ConversationViewModel {

    private static final String LOG_TAG = "AnswerBotConversationViewModel";

    /**
     * Request code used when an AnswerBot article is opened; its result is handled in
     * {@link #onActivityResult(int, int, Intent)}.
     */
    static final int SHOW_ARTICLE_REQUEST_CODE = 42;

    /**
     * Built as an AnswerBotMessageActionListener; the model observer casts it back to hand it each
     * new interaction list, so id lookups for delete, retry and copy match the cells on screen.
     */
    private final MessageActionListener messageActionListener;
    /**
     * Every change reads the current value and rebuilds it through ConversationState.Builder, so
     * fields not set in a given change carry over from the previous state.
     */
    private final MutableLiveData<ConversationState> liveConversationState;
    private final AnswerBotModel answerBotModel;
    /**
     * Fires the shared timeout runnable if the user neither types nor sends after the conversation
     * starts; started only on a successful, enabled settings fetch.
     */
    private final Timer screenOpenedTimer;
    /**
     * Started on every text edit; sending a query disables it, so it only fires when the user
     * typed but then stopped without sending.
     */
    private final Timer userTypedTimer;
    /**
     * Carries the agent label and is shown whenever the model asks for the typing indicator; it is
     * also the indicator in the initial state.
     */
    private final ConversationItem.TypingState typingState;
    private final ConversationItem.TypingState notTypingState;
    /**
     * Stays false until settings arrive non-null and enabled; shouldEnableInput reads it on each
     * update, so a disabled bot never gets input enabled by later interactions.
     */
    private boolean answerBotEnabled = false;

    AnswerBotConversationViewModel(
            final MutableLiveData<ConversationState> liveConversationState,
            final AnswerBotModel answerBotModel,
            final AnswerBotCellFactory answerBotCellFactory,
            final Timer.Factory timerFactory,
            final Context context,
            final AnswerBotUiConfig answerBotUiConfig,
            final ConversationItem.AgentLabelState agentLabelState) {
        this.liveConversationState = liveConversationState;

        Resources resources = context.getResources();

        typingState = new ConversationItem.TypingState(true, agentLabelState);
        notTypingState = new ConversationItem.TypingState(false);

        // The initial state must exist before anything else runs, because the observer and
        // setConversationStateEnabled both build from liveConversationState.getValue().
        this.liveConversationState.setValue(initState(resources, answerBotUiConfig, typingState));
        this.answerBotModel = answerBotModel;

        messageActionListener = new AnswerBotMessageActionListener(context, answerBotModel);

        this.answerBotModel.observeInteractions()
                .addListener(new ViewListener<AnswerBotConversation.AnswerBotConversationState>() {
                    @Override
                    public void onAction(final AnswerBotConversation.AnswerBotConversationState conversationState) {
                        // The listener gets the list before the cells are built, so ids in the new
                        // cells resolve against the same interactions.
                        List<AnswerBotInteraction> interactions = conversationState.getInteractions();
                        ((AnswerBotMessageActionListener) messageActionListener)
                                .setInteraction(interactions);
                        List<ConversationItem> cells = answerBotCellFactory.create(
                                interactions,
                                messageActionListener);

                        ConversationState value = liveConversationState.getValue();
                        // Progress shows while any text query is pending; input opens only when
                        // the bot is enabled and no response option ends the list.
                        boolean showProgress = shouldShowProgress(interactions);
                        boolean enableInput = shouldEnableInput(interactions);
                        ConversationItem.TypingState typingIndicatorState = conversationState.shouldShowTypingIndicator() ?
                                typingState : notTypingState;

                        ConversationState newState = new ConversationState.Builder(value)
                                .withCells(cells)
                                .withProgressBarVisible(showProgress)
                                .withEnabled(enableInput)
                                .withTypingIndicatorState(typingIndicatorState)
                                .build();

                        liveConversationState.setValue(newState);
                    }
                });

        // Both timeouts come from integer resources and go to the timer factory unchanged.
        int openedTimeout = resources.getInteger(R.integer.zs_answerbot_screen_opened_inactivity_timeout);
        int typedTimeout = resources.getInteger(R.integer.zs_answerbot_user_typed_inactivity_timeout);

        // Disabling both timers before showing contact options means the other timer cannot add a
        // second prompt unless typing starts it again.
        final Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                screenOpenedTimer.disable();
                userTypedTimer.disable();
                answerBotModel.showContactOptions(R.string.zab_cell_text_inactivity_contact_option_header);
            }
        };

        // The runnable reads these fields, and they are assigned before any code path can start a
        // timer.
        screenOpenedTimer = timerFactory.create(timeoutRunnable, openedTimeout);
        userTypedTimer = timerFactory.create(timeoutRunnable, typedTimeout);

        // Runs last because its callbacks use the timers and the already published state.
        getSettings(answerBotModel);
    }

    private void getSettings(final AnswerBotModel answerBotModel) {
        // Input stays blocked while the settings request is in flight.
        setConversationStateEnabled(false);
        this.answerBotModel.getSettings(new ZendeskCallback<AnswerBotSettings>() {
            @Override
            public void onSuccess(final AnswerBotSettings answerBotSettings) {
                // A null settings object is treated like disabled settings and like a failed
                // request: the disabled response is shown and input stays blocked.
                if (answerBotSettings == null || !answerBotSettings.isEnabled()) {
                    answerBotEnabled = false;
                    answerBotModel.showDisabledResponse();
                    setConversationStateEnabled(false);
                } else {
                    answerBotEnabled = true;
                    setConversationStateEnabled(true);
                    // The conversation starts before the screen-opened timer, so the inactivity
                    // countdown begins with the first bot content.
                    answerBotModel.startConversation();
                    screenOpenedTimer.start();
                }
            }

            @Override
            public void onError(final ErrorResponse errorResponse) {
                answerBotEnabled = false;
                answerBotModel.showDisabledResponse();
                setConversationStateEnabled(false);
            }
        });
    }

    /**
     * Changes only the enabled flag; cells, progress and typing state are copied from the current
     * value.
     */
    private void setConversationStateEnabled(boolean enabled) {
        ConversationState value = liveConversationState.getValue();

        ConversationState newState = new ConversationState.Builder(value)
                .withEnabled(enabled)
                .build();

        liveConversationState.setValue(newState);
    }

    @Override
    public InputBox.InputTextConsumer getInputTextConsumer() {
        return new InputBox.InputTextConsumer() {
            @Override
            public boolean onConsumeText(String inputText) {
                // Sending stops both inactivity countdowns; neither restarts until the user edits
                // text again.
                userTypedTimer.disable();
                screenOpenedTimer.disable();
                answerBotModel.sendQuery(inputText);
                return true;
            }
        };
    }

    @Override
    public TextWatcher getTextWatcher() {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Any edit cancels the screen-opened countdown and calls start on the typed
                // countdown again.
                screenOpenedTimer.disable();
                userTypedTimer.start();
            }
        };
    }

    @Override
    public LiveData<ConversationState> getLiveConversationState() {
        return liveConversationState;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results for other request codes are ignored without logging.
        if (requestCode == SHOW_ARTICLE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                AnswerBotArticleUiConfig answerBotArticleUiConfig = UiConfigUtil.fromBundle(
                        data.getExtras(), AnswerBotArticleUiConfig.class);
                // A result without an AnswerBotArticleUiConfig in its extras is logged and
                // dropped.
                if (answerBotArticleUiConfig == null) {
                    Logger.e(LOG_TAG, "No configuration found, ignoring #onActivityResult(...)");
                } else {
                    handleArticleResult(answerBotArticleUiConfig);
                }
            } else {
                Logger.d(LOG_TAG, "result code != RESULT_OK");
            }
        }
    }

    /**
     * Picks the follow-up bot reply. NOT_SET asks whether the article helped and
     * ARTICLE_NOT_HELPFUL asks whether it was relevant; both pass the deflection id, article id
     * and access token so the answer applies to that article. The two remaining negative results
     * share the not-helpful reply.
     */
    private void handleArticleResult(AnswerBotArticleUiConfig result) {
        switch (result.getResult()) {
            case NOT_SET:
                answerBotModel.showWasArticleHelpfulResponse(result.getDeflectionId(), result.getArticleId(), result.getInteractionAccessToken());
                break;
            case ARTICLE_HELPFUL:
                answerBotModel.showHelpfulResponse();
                break;
            case ARTICLE_NOT_HELPFUL:
                answerBotModel.showWasArticleRelevantResponse(result.getDeflectionId(), result.getArticleId(), result.getInteractionAccessToken());
                break;
            case ARTICLE_NOT_RELATED:
            case ARTICLE_RELATED_DIDNT_ANSWER:
                answerBotModel.showNotHelpfulResponse();
                break;
        }
    }

    /**
     * Starts with no cells, a visible progress bar and input disabled. The title uses the config's
     * explicit label string when it has length, else its string resource.
     */
    private static ConversationState initState(Resources resources,
                                               AnswerBotUiConfig answerBotUiConfig,
                                               ConversationItem.TypingState typingState) {
        String title = answerBotUiConfig.getBotLabelString(resources);
        String subtitle = resources.getString(R.string.zab_toolbar_subtitle);
        List<AvatarState> avatarStates = Collections.singletonList(
                new AvatarState("AB", null, null, answerBotUiConfig.getBotAvatarDrawableId()));
        List<ConversationItem> cells = new ArrayList<>();

        return new ConversationState.Builder()
                .withTitle(title)
                .withSubtitle(subtitle)
                .withAvatarStates(avatarStates)
                .withCells(cells)
                .withProgressBarVisible(true)
                .withEnabled(false)
                .withTypingIndicatorState(typingState)
                .build();
    }

    /**
     * True as soon as any TextQuery is PENDING. For example, [ArticlesReply, TextQuery(PENDING)]
     * gives true, while an empty list or only sent queries gives false.
     */
    private static boolean shouldShowProgress(List<AnswerBotInteraction> interactions) {
        if (CollectionUtils.isNotEmpty(interactions)) {
            for (AnswerBotInteraction interaction : interactions) {
                if (interaction instanceof AnswerBotInteraction.TextQuery) {
                    AnswerBotInteraction.TextQuery query = (AnswerBotInteraction.TextQuery) interaction;
                    if (query.getQueryStatus() == ConversationItem.QueryStatus.PENDING) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * When the last item is a ResponseOption the user must pick an option, so input is off even
     * with the bot enabled. An empty list with the bot enabled gives true.
     */
    private boolean shouldEnableInput(List<AnswerBotInteraction> interactions) {
        return answerBotEnabled && !isLastMessageResponseOption(interactions);
    }

    private boolean isLastMessageResponseOption(List<AnswerBotInteraction> interactions) {
        if (CollectionUtils.isEmpty(interactions)) {
            //in the no interactions scenario, we must allow sending - not being a response option
            return false;
        }
        // Only the final interaction matters; an earlier response option followed by other items
        // leaves input enabled.
        return interactions.get(interactions.size() - 1) instanceof AnswerBotInteraction.ResponseOption;
    }
}
