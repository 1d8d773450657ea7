/*
 * injectDependencies runs right after super.onAttach, so the injected fields can be read from
 * onAttach onward. viewModelOf scopes each view model to this fragment. lifecycleTransformer ends
 * a stream at the next emission of viewDestroyed.
 */
package com.velrotor.reader.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.base.di.factory.ViewModelFactory
import com.velrotor.reader.base.utils.DialogHelper
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Base of every fragment: injected once attached, hands out view models from the factory and ends
 * streams when its view is destroyed.
 */
abstract class BaseFragment : Fragment() {
    @Inject lateinit var appResources: AppResources
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val viewDestroyed = PublishSubject.create<Unit>()

    open fun getTitle(): String = ""

    abstract fun injectDependencies()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    fun <T : BaseViewModel<*>> viewModelOf(viewModelClass: Class<T>): T =
        ViewModelProvider(this, viewModelFactory).get(viewModelClass).also {
            // The helper is set anew on each call from the current activity, and requireActivity
            // throws if the fragment is detached.
            it.dialogHelper = DialogHelper(requireActivity())
        }

    fun <T> lifecycleTransformer(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(viewDestroyed) }

    override fun onDestroyView() {
        // A stream subscribed after this emission keeps running until the view is destroyed again,
        // because a PublishSubject does not replay.
        viewDestroyed.onNext(Unit)
        super.onDestroyView()
    }
}
