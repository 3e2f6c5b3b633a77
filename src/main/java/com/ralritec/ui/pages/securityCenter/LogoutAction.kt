/*
 * Confirm callback for the account-closing dialog: invoking it shows the busy state, then runs
 * CloseMemberCoroutine in the activity's view model scope with its exception handler.
 */
package com.ralritec.ui.pages.securityCenter

import androidx.lifecycle.viewModelScope
import com.ralritec.ui.base.models.BusyModel
import kotlinx.coroutines.launch
import ui.securitycenter.CloseMemberCoroutine

class LogoutAction(val activity: SecurityCenterActivity) : () -> Unit {
    override fun invoke() {
        val vm = activity.viewModel
        vm.busyState.postValue(BusyModel.show())
        vm.viewModelScope.launch(vm.exceptionHandler) { CloseMemberCoroutine(vm) }
    }
}
