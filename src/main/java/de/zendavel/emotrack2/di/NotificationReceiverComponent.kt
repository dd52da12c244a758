/*
 * Injects CreateNotificationsReceiver through BroadcastBuilder; like the boot receiver component,
 * it has no scope and no modules.
 */
package de.zendavel.emotrack2.di

import dagger.Subcomponent
import dagger.android.AndroidInjector
import de.zendavel.emotrack2.CreateNotificationsReceiver

@Subcomponent
interface NotificationReceiverComponent : AndroidInjector<CreateNotificationsReceiver> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CreateNotificationsReceiver>()
}
