// Stand-in for AMap's PoiResult (com.amap.api.services.poisearch): the real search SDK can't be had here.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) { this.pois = pois; }

    /** The places found, nearest first. */
    public ArrayList<PoiItem> getPois() { return pois; }
}
