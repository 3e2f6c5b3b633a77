/*
 * Base for data-bound dialog fragments. onCreateView inflates layoutId, binds it, builds a busy
 * dialog and obtains the view model. It then wires the view model's busy and alert LiveData before
 * handing the root to the subclass. Busy states show or dismiss the busy dialog, and alerts with
 * content appear as toasts. onCreateView is final, so subclasses put their own setup in setupView.
 */
package com.ralritec.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.busy.BusyDialog
import com.ralritec.R
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel

abstract class BaseDialog<V : ViewDataBinding, VM : BaseVm>(protected val initialViewModel: VM) : AppCompatDialogFragment() {

    /**
     * Read in onCreateView, so a subclass must change it before the view is created.
     */
    var layoutId: Int = R.layout.fragment_pay
    lateinit var mbind: V
    lateinit var vm: VM
    val binding get() = mbind
    val viewModel get() = vm
    lateinit var busyDialog: BusyDialog

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(layoutId, container, false)
        mbind = DataBindingUtil.bind(root)!!
        mbind.lifecycleOwner = this
        busyDialog = BusyDialog.FACTORY.create(requireContext())
        // Only the class of initialViewModel is used here; vm is the instance the provider keeps
        // for this fragment.
        vm = ViewModelProvider(this).get(initialViewModel::class.java)
        vm.busyState.observe(viewLifecycleOwner, Observer<BusyModel> {
            if (it.show) {
                busyDialog.apply { setMessage(it.content); show() }
            } else {
                busyDialog.dismiss()
            }
        })
        vm.alert.observe(viewLifecycleOwner, Observer<AlertMode> { alert ->
            alert?.let { model ->
                model.content?.showToast(requireContext())
            }
        })
        // Called last, so binding, viewModel and busyDialog are all ready in setupView.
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
