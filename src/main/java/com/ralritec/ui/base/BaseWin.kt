/*
 * Base for data-bound activities. onCreate runs the optional pre-create hook and sets the content
 * view from layoutId through data binding. It then creates the busy dialog, obtains the view model
 * and observes its busy and alert LiveData with the activity as owner, then calls initView.
 * onCreate is final, so subclass setup goes in initView.
 */
package com.ralritec.ui.base

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.busy.BusyDialog
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel

abstract class BaseWin<V : ViewDataBinding, VM : BaseVm>(
    @LayoutRes val layoutId: Int,
    protected val initialViewModel: VM
) : AppCompatActivity() {

    lateinit var mbind: V
    lateinit var vm: VM
    val binding get() = mbind
    val viewModel get() = vm
    lateinit var busyDialog: BusyDialog

    /**
     * Must be assigned before onCreate, for example in an initializer, because it is read at its
     * first step.
     */
    protected var onBeforeCreate: (() -> Unit)? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any content view exists.
        onBeforeCreate?.invoke()
        super.onCreate(savedInstanceState)
        mbind = DataBindingUtil.setContentView(this, layoutId)
        mbind.lifecycleOwner = this
        busyDialog = BusyDialog.FACTORY.create(this)
        vm = ViewModelProvider(this).get(initialViewModel::class.java)
        vm.busyState.observe(this, Observer<BusyModel> { state ->
            if (state.show) {
                busyDialog.apply { setMessage(state.content); show() }
            } else {
                busyDialog.dismiss()
            }
        })
        vm.alert.observe(this, Observer<AlertMode> { alert ->
            alert?.let { model ->
                model.content?.showToast(this)
            }
        })
        // Called last with the saved state, once binding, viewModel and busyDialog are set.
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    fun Any.showToast(
        ctx: Context,
        duration: Int = DEFAULT_VALUE,
    ): Toast {
        val toast: Toast = Toast.makeText(ctx, this.toString(), duration)
        toast.show()
        return toast
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
