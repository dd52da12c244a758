/*
 * Sets the ISettings dependency on a MainActivity as Dagger's MembersInjector, taking the value
 * from a Provider given at construction.
 */
package de.zendavel.emotrack2.ui;

import dagger.MembersInjector;

import de.zendavel.emotrack2.db.ISettings;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ISettings> settingsProvider;

  public MainActivity_MembersInjector(Provider<ISettings> settingsProvider) {

    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ISettings> settingsProvider) {

      return new MainActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {

    // Asks the provider for a value on every call to injectMembers, then hands it to the static
    // setter.
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Static, so a caller that already has an ISettings can set the field without a provider; the
   * field must be reachable from this package.
   */
  public static void injectSettings(MainActivity instance, ISettings settings) {

      instance.settings = settings;
  }
}
