package de.zendavel.emotrack2.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Marks a type that lives in a given activity's dependency injection lifecycle */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ActivityScope
