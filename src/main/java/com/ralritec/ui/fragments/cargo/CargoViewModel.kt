/*
 * Loads cargo pages from the API, filtered by start and end area. The id of the last loaded item
 * is the cursor for the next page, and goodsPage holds either a fresh first page or an added page.
 */
package com.ralritec.ui.fragments.cargo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServices
import com.ralritec.api.dto.goods.PlateGoodsData
import com.ralritec.ui.base.BaseVm
import com.ralritec.ui.base.models.AlertMode
import com.ralritec.ui.base.models.PagerData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

class CargoViewModel : BaseVm() {

  var startArea = 0L
  var endArea = 0L
  /**
   * The next-page cursor; it becomes 0 when a page comes back empty.
   */
  var lastId = 0L
  val pageSize = 10
  var goodsPage = MutableLiveData<PagerData<PlateGoodsData>>()

  override fun onError(ctx: CoroutineContext, t: Throwable) {
    alert.postValue(AlertMode.warn(t.message))
  }

  fun loadDatas(reset: Boolean) {
    // Only a full reload turns the pull-to-refresh spinner on.
    if (reset) loading.postValue(true)
    viewModelScope.launch(exceptionHandler) {
      ApiServices.getApiService()
          .getPlateGoods(pageSize, if (reset) 0L else lastId, startArea, endArea)
          .apply { loading.postValue(false) }
          .takeIf { it.result }
          ?.run {
            // A false result or null data posts nothing, so the list keeps what it showed.
            data?.let { list ->
              lastId = if (list.isNotEmpty()) list[list.size - 1].id else 0L
              // A reset replaces the list with create; otherwise more adds the items to the end.
              goodsPage.postValue(if (reset) PagerData.create(list, total)
              else PagerData.more(list, total)
              )
            }
          }
    }
  }
}
