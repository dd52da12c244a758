/*
 * Sets the settings field of a BootEventReceiver from an ISettings provider. A value is fetched
 * each time injectMembers runs, and the static injectSettings writes it into the field.
 */
package de.zendavel.emotrack2;

import dagger.MembersInjector;

import de.zendavel.emotrack2.db.ISettings;

import javax.inject.Provider;

public final class BootEventReceiver_MembersInjector implements MembersInjector<BootEventReceiver> {
  private final Provider<ISettings> settingsProvider;

  public BootEventReceiver_MembersInjector(Provider<ISettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BootEventReceiver> create(Provider<ISettings> settingsProvider) {
    return new BootEventReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(BootEventReceiver instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Assigns the field directly with no check, so whatever is passed, including null, is stored as
   * is.
   */
  public static void injectSettings(BootEventReceiver instance, ISettings settings) {
    instance.settings = settings;
  }
}
