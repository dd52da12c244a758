/*
 * Maps each broadcast receiver class to its subcomponent builder, as ActivityBuilder does for
 * activities, so dagger-android can inject receivers by class.
 */
package de.zendavel.emotrack2.di

import android.content.BroadcastReceiver
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.android.BroadcastReceiverKey
import dagger.multibindings.IntoMap
import de.zendavel.emotrack2.BootEventReceiver
import de.zendavel.emotrack2.CreateNotificationsReceiver

@Module
abstract class BroadcastBuilder {
    @Binds
    @IntoMap
    @BroadcastReceiverKey(BootEventReceiver::class)
    internal abstract fun bindBootEventReceiver(builder: BootEventReceiverComponent.Builder): AndroidInjector.Factory<out BroadcastReceiver>

    /**
     * CreateNotificationsReceiver pairs with NotificationReceiverComponent, and the names differ,
     * so keep the key and the builder in step when renaming.
     */
    @Binds
    @IntoMap
    @BroadcastReceiverKey(CreateNotificationsReceiver::class)
    internal abstract fun bindCreateNotificationsReceiver(builder: NotificationReceiverComponent.Builder): AndroidInjector.Factory<out BroadcastReceiver>
}
