/*
 * A Kotlin one-argument lambda that, given a non-null View, clears selectedArea on the held
 * AreaDictCompt and then calls confirmSelection.
 */
package com.ralritec.ui.components.areadict;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AreaDictResetAction extends Lambda implements Function1 {
    public final AreaDictCompt areaDictCompt;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        AreaDictCompt compt = this.areaDictCompt;
        // Cleared first, so confirmSelection runs with no area chosen.
        compt.selectedArea = null;
        compt.confirmSelection();
        return Unit.INSTANCE;
    }

    public AreaDictResetAction(AreaDictCompt compt) {
        super(1);
        this.areaDictCompt = compt;
    }

}
