// Stand-in for AMap's walk route result (com.amap.api.services.route): the real search SDK can't be had here.
// Only driving routes are computed, so this is never delivered; the listener interface names it.
package com.amap.api.services.route;

public class WalkRouteResult {}
