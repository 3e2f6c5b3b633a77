/*
 * Base for data-bound fragments built from the layout given to the constructor. onCreateView
 * creates the busy dialog and binding and fetches the view model. It observes busyState to show or
 * dismiss the busy dialog, and alert to toast any non-null content, then calls setupView.
 * onCreateView is final, so subclass setup belongs in setupView.
 */
package com.ralritec.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.busy.BusyDialog
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel

abstract class BaseFragment<V : ViewDataBinding, VM : BaseVm>(
    @LayoutRes val layoutId: Int,
    protected val initialViewModel: VM
) : Fragment() {

    lateinit var mbind: V
    lateinit var vm: VM
    val binding get() = mbind
    val viewModel get() = vm
    lateinit var busyDialog: BusyDialog

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(layoutId, container, false)
        busyDialog = BusyDialog.FACTORY.create(requireContext())
        mbind = DataBindingUtil.bind(root)!!
        mbind.lifecycleOwner = this
        // The provider keys the instance on initialViewModel's class; the constructor argument
        // itself is not stored in vm.
        vm = ViewModelProvider(this).get(initialViewModel::class.java)
        vm.busyState.observe(viewLifecycleOwner, Observer<BusyModel> { state ->
            if (state.show) {
                busyDialog.apply { setMessage(state.content); show() }
            } else {
                busyDialog.dismiss()
            }
        })
        // A null alert, or one without content, shows nothing; a newly created view receives the
        // latest alert again, because LiveData hands new observers its current value.
        vm.alert.observe(viewLifecycleOwner, Observer<AlertMode> { alert ->
            alert?.let { model ->
                model.content?.showToast(requireContext())
            }
        })
        setupView(root)
        return root
    }

    abstract fun setupView(root: View)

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
