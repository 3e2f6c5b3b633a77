/*
 * When the map finishes loading, animates the activity's camera so the bounds from the builder fit
 * with a padding of 150. The builder is built only at that moment, so points added to it before
 * the map loads are included. The activity's amap must be assigned by then.
 */
package app.map.coroutine;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLngBounds;
import com.ralritec.ui.pages.map.CargoMapActivity;

import app.util.CommonUtils;

public final class BoundsFitListener implements AMap.OnMapLoadedListener {
    public final CargoMapActivity activity;
    public final LatLngBounds.Builder boundsBuilder;

    public BoundsFitListener(CargoMapActivity cargoMapActivity, LatLngBounds.Builder builder) {
        this.activity = cargoMapActivity;
        this.boundsBuilder = builder;
    }

    @Override
    public final void onMapLoaded() {
        CargoMapActivity cargoMapActivity = this.activity;
        LatLngBounds.Builder builder = this.boundsBuilder;
        CommonUtils.checkNonNullParameter(cargoMapActivity, "this$0");
        CommonUtils.checkNonNullParameter(builder, "$boundsBuilder");
        AMap aMap = cargoMapActivity.amap;
        // If amap is still null, the uninitialized-property path is taken and the method ends in a
        // throw instead of moving the camera.
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
        } else {
            CommonUtils.throwUninitialized("amap");
            throw null;
        }
    }
}
