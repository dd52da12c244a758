/*
 * Maps each activity class to the builder of its own subcomponent, so dagger-android can find an
 * activity's injector by its class. These builders can be bound only because AppModule lists the
 * subcomponents.
 */
package de.zendavel.emotrack2.di

import android.app.Activity
import dagger.Binds
import dagger.Module
import dagger.android.ActivityKey
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap
import de.zendavel.emotrack2.ui.MainActivity
import de.zendavel.emotrack2.ui.ending.EndingActivity
import de.zendavel.emotrack2.ui.login.LoginActivity

@Module
abstract class ActivityBuilder {
    /**
     * Adding an activity needs an entry here plus its subcomponent in AppModule.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity::class)
    internal abstract fun bindLoginActivity(builder: LoginComponent.Builder): AndroidInjector.Factory<out Activity>
    @Binds
    @IntoMap
    @ActivityKey(MainActivity::class)
    internal abstract fun bindMainActivity(builder: MainComponent.Builder): AndroidInjector.Factory<out Activity>
    @Binds
    @IntoMap
    @ActivityKey(EndingActivity::class)
    internal abstract fun bindEndingActivity(builder: EndingComponent.Builder): AndroidInjector.Factory<out Activity>
}
