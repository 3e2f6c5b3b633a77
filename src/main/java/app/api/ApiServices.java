package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiServices {
    public static final ApiServices instance = new ApiServices();
    /**
     * Built when this class is first used: apiService builds retrofit first, and retrofit
     * builds okHttpClient first.
     */
    public static final Lazy okHttpClient = LazyKt.lazy(OkHttpClientInitializer.instance);
    public static final Lazy retrofit = LazyKt.lazy(RetrofitInitializer.instance);
    public static final ApiService apiService = (ApiService) ApiServiceInitializer.instance.invoke();

    public static final ApiService getApiService() {
        return apiService;
    }

    public static ApiService get() {
        return apiService;
    }
}
