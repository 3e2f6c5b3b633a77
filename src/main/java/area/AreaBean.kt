package area

import app.core.RuntimeTypeMarker
import java.math.BigDecimal

/**
 * Areas nest through children; a leaf (district) has null children.
 */
@RuntimeTypeMarker
data class AreaBean(
  var code: Long = 0,
  var name: String?,
  var lng: BigDecimal,
  var lat: BigDecimal,
  var children: ArrayList<AreaBean>?
)
