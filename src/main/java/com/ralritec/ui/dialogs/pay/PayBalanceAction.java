package com.ralritec.ui.dialogs.pay;

import androidx.lifecycle.ViewModelKt;

import app.pay.coroutines.PayBalanceCoroutine;
import kotlin.Unit;
import app.util.CommonUtils;

import com.amap.api.col._3l.b7;
import com.ralritec.api.dto.pay.ReqCreateCharge;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Takes the entered payment password and starts a balance payment for the view model's order.
 */
public final class PayBalanceAction extends Lambda implements Function1 {
    public final PayFragment fragment1;

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a String fails this cast.
        String it = (String) o;

        CommonUtils.checkNotNullParameter(it, "payPwd");
        PayViewModel vm = PayFragment.viewModelOf(this.fragment1);
        // Order id and amount are read from the view model at the moment of the call.
        final ReqCreateCharge dto = new ReqCreateCharge(vm.orderId, vm.payAmount, "Balance", it, "", "carrier-app");
        final PayBalanceCoroutine coroutine = new PayBalanceCoroutine(dto, vm, null);
        b7.j(ViewModelKt.getViewModelScope(vm), vm.exceptionHandler, 0, coroutine, 2);
        return Unit.INSTANCE;
    }


    public PayBalanceAction(PayFragment fragment) {
        // Arity 1: invoke takes exactly one argument, the password.
        super(1);
        this.fragment1 = fragment;
    }

}
