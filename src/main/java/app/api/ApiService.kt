/*
 * Retrofit turns each suspend function into one HTTP request. The annotation gives the method and
 * relative path, each @Query argument becomes a query-string pair named by the annotation, and
 * each @Body argument is serialized by the converter of the Retrofit instance. Replies come
 * wrapped in BaseResponse (one value in data) or BaseListResponse (a list); callers test result
 * and show msg on failure, as the busy helper and ApiClient do. Being suspend, the calls run only
 * inside a coroutine, and a network failure or a non-2xx status throws instead of returning result
 * false.
 */
package app.api

import com.ralritec.api.dto.BaseListResponse
import com.ralritec.api.dto.BaseResponse
import com.ralritec.api.dto.bankCard.BankCardData
import com.ralritec.api.dto.bankCard.ReqAddBankCard
import com.ralritec.api.dto.bankCard.ReqRemoveBankCard
import com.ralritec.api.dto.bizOrder.OrderInfoData
import com.ralritec.api.dto.bizOrder.PaymentData
import com.ralritec.api.dto.bizOrder.ReqGetPayments
import com.ralritec.api.dto.goods.GardeTiaData
import com.ralritec.api.dto.goods.GoodsDetailData
import com.ralritec.api.dto.goods.PlateGoodsData
import com.ralritec.api.dto.line.LineData
import com.ralritec.api.dto.line.LineMainVendorData
import com.ralritec.api.dto.member.MemberMsgData
import com.ralritec.api.dto.mine.AppraiseViewData
import com.ralritec.api.dto.mine.CarrierApplyData
import com.ralritec.api.dto.mine.CreateRechargeOrderData
import com.ralritec.api.dto.mine.ReceiveAppraiseData
import com.ralritec.api.dto.mine.ReqAddFeedback
import com.ralritec.api.dto.mine.ReqApplyCash
import com.ralritec.api.dto.mine.ReqCreateRechargeOrder
import com.ralritec.api.dto.mine.ReqSubmitCarrierAuthApply
import com.ralritec.api.dto.mine.SendAppraiseData
import com.ralritec.api.dto.pay.CreateChargeData
import com.ralritec.api.dto.pay.PaymentTradeStatusData
import com.ralritec.api.dto.pay.ReqCreateCharge
import com.ralritec.api.dto.security.CarrierInfoData
import com.ralritec.api.dto.security.LoginData
import com.ralritec.api.dto.security.ReqCarrierLogin
import com.ralritec.api.dto.security.ReqInitPayPwd
import com.ralritec.api.dto.security.ReqSendLoginValidCode
import com.ralritec.api.dto.security.ValidImageData
import com.ralritec.api.dto.transport.AppraiseDetailData
import com.ralritec.api.dto.transport.AutoAcceptTransportData
import com.ralritec.api.dto.transport.EvaluateInitData
import com.ralritec.api.dto.transport.OrderMapData
import com.ralritec.api.dto.transport.ReqAcceptTransportOrder
import com.ralritec.api.dto.transport.ReqAutoAcceptTransport
import com.ralritec.api.dto.transport.ReqReportNtoLocation
import com.ralritec.api.dto.transport.ReqTransportOrderEvaluate
import com.ralritec.api.dto.transport.ReqUpdateOrderReceipt
import com.ralritec.api.dto.transport.TransportData
import com.ralritec.api.dto.transport.TransportDetailData
import com.ralritec.api.dto.util.AdData
import com.ralritec.api.dto.util.AgreementData
import com.ralritec.api.dto.util.GeneralDictData
import com.ralritec.api.dto.version.AppVersionData
import com.ralritec.api.dto.wxopen.ReqAppBindWxOpen
import com.ralritec.api.dto.zentaDorTong.AddOilWxQRCodeData
import com.ralritec.api.dto.zentaDorTong.CreateFuelStationRechargeOrderData
import com.ralritec.api.dto.zentaDorTong.ReqCreateFuelStationRechargeOrder
import com.ralritec.api.dto.zentaDorTong.ZentaDorTongOrderData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server API. Two names of one endpoint share its path. Money is in fen; list calls page
 * by lastId (goods, transports) or by skip/take (the rest).
 */
