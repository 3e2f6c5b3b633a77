/*
 * A Kotlin one-argument lambda that checks its View argument is non-null, then forwards to
 * confirmSelection on the held AreaDictCompt and returns Unit.
 */
package com.ralritec.ui.components.areadict;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AreaDictInvokeAction extends Lambda implements Function1 {
    public final AreaDictCompt areaDictCompt;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.areaDictCompt.confirmSelection();
        return Unit.INSTANCE;
    }

    public AreaDictInvokeAction(AreaDictCompt compt) {
        // Arity 1 matches the single View argument of Function1.
        super(1);
        this.areaDictCompt = compt;
    }

}
