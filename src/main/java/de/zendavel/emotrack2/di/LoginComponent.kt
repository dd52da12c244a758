/*
 * Activity-scoped injector for LoginActivity, bound in ActivityBuilder; bindings marked
 * @ActivityScope get one instance per component.
 */
package de.zendavel.emotrack2.di

import dagger.Subcomponent
import dagger.android.AndroidInjector
import de.zendavel.emotrack2.ui.login.LoginActivity

@ActivityScope
@Subcomponent(modules=[LoginModule::class])
interface LoginComponent : AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<LoginActivity>()
}
