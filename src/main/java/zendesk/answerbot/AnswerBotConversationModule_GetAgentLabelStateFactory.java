/*
 * Dagger factory that supplies the conversation's agent label state. get() pulls Resources from
 * its provider on every call and delegates to the module's getAgentLabelState. The static
 * getAgentLabelState lets other code make the same call directly.
 */
package zendesk.answerbot;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zendesk.commonui.ConversationItem;

public final class AnswerBotConversationModule_GetAgentLabelStateFactory implements Factory<ConversationItem.AgentLabelState> {
  private final AnswerBotConversationModule module;

  private final Provider<Resources> resourcesProvider;

  public AnswerBotConversationModule_GetAgentLabelStateFactory(AnswerBotConversationModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConversationItem.AgentLabelState get() {
    return getAgentLabelState(module, resourcesProvider.get());
  }

  public static AnswerBotConversationModule_GetAgentLabelStateFactory create(
      AnswerBotConversationModule module, Provider<Resources> resourcesProvider) {
    return new AnswerBotConversationModule_GetAgentLabelStateFactory(module, resourcesProvider);
  }

  public static ConversationItem.AgentLabelState getAgentLabelState(AnswerBotConversationModule instance,
      Resources resources) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.getAgentLabelState(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
