// Stand-in for AMap's traffic segment (com.amap.api.services.route.TMC): the real search SDK can't be had here.
// The route stand-in has no traffic data, so no step carries any.
package com.amap.api.services.route;

public class TMC {}
