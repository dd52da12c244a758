/*
 * Holds no bindings; the login, main and ending components all include it.
 */
package de.zendavel.emotrack2.di

import dagger.Module

@Module
class LoginModule {
}
