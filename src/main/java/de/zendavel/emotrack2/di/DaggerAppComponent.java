/*
 * Builds the app-wide dependency graph and, through inject(App), gives the App two dispatching
 * injectors. One covers activities and one covers broadcast receivers. Each maps a concrete class
 * to a provider of a fresh subcomponent builder, and each subcomponent fills its target's fields.
 * Settings and the token service are wrapped in DoubleCheck, so every activity and receiver
 * injected from one DaggerAppComponent shares the same two instances. A component is created only
 * through builder(), whose build needs a Context and makes its own AppModule.
 */
package de.zendavel.emotrack2.di;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import de.zendavel.emotrack2.App;
import de.zendavel.emotrack2.App_MembersInjector;
import de.zendavel.emotrack2.BootEventReceiver;
import de.zendavel.emotrack2.BootEventReceiver_MembersInjector;
import de.zendavel.emotrack2.CreateNotificationsReceiver;
import de.zendavel.emotrack2.CreateNotificationsReceiver_MembersInjector;
import de.zendavel.emotrack2.db.ISettings;
import de.zendavel.emotrack2.network.TokenService;
import de.zendavel.emotrack2.ui.MainActivity;
import de.zendavel.emotrack2.ui.MainActivity_MembersInjector;
import de.zendavel.emotrack2.ui.ending.EndingActivity;
import de.zendavel.emotrack2.ui.ending.EndingActivity_MembersInjector;
import de.zendavel.emotrack2.ui.login.LoginActivity;
import de.zendavel.emotrack2.ui.login.LoginActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * An InstanceFactory that always returns the Context given to Builder.prefs; it is the context
   * input of the settings factory.
   */
  private Provider<Context> prefsProvider;

  /**
   * Memoized by DoubleCheck: the first get runs AppModule.provideSettings and later gets return
   * that same object.
   */
  private Provider<ISettings> provideSettingsProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  /**
   * These providers return a new builder on every get, so no seed instance carries over from one
   * injection to the next.
   */
  private Provider<MainComponent.Builder> mainComponentBuilderProvider;

  private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

  private Provider<EndingComponent.Builder> endingComponentBuilderProvider;

  private Provider<BootEventReceiverComponent.Builder>
      bootEventReceiverComponentBuilderProvider;

  private Provider<NotificationReceiverComponent.Builder>
      notificationReceiverComponentBuilderProvider;

  /**
   * Private, so the only path here is Builder.build, which has already checked that prefs is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keys are the exact classes injected. The 3 is the entry count, and an activity class missing
   * from this map has no factory to dispatch to.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectorFactoryMap() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(3)
        .put(MainActivity.class, (Provider) mainComponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginComponentBuilderProvider)
        .put(EndingActivity.class, (Provider) endingComponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatcher and map are built on each call; injectApp calls this once per App injection.
   */
  private DispatchingAndroidInjector<Activity> getActivityDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getActivityInjectorFactoryMap());
  }

  /**
   * Same scheme as the activity map, with two receiver entries.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getBroadcastReceiverInjectorFactoryMap() {
    return MapBuilder
        .<Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                newMapBuilder(2)
        .put(BootEventReceiver.class, (Provider) bootEventReceiverComponentBuilderProvider)
        .put(
            CreateNotificationsReceiver.class,
            (Provider) notificationReceiverComponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getBroadcastReceiverDispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getBroadcastReceiverInjectorFactoryMap());
  }

  /**
   * Order matters only at the end: prefsProvider must be assigned before
   * AppModule_ProvideSettingsFactory.create captures it, or that factory would hold null. The
   * builder providers are read later, when the maps are built, so their order here is free.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainComponentBuilderProvider =
        new Provider<MainComponent.Builder>() {
          @Override
          public MainComponent.Builder get() {
            return new MainComponentBuilder();
          }
        };
    this.loginComponentBuilderProvider =
        new Provider<LoginComponent.Builder>() {
          @Override
          public LoginComponent.Builder get() {
            return new LoginComponentBuilder();
          }
        };
    this.endingComponentBuilderProvider =
        new Provider<EndingComponent.Builder>() {
          @Override
          public EndingComponent.Builder get() {
            return new EndingComponentBuilder();
          }
        };
    this.bootEventReceiverComponentBuilderProvider =
        new Provider<BootEventReceiverComponent.Builder>() {
          @Override
          public BootEventReceiverComponent.Builder get() {
            return new BootEventReceiverComponentBuilder();
          }
        };
    this.notificationReceiverComponentBuilderProvider =
        new Provider<NotificationReceiverComponent.Builder>() {
          @Override
          public NotificationReceiverComponent.Builder get() {
            return new NotificationReceiverComponentBuilder();
          }
        };
    this.prefsProvider = InstanceFactory.create(builder.prefs);
    // DoubleCheck makes this one settings object for the life of this component, shared by every
    // subcomponent below.
    this.provideSettingsProvider =
        DoubleCheck.provider(AppModule_ProvideSettingsFactory.create(builder.appModule, prefsProvider));
    this.provideTokenServiceProvider =
        DoubleCheck.provider(AppModule_ProvideTokenServiceFactory.create(builder.appModule));
  }

  @Override
  public void inject(App application) {
    injectApp(application);
  }

  /**
   * Hands the App both dispatchers, built from the provider fields already set in initialize.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, getActivityDispatchingInjector());
    App_MembersInjector.injectBroadcastInjector(instance, getBroadcastReceiverDispatchingInjector());
    return instance;
  }

  /**
   * seedInstance is kept only so build can refuse to run without it; MainComponentImpl ignores the
   * builder it receives.
   */
  private final class MainComponentBuilder extends MainComponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainComponent build() {
      // Example: calling build without seedInstance throws IllegalStateException naming
      // MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity throws NullPointerException here, before build is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Fills MainActivity's settings field from the parent's memoized provider, so it gets the shared
   * instance.
   */
  private final class MainComponentImpl implements MainComponent {
    private MainComponentImpl(MainComponentBuilder builder) {}

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSettings(
          instance, DaggerAppComponent.this.provideSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  private final class LoginComponentBuilder extends LoginComponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only subcomponent here that injects two fields: the shared settings and the shared token
   * service, both from the parent's DoubleCheck providers.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private LoginComponentImpl(LoginComponentBuilder builder) {}

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectSettings(
          instance, DaggerAppComponent.this.provideSettingsProvider.get());
      LoginActivity_MembersInjector.injectTokenService(
          instance, DaggerAppComponent.this.provideTokenServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }
  }

  /**
   * Same seed check as the other builders, for EndingActivity.
   */
  private final class EndingComponentBuilder extends EndingComponent.Builder {
    private EndingActivity seedInstance;

    @Override
    public EndingComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EndingActivity.class.getCanonicalName() + " must be set");
      }
      return new EndingComponentImpl(this);
    }

    @Override
    public void seedInstance(EndingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only the shared settings into EndingActivity.
   */
  private final class EndingComponentImpl implements EndingComponent {
    private EndingComponentImpl(EndingComponentBuilder builder) {}

    private EndingActivity injectEndingActivity(EndingActivity instance) {
      EndingActivity_MembersInjector.injectSettings(
          instance, DaggerAppComponent.this.provideSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(EndingActivity activity) {
      injectEndingActivity(activity);
    }
  }

  /**
   * Same seed check for BootEventReceiver.
   */
  private final class BootEventReceiverComponentBuilder extends BootEventReceiverComponent.Builder {
    private BootEventReceiver seedInstance;

    @Override
    public BootEventReceiverComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BootEventReceiver.class.getCanonicalName() + " must be set");
      }
      return new BootEventReceiverComponentImpl(this);
    }

    @Override
    public void seedInstance(BootEventReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only the shared settings into BootEventReceiver.
   */
  private final class BootEventReceiverComponentImpl implements BootEventReceiverComponent {
    private BootEventReceiverComponentImpl(BootEventReceiverComponentBuilder builder) {}

    private BootEventReceiver injectBootEventReceiver(BootEventReceiver instance) {
      BootEventReceiver_MembersInjector.injectSettings(
          instance, DaggerAppComponent.this.provideSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(BootEventReceiver receiver) {
      injectBootEventReceiver(receiver);
    }
  }

  /**
   * Builder for the CreateNotificationsReceiver subcomponent; the seed check matches the others.
   */
  private final class NotificationReceiverComponentBuilder
      extends NotificationReceiverComponent.Builder {
    private CreateNotificationsReceiver seedInstance;

    @Override
    public NotificationReceiverComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CreateNotificationsReceiver.class.getCanonicalName() + " must be set");
      }
      return new NotificationReceiverComponentImpl(this);
    }

    @Override
    public void seedInstance(CreateNotificationsReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only the shared settings into CreateNotificationsReceiver.
   */
  private final class NotificationReceiverComponentImpl implements NotificationReceiverComponent {
    private NotificationReceiverComponentImpl(NotificationReceiverComponentBuilder builder) {}

    private CreateNotificationsReceiver injectCreateNotificationsReceiver(
        CreateNotificationsReceiver instance) {
      CreateNotificationsReceiver_MembersInjector.injectSettings(
          instance, DaggerAppComponent.this.provideSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(CreateNotificationsReceiver receiver) {
      injectCreateNotificationsReceiver(receiver);
    }
  }

  /**
   * No method here sets appModule, so build creates a fresh AppModule for each component.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Context prefs;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // prefs is required; without it build throws IllegalStateException naming
      // android.content.Context.
      if (prefs == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder prefs(Context prefs) {
      this.prefs = Preconditions.checkNotNull(prefs);
      return this;
    }
  }
}
