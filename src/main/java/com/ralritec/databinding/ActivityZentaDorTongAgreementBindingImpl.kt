/*
 * Binds the agreement screen to a ZentaDorTongAgreementViewModel. The checkbox's checked state is
 * kept in two-way sync with the view model's isLoading LiveData, and a click on the confirm button
 * launches createAccount. mDirtyFlags uses three bits: 0x1 when the observed LiveData changes, 0x2
 * when a new view model is set, and 0x4 for a full rebind. Any bit makes executeBindings
 * re-register the LiveData and push its value into the checkbox, but listeners are attached only
 * on 0x4.
 */
package com.ralritec.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.BindingClickListener
import com.ralritec.R
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.components.toolbar.ActBarCompt
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementViewModel
import app.zentador.coroutines.createAccount
import kotlinx.coroutines.launch

class ActivityZentaDorTongAgreementBindingImpl : ActivityZentaDorTongAgreementBinding, BindingClickListener.Listener {
    /**
     * Collects 5 view slots, and the toolbar and content views are placed by sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?,root: View) : this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 5, null, sViewsWithIds))
    
    private constructor(bindingComponent: DataBindingComponent?,root: View, bindings: Array<Any?>) : super(bindingComponent,root, bindings[2] as Button?, bindings[4] as TextView?, bindings[1] as CheckBox?, bindings[3] as ActBarCompt?) {
        this.confirmButton.setTag(null)
        this.agreementCheckBox.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        setRootTag(root)
        // Created before invalidateAll so the first full binding can attach it to the confirm
        // button.
        mCallback = BindingClickListener(this, 1)
        invalidateAll()
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            // Because 0x4 lies within the 0x7 mask, a full rebind also reads isLoading and sets
            // the checkbox.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (1 == variableId) {
            setViewModel(variable as ZentaDorTongAgreementViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    override fun setViewModel(Model: ZentaDorTongAgreementViewModel?) {
        this.mViewModel = Model
        synchronized(this) {
            // Bit 0x2 makes the next pass read isLoading from the new model and move the LiveData
            // registration to it.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the isLoading LiveData registered in executeBindings. Any other id is
        // not observed.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsLoading(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelIsLoading(viewModelIsLoading: MutableLiveData<Boolean>?,
    fieldId: Int): Boolean {
        // Field id 0 means the LiveData's value changed. The method sets bit 0x1 and returns true
        // to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var viewModelIsLoadingGet: Boolean = false
        var viewModelIsLoading: MutableLiveData<Boolean>? = null

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModel: ZentaDorTongAgreementViewModel? = mViewModel

        if ((dirtyFlags and 0x7L) != 0L) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading
            }
            // Registering in slot 0 replaces whatever LiveData that slot held before, and a null
            // reference leaves nothing observed. This registration is what drives onFieldChange.
            updateLiveDataRegistration(0, viewModelIsLoading)

            // safeUnbox turns a null value or a missing LiveData into false, which leaves the
            // checkbox unchecked.
            viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading?.getValue())
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            this.confirmButton.setOnClickListener(this.mCallback)
            // Only the inverse checked listener is installed. The null argument means no other
            // change callback runs.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, agreementCheckBoxandroidCheckedAttrChanged)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelIsLoadingGet)
        }
    }
    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.fct_agreement_toolbar, 3)
            sViewsWithIds.put(R.id.fct_agreement_content, 4)
        }
    }
    // variables
    var mDirtyFlags: Long = -1L
    // listeners
    val mCallback: BindingClickListener?
    // Inverse Binding Event Handlers
    var agreementCheckBoxandroidCheckedAttrChanged = object : InverseBindingListener {
        // Writes the checked state into isLoading with setValue, which must run on the main
        // thread. The change then returns through onChangeViewModelIsLoading and rebinds the
        // checkbox with the same value.
        override fun onChange() {
            // agreementCheckBox.isChecked()
            val agreementCheckBoxIsChecked = agreementCheckBox.isChecked
            // viewModel
            val viewModel = mViewModel

            if (viewModel != null) {
                // read viewModel.isLoading
                val viewModelIsLoading: MutableLiveData<Boolean>? = viewModel.isLoading

                viewModelIsLoading?.setValue(agreementCheckBoxIsChecked)
            }
        }
    }
    
    /**
     * sourceId is not checked because id 1, the confirm button, is the only callback this binding
     * creates.
     */
    override fun onClick(sourceId: Int ) {
        val viewModel = mViewModel
        if (viewModel != null) {
            // A click does nothing until a view model is set. The busy state is posted before
            // createAccount is launched.
            viewModel.busyState.postValue(BusyModel.show())
            viewModel.viewModelScope.launch(viewModel.exceptionHandler) { createAccount(viewModel) }
        }
    }
}
