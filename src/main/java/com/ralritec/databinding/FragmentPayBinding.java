/*
 * Holds final references to the payment dialog's views. These are a close control; the Alipay,
 * balance, CCB and WeChat option rows, with check images for the balance and WeChat rows; the
 * amount and balance-amount texts; and the confirm Button. A subclass passes all ten views once
 * through the constructor.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout closePaymentDialog;
    @NonNull
    public final LinearLayout paymentAlipay;
    @NonNull
    public final LinearLayout paymentBalance;
    @NonNull
    public final ImageView paymentBalanceCheck;
    @NonNull
    public final LinearLayout paymentCcb;
    @NonNull
    public final Button paymentConfirmBtn;
    @NonNull
    public final TextView paymentTextAmount;
    @NonNull
    public final TextView paymentTextBalanceAmount;
    @NonNull
    public final LinearLayout paymentWechat;
    @NonNull
    public final ImageView paymentWechatCheck;
    /**
     * The five LinearLayout, two TextView and two ImageView parameters share types within each
     * group, so the compiler cannot catch a swapped argument. The order is alphabetical by field
     * name.
     */
    public FragmentPayBinding(Object _bindingComponent, View _root,
        LinearLayout closePaymentDialog, LinearLayout paymentAlipay,
        LinearLayout paymentBalance, ImageView paymentBalanceCheck, LinearLayout paymentCcb,
        Button paymentConfirmBtn, TextView paymentTextAmount, TextView paymentTextBalanceAmount,
        LinearLayout paymentWechat, ImageView paymentWechatCheck) {
        // No local fields are observed.
        super(_bindingComponent, _root, 0);
        this.closePaymentDialog = closePaymentDialog;
        this.paymentAlipay = paymentAlipay;
        this.paymentBalance = paymentBalance;
        this.paymentBalanceCheck = paymentBalanceCheck;
        this.paymentCcb = paymentCcb;
        this.paymentConfirmBtn = paymentConfirmBtn;
        this.paymentTextAmount = paymentTextAmount;
        this.paymentTextBalanceAmount = paymentTextBalanceAmount;
        this.paymentWechat = paymentWechat;
        this.paymentWechatCheck = paymentWechatCheck;
    }
}
