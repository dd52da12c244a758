/*
 * Fills the settings field of an EndingActivity through Dagger's MembersInjector contract, reading
 * the ISettings from the Provider stored by the constructor or by create.
 */
package de.zendavel.emotrack2.ui.ending;

import dagger.MembersInjector;

import de.zendavel.emotrack2.db.ISettings;

import javax.inject.Provider;

public final class EndingActivity_MembersInjector implements MembersInjector<EndingActivity> {
  private final Provider<ISettings> settingsProvider;

  public EndingActivity_MembersInjector(Provider<ISettings> settingsProvider) {

    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<EndingActivity> create(Provider<ISettings> settingsProvider) {

      return new EndingActivity_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(EndingActivity instance) {

    // Calls the provider once per injection; whatever it returns, null included, is written to the
    // activity as-is.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(EndingActivity instance, ISettings settings) {

      instance.settings = settings;
  }
}
