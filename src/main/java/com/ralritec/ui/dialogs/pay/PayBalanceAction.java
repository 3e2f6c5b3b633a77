/*
 * A Kotlin lambda that takes the pay password string. It builds a ReqCreateCharge from the order
 * id and biz type of the fragment's PayViewModel, with the literal "Balance", then launches
 * payBalance in the view model's coroutine scope under its exception handler. It returns Unit
 * right away, without waiting for the payment.
 */
package com.ralritec.ui.dialogs.pay;

import androidx.lifecycle.ViewModelKt;

import app.pay.coroutines.PayBalanceCoroutineKt;
import kotlin.Unit;
import app.util.CommonUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.ralritec.api.dto.pay.ReqCreateCharge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PayBalanceAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final PayFragment fragment;

    @Override
    public final Unit invoke(String it) {

        CommonUtils.checkNonNullParameter(it, "payPwd");
        PayViewModel vm = this.fragment.getViewModel();
        final ReqCreateCharge dto = new ReqCreateCharge(vm.getOrderId(), vm.getBizType(), "Balance", it, "", "carrier-app");
        // The coroutine outlives this call and ends when the view model's scope is cancelled;
        // failures go to getExceptionHandler, not back to the caller.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.getExceptionHandler(), CoroutineStart.DEFAULT,
                (scope, continuation) -> PayBalanceCoroutineKt.payBalance(vm, dto, continuation));
        return Unit.INSTANCE;
    }


    public PayBalanceAction(PayFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
