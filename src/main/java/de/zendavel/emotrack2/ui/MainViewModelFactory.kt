/*
 * Lets ViewModelProviders build a MainViewModel with the activity's settings, upload service and
 * notification flag, which a default factory cannot supply. The cast is unchecked, so it returns a
 * MainViewModel whatever class is requested.
 */
package de.zendavel.emotrack2.ui

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zendavel.emotrack2.db.ISettings
import de.zendavel.emotrack2.network.UploadService

internal class MainViewModelFactory(
    private val application: Application,
    private val settings: ISettings,
    private val uploadService: UploadService,
    private val isFromNotification: Boolean
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MainViewModel(application, settings, uploadService, isFromNotification) as T
    }
}
