/*
 * Supplies a CompositeDisposable by asking a stored FragmentScopedRepositoryModule instance for
 * one, with no other inputs. get() and the static helper follow one path, and the helper rejects a
 * null result.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FragmentScopedRepositoryModule module;

  public FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory(
      FragmentScopedRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return providesCompositeDisposable(module);
  }

  public static FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory create(
      FragmentScopedRepositoryModule module) {
    return new FragmentScopedRepositoryModule_ProvidesCompositeDisposableFactory(module);
  }

  public static CompositeDisposable providesCompositeDisposable(
      FragmentScopedRepositoryModule instance) {
    // With no arguments, the module method alone decides whether each call yields a new or a
    // shared disposable.
    CompositeDisposable compositeDisposable = instance.providesCompositeDisposable();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(compositeDisposable);
    return compositeDisposable;
  }
}
