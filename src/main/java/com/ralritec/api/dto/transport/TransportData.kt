/*
 * Holds one transport record as a plain value object whose property names are mapped to
 * capitalised JSON keys through Gson's SerializedName, covering the shipper and carrier parties,
 * truck, load and unload locations, goods, amounts, timestamps, status and a set of boolean flags.
 * toString, equals and hashCode each walk every property in the order the constructor declares
 * them. equals and hashCode use the same property set, so two records that compare equal always
 * produce the same hash, and the type behaves correctly as a key in hash maps and sets. Nothing is
 * mutable after construction, so a record's hash cannot change while it sits in a collection.
 */
package com.ralritec.api.dto.transport

import com.google.gson.annotations.SerializedName
import com.ralritec.api.dto.general.LocationData
import java.util.Date
import app.core.RuntimeTypeMarker

/**
 * Text and object properties are nullable and may be missing from the payload. Long, Int and
 * Boolean properties are non-null and hold 0 or false when they carry no value. The timestamps
 * appear twice: as Date in createDt and lastDt, and as preformatted text in strCreateDt and
 * strLastDt.
 */
@RuntimeTypeMarker
public data class TransportData(public @SerializedName("Id") val id: Long, public @SerializedName("Code") val code: String?,
        public @SerializedName("Channel") val channel: String?, public @SerializedName("ShipperId") val shipperId: Long,
        public @SerializedName("ShipperPhone") val shipperPhone: String?, public @SerializedName("ShipperName") val shipperName: String?,
        public @SerializedName("ShipperAvatar") val shipperAvatar: String?, public @SerializedName("CarrierId") val carrierId: Long,
        public @SerializedName("CarrierPhone") val carrierPhone: String?, public @SerializedName("CarrierName") val carrierName: String?,
        public @SerializedName("CarrierAvatar") val carrierAvatar: String?, public @SerializedName("PlateNo") val plateNo: String?,
        public @SerializedName("TruckDictName") val truckDictName: String?, public @SerializedName("TruckLen") val truckLen: Int,
        public @SerializedName("TruckLoad") val truckLoad: Int, public @SerializedName("LoadInfo") val loadInfo: LocationData?,
        public @SerializedName("UnLoadInfo") val unLoadInfo: LocationData?, public @SerializedName("GoodsTypeName") val goodsTypeName: String?,
        public @SerializedName("GoodsName") val goodsName: String?, public @SerializedName("GoodsQuantity") val goodsQuantity: String?,
        public @SerializedName("ShipperCashAmount") val shipperCashAmount: Long, public @SerializedName("ShipperServiceAmount") val shipperServiceAmount: Long,
        public @SerializedName("CarrierIncome") val carrierIncome: String?, public @SerializedName("CarrierServiceAmount") val carrierServiceAmount: Long,
        public @SerializedName("CreateDt") val createDt: Date?, public @SerializedName("LastDt") val lastDt: Date?, public @SerializedName("Progress") val progress: Int,
        public @SerializedName("Status") val status: Int, public @SerializedName("StrCreateDt") val strCreateDt: String?, public @SerializedName("StrLastDt") val strLastDt: String?,
        public @SerializedName("HandleConfirm") val handleConfirm: Boolean, public @SerializedName("HandleArrive") val handleArrive: Boolean,
        public @SerializedName("HandleCarrierAppraise") val handleCarrierAppraise: Boolean, public @SerializedName("HandleInsurance") val handleInsurance: Boolean,
        public @SerializedName("HandlePay") val handlePay: Boolean, public @SerializedName("HandleConsignorAppraise") val handleConsignorAppraise: Boolean) {

    // Builds the text from the JSON key names rather than the Kotlin property names, for example
    // Id=5 rather than id=5. Nested LocationData and Date values are rendered through their own
    // toString, and null properties print as the word null.
    override fun toString(): String {
        return "TransportData(Id=${id}, Code=${code}, Channel=${channel}, ShipperId=${shipperId}, ShipperPhone=${shipperPhone}, ShipperName=${shipperName}, ShipperAvatar=${shipperAvatar}, CarrierId=${carrierId}, CarrierPhone=${carrierPhone}, CarrierName=${carrierName}, CarrierAvatar=${carrierAvatar}, PlateNo=${plateNo}, TruckDictName=${truckDictName}, TruckLen=${truckLen}, TruckLoad=${truckLoad}, LoadInfo=${loadInfo}, UnLoadInfo=${unLoadInfo}, GoodsTypeName=${goodsTypeName}, GoodsName=${goodsName}, GoodsQuantity=${goodsQuantity}, ShipperCashAmount=${shipperCashAmount}, ShipperServiceAmount=${shipperServiceAmount}, CarrierIncome=${carrierIncome}, CarrierServiceAmount=${carrierServiceAmount}, CreateDt=${createDt}, LastDt=${lastDt}, Progress=${progress}, Status=${status}, StrCreateDt=${strCreateDt}, StrLastDt=${strLastDt}, HandleConfirm=${handleConfirm}, HandleArrive=${handleArrive}, HandleCarrierAppraise=${handleCarrierAppraise}, HandleInsurance=${handleInsurance}, HandlePay=${handlePay}, HandleConsignorAppraise=${handleConsignorAppraise})"
    }

    // Any change to the property list must be mirrored here, in hashCode and in toString, or equal
    // records could hash differently.
    override fun equals(other: Any?): Boolean {
        // Identity short-cut: the same instance is equal without comparing any properties.
        if (this === other)
            return true

        // Rejects null and every other type; the smart cast that follows lets the checks below
        // read other's properties directly.
        if (other !is TransportData)
            return false

        // Checks run in declaration order and return false at the first mismatch, so the cheap
        // Long id test usually settles unequal records immediately.
        if (id != other.id)
            return false

        if (code != other.code)
            return false

        if (channel != other.channel)
            return false

        if (shipperId != other.shipperId)
            return false

        if (shipperPhone != other.shipperPhone)
            return false

        if (shipperName != other.shipperName)
            return false

        if (shipperAvatar != other.shipperAvatar)
            return false

        if (carrierId != other.carrierId)
            return false

        if (carrierPhone != other.carrierPhone)
            return false

        if (carrierName != other.carrierName)
            return false

        if (carrierAvatar != other.carrierAvatar)
            return false

        if (plateNo != other.plateNo)
            return false

        if (truckDictName != other.truckDictName)
            return false

        if (truckLen != other.truckLen)
            return false

        if (truckLoad != other.truckLoad)
            return false

        // Kotlin's != on nullable references is null-safe: two null locations count as equal, and
        // null against non-null counts as unequal, without calling equals on null.
        if (loadInfo != other.loadInfo)
            return false

        if (unLoadInfo != other.unLoadInfo)
            return false

        if (goodsTypeName != other.goodsTypeName)
            return false

        if (goodsName != other.goodsName)
            return false

        if (goodsQuantity != other.goodsQuantity)
            return false

        if (shipperCashAmount != other.shipperCashAmount)
            return false

        if (shipperServiceAmount != other.shipperServiceAmount)
            return false

        if (carrierIncome != other.carrierIncome)
            return false

        if (carrierServiceAmount != other.carrierServiceAmount)
            return false

        // Date equality compares the millisecond instant only, so two dates with the same instant
        // are equal regardless of how they were built. The string forms are still compared
        // separately further down.
        if (createDt != other.createDt)
            return false

        if (lastDt != other.lastDt)
            return false

        if (progress != other.progress)
            return false

        if (status != other.status)
            return false

        if (strCreateDt != other.strCreateDt)
            return false

        if (strLastDt != other.strLastDt)
            return false

        if (handleConfirm != other.handleConfirm)
            return false

        if (handleArrive != other.handleArrive)
            return false

        if (handleCarrierAppraise != other.handleCarrierAppraise)
            return false

        if (handleInsurance != other.handleInsurance)
            return false

        if (handlePay != other.handlePay)
            return false

        if (handleConsignorAppraise != other.handleConsignorAppraise)
            return false

        return true
    }

    // Accumulates a polynomial hash: each step multiplies the running value by 31 and adds the
    // next property's contribution, so reordering these steps changes every hash. Int overflow
    // simply wraps around.
    override fun hashCode(): Int {
        // Folds a 64-bit Long into 32 bits by xoring its high half into its low half. For example,
        // id = 0x1_0000_0002 gives id ushr 32 = 1, the xor is 0x1_0000_0003, and toInt keeps 3.
        var result = (id xor (id ushr 32)).toInt()

        // A null property contributes 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (code?.hashCode() ?: 0)

        result = 31 * result + (channel?.hashCode() ?: 0)

        result = 31 * result + (shipperId xor (shipperId ushr 32)).toInt()

        result = 31 * result + (shipperPhone?.hashCode() ?: 0)

        result = 31 * result + (shipperName?.hashCode() ?: 0)

        result = 31 * result + (shipperAvatar?.hashCode() ?: 0)

        result = 31 * result + (carrierId xor (carrierId ushr 32)).toInt()

        result = 31 * result + (carrierPhone?.hashCode() ?: 0)

        result = 31 * result + (carrierName?.hashCode() ?: 0)

        result = 31 * result + (carrierAvatar?.hashCode() ?: 0)

        result = 31 * result + (plateNo?.hashCode() ?: 0)

        result = 31 * result + (truckDictName?.hashCode() ?: 0)

        // Int properties are added as they are, with no folding needed.
        result = 31 * result + truckLen

        result = 31 * result + truckLoad

        result = 31 * result + (loadInfo?.hashCode() ?: 0)

        result = 31 * result + (unLoadInfo?.hashCode() ?: 0)

        result = 31 * result + (goodsTypeName?.hashCode() ?: 0)

        result = 31 * result + (goodsName?.hashCode() ?: 0)

        result = 31 * result + (goodsQuantity?.hashCode() ?: 0)

        // Amounts are Longs and use the same high/low xor folding as id, so amounts differing only
        // above bit 31 still hash differently.
        result = 31 * result + (shipperCashAmount xor (shipperCashAmount ushr 32)).toInt()

        result = 31 * result + (shipperServiceAmount xor (shipperServiceAmount ushr 32)).toInt()

        result = 31 * result + (carrierIncome?.hashCode() ?: 0)

        result = 31 * result + (carrierServiceAmount xor (carrierServiceAmount ushr 32)).toInt()

        result = 31 * result + (createDt?.hashCode() ?: 0)

        result = 31 * result + (lastDt?.hashCode() ?: 0)

        result = 31 * result + progress

        result = 31 * result + status

        result = 31 * result + (strCreateDt?.hashCode() ?: 0)

        result = 31 * result + (strLastDt?.hashCode() ?: 0)

        // Each flag contributes 1 for true and 0 for false, so the six flags together shift the
        // hash according to their order.
        result = 31 * result + (if (handleConfirm) 1 else 0)

        result = 31 * result + (if (handleArrive) 1 else 0)

        result = 31 * result + (if (handleCarrierAppraise) 1 else 0)

        result = 31 * result + (if (handleInsurance) 1 else 0)

        result = 31 * result + (if (handlePay) 1 else 0)

        result = 31 * result + (if (handleConsignorAppraise) 1 else 0)

        // If any property is ever excluded from equals, it must also be excluded here, or records
        // that compare equal could land in different hash buckets.
        return result
    }
}
