/*
 * Abstract base for the wallet screen binding. It holds final references to the balance text, a
 * balance-detail button, three cell components and the toolbar, which a subclass finds in the
 * layout and passes in. The constructor's parameter order is the contract with that subclass.
 */
package com.ralritec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralritec.ui.components.cell.CellCompt;
import com.ralritec.ui.components.toolbar.ActBarCompt;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final TextView balance;
    @NonNull
    public final Button balanceDetailButton;
    /**
     * The bank card, recharge and withdraw entries are CellCompt components, not Button widgets,
     * despite their names.
     */
    @NonNull
    public final CellCompt bankCardButton;
    @NonNull
    public final CellCompt rechargeButton;
    @NonNull
    public final ActBarCompt toolbar;
    @NonNull
    public final CellCompt withdrawButton;


    public ActivityWalletBinding(Object _bindingComponent, View _root
        , TextView balance
        , Button balanceDetailButton
        , CellCompt bankCardButton
        , CellCompt rechargeButton
        , ActBarCompt toolbar
        , CellCompt withdrawButton
    ) {
        // 0 means the binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.balance = balance;
        this.balanceDetailButton = balanceDetailButton;
        this.bankCardButton = bankCardButton;
        this.rechargeButton = rechargeButton;
        this.toolbar = toolbar;
        this.withdrawButton = withdrawButton;
    }

}
