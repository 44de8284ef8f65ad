/*
 * Empty final class with no members; it holds no code or state.
 */
package com.rallara.consumer.android.di;

public final class HiltWrapper_ViewModelScopedUseCaseModule {
}
