/*
 * Injects BootEventReceiver through the builder that BroadcastBuilder binds; it has no scope
 * annotation.
 */
package de.zendavel.emotrack2.di

import dagger.Subcomponent
import dagger.android.AndroidInjector
import de.zendavel.emotrack2.BootEventReceiver

@Subcomponent
interface BootEventReceiverComponent : AndroidInjector<BootEventReceiver> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BootEventReceiver>()
}
