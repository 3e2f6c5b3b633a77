package network;

import com.ralritec.MainApplication;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored login token with every request as the Authorization header; without a token
 * the request goes out unchanged and the server answers the private endpoints with 401.
 */
public final class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = MainApplication.Companion.getToken(false);
        if (!token.isEmpty()) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }
}
