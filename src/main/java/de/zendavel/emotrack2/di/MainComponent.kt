/*
 * Activity-scoped injector for MainActivity, bound in ActivityBuilder, with only the empty
 * LoginModule attached.
 */
package de.zendavel.emotrack2.di

import dagger.Subcomponent
import dagger.android.AndroidInjector
import de.zendavel.emotrack2.ui.MainActivity

@ActivityScope
@Subcomponent(modules=[LoginModule::class])
interface MainComponent : AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<MainActivity>()
}
