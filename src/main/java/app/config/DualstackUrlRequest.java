/*
 * Derives a dual-stack URL from the base URL by rewriting only its authority, so scheme, path and
 * query stay unchanged.
 */
package app.config;

import android.net.Uri;
import android.text.TextUtils;

public abstract class DualstackUrlRequest extends BaseUrlRequest {
   @Override
   public String getDualstackUrl() {
      String url;
      // An empty or null base URL is returned as is. An authority already starting with dualstack-
      // is kept, one fixed host maps to a fixed dualstack host, and any other authority gets the
      // prefix, so host:8080 becomes dualstack-host:8080.
      if(TextUtils.isEmpty(this.getBaseUrl())) {
         url = this.getBaseUrl();
      } else {
         String baseUrl = this.getBaseUrl();
         Uri uri = Uri.parse(baseUrl);
         if(uri.getAuthority().startsWith("dualstack-")) {
            url = baseUrl;
         } else {
            if(uri.getAuthority().startsWith("restsdk.amap.com")) {
               url = uri.buildUpon().authority("dualstack-arestapi.amap.com").build().toString();
            } else {
               url = uri.buildUpon().authority("dualstack-" + uri.getAuthority()).build().toString();
            }
         }
      }

      return url;
   }
}
