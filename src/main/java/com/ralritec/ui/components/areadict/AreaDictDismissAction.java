/*
 * A Kotlin one-argument lambda that holds an AreaDictCompt. When invoked with a non-null View, it
 * dismisses that component's popWin, or hands off to CommonUtils.throwUninitialized if popWin is
 * still null.
 */
package com.ralritec.ui.components.areadict;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Unit;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AreaDictDismissAction extends Lambda implements Function1 {
    public final AreaDictCompt areaDictCompt;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        PopupWindow popWindow = this.areaDictCompt.popWin;
        if (popWindow == null) {
            CommonUtils.throwUninitialized("popWin");
            throw null;
        }

        popWindow.dismiss();
        return Unit.INSTANCE;
    }

    public AreaDictDismissAction(AreaDictCompt compt) {
        // Arity 1 matches the single View argument of Function1.
        super(1);
        this.areaDictCompt = compt;
    }

}
