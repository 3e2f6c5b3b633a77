/*
 * Builds the query string for the current weather of one city and parses the JSON "lives" array of
 * the reply into a LocalWeatherLive.
 */
package app.config;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.WeatherSearchQuery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherLiveRequest extends BaseSearchRequest {
   public WeatherLiveRequest(Context context, WeatherSearchQuery query) {
      super(context, query, 1);
      new LocalWeatherLive();
   }

   @Override
   public final Object parseResponse(String response) throws AMapException {
      LocalWeatherLive result;
      parsed: {
         try {
            JSONObject json = new JSONObject(response);
            if(json.has("lives")) {
               LocalWeatherLive live = new LocalWeatherLive();
               JSONArray lives = json.optJSONArray("lives");
               if(lives != null && lives.length() > 0) {
                  JSONObject liveObject = lives.optJSONObject(0);
                  if(liveObject != null) {
                     // Each field is copied with the same JsonUtils.getString lookup; the nine
                     // keys are adcode, province, city, weather, temperature, winddirection,
                     // windpower, humidity and reporttime.
                     String adcodeKey = "adcode";
                     String adcode = JsonUtils.getString(liveObject, adcodeKey);
                     live.setAdCode(adcode);
                     String provinceKey = "province";
                     String province = JsonUtils.getString(liveObject, provinceKey);
                     live.setProvince(province);
                     String cityKey = "city";
                     String city = JsonUtils.getString(liveObject, cityKey);
                     live.setCity(city);
                     String weatherKey = "weather";
                     String weather = JsonUtils.getString(liveObject, weatherKey);
                     live.setWeather(weather);
                     String temperatureKey = "temperature";
                     String temperature = JsonUtils.getString(liveObject, temperatureKey);
                     live.setTemperature(temperature);
                     String windDirectionKey = "winddirection";
                     String windDirection = JsonUtils.getString(liveObject, windDirectionKey);
                     live.setWindDirection(windDirection);
                     String windPowerKey = "windpower";
                     String windPower = JsonUtils.getString(liveObject, windPowerKey);
                     live.setWindPower(windPower);
                     String humidityKey = "humidity";
                     String humidity = JsonUtils.getString(liveObject, humidityKey);
                     live.setHumidity(humidity);
                     String reportTimeKey = "reporttime";
                     String reportTime = JsonUtils.getString(liveObject, reportTimeKey);
                     live.setReportTime(reportTime);
                  }
               }

               result = live;
               break parsed;
            }
         } catch (JSONException e) {
            // Only response text that is not valid JSON reaches here, unlike the forecast parser,
            // where a non-array value also throws.
            throw androidx.appcompat.graphics.drawable.a_2.f(e, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
         }

         // Reached only when the "lives" key is missing.
         result = null;
      }

      return result;
   }

   @Override
   public final String getRequestUrl() {
      String params = "output=json";
      StringBuffer buffer = com.amap.api.col._3l.q1_2.b(params);
      WeatherSearchQuery searchQuery = (WeatherSearchQuery)this.query;
      String city = searchQuery.getCity();
      // The city is added only when it is non-empty, and it is URL-encoded first.
      if(!JsonUtils.isEmpty(city)) {
         String encodedCity = UrlEncoder.encode(city);
         StringBuffer cityPart = buffer.append("&city");
         String citySeparator = "=";
         cityPart.append(citySeparator).append(encodedCity);
      }

      StringBuffer extensionsPart = buffer.append("&");
      String extensionsKey = "extensions";
      StringBuffer extensionsName = extensionsPart.append(extensionsKey);
      String extensionsSeparator = "=";
      StringBuffer extensionsAssign = extensionsName.append(extensionsSeparator);
      // This request sends base, where the forecast request sends all for the same extensions
      // parameter.
      String extensionsValue = "base";
      extensionsAssign.append(extensionsValue);
      StringBuffer keyPart = buffer.append("&");
      StringBuilder keyBuilder = (new StringBuilder()).append("key");
      String keySeparator = "=";
      // The key parameter comes last, taken from DeviceInfo.getKey, so the appended part reads
      // &city=<encoded city>&extensions=base&key=<key>.
      String keyParam = keyBuilder.append(keySeparator).append(DeviceInfo.getKey(this.context)).toString();
      keyPart.append(keyParam);
      return buffer.toString();
   }
}
