/*
 * A ConstraintLayout base that asks Hilt to fill DiscoverOnboardingBannersCarouselView's fields
 * during construction. Each constructor delegates to the matching ConstraintLayout constructor and
 * then calls inject. The first inject obtains the component from a cached ViewComponentManager,
 * casts it to DiscoverOnboardingBannersCarouselView_GeneratedInjector and injects this, cast to
 * the carousel view. Later calls return at once because the injected flag is already set.
 */
package com.rallara.consumer.android.discover.presentation.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DiscoverOnboardingBannersCarouselView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_DiscoverOnboardingBannersCarouselView(Context context) {
    super(context);
    inject();
  }

  public Hilt_DiscoverOnboardingBannersCarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  /**
   * The defStyleRes overload exists on View only from API 21, which the annotation records.
   */
  @TargetApi(21)
  public Hilt_DiscoverOnboardingBannersCarouselView(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  public Hilt_DiscoverOnboardingBannersCarouselView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ViewComponentManager getComponentManager() {
    // The manager is built on first use and held for the view's lifetime, so an overridden
    // createComponentManager runs only once.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so re-entering inject during injection cannot
      // inject twice.
      injected = true;
      ((DiscoverOnboardingBannersCarouselView_GeneratedInjector) generatedComponent()).injectDiscoverOnboardingBannersCarouselView((DiscoverOnboardingBannersCarouselView) this);
    }
  }

  public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }
}
