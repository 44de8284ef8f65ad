/*
 * Hooks PayFtuxActivity into Dagger Hilt. Both constructors register a context-available listener
 * that injects the activity's fields once, through a lazily created activity component. It also
 * routes the default ViewModel factory through Hilt. In onCreate, it ties a SavedStateHandleHolder
 * to the activity's creation extras, and it clears that holder again in onDestroy.
 */
package com.rallara.consumer.android.ftux.pay.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PayFtuxActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Holds the creation extras while the activity is alive.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  // Generated Component manager.
  private volatile ActivityComponentManager componentManager;

  // Lock used to protect componentManager when adding it.
  private final Object componentManagerLock = new Object() ;

  /**
   * Keeps inject() to one run per activity instance, even if context availability is reported more
   * than once.
   */
  private boolean injected = false;

  public Hilt_PayFtuxActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_PayFtuxActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registering in the constructor means injection runs as soon as the context becomes available
   * during onCreate, before the subclass code after super.onCreate reads injected fields.
   */
  private void _initHiltInternal() {
    // Register the context available listener which injects this activity lazily.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Each inheriting class can provide its own ComponentManager implementation through this
   * method.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The volatile field makes the unlocked first check valid, and the second check inside the
    // lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PayFtuxActivity_GeneratedInjector) generatedComponent()).injectPayFtuxActivity((PayFtuxActivity) this);
    }
  }

  private void initSavedStateHandleHolder() {
    // The holder is only taken when the Application is a Hilt component holder; otherwise it stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that already
      // carries extras keeps them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandleHolder found an Application that is not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
