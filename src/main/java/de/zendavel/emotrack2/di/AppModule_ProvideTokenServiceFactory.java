/*
 * Supplies TokenService by calling AppModule.provideTokenService.
 */
package de.zendavel.emotrack2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.zendavel.emotrack2.network.TokenService;

public final class AppModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  private final AppModule module;

  public AppModule_ProvideTokenServiceFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; a null from the module throws NullPointerException instead of being
   * returned.
   */
  @Override
  public TokenService get() {
    return Preconditions.checkNotNull(
        module.provideTokenService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenService> create(AppModule module) {
    return new AppModule_ProvideTokenServiceFactory(module);
  }
}
