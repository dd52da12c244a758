package de.zendavel.emotrack2.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import de.zendavel.emotrack2.App
import javax.inject.Singleton

/**
 * Root component, implemented by the checked-in DaggerAppComponent. The Context handed to prefs
 * backs the settings.
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivityBuilder::class, BroadcastBuilder::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun prefs(context: Context): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
