/*
 * Serves ViewModelProvider by looking up the requested class in the creators map and asking that
 * entry's Provider for an instance.
 */
package com.velrotor.reader.base.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import javax.inject.Provider

/**
 * Creates the view models the component maps, each from its provider.
 */
class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<BaseViewModel<*>>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so a subclass that is not itself a key is rejected.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return creator.get() as T
    }
}
