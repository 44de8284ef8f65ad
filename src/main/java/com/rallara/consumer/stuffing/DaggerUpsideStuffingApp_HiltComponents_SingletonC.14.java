package com.rallara.consumer.stuffing;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.vision.s0_2;
import com.rallara.consumer.android.di.FragmentScopedDataSourceModule;
import com.rallara.consumer.android.di.FragmentScopedRepositoryModule;
import com.rallara.consumer.android.di.FragmentScopedUseCaseModule;
import com.rallara.consumer.android.discover.di.DiscoverVMModule;
import com.rallara.consumer.android.discover.di.DiscoveryDIModule;

import java.util.Objects;

import dm0.g_2;
import xl0.b_2;

// Builders for the component's sub-components (service, view model, view, fragment, activity and
// retained activity): each collects its seed instance and creates the matching implementation.
// The public constructors taking an extra int are entry points for the enclosing component; the int is unused.
public final class DaggerUpsideStuffingApp_HiltComponents_SingletonC {

  /**
   * Component for a view hosted by a fragment. It keeps references to the whole chain of parents,
   * so it can reach bindings from the singleton down to the fragment.
   */
  public static final class ViewWithFragmentCImpl extends UpsideStuffingApp_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    /**
     * The view is accepted but not kept; only the four enclosing components are stored. Their
     * order runs from the widest scope (singleton) to the narrowest (fragment).
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  public static final class ServiceCBuilder implements UpsideStuffingApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int accessMarker) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at the call rather than at build(). A second call replaces the earlier
      // service.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public UpsideStuffingApp_HiltComponents.ServiceC build() {
      // If service(...) was never called, the field is still null at this point, because the
      // requireNonNull in the setter only covers explicit calls. Every build() in this file checks
      // its seed the same way before constructing.
      s0_2.a(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Requires both a SavedStateHandle and a b_2 before build(). The parents are fixed at
   * construction and shared by every view model component this builder creates.
   */
  public static final class ViewModelCBuilder implements UpsideStuffingApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private b_2 viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(b_2 viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public UpsideStuffingApp_HiltComponents.ViewModelC build() {
      // The two seeds are checked in a fixed order, so when neither was set, the SavedStateHandle
      // check runs first.
      s0_2.a(SavedStateHandle.class, savedStateHandle);
      s0_2.a(b_2.class, viewModelLifecycle);
      // A new DiscoverVMModule is created per view model component, so each one gets its own
      // module instance. The trailing 0 selects the public constructor of ViewModelCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new DiscoverVMModule(), savedStateHandle, viewModelLifecycle, 0);
    }
  }

  public static final class ViewCBuilder implements UpsideStuffingApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public UpsideStuffingApp_HiltComponents.ViewC build() {
      s0_2.a(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Like ViewCBuilder, but it also carries the fragment component, so the built view component
   * sits under that fragment rather than directly under the activity.
   */
  public static final class ViewWithFragmentCBuilder implements UpsideStuffingApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public UpsideStuffingApp_HiltComponents.ViewWithFragmentC build() {
      s0_2.a(View.class, view);
      // Each call yields a new component for the current view. Calling build() again returns a
      // separate instance that shares the same parents.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  public static final class FragmentCBuilder implements UpsideStuffingApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public UpsideStuffingApp_HiltComponents.FragmentC build() {
      s0_2.a(Fragment.class, fragment);
      // The four module instances are new on every build, so module state is never shared between
      // two fragment components, even for the same activity.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new DiscoveryDIModule(), new FragmentScopedDataSourceModule(), new FragmentScopedRepositoryModule(), new FragmentScopedUseCaseModule(), fragment, 0);
    }
  }

  public static final class ActivityCBuilder implements UpsideStuffingApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int accessMarker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public UpsideStuffingApp_HiltComponents.ActivityC build() {
      s0_2.a(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * The seed is a g_2, stored under the savedStateHandleHolder name. It is the only input besides
   * the singleton component.
   */
  public static final class ActivityRetainedCBuilder implements UpsideStuffingApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private g_2 savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int accessMarker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        g_2 savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public UpsideStuffingApp_HiltComponents.ActivityRetainedC build() {
      // A missing holder is caught here, before ActivityRetainedCImpl is created.
      s0_2.a(g_2.class, savedStateHandleHolder);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }
}
