package payment

import app.api.ApiServices
import app.util.BusyStateHelper
import com.ralritec.api.dto.mine.ReqCreateRechargeOrder
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.recharge.RechargeViewModel

/**
 * Creates a wallet recharge order of [amount] fen; its order id goes to `rechargeOrderId`, which opens the
 * pay sheet.
 */
suspend fun recharge(amount: Long, viewModel: RechargeViewModel) {
    val res = ApiServices.getApiService().createRechargeOrder(ReqCreateRechargeOrder(amount))
    if (BusyStateHelper.handleBusy(BusyModel, viewModel.busyState, res)) {
        viewModel.rechargeOrderId.postValue(res.data?.bizOrderId ?: 0L)
    } else {
        viewModel.alert.postValue(AlertMode.error(res.msg))
    }
}
