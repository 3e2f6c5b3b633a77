package zentador

import com.ralritec.api.ApiClient
import com.ralritec.ui.base.models.BusyModel
import com.ralritec.ui.pages.zentaDorTong.ZentaDorTongAgreementViewModel

/** Fetches the fuel-card agreement into `agreementData`; a failure goes to the launch's handler. */
suspend fun loadAgreement(model: ZentaDorTongAgreementViewModel) {
    model.agreementData.postValue(ApiClient.getAgreement("zentador"))
    model.busyState.postValue(BusyModel.close())
}
