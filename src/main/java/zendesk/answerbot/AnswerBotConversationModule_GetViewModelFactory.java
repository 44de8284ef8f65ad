/*
 * Dagger factory that builds the Answer Bot ConversationViewModel. Each get() resolves the model,
 * cell factory, timer factory, context and agent label state from their providers, then passes
 * them to the module's getViewModel. No instance is cached here, so reuse depends on callers such
 * as AnswerBotActivity's CacheFragment lookup.
 */
package zendesk.answerbot;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zendesk.commonui.ConversationItem;
import zendesk.commonui.ConversationViewModel;
import zendesk.commonui.Timer;

public final class AnswerBotConversationModule_GetViewModelFactory implements Factory<ConversationViewModel> {
  private final AnswerBotConversationModule module;

  private final Provider<AnswerBotModel> answerBotModelProvider;

  private final Provider<AnswerBotCellFactory> answerBotCellFactoryProvider;

  private final Provider<Timer.Factory> timerFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConversationItem.AgentLabelState> agentLabelStateProvider;

  public AnswerBotConversationModule_GetViewModelFactory(AnswerBotConversationModule module,
      Provider<AnswerBotModel> answerBotModelProvider,
      Provider<AnswerBotCellFactory> answerBotCellFactoryProvider,
      Provider<Timer.Factory> timerFactoryProvider, Provider<Context> contextProvider,
      Provider<ConversationItem.AgentLabelState> agentLabelStateProvider) {
    this.module = module;
    this.answerBotModelProvider = answerBotModelProvider;
    this.answerBotCellFactoryProvider = answerBotCellFactoryProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.contextProvider = contextProvider;
    this.agentLabelStateProvider = agentLabelStateProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Providers are resolved in argument order, and every call asks each provider again.
    return getViewModel(module, answerBotModelProvider.get(), answerBotCellFactoryProvider.get(), timerFactoryProvider.get(), contextProvider.get(), agentLabelStateProvider.get());
  }

  /**
   * Static creation method that simply wraps the constructor, taking the same module and five
   * providers.
   */
  public static AnswerBotConversationModule_GetViewModelFactory create(
      AnswerBotConversationModule module, Provider<AnswerBotModel> answerBotModelProvider,
      Provider<AnswerBotCellFactory> answerBotCellFactoryProvider,
      Provider<Timer.Factory> timerFactoryProvider, Provider<Context> contextProvider,
      Provider<ConversationItem.AgentLabelState> agentLabelStateProvider) {
    return new AnswerBotConversationModule_GetViewModelFactory(module, answerBotModelProvider, answerBotCellFactoryProvider, timerFactoryProvider, contextProvider, agentLabelStateProvider);
  }

  /**
   * The model and cell factory arrive typed as Object and are cast back before the module call;
   * passing any other type throws ClassCastException. A null result triggers checkNotNull's
   * NullPointerException.
   */
  public static ConversationViewModel getViewModel(AnswerBotConversationModule instance,
      Object answerBotModel, Object answerBotCellFactory,
      Timer.Factory timerFactory, Context context, ConversationItem.AgentLabelState agentLabelState) {
    return Preconditions.checkNotNull(instance.getViewModel((AnswerBotModel) answerBotModel, (AnswerBotCellFactory) answerBotCellFactory, timerFactory, context, agentLabelState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
