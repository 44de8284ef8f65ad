/*
 * Registers an AnswerBotActionHandler in the shared Zendesk action handler registry at SDK
 * start-up. A handler still held from an earlier start-up is removed first, so repeated start-ups
 * leave only this provider's newest handler registered.
 */
package zendesk.answerbot;

import android.content.Context;

import zendesk.core.ActionHandlerRegistry;
import zendesk.core.SdkStartUpProvider;
import zendesk.core.Zendesk;

public final class AnswerBotSdkStartupProvider extends SdkStartUpProvider {

    AnswerBotActionHandler actionHandler;

    @Override
    protected void onStartUp(final Context appContext) {
        ActionHandlerRegistry actionHandlerRegistry = Zendesk.INSTANCE.actionHandlerRegistry();

        if (actionHandler != null) {
            actionHandlerRegistry.remove(actionHandler);
        }

        actionHandler = new AnswerBotActionHandler(appContext);
        actionHandlerRegistry.add(actionHandler);
    }
}
