/*
 * Supplies a CreateNotificationsReceiver with its ISettings dependency. injectMembers asks the
 * stored provider for a value on each call and passes it to the static injectSettings, which
 * writes the field directly.
 */
package de.zendavel.emotrack2;

import dagger.MembersInjector;

import de.zendavel.emotrack2.db.ISettings;

import javax.inject.Provider;

public final class CreateNotificationsReceiver_MembersInjector
    implements MembersInjector<CreateNotificationsReceiver> {
  private final Provider<ISettings> settingsProvider;

  public CreateNotificationsReceiver_MembersInjector(Provider<ISettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<CreateNotificationsReceiver> create(
      Provider<ISettings> settingsProvider) {
    return new CreateNotificationsReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(CreateNotificationsReceiver instance) {
    // The provider is queried on every call, so each injection gets whatever value the provider
    // returns at that moment.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(CreateNotificationsReceiver instance, ISettings settings) {
    instance.settings = settings;
  }
}
