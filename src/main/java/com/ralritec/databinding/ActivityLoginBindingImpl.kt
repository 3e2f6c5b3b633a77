/*
 * Binds the login screen's views to a LoginViewModel. The phone, password and code EditTexts are
 * kept in two-way sync with the view model's phone, password and verifyCode. Clicks on the login
 * button and the logo image reach onClick through BindingClickListener ids. Pending work is
 * tracked in mDirtyFlags: bit 0x1 marks a newly set view model and bit 0x2 marks a full rebind.
 * setViewModel and invalidateAll set these bits and request a rebind, and executeBindings later
 * reads and clears them under the same lock.
 */
package com.ralritec.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import callback.BindingClickListener
import com.ralritec.R
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.components.toolbar.ActBarCompt
import com.ralritec.ui.pages.login.LoginViewModel
import app.login.coroutines.refreshValidImg
import app.login.coroutines.smsCountdown
import kotlinx.coroutines.launch

class ActivityLoginBindingImpl : ActivityLoginBinding, BindingClickListener.Listener {
    /**
     * Collects 12 view slots from the layout, placing views with no binding expression at the
     * indexes that sViewsWithIds gives them, then passes the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?,root: View) : this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 12, null, sViewsWithIds))
    
    /**
     * Each slot is cast to the view type the superclass expects, and slot 0 is the root layout,
     * whose tag is cleared just below.
     */
    private constructor(bindingComponent: DataBindingComponent?,root: View, bindings: Array<Any?>) : super(bindingComponent,root, bindings[3] as Button?, bindings[11] as Button?, bindings[8] as CheckBox?, bindings[6] as ActBarCompt?, bindings[5] as ImageView?, bindings[10] as Button?, bindings[9] as Button?, bindings[1] as EditText?, bindings[4] as EditText?, bindings[2] as EditText?) {
        // Tags are cleared once the views are mapped. Both callbacks are created before
        // invalidateAll, so the first full binding can attach them.
        this.loginButton.setTag(null)
        this.logoImage.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        this.phoneEditText.setTag(null)
        this.passwordEditText.setTag(null)
        this.codeEditText.setTag(null)
        setRootTag(root)
        mCallback2 = BindingClickListener(this, 2)
        mCallback1 = BindingClickListener(this, 1)
        invalidateAll()
    }
    
    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. Because 0x2 falls inside the 0x3 mask,
     * the next pass attaches listeners and also pushes text.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    
    /**
     * Nothing else is observed, so the dirty flags alone decide whether work is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    /**
     * Only variable id 1 is accepted. Any other id returns false so the caller knows it was not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (1 == variableId) {
            setViewModel(variable as LoginViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Sets bit 0x1 so the next pass re-reads the three strings from the new model without
     * attaching listeners again.
     */
    override fun setViewModel(Model: LoginViewModel?) {
        this.mViewModel = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    
    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Flags are copied and cleared under the lock first, so changes made while binding set new
     * bits for another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var viewModelPhone: String? = null
        var viewModelPassword: String? = null
        var viewModelVerifyCode: String? = null

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModel: LoginViewModel? = mViewModel

        // Either bit causes a re-read. With a null model the three values stay null, and the
        // EditTexts are given null text.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (viewModel != null) {
                //read viewModel.phone
                viewModelPhone = viewModel.phone
                //read viewModel.verifyCode
                viewModelVerifyCode = viewModel.verifyCode
                //read viewModel.password
                viewModelPassword = viewModel.password
            }
        }
        // Listeners and watchers are attached only on a full rebind, so replacing the view model
        // does not stack extra watchers.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.loginButton.setOnClickListener(this.mCallback1)
            this.logoImage.setOnClickListener(this.mCallback2)
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneEditTextandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeEditTextandroidTextAttrChanged)
        }
        // Example: setViewModel on a clean binding leaves flags at 0x1. Then 0x1 and 0x3 is
        // nonzero, so text is pushed, while 0x1 and 0x2 is zero, so the listener branch is
        // skipped.
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhone)
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPassword)
            TextViewBindingAdapter.setText(this.codeEditText, viewModelVerifyCode)
        }
    }
    companion object {
        /**
         * Maps view ids without binding expressions to their slots, 6 through 11, for mapBindings
         * to fill.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.login_actbar, 6)
            sViewsWithIds.put(R.id.imageView2, 7)
            sViewsWithIds.put(R.id.cb_login_agree, 8)
            sViewsWithIds.put(R.id.login_reg_link, 9)
            sViewsWithIds.put(R.id.login_private_link, 10)
            sViewsWithIds.put(R.id.btn_login_submit, 11)
        }
    }
    // variables
    var mDirtyFlags: Long = -1L
    // listeners
    val mCallback2: BindingClickListener?
    val mCallback1: BindingClickListener?
    // Inverse Binding Event Handlers
    var phoneEditTextandroidTextAttrChanged = object : InverseBindingListener {
        // Runs on each text change of the phone field. When no view model is set, the edit is not
        // stored anywhere.
        override fun onChange() {
            // phoneEditText text
            val viewModelPhone = TextViewBindingAdapter.getTextString(phoneEditText)
            // viewModel
            val viewModel: LoginViewModel? = mViewModel

            if (viewModel != null) {
                // write viewModel.phone
                viewModel.phone = viewModelPhone
            }
        }
    }
    var passwordEditTextandroidTextAttrChanged = object : InverseBindingListener {
        // Writes the password field back the same way, and does nothing while the view model is
        // null.
        override fun onChange() {
            // passwordEditText text
            val viewModelPassword = TextViewBindingAdapter.getTextString(passwordEditText)
            // viewModel
            val viewModel: LoginViewModel? = mViewModel

            if (viewModel != null) {
                // write viewModel.password
                viewModel.password = viewModelPassword
            }
        }
    }
    var codeEditTextandroidTextAttrChanged = object : InverseBindingListener {
        // Writes the code field into verifyCode, which is one of the values executeBindings pushes
        // back on the next pass.
        override fun onChange() {
            // codeEditText text
            val viewModelVerifyCode = TextViewBindingAdapter.getTextString(codeEditText)
            // viewModel
            val viewModel: LoginViewModel? = mViewModel

            if (viewModel != null) {
                // write viewModel.verifyCode
                viewModel.verifyCode = viewModelVerifyCode
            }
        }
    }
    
    // sourceId 1: loginButton, sourceId 2: logoImage
    override fun onClick(sourceId: Int ) {
        // Ids other than 1 and 2 are ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel1: LoginViewModel? = mViewModel
                if (viewModel1 != null) {
                    // A logo click runs no input checks. It runs refreshValidImg in the view
                    // model's scope with its exception handler.
                    viewModel1.viewModelScope.launch(viewModel1.exceptionHandler) { refreshValidImg(viewModel1) }
                }
            }
        } else {
            // When no view model is set, a click on the login button does nothing.
            val viewModel2: LoginViewModel? = mViewModel
            if (viewModel2 != null) {
                // Checks run in the order phone, password, account. The first empty one posts one
                // error alert and stops, and TextUtils.isEmpty treats null as empty.
                if (TextUtils.isEmpty(viewModel2.phone)) {
                    viewModel2.alert.postValue(AlertMode.error("\u8bf7\u8f93\u5165\u7535\u8bdd\u53f7\u7801"))
                } else {
                    if (TextUtils.isEmpty(viewModel2.password)) {
                        viewModel2.alert.postValue(AlertMode.error("\u8bf7\u8f93\u5165\u56fe\u578b\u9a8c\u8bc1\u7801"))
                    } else {
                        if (TextUtils.isEmpty(viewModel2.account)) {
                            viewModel2.alert.postValue(AlertMode.error("\u56fe\u578b\u9a8c\u8bc1\u7801\u9519\u8bef\uff0c\u8bf7\u70b9\u51fb\u5237\u65b0"))
                        } else {
                            // The busy state is posted and smsCountdown started only
                            // after all three checks pass.
                            viewModel2.busyState.postValue(BusyModel.show())
                            viewModel2.viewModelScope.launch(viewModel2.exceptionHandler) { smsCountdown(viewModel2) }
                        }
                    }
                }
            }
        }
    }
}
