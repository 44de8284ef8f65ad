/*
 * Routes delete, retry and copy actions from conversation cells, each identified by interaction
 * id, to the AnswerBotModel or the system clipboard. The view model swaps in the current
 * interaction list through setInteraction on every update, and each action looks its id up there.
 * Only TextQuery interactions are acted on, so unknown ids and other interaction kinds do nothing.
 */
package zendesk.answerbot;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zendesk.commonui.MessageActionListener;

class AnswerBotMessageActionListener implements MessageActionListener {
    private final Context context;
    private final AnswerBotModel answerBotModel;
    /**
     * Starts empty, so actions before the first update find nothing.
     */
    private List<AnswerBotInteraction> interactions = new ArrayList<>();

    AnswerBotMessageActionListener(final Context context, final AnswerBotModel answerBotModel) {
        this.context = context;
        this.answerBotModel = answerBotModel;
    }

    @Override
    public void delete(final String id) {
        AnswerBotInteraction interaction = getInteraction(id);
        if (interaction instanceof AnswerBotInteraction.TextQuery) {
            answerBotModel.deleteTextQuery((AnswerBotInteraction.TextQuery)interaction);
        }
    }

    @Override
    public void retry(final String id) {
        AnswerBotInteraction interaction = getInteraction(id);
        if (interaction instanceof AnswerBotInteraction.TextQuery) {
            answerBotModel.retryTextQuery((AnswerBotInteraction.TextQuery)interaction);
        }
    }

    @Override
    public void copy(final String id) {
        // With no clipboard service the copy is skipped; only the query text is copied, with no
        // label.
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip != null) {
            AnswerBotInteraction interaction = getInteraction(id);
            if (interaction instanceof AnswerBotInteraction.TextQuery) {
                clip.setPrimaryClip(ClipData.newPlainText(null, ((AnswerBotInteraction.TextQuery) interaction).getText()));
            }
        }
    }

    /**
     * Linear search in which the first matching id wins; returns null when absent, and the
     * callers' instanceof checks then fail, so nothing happens.
     */
    private AnswerBotInteraction getInteraction(String id) {
        for (AnswerBotInteraction interaction : interactions) {
            if (interaction.getId().equals(id)) {
                return interaction;
            }
        }
        return null;
    }

    /**
     * Keeps the given list itself, replacing the previous one wholesale.
     */
    void setInteraction(List<AnswerBotInteraction> interactions) {
        this.interactions = interactions;
    }
}
