/*
 * Immutable value holder for one consignor: id, name, avatar, company, order count, cargo count
 * and rating, each set once in the constructor. equals and hashCode compare the same seven fields,
 * so two instances built from the same values can stand in for each other as map keys or set
 * members. toString prints every field for logging.
 */
package app.consignor;

import java.math.BigDecimal;

import app.util.CommonUtils;

/**
 * 货主信息传输对象
 */
public final class GardeTia {
    /**
     * 货主 ID
     */
    public final long consignorId;

    /**
     * 货主名称
     */
    public final String consignorName;

    /**
     * 货主头像
     */
    public final String consignorAvatar;

    /**
     * 货主公司
     */
    public final String companyName;

    /**
     * 货主订单数量
     */
    public final int consignorOrderCount;

    /**
     * 货主货源数量
     */
    public final int consignorCargoCount;

    /**
     * 货主评分
     */
    public final BigDecimal consignorRate;

    /**
     * Every argument is stored as given, with no checks. The string fields and the rating may be
     * null, and both hashCode and toString handle null there.
     */
    public GardeTia(long consignorId, String consignorName, String consignorAvatar,
                         String companyName, int consignorOrderCount, int consignorCargoCount, BigDecimal consignorRate) {
        this.consignorId = consignorId;
        this.consignorName = consignorName;
        this.consignorAvatar = consignorAvatar;
        this.companyName = companyName;
        this.consignorOrderCount = consignorOrderCount;
        this.consignorCargoCount = consignorCargoCount;
        this.consignorRate = consignorRate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null. Because the class is final, no subclass can make
        // equality lopsided.
        if (!(obj instanceof GardeTia)) return false;

        GardeTia other = (GardeTia) obj;

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (consignorId != other.consignorId) return false;
        if (!(CommonUtils.areEqual(consignorName, other.consignorName))) return false;
        if (!(CommonUtils.areEqual(consignorAvatar, other.consignorAvatar))) return false;
        if (!(CommonUtils.areEqual(companyName, other.companyName))) return false;
        if (consignorOrderCount != other.consignorOrderCount) return false;
        if (consignorCargoCount != other.consignorCargoCount) return false;
        if (!(CommonUtils.areEqual(consignorRate, other.consignorRate))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low 32 bits, so ids that differ only above
        // bit 31 still give different seeds.
        int result = Long.hashCode(consignorId);
        // The fields are combined in the same order as equals, with the usual 31 * result step. A
        // null reference contributes 0.
        result = 31 * result + (consignorName == null ? 0 : consignorName.hashCode());
        result = 31 * result + (consignorAvatar == null ? 0 : consignorAvatar.hashCode());
        result = 31 * result + (companyName == null ? 0 : companyName.hashCode());
        result = 31 * result + Integer.hashCode(consignorOrderCount);
        result = 31 * result + Integer.hashCode(consignorCargoCount);
        // BigDecimal.hashCode depends on scale, so a rating of 4.5 and one of 4.50 hash
        // differently. Ratings that should count as the same need the same scale.
        result = 31 * result + (consignorRate == null ? 0 : consignorRate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed label is GardeTiaData, not the class name. Anything that searches logs
        // for this text must use that label.
        return new StringBuilder()
                .append("GardeTiaData(")
                .append("consignorId=")
                .append(consignorId)
                .append(", consignorName=")
                .append(consignorName)
                .append(", consignorAvatar=")
                .append(consignorAvatar)
                .append(", companyName=")
                .append(companyName)
                .append(", consignorOrderCount=")
                .append(consignorOrderCount)
                .append(", consignorCargoCount=")
                .append(consignorCargoCount)
                .append(", consignorRate=")
                .append(consignorRate)
                .append(')')
                .toString();
    }
}
