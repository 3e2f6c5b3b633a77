package com.ralritec.freightdi_carrier_flutter;

import com.ralritec.R;

/** The toolbar ids the map screens look up (the decompiler's name for their R.id entries). */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;
    public static final int nearby_map_toolbar = R.id.nearby_map_toolbar;

    private ViewIds() {}
}
