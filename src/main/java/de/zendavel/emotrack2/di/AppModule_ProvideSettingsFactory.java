/*
 * Supplies ISettings by handing the Context taken from contextProvider to
 * AppModule.provideSettings.
 */
package de.zendavel.emotrack2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendavel.emotrack2.db.ISettings;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsFactory implements Factory<ISettings> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call goes to the module with no caching here; DaggerAppComponent wraps this factory in
   * DoubleCheck, so only the first call runs. A null from the module throws NullPointerException
   * with the message below.
   */
  @Override
  public ISettings get() {
    return Preconditions.checkNotNull(
        module.provideSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISettings> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsFactory(module, contextProvider);
  }
}