interface ApiService {
    // security
    @POST("api/security/login") suspend fun login(@Body req: ReqCarrierLogin): BaseResponse<LoginData>
    @GET("api/security/valid-image") suspend fun validImage(): BaseResponse<ValidImageData>
    /**
     * The request body is ReqSendLoginValidCode; a refusal comes back as result false with msg,
     * not as an exception.
     */
    @POST("api/security/send-valid-code") suspend fun sendValidCode(@Body req: ReqSendLoginValidCode): BaseResponse<Any>
    /**
     * Typed BaseResponse<Any>: data has no declared shape, so a caller can rely on result and msg
     * only.
     */
    @POST("api/security/logout") suspend fun logout(): BaseResponse<Any>
    @POST("api/security/close-member") suspend fun closeMember(): BaseResponse<Any>
    @POST("api/security/bind-wx") suspend fun bindWxOpen(@Body req: ReqAppBindWxOpen): BaseResponse<Any>
    /**
     * The password repeat check calls this only after both entries are equal, and it refreshes the
     * carrier info on success.
     */
    @POST("api/security/init-pay-pwd") suspend fun initPayPwd(@Body req: ReqInitPayPwd): BaseResponse<Any>

    // carrier
    @GET("api/carrier/info") suspend fun fetchCarrierInfo(): BaseResponse<CarrierInfoData>
    /** Toggles whether the carrier is public. */
    @POST("api/carrier/toggle-public") suspend fun getPublicInfo(): BaseResponse<Any>
    /**
     * Shares its path with the next line: GET reads the application and POST submits it. ApiClient
     * reads authProgress from this call and treats null data as 0.
     */
    @GET("api/carrier/auth-apply") suspend fun getCarrierAuthApply(): BaseResponse<CarrierApplyData>
    @POST("api/carrier/auth-apply") suspend fun submitCarrierAuthApply(@Body req: ReqSubmitCarrierAuthApply): BaseResponse<Any>

    // util
    @GET("api/version/android") suspend fun checkVersion(): BaseResponse<AppVersionData>
    /**
     * Same request as checkVersion; changing the path of only one name sends the two to different
     * endpoints.
     */
    @GET("api/version/android") suspend fun getLatestVersion(): BaseResponse<AppVersionData>
    @GET("api/util/ads") suspend fun getAdDatas(@Query("app") app: String): BaseListResponse<AdData>
    /**
     * Through ApiClient, result false throws with msg and null data throws its own message.
     */
    @GET("api/util/agreement") suspend fun getAgreement(@Query("code") code: String): BaseResponse<AgreementData>
    /** Body: the image as a data URI (JSON string); Data: the URL the image is served at. */
    @POST("api/util/upload-image") suspend fun uploadImg(@Body img: String): BaseResponse<String>
    /**
     * The bind form's loader posts an empty list when data is null.
     */
    @GET("api/util/banks") suspend fun getBanks(): BaseListResponse<GeneralDictData>

    // bank cards and wallet
    @GET("api/bank-card/list") suspend fun getBankCards(): BaseListResponse<BankCardData>
    /**
     * ReqAddBankCard is built positionally as bankId, idNumber, cardNumber, holderName, phone.
     */
    @POST("api/bank-card/add") suspend fun addBankCard(@Body req: ReqAddBankCard): BaseResponse<Any>
    /**
     * Sent with the card id selected on the bank card page and the pay password typed in the
     * unbind sheet.
     */
    @POST("api/bank-card/remove") suspend fun removeBankCard(@Body req: ReqRemoveBankCard): BaseResponse<Any>
    /** Data: the new balance. */
    @POST("api/wallet/apply-cash") suspend fun applyCash(@Body req: ReqApplyCash): BaseResponse<Long>
    /**
     * Paging and filters for this list travel in the JSON body of ReqGetPayments, not in the query
     * string.
     */
    @POST("api/wallet/payments") suspend fun getPayments(@Body req: ReqGetPayments): BaseListResponse<PaymentData>
    @POST("api/wallet/recharge-order") suspend fun createRechargeOrder(@Body req: ReqCreateRechargeOrder): BaseResponse<CreateRechargeOrderData>
    @GET("api/biz-order/info") suspend fun getOrderInfo(@Query("orderId") orderId: Long, @Query("bizType") bizType: Long): BaseResponse<OrderInfoData>
    @POST("api/pay/charge") suspend fun createCharge(@Body req: ReqCreateCharge): BaseResponse<CreateChargeData>
    /** Status bit 0b1000 = paid. */
    @GET("api/pay/trade-status") suspend fun getPaymentTradeStatus(@Query("tradeId") tradeId: Long): BaseResponse<PaymentTradeStatusData>

