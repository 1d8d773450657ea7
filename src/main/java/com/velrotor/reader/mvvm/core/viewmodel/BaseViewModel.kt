package com.velrotor.reader.mvvm.core.viewmodel

import androidx.lifecycle.ViewModel
import com.velrotor.reader.base.utils.DialogHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of every view model: the screen's dialog helper and the subscriptions cleared with it.
 */
abstract class BaseViewModel<T> : ViewModel() {
    /**
     * Null until assigned, so callers must allow for its absence.
     */
    var dialogHelper: DialogHelper? = null

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        // clear() disposes every subscription but keeps the container usable, unlike dispose().
        disposables.clear()
        super.onCleared()
    }
}
