/*
 * Supplies UserInformationLocalDataSource to a Dagger graph from a RealmHelper and a PrefsManager.
 * get() resolves both stored providers and passes them to the static method, which delegates to
 * DataSourceModule and null-checks the result. The factory stores only providers, so each get()
 * brings fresh lookups and a new module call.
 */
package com.rallara.consumer.android.di;

import dagger.internal.Preconditions;
import com.rallara.consumer.android.account.data.datasource.UserInformationLocalDataSource;
import com.rallara.consumer.android.utils.managers.PrefsManager;
import com.rallara.consumer.android.utils.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvidesUserInformationLocalDataSourceFactory implements Factory<UserInformationLocalDataSource> {
  private final Provider<RealmHelper> realmHelperProvider;

  /**
   * Resolved alongside realmHelperProvider on each get(); the factory keeps neither value.
   */
  private final Provider<PrefsManager> prefsManagerProvider;

  public DataSourceModule_ProvidesUserInformationLocalDataSourceFactory(
      Provider<RealmHelper> realmHelperProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.realmHelperProvider = realmHelperProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public UserInformationLocalDataSource get() {
    // RealmHelper is fetched before PrefsManager, the order the module expects.
    return providesUserInformationLocalDataSource(realmHelperProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Takes providers in constructor order.
   */
  public static DataSourceModule_ProvidesUserInformationLocalDataSourceFactory create(
      Provider<RealmHelper> realmHelperProvider, Provider<PrefsManager> prefsManagerProvider) {
    return new DataSourceModule_ProvidesUserInformationLocalDataSourceFactory(realmHelperProvider, prefsManagerProvider);
  }

  /**
   * Callable directly with both values.
   */
  public static UserInformationLocalDataSource providesUserInformationLocalDataSource(
      RealmHelper realmHelper, PrefsManager prefsManager) {
    // Preconditions.checkNotNullFromProvides is run on the module result before returning.
    UserInformationLocalDataSource source = DataSourceModule.INSTANCE.providesUserInformationLocalDataSource(realmHelper, prefsManager);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
