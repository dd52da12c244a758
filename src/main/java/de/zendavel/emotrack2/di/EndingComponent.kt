/*
 * Activity-scoped injector for EndingActivity, bound in ActivityBuilder; it reuses the empty
 * LoginModule, so it adds no bindings.
 */
package de.zendavel.emotrack2.di

import dagger.Subcomponent
import dagger.android.AndroidInjector
import de.zendavel.emotrack2.ui.ending.EndingActivity

@ActivityScope
@Subcomponent(modules=[LoginModule::class])
interface EndingComponent : AndroidInjector<EndingActivity> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<EndingActivity>()
}
