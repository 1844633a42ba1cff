package com.obsalor.android.ui.global.fragments

import android.content.Context
import android.os.Parcelable
import app.base.list.DataBindFragment

/**
 * A screen fragment bound to a Parcelable model kept in its arguments: the ui-package form of
 * app.base.list.DataBindFragment, under the names its callers use. The model is attached with
 * attach/withData/withModel/bind/withDataModel/withArgs and read back as dataModel (bindModel);
 * observeModel/onModelUpdate subscribe to it, withData runs a block with it when present.
 */
open class BaseBindFragment<T : Parcelable> : DataBindFragment<T>() {

    /** The bound model, or null when no model was attached. */
    val dataModel: T?
        get() = argumentData

    /** Same as dataModel. */
    val bindModel: T?
        get() = argumentData

    /** The context while the fragment is added and its activity is not finishing, else null. */
    val activeContext: Context?
        get() = context?.takeIf { isAdded && activity?.isFinishing == false }

    /** Runs block with the bound model; nothing happens when there is none. */
    fun withData(block: (T) -> Unit) {
        withArguments { block(it); Unit }
    }

    /** Subscribes to the model: called with the current model first, then on each update. */
    fun observeModel(block: (T, Boolean) -> Unit) {
        subscribe { data, changed -> block(data, changed); Unit }
    }

    /** Same as observeModel. */
    fun onModelUpdate(block: (T, Boolean) -> Unit) = observeModel(block)

    /** Attaches model to this fragment and returns it. */
    fun withDataModel(model: T): BaseBindFragment<T> = attach(this, model)

    /** Same as withDataModel. */
    fun withArgs(model: T): BaseBindFragment<T> = attach(this, model)

    companion object {
        /** Stores model in the fragment's arguments and returns the same fragment. */
        @JvmStatic
        fun <X : DataBindFragment<*>> attach(fragment: X, model: Parcelable): X =
            DataBindFragment.ARGS_HELPER.attach(fragment, model)

        @JvmStatic
        fun <X : DataBindFragment<*>> withData(fragment: X, model: Parcelable): X = attach(fragment, model)

        @JvmStatic
        fun <X : DataBindFragment<*>> withModel(fragment: X, model: Parcelable): X = attach(fragment, model)

        @JvmStatic
        fun <X : DataBindFragment<*>> bind(fragment: X, model: Parcelable): X = attach(fragment, model)
    }
}
