package com.ralritec.api.dto.transport

import com.ralritec.api.dto.general.LocationData
import java.util.Date
import app.core.RuntimeTypeMarker

/**
 * The explicit toString, equals and hashCode replace the ones a data class would generate, so a
 * new constructor property must be added to all three by hand. Otherwise it is left out of
 * comparison, hashing and printing.
 */
@RuntimeTypeMarker
public data class TransportData(public val Id: Long, public val Code: String?,
        public val Channel: String?, public val ShipperId: Long,
        public val ShipperPhone: String?, public val ShipperName: String?,
        public val ShipperAvatar: String?, public val CarrierId: Long,
        public val CarrierPhone: String?, public val CarrierName: String?,
        public val CarrierAvatar: String?, public val PlateNo: String?,
        public val TruckDictName: String?, public val TruckLen: Int,
        public val TruckLoad: Int, public val LoadInfo: LocationData?,
        public val UnLoadInfo: LocationData?, public val GoodsTypeName: String?,
        public val GoodsName: String?, public val GoodsQuantity: String?,
        public val ShipperCashAmount: Long, public val ShipperServiceAmount: Long,
        public val CarrierIncome: String?, public val CarrierServiceAmount: Long,
        public val CreateDt: Date?, public val LastDt: Date?, public val Progress: Int,
        public val Status: Int, public val StrCreateDt: String?, public val StrLastDt: String?,
        public val HandleConfirm: Boolean, public val HandleArrive: Boolean,
        public val HandleCarrierAppraise: Boolean, public val HandleInsurance: Boolean,
        public val HandlePay: Boolean, public val HandleConsignorAppraise: Boolean) {

    /**
     * Every property is listed in declaration order, including the nested LocationData values,
     * which print through their own toString.
     */
    override fun toString(): String {
        return "TransportData(Id=${Id}, Code=${Code}, Channel=${Channel}, ShipperId=${ShipperId}, ShipperPhone=${ShipperPhone}, ShipperName=${ShipperName}, ShipperAvatar=${ShipperAvatar}, CarrierId=${CarrierId}, CarrierPhone=${CarrierPhone}, CarrierName=${CarrierName}, CarrierAvatar=${CarrierAvatar}, PlateNo=${PlateNo}, TruckDictName=${TruckDictName}, TruckLen=${TruckLen}, TruckLoad=${TruckLoad}, LoadInfo=${LoadInfo}, UnLoadInfo=${UnLoadInfo}, GoodsTypeName=${GoodsTypeName}, GoodsName=${GoodsName}, GoodsQuantity=${GoodsQuantity}, ShipperCashAmount=${ShipperCashAmount}, ShipperServiceAmount=${ShipperServiceAmount}, CarrierIncome=${CarrierIncome}, CarrierServiceAmount=${CarrierServiceAmount}, CreateDt=${CreateDt}, LastDt=${LastDt}, Progress=${Progress}, Status=${Status}, StrCreateDt=${StrCreateDt}, StrLastDt=${StrLastDt}, HandleConfirm=${HandleConfirm}, HandleArrive=${HandleArrive}, HandleCarrierAppraise=${HandleCarrierAppraise}, HandleInsurance=${HandleInsurance}, HandlePay=${HandlePay}, HandleConsignorAppraise=${HandleConsignorAppraise})"
    }

    /**
     * All properties are compared, so the order of checks only decides where the first difference
     * stops the scan, not the outcome.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is TransportData)
            return false

        if (Id != other.Id)
            return false

        if (Code != other.Code)
            return false

        if (Channel != other.Channel)
            return false

        if (ShipperId != other.ShipperId)
            return false

        if (ShipperPhone != other.ShipperPhone)
            return false

        if (ShipperName != other.ShipperName)
            return false

        if (ShipperAvatar != other.ShipperAvatar)
            return false

        if (CarrierId != other.CarrierId)
            return false

        if (CarrierPhone != other.CarrierPhone)
            return false

        if (CarrierName != other.CarrierName)
            return false

        if (CarrierAvatar != other.CarrierAvatar)
            return false

        if (PlateNo != other.PlateNo)
            return false

        if (TruckDictName != other.TruckDictName)
            return false

        if (TruckLen != other.TruckLen)
            return false

        if (TruckLoad != other.TruckLoad)
            return false

        if (LoadInfo != other.LoadInfo)
            return false

        if (UnLoadInfo != other.UnLoadInfo)
            return false

        if (GoodsTypeName != other.GoodsTypeName)
            return false

        if (GoodsName != other.GoodsName)
            return false

        if (GoodsQuantity != other.GoodsQuantity)
            return false

        if (ShipperCashAmount != other.ShipperCashAmount)
            return false

        if (ShipperServiceAmount != other.ShipperServiceAmount)
            return false

        if (CarrierIncome != other.CarrierIncome)
            return false

        if (CarrierServiceAmount != other.CarrierServiceAmount)
            return false

        // java.util.Date compares by millisecond value, and Date is mutable. Changing a stored
        // Date afterwards changes this object's equality and hash.
        if (CreateDt != other.CreateDt)
            return false

        if (LastDt != other.LastDt)
            return false

        if (Progress != other.Progress)
            return false

        if (Status != other.Status)
            return false

        // The string dates are compared separately from CreateDt and LastDt. Two objects with the
        // same Date but different text are therefore unequal.
        if (StrCreateDt != other.StrCreateDt)
            return false

        if (StrLastDt != other.StrLastDt)
            return false

        if (HandleConfirm != other.HandleConfirm)
            return false

        if (HandleArrive != other.HandleArrive)
            return false

        if (HandleCarrierAppraise != other.HandleCarrierAppraise)
            return false

        if (HandleInsurance != other.HandleInsurance)
            return false

        if (HandlePay != other.HandlePay)
            return false

        if (HandleConsignorAppraise != other.HandleConsignorAppraise)
            return false

        return true
    }

    /**
     * This must stay consistent with equals, so every property compared there feeds the result.
     * The step order is part of the value because each step multiplies the running total by 31.
     * Int overflow wraps silently, which is expected.
     */
    override fun hashCode(): Int {
        // Each Long is folded to an Int by XOR-ing its high 32 bits into its low 32 bits. For
        // example, Id = 0x1_0000_0001 gives 0x1_0000_0001 xor 0x1 = 0x1_0000_0000, and toInt()
        // then yields 0.
        var result = (Id xor (Id ushr 32)).toInt()

        result = 31 * result + (Code?.hashCode() ?: 0)

        result = 31 * result + (Channel?.hashCode() ?: 0)

        result = 31 * result + (ShipperId xor (ShipperId ushr 32)).toInt()

        result = 31 * result + (ShipperPhone?.hashCode() ?: 0)

        result = 31 * result + (ShipperName?.hashCode() ?: 0)

        result = 31 * result + (ShipperAvatar?.hashCode() ?: 0)

        result = 31 * result + (CarrierId xor (CarrierId ushr 32)).toInt()

        result = 31 * result + (CarrierPhone?.hashCode() ?: 0)

        result = 31 * result + (CarrierName?.hashCode() ?: 0)

        result = 31 * result + (CarrierAvatar?.hashCode() ?: 0)

        result = 31 * result + (PlateNo?.hashCode() ?: 0)

        result = 31 * result + (TruckDictName?.hashCode() ?: 0)

        // Int properties are added as they are, with no folding needed.
        result = 31 * result + TruckLen

        result = 31 * result + TruckLoad

        result = 31 * result + (LoadInfo?.hashCode() ?: 0)

        result = 31 * result + (UnLoadInfo?.hashCode() ?: 0)

        result = 31 * result + (GoodsTypeName?.hashCode() ?: 0)

        result = 31 * result + (GoodsName?.hashCode() ?: 0)

        result = 31 * result + (GoodsQuantity?.hashCode() ?: 0)

        result = 31 * result + (ShipperCashAmount xor (ShipperCashAmount ushr 32)).toInt()

        result = 31 * result + (ShipperServiceAmount xor (ShipperServiceAmount ushr 32)).toInt()

        result = 31 * result + (CarrierIncome?.hashCode() ?: 0)

        result = 31 * result + (CarrierServiceAmount xor (CarrierServiceAmount ushr 32)).toInt()

        result = 31 * result + (CreateDt?.hashCode() ?: 0)

        result = 31 * result + (LastDt?.hashCode() ?: 0)

        result = 31 * result + Progress

        result = 31 * result + Status

        result = 31 * result + (StrCreateDt?.hashCode() ?: 0)

        result = 31 * result + (StrLastDt?.hashCode() ?: 0)

        // A Boolean contributes 1 or 0 here, not the 1231 or 1237 of Boolean.hashCode. This
        // changes the value but not equality.
        result = 31 * result + (if (HandleConfirm) 1 else 0)

        result = 31 * result + (if (HandleArrive) 1 else 0)

        result = 31 * result + (if (HandleCarrierAppraise) 1 else 0)

        result = 31 * result + (if (HandleInsurance) 1 else 0)

        result = 31 * result + (if (HandlePay) 1 else 0)

        result = 31 * result + (if (HandleConsignorAppraise) 1 else 0)

        return result
    }
}