    // goods and lines
    @GET("api/goods/plate") suspend fun getPlateGoods(@Query("take") take: Int, @Query("lastId") lastId: Long, @Query("startArea") startArea: Long, @Query("endArea") endArea: Long): BaseListResponse<PlateGoodsData>
    @GET("api/goods/detail") suspend fun getGoodsDetail(@Query("goodsId") goodsId: Long): BaseResponse<GoodsDetailData>
    @GET("api/goods/consignor") suspend fun getGardeTia(@Query("consignorId") consignorId: Long): BaseResponse<GardeTiaData>
    /**
     * The Kotlin parameter pageSize goes out as the take query. The argument order is take then
     * skip, the reverse of getTransports, so positional callers must not swap them.
     */
    @GET("api/line/list") suspend fun getLines(@Query("provinceId") provinceId: Long, @Query("cityId") cityId: Long, @Query("take") pageSize: Int, @Query("skip") skip: Int): BaseListResponse<LineData>
    @GET("api/line/main-vendor") suspend fun getMainVendor(@Query("provinceId") provinceId: Long): BaseResponse<LineMainVendorData>

    // transports
    @GET("api/transport/list") suspend fun getTransports(@Query("skip") skip: Int, @Query("take") take: Int, @Query("lastId") lastId: Long, @Query("status") status: Int): BaseListResponse<TransportData>
    @GET("api/transport/list") suspend fun fetchTransports(@Query("skip") skip: Int, @Query("take") take: Int, @Query("lastId") lastId: Long, @Query("status") status: Int): BaseListResponse<TransportData>
    @GET("api/transport/detail") suspend fun getTransportDetail(@Query("orderId") orderId: Long): BaseResponse<TransportDetailData>
    /** Result true accepts (then confirms loading), false rejects the order. */
    @POST("api/transport/accept") suspend fun acceptTransportOrder(@Body req: ReqAcceptTransportOrder): BaseResponse<Any>
    @POST("api/transport/auto-accept") suspend fun autoAcceptTransport(@Body req: ReqAutoAcceptTransport): BaseResponse<AutoAcceptTransportData>
    @POST("api/transport/receipt") suspend fun updateOrderReceipt(@Body req: ReqUpdateOrderReceipt): BaseResponse<Any>
    @POST("api/transport/nto-location") suspend fun reportNtoLocation(@Body req: ReqReportNtoLocation): BaseResponse<Any>
    @GET("api/transport/map") suspend fun getOrderMap(@Query("orderId") orderId: Long): BaseResponse<OrderMapData>
    @GET("api/transport/map") suspend fun getOrderMapData(@Query("orderId") orderId: Long): BaseResponse<OrderMapData>
    @GET("api/transport/evaluate-init") suspend fun getEvaluateInit(@Query("orderId") orderId: Long): BaseResponse<EvaluateInitData>
    @POST("api/transport/evaluate") suspend fun submitEvaluate(@Body req: ReqTransportOrderEvaluate): BaseResponse<Any>

    // appraisals
    @GET("api/appraise/summary") suspend fun getAppraiseList(): BaseResponse<AppraiseViewData>
    /**
     * The sent and received lists both take skip first, then take.
     */
    @GET("api/appraise/sent") suspend fun getSendAppraises(@Query("skip") skip: Int, @Query("take") take: Int): BaseListResponse<SendAppraiseData>
    @GET("api/appraise/received") suspend fun getReceiveAppraises(@Query("skip") skip: Int, @Query("take") take: Int): BaseListResponse<ReceiveAppraiseData>
    @GET("api/appraise/detail") suspend fun getAppraiseDetail(@Query("id") id: Long): BaseResponse<AppraiseDetailData>

    // member
    @GET("api/member/messages") suspend fun getMemberMsgList(@Query("type") type: Int, @Query("take") take: Int, @Query("skip") skip: Int): BaseListResponse<MemberMsgData>
    @POST("api/member/feedback") suspend fun addFeedback(@Body req: ReqAddFeedback): BaseResponse<Any>

    // fuel card
    @POST("api/zentador/open") suspend fun openZentaDorTong(): BaseResponse<Any>
    @POST("api/zentador/recharge-order") suspend fun createFuelStationRechargeOrder(@Body req: ReqCreateFuelStationRechargeOrder): BaseResponse<CreateFuelStationRechargeOrderData>
    @GET("api/zentador/orders") suspend fun fetchOrders(@Query("skip") skip: Int, @Query("take") take: Int): BaseListResponse<ZentaDorTongOrderData>
    /**
     * The caller supplies the timestamp; nothing here fills it in.
     */
    @GET("api/zentador/wx-qrcode") suspend fun addOilWxQrCode(@Query("timestamp") timestamp: Long): BaseResponse<AddOilWxQRCodeData>
}
