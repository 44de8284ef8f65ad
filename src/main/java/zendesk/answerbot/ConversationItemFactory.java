/*
 * Turns AnswerBot interactions into ConversationItem cell data. Article replies become article
 * suggestions, contact options become tappable options and response options become selectable
 * choices, each item keeping the interaction id. The click and selection listeners capture what
 * they need when built. Later they either open the article screen for a result that
 * AnswerBotConversationViewModel handles, or call an action handler with the UI config.
 */
package zendesk.answerbot;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zendesk.commonui.ConversationItem;
import zendesk.commonui.OnArticleSuggestionSelectionListener;
import zendesk.commonui.ResponseOption;
import zendesk.commonui.UiConfig;
import zendesk.commonui.UiConfigUtil;
import zendesk.core.ActionDescription;
import zendesk.core.ActionHandler;

class ConversationItemFactory {

    static ConversationItem.ArticlesResponse createArticlesReplyCellData(
            AnswerBotInteraction.ArticlesReply articlesReply,
            ConversationItem.AgentLabelState agentLabelState,
            List<UiConfig> uiConfigList) {

        return new ConversationItem.ArticlesResponse(
                articlesReply.getId(),
                agentLabelState,
                mapToArticleSuggestionState(articlesReply, uiConfigList));
    }

    /**
     * Produces one suggestion per deflection article, in list order. Each listener captures the
     * reply's shared deflection response plus its own article, so tapping opens that exact
     * article.
     */
    private static List<ConversationItem.ArticlesResponse.ArticleSuggestion> mapToArticleSuggestionState(
            final AnswerBotInteraction.ArticlesReply articlesReply,
            final List<UiConfig> uiConfigs) {
        List<DeflectionArticle> articles = articlesReply.getDeflectionArticles();
        List<ConversationItem.ArticlesResponse.ArticleSuggestion> articleSuggestionStates =
                new ArrayList<>(articles.size());
        for (DeflectionArticle article : articles) {
            ConversationItem.ArticlesResponse.ArticleSuggestion suggestion =
                    new ConversationItem.ArticlesResponse.ArticleSuggestion(
                            article.getTitle(),
                            article.getSnippet(),
                            createOnArticleSuggestionSelectionListener(articlesReply.getDeflectionResponse(), article, uiConfigs));
            articleSuggestionStates.add(suggestion);
        }
        return articleSuggestionStates;
    }

    static ConversationItem.ContactResponse createContactOptionsCellData(
            final AnswerBotInteraction.ContactOptions contactOptions,
            final ConversationItem.AgentLabelState agentLabelState,
            final UiConfig uiConfig) {

        return new ConversationItem.ContactResponse(
                contactOptions.getId(),
                agentLabelState,
                contactOptions.getHeader(),
                mapToContactOptionStates(contactOptions.getContactHandlers(), uiConfig));
    }

    /**
     * Handlers without an ActionDescription are skipped, so the result can be shorter than the
     * input. For example, three handlers with one null description give two options.
     */
    private static List<ConversationItem.ContactResponse.ContactOption> mapToContactOptionStates(
            final List<ActionHandler> contactHandlers,
            final UiConfig uiConfig) {

        List<ConversationItem.ContactResponse.ContactOption> contactOptions =
                new ArrayList<>(contactHandlers.size());
        for (final ActionHandler contactHandler : contactHandlers) {
            ActionDescription actionDescription = contactHandler.getActionDescription();
            if (actionDescription != null) {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // Each click builds a fresh map holding the UI config and hands it to the
                        // handler together with the tapped view's context.
                        HashMap<String, Object> config = new HashMap<>();
                        UiConfigUtil.addToMap(config, uiConfig);
                        contactHandler.handle(config, view.getContext());
                    }
                };

                ConversationItem.ContactResponse.ContactOption contactOption =
                        new ConversationItem.ContactResponse.ContactOption(
                                actionDescription.getLocalizedLabel(), clickListener);

                contactOptions.add(contactOption);
            }
        }

        return contactOptions;
    }

    /**
     * Every option text is paired with the same interaction id, and all options share one response
     * handler.
     */
    static ConversationItem.ResponseOptions createResponseOptionCellData(
            final AnswerBotInteraction.ResponseOption responseOption) {
        List<String> optionsText = responseOption.getOptions();
        List<ResponseOption> options = new ArrayList<>(optionsText.size());
        for (String optionText : optionsText) {
            options.add(new ResponseOption(responseOption.getId(), optionText));
        }
        return new ConversationItem.ResponseOptions(responseOption.getId(), options, responseOption.getResponseOptionHandler());
    }

    private static OnArticleSuggestionSelectionListener createOnArticleSuggestionSelectionListener(
            final DeflectionResponse deflectionResponse,
            final DeflectionArticle deflectionArticle,
            final List<UiConfig> uiConfigs) {
        return new OnArticleSuggestionSelectionListener() {
            @Override
            public void onArticleSuggestionSelected(final Context context) {
                // The article screen is started for a result with SHOW_ARTICLE_REQUEST_CODE, which
                // needs an Activity; with any other context the selection does nothing.
                if(context instanceof Activity)
                {
                    AnswerBotArticleActivity
                            .builder(deflectionResponse, deflectionArticle)
                            .show((Activity) context, AnswerBotConversationViewModel.SHOW_ARTICLE_REQUEST_CODE, uiConfigs);
                }
            }
        };
    }
}
