/*
 * Lazy factory for the API service: reading ApiServices.retrofit builds the Retrofit client on
 * first use, and Retrofit.create then generates the ApiService implementation from it.
 */
package app.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

public final class ApiServiceInitializer extends Lambda implements Function0 {
    public static final ApiServiceInitializer instance = new ApiServiceInitializer();

    public ApiServiceInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Retrofit retrofit = (Retrofit) ApiServices.retrofit.getValue();
        return retrofit.create(ApiService.class);
    }
}
