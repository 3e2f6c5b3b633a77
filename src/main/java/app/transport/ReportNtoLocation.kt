/*
 * Forwards a location report to the shared API service.
 */
package app.transport

import app.api.ApiServices
import com.ralritec.api.dto.transport.ReqReportNtoLocation

suspend fun reportNtoLocation(location: ReqReportNtoLocation) {
    ApiServices.apiService.reportNtoLocation(location)
}
