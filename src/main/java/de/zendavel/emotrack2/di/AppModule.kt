/*
 * Supplies the app-wide settings and token service, and declares the five subcomponents whose
 * builders ActivityBuilder and BroadcastBuilder bind.
 */
package de.zendavel.emotrack2.di

import android.content.Context
import dagger.Module
import dagger.Provides
import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.db.SettingsManager
import de.zendavel.emotrack2.network.TokenService
import javax.inject.Singleton

@Module(subcomponents = [LoginComponent::class, MainComponent::class, EndingComponent::class, BootEventReceiverComponent::class, NotificationReceiverComponent::class])
class AppModule {

    @Provides
    @Singleton
    fun provideSettings(context: Context): ISettings {
        return SettingsManager(context)
    }

    @Provides
    @Singleton
    fun provideTokenService(): TokenService {
        return TokenService()
    }
}
