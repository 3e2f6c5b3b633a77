/*
 * Confirm action for the visibility dialog: shows a busy state, then runs publicCmdJob in the view
 * model's scope, reached through MineFragment.getViewModel.
 */
package com.ralritec.ui.fragments.mine

import androidx.lifecycle.viewModelScope
import app.mine.publicCmdJob
import kotlinx.coroutines.launch
import com.ralritec.ui.base.models.BusyModel

class MineBusyAction(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        val vm = MineFragment.getViewModel(this.fragment)
        vm.busyState.postValue(BusyModel.show())

        vm.viewModelScope.launch(vm.exceptionHandler) { vm.publicCmdJob() }
    }
}
