// Stand-in for AMap's MapView (com.amap.api.maps.MapView): the real map renderer (native, tiles from AMap's
// servers) can't be had here. This is a plain FrameLayout that draws the map's lines and markers on a blank
// ground in Web Mercator around the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Each draw paints the lines as straight segments in z-index order, then each visible marker with
 * its icon placed by its anchor. Unlike the real view, it handles no touch gestures, so the camera
 * moves only through AMap calls.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() { return map; }

    /** Restores the camera kept by onSaveInstanceState. */
    public void onCreate(Bundle state) {
        double[] camera = state == null ? null : state.getDoubleArray("amap.camera");
        if (camera != null) map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
    }

    public void onSaveInstanceState(Bundle out) {
        if (map.target != null) out.putDoubleArray("amap.camera", new double[]{map.target.latitude, map.target.longitude, map.zoom});
    }

    public void onResume() {}   // nothing renders in the background, so there is nothing to pause or resume
    public void onPause() {}

    public void onDestroy() {
        map.markers.clear();
        map.polylines.clear();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.fitBounds();
    }

    static double x(double lng, float zoom) { return (lng + 180) / 360 * 256 * Math.pow(2, zoom); }

    static double y(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    private float sx(LatLng p) { return (float) (x(p.longitude, map.zoom) - x(map.target.longitude, map.zoom)) + getWidth() / 2f; }
    private float sy(LatLng p) { return (float) (y(p.latitude, map.zoom) - y(map.target.latitude, map.zoom)) + getHeight() / 2f; }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.target == null) return;
        List<Polyline> lines = new ArrayList<>(map.polylines);
        lines.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : lines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            List<LatLng> pts = line.getPoints();
            for (int i = 1; i < pts.size(); i++) canvas.drawLine(sx(pts.get(i - 1)), sy(pts.get(i - 1)), sx(pts.get(i)), sy(pts.get(i)), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : map.markers) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            float px = sx(m.getPosition()), py = sy(m.getPosition());
            Drawable icon = null;
            try { icon = m.iconRes() == 0 ? null : getContext().getDrawable(m.iconRes()); } catch (RuntimeException ignored) { }
            // A marker without a usable icon shows as a red dot of radius 12 px, where the real
            // SDK draws its default marker image.
            if (icon == null) {
                paint.setColor(Color.RED);
                canvas.drawCircle(px, py, 12, paint);
                continue;
            }
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48, h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
            int left = Math.round(px - m.anchorU() * w), top = Math.round(py - m.anchorV() * h);
            icon.setBounds(left, top, left + w, top + h);
            icon.draw(canvas);
        }
    }
}
