/*
 * Supplies a LoginActivity with its ISettings and TokenService as Dagger's MembersInjector,
 * keeping one Provider for each dependency and reading both whenever injectMembers runs.
 */
package de.zendavel.emotrack2.ui.login;

import dagger.MembersInjector;

import de.zendavel.emotrack2.db.ISettings;
import de.zendavel.emotrack2.network.TokenService;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ISettings> settingsProvider;

  private final Provider<TokenService> tokenServiceProvider;

  public LoginActivity_MembersInjector(Provider<ISettings> settingsProvider, Provider<TokenService> tokenServiceProvider) {

    this.settingsProvider = settingsProvider;

    this.tokenServiceProvider = tokenServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ISettings> settingsProvider, Provider<TokenService> tokenServiceProvider) {

      return new LoginActivity_MembersInjector(settingsProvider, tokenServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {

    // Settings is set before the token service, and each provider is queried once per call.
    injectSettings(instance, settingsProvider.get());

    injectTokenService(instance, tokenServiceProvider.get());
  }

  /**
   * Static setters let a caller assign one dependency without going through the providers or
   * injectMembers.
   */
  public static void injectSettings(LoginActivity instance, ISettings settings) {

      instance.settings = settings;
  }

  /**
   * Writes the field directly, so TokenService on LoginActivity must not be private.
   */
  public static void injectTokenService(LoginActivity instance, TokenService tokenService) {

      instance.tokenService = tokenService;
  }
}
