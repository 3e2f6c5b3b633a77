package com.ralritec.ui.pages.securityCenter

import androidx.lifecycle.viewModelScope
import com.amap.api.col._3l.b7
import com.ralritec.ui.base.models.BusyModel
import ui.securitycenter.CloseMemberCoroutine

class LogoutAction(val activity: SecurityCenterActivity) : () -> Unit {
    /**
     * The busy indicator is posted before CloseMemberCoroutine starts in the view model's scope.
     */
    override fun invoke() {
        val vm = activity.viewModel
        vm.busyState.postValue(BusyModel.show())
        b7.j(vm.viewModelScope, vm.exceptionHandler, 0, CloseMemberCoroutine(vm, null), 2)
    }
}
