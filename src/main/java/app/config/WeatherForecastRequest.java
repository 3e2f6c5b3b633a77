/*
 * Builds the query string for a multi-day weather forecast of one city and parses the JSON reply
 * into a LocalWeatherForecast holding one LocalDayWeatherForecast per day entry.
 */
package app.config;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.WeatherSearchQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WeatherForecastRequest extends BaseSearchRequest {
   public WeatherForecastRequest(Context context, WeatherSearchQuery query) {
      super(context, query, 1);
      new LocalWeatherForecast();
   }

   @Override
   public final Object parseResponse(String response) throws AMapException {
      LocalWeatherForecast result;
      parsed: {
         try {
            JSONObject json = new JSONObject(response);
            if(json.has("forecasts")) {
               LocalWeatherForecast forecast = new LocalWeatherForecast();
               JSONArray forecasts = json.getJSONArray("forecasts");
               if(forecasts != null && forecasts.length() > 0) {
                  JSONObject cityForecast = forecasts.optJSONObject(0);
                  if(cityForecast != null) {
                     forecast.setCity(JsonUtils.getString(cityForecast, "city"));
                     forecast.setAdCode(JsonUtils.getString(cityForecast, "adcode"));
                     forecast.setProvince(JsonUtils.getString(cityForecast, "province"));
                     forecast.setReportTime(JsonUtils.getString(cityForecast, "reporttime"));
                     // Without a "casts" key the day list is never set, while an empty "casts"
                     // array sets an empty list.
                     if(cityForecast.has("casts")) {
                        ArrayList<LocalDayWeatherForecast> dayForecasts = new ArrayList<>();
                        JSONArray casts = cityForecast.optJSONArray("casts");
                        if(casts != null && casts.length() > 0) {
                           for(int index = 0; index < casts.length(); ++index) {
                              LocalDayWeatherForecast dayForecast = new LocalDayWeatherForecast();
                              JSONObject cast = casts.optJSONObject(index);
                              // Entries that are not objects are skipped, so the list can be
                              // shorter than the array; three casts with one null entry give two
                              // days.
                              if(cast != null) {
                                 dayForecast.setDate(JsonUtils.getString(cast, "date"));
                                 dayForecast.setWeek(JsonUtils.getString(cast, "week"));
                                 dayForecast.setDayWeather(JsonUtils.getString(cast, "dayweather"));
                                 dayForecast.setNightWeather(JsonUtils.getString(cast, "nightweather"));
                                 dayForecast.setDayTemp(JsonUtils.getString(cast, "daytemp"));
                                 dayForecast.setNightTemp(JsonUtils.getString(cast, "nighttemp"));
                                 dayForecast.setDayWindDirection(JsonUtils.getString(cast, "daywind"));
                                 dayForecast.setNightWindDirection(JsonUtils.getString(cast, "nightwind"));
                                 dayForecast.setDayWindPower(JsonUtils.getString(cast, "daypower"));
                                 dayForecast.setNightWindPower(JsonUtils.getString(cast, "nightpower"));
                                 dayForecasts.add(dayForecast);
                              }
                           }
                        }

                        forecast.setWeatherForecast(dayForecasts);
                     }
                  }
               }

               result = forecast;
               break parsed;
            }
         } catch (JSONException e) {
            // getJSONArray throws when "forecasts" is not an array, so that case ends here along
            // with malformed JSON instead of giving a null result.
            throw androidx.appcompat.graphics.drawable.a_2.f(e, "JSONHelper", "WeatherForecastResult", "协议解析错误 - ProtocolException");
         }

         // Reached only when the "forecasts" key is missing.
         result = null;
      }

      return result;
   }

   @Override
   public final String getRequestUrl() {
      StringBuffer buffer = com.amap.api.col._3l.q1_2.b("output=json");
      String city = ((WeatherSearchQuery)this.query).getCity();
      // The city is added only when it is non-empty, and it is URL-encoded first.
      if(!JsonUtils.isEmpty(city)) {
         String encodedCity = UrlEncoder.encode(city);
         buffer.append("&city").append("=").append(encodedCity);
      }

      // The forecast request sends extensions=all, where the live request sends base for the same
      // parameter.
      buffer.append("&").append("extensions").append("=").append("all");
      // The key comes from DeviceInfo.getKey for this request's context, so the appended part
      // reads &city=<encoded city>&extensions=all&key=<key>.
      buffer.append("&").append("key" + "=" + DeviceInfo.getKey(this.context));
      return buffer.toString();
   }
}
