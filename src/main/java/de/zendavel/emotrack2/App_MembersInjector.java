/*
 * Fills the two dispatching-injector fields of an App instance, one for activities and one for
 * broadcast receivers. The injector keeps one provider per field. injectMembers takes a value from
 * each provider and hands it to a static setter, which writes the field directly. Those fields
 * must therefore be reachable from this package.
 */
package de.zendavel.emotrack2;

import android.app.Activity;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastInjectorProvider = broadcastInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor. It stores both providers without calling
   * them, so no injector value is fetched until injectMembers runs.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastInjectorProvider) {
    return new App_MembersInjector(activityInjectorProvider, broadcastInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Both providers are asked for a value on every call, and the activity field is always written
    // before the broadcast-receiver field.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectBroadcastInjector(instance, broadcastInjectorProvider.get());
  }

  public static void injectActivityInjector(
      App instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastInjector(
      App instance, DispatchingAndroidInjector<BroadcastReceiver> broadcastInjector) {
    instance.broadcastInjector = broadcastInjector;
  }
}
