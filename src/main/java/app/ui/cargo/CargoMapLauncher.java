/*
 * Callback that opens the cargo map screen for one goods detail. It copies the latitude and
 * longitude of the load and unload locations into the intent as doubles, then starts
 * CargoMapActivity from the detail activity. Each coordinate is read on its own. A missing
 * location or coordinate turns only that one extra into 180.0.
 */
package app.ui.cargo;

import android.content.Intent;
import com.ralritec.api.dto.general.LocationData;
import com.ralritec.api.dto.goods.GoodsDetailData;
import com.ralritec.ui.pages.cargoDetail.CargoDetailActivity;
import com.ralritec.ui.pages.map.CargoMapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.math.BigDecimal;

public final class CargoMapLauncher extends Lambda implements Function0 {
    public final CargoDetailActivity activity;
    public final GoodsDetailData goodsDetail;

    public CargoMapLauncher(CargoDetailActivity cargoDetailActivity, GoodsDetailData goodsDetailData) {
        super(0);
        this.activity = cargoDetailActivity;
        this.goodsDetail = goodsDetailData;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(this.activity, CargoMapActivity.class);

        LocationData loadInfo = this.goodsDetail.getLoadInfo();

        // 180.0 stands in for a missing coordinate.
        double unloadLngValue = 180.0d;

        BigDecimal loadLat;
        double loadLatValue;
        if (loadInfo != null && (loadLat = loadInfo.getLat()) != null) {
            // Converting BigDecimal to double may round. For example, a load location with lat
            // 31.23 and no lng gives loadLat 31.23 and loadLng 180.0.
            loadLatValue = loadLat.doubleValue();
        } else {
            loadLatValue = 180.0d;
        }
        intent.putExtra("loadLat", loadLatValue);

        LocationData loadInfo2 = this.goodsDetail.getLoadInfo();
        BigDecimal loadLng;
        double loadLngValue;
        if (loadInfo2 != null && (loadLng = loadInfo2.getLng()) != null) {
            loadLngValue = loadLng.doubleValue();
        } else {
            loadLngValue = 180.0d;
        }
        intent.putExtra("loadLng", loadLngValue);

        LocationData unLoadInfo = this.goodsDetail.getUnLoadInfo();
        BigDecimal unloadLat;
        double unloadLatValue;
        if (unLoadInfo != null && (unloadLat = unLoadInfo.getLat()) != null) {
            unloadLatValue = unloadLat.doubleValue();
        } else {
            unloadLatValue = 180.0d;
        }
        intent.putExtra("unloadLat", unloadLatValue);

        LocationData unLoadInfo2 = this.goodsDetail.getUnLoadInfo();
        if (unLoadInfo2 != null) {
            BigDecimal unloadLng = unLoadInfo2.getLng();
            if (unloadLng != null) {
                unloadLngValue = unloadLng.doubleValue();
            }
        }
        intent.putExtra("unloadLng", unloadLngValue);

        // Function0 must return a value, so Unit is returned; starting the activity is the only
        // effect.
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
