package app.api;

import core.Lazy;
import app.util.CommonUtils;

public final class ApiServices {
    public static final ApiServices instance = new ApiServices();
    /**
     * All three are built on first access. Getting apiService builds retrofit first, and retrofit
     * builds okHttpClient first.
     */
    public static final Lazy okHttpClient = CommonUtils.lazyWithMode(OkHttpClientInitializer.instance);
    public static final Lazy retrofit = CommonUtils.lazyWithMode(RetrofitInitializer.instance);
    public static final Lazy apiService = CommonUtils.lazyWithMode(ApiServiceInitializer.instance);

    public static final ApiService getApiService() {
        return (ApiService) apiService.getValue();
    }
}
