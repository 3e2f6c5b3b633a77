/*
 * Holds final references to the mine tab's views: a MineCompt header, two balance texts, the two
 * LinearLayout areas and a run of CellCompt rows. Thirteen views come into the constructor and
 * fill fourteen fields, because frgMineHeader is stored a second time as mineInfo. Both names
 * reach the same MineCompt, so setup done through either one shows on the same header. An instance
 * always comes from a subclass that finds the views and passes them in.
 */
package com.ralritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holder for the mine tab: user header, balances and the rows below.
 * Where two callers name a view differently, the view is held under both names.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMineAbout;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMineFeedback;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMinePrivacyDeclaration;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMineLoginAgreement;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMineThirdpartSdk;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMinePrivacy;
    @NonNull
    public final com.ralritec.ui.components.mine.MineCompt frgMineHeader;
    /**
     * Alias of frgMineHeader: the same MineCompt object, not a copy.
     */
    @NonNull
    public final com.ralritec.ui.components.mine.MineCompt mineInfo;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMineEvaluate;
    @NonNull
    public final android.widget.TextView zentaDorBalanceText;
    @NonNull
    public final android.widget.LinearLayout frgMineZentaDorTong;
    @NonNull
    public final com.ralritec.ui.components.cell.CellCompt frgMineSecurityCenter;
    @NonNull
    public final android.widget.LinearLayout frgMineWallet;

    /**
     * Parameters pair with fields by position and name. Eight of them are CellCompt rows of the
     * same type, so swapping two compiles and sends one row's clicks to the wrong view.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root
        , android.widget.TextView balanceText
        , com.ralritec.ui.components.cell.CellCompt frgMineAbout
        , com.ralritec.ui.components.cell.CellCompt frgMineFeedback
        , com.ralritec.ui.components.cell.CellCompt frgMinePrivacyDeclaration
        , com.ralritec.ui.components.cell.CellCompt frgMineLoginAgreement
        , com.ralritec.ui.components.cell.CellCompt frgMineThirdpartSdk
        , com.ralritec.ui.components.cell.CellCompt frgMinePrivacy
        , com.ralritec.ui.components.mine.MineCompt frgMineHeader
        , com.ralritec.ui.components.cell.CellCompt frgMineEvaluate
        , android.widget.TextView zentaDorBalanceText
        , android.widget.LinearLayout frgMineZentaDorTong
        , com.ralritec.ui.components.cell.CellCompt frgMineSecurityCenter
        , android.widget.LinearLayout frgMineWallet
        ) {
        // 0 observed local fields, so the binding tracks no observable data.
        super(_bindingComponent, _root, 0);
        this.balanceText = balanceText;
        this.frgMineAbout = frgMineAbout;
        this.frgMineFeedback = frgMineFeedback;
        this.frgMinePrivacyDeclaration = frgMinePrivacyDeclaration;
        this.frgMineLoginAgreement = frgMineLoginAgreement;
        this.frgMineThirdpartSdk = frgMineThirdpartSdk;
        this.frgMinePrivacy = frgMinePrivacy;
        this.frgMineHeader = frgMineHeader;
        // mineInfo also takes the header argument, so code using either name works on the one
        // header view.
        this.mineInfo = frgMineHeader;
        this.frgMineEvaluate = frgMineEvaluate;
        this.zentaDorBalanceText = zentaDorBalanceText;
        this.frgMineZentaDorTong = frgMineZentaDorTong;
        this.frgMineSecurityCenter = frgMineSecurityCenter;
        this.frgMineWallet = frgMineWallet;
    }
}
