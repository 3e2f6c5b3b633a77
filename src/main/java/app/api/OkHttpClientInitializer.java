/*
 * Builds the shared OkHttp client when ApiServices.okHttpClient is first read. The client has a
 * 20-second connect timeout, 30-second read and write timeouts, hostname checks through
 * PlatformHostnameVerifier and retry on connection failure. It logs full request and response
 * bodies to Logcat, then applies ApiInterceptor.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.TimeUnit;
import network.ApiInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientInitializer extends Lambda implements Function0 {
    public static final OkHttpClientInitializer instance = new OkHttpClientInitializer();

    public OkHttpClientInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> android.util.Log.d("OkHttp", message));
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder timedBuilder = builder.connectTimeout(20L, unit).readTimeout(30L, unit).writeTimeout(30L, unit);
        ApiServices services = ApiServices.instance;
        // Application interceptors run in the order added, so the logger sees each request before
        // ApiInterceptor handles it.
        return timedBuilder.hostnameVerifier(PlatformHostnameVerifier.instance).retryOnConnectionFailure(true)
                .addInterceptor(interceptor).addInterceptor(new ApiInterceptor()).build();
    }
}
