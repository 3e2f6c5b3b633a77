// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): AMap's POI server can't be had here.
// It searches pois.json, a small class-path data file beside this class (a JSON list of
// {name, lat, lng, address, type}), for places whose name or type holds the keyword, within the bound's
// radius (haversine metres) of its centre, nearest first. The result reaches the listener on the main looper
// with code 1000; 1800 when the data file can't be read.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Scanner;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);
        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    /** A keyword and a category (the category is kept but not used: the keyword is matched against both). */
    public static class Query {
        final String keyword;

        public Query(String keyword, String category) { this.keyword = keyword == null ? "" : keyword; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        /** radius in metres */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            ArrayList<PoiItem> found = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getResourceAsStream("pois.json")) {
                if (in == null) throw new java.io.FileNotFoundException("pois.json is not on the class path");
                JSONArray all = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                for (int i = 0; i < all.length(); i++) {
                    JSONObject poi = all.getJSONObject(i);
                    LatLonPoint at = new LatLonPoint(poi.getDouble("lat"), poi.getDouble("lng"));
                    boolean named = poi.optString("name").contains(query.keyword) || poi.optString("type").contains(query.keyword);
                    if (named && (bound == null || LatLonPoint.metres(bound.center, at) <= bound.radius)) found.add(new PoiItem(at));
                }
            } catch (Exception e) {
                listener.onPoiSearched(null, 1800);
                return;
            }
            if (bound != null) found.sort(Comparator.comparingDouble(p -> LatLonPoint.metres(bound.center, p.getLatLonPoint())));
            listener.onPoiSearched(new PoiResult(found), 1000);
        });
    }
}
