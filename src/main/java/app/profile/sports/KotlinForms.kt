@file:JvmName("KotlinForms")

package app.profile.sports

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Kotlin form of LiveDataExtensionsKt.observeReset, which Kotlin callers use as an extension.

fun <T> LiveData<T>.observeReset(owner: LifecycleOwner, observer: Observer<T>) =
    LiveDataExtensionsKt.observeReset(this, owner, observer)
