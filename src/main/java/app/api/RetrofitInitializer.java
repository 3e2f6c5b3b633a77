/*
 * Builds the Retrofit instance on first read of ApiServices.retrofit, which forces the OkHttp
 * client to be built first, and uses Gson for JSON conversion.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitInitializer extends Lambda implements Function0 {
    public static final RetrofitInitializer instance = new RetrofitInitializer();

    public RetrofitInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The base URL comes from a system property when set, else a fixed default; Retrofit
        // rejects a base URL whose path lacks a trailing slash.
        return new Retrofit.Builder().baseUrl(System.getProperty("ralritec.api.baseUrl", "https://api.example/")).client((OkHttpClient) ApiServices.okHttpClient.getValue()).addConverterFactory(GsonConverterFactory.create()).build();
    }
}
