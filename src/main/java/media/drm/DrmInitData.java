/*
 * Holds DRM initialization data: an optional license URL plus an array of per-scheme entries, each
 * with a UUID, an optional license URL, a MIME type and optional payload bytes. Both levels travel
 * through Android Parcels, writing fields in the order their Parcel constructors read them back.
 * Both define value equality with a lazily cached hash. The outer class also acts as a comparator
 * over scheme entries ordered by UUID, with special handling for a common UUID.
 */
package media.drm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.media.format.FormatConstants;
import util.Util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator<DrmInitData.SchemeData>, Parcelable {
    /**
     * Parcel factory the Android framework uses to rebuild instances from what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<DrmInitData> CREATOR = new Parcelable.Creator<DrmInitData>() {
        @Override
        public final DrmInitData createFromParcel(Parcel parcel) {
            return new DrmInitData(parcel);
        }

        @Override
        public final DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };
    /**
     * Zero means the hash has not been computed yet, so a content hash that happens to be 0 is
     * recomputed on every call.
     */
    public int hashCache;
    @Nullable
    public final String licenseUrl;
    /**
     * Order matters here: equals and hashCode work element by element, so the same entries in a
     * different order are unequal.
     */
    public final SchemeData[] schemeDatas;

    // Entries whose UUID equals COMMON_UUID sort after all others
    @Override
    public final int compare(SchemeData first, SchemeData second) {
        UUID uuid = FormatConstants.COMMON_UUID;
        // When first has the common UUID, the result is 0 if second has it too and 1 otherwise;
        // when first does not, plain UUID ordering decides, so a non-common first against a common
        // second gives the sign of first.uuid.compareTo(COMMON_UUID).
        return uuid.equals(first.uuid) ? uuid.equals(second.uuid) ? 0 : 1 : first.uuid.compareTo(second.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public DrmInitData(Parcel parcel) {
        // Reads in the order writeToParcel writes: license URL first, then the typed array built
        // by SchemeData.CREATOR.
        this.licenseUrl = parcel.readString();
        SchemeData[] schemeDataArray = parcel.createTypedArray(SchemeData.CREATOR);
        int defaultValue = Util.DEFAULT_VALUE;
        this.schemeDatas = schemeDataArray;
        int length = schemeDataArray.length;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> otherClass = obj.getClass();
            Class ownClass = DrmInitData.class;
            // Requires an exact class match; since the class is final, only DrmInitData instances
            // can be equal.
            if (ownClass == otherClass) {
                DrmInitData drmInitData = (DrmInitData) obj;
                return Util.areEqual(this.licenseUrl, drmInitData.licenseUrl) && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            String str = this.licenseUrl;
            // Example: a schemeDatas hash h with licenseUrl "u" gives h + 31 * "u".hashCode(), and
            // a null URL contributes 0.
            this.hashCache = Arrays.hashCode(this.schemeDatas) + ((str == null ? 0 : str.hashCode()) * 31);
        }
        return this.hashCache;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.licenseUrl);
        // Each entry is written through its own writeToParcel, and flags 0 passes no special write
        // options.
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    /**
     * Entry for one scheme; equality and hashing use all four fields.
     */
    public static final class SchemeData implements Parcelable {
        public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
            @Override
            public final SchemeData createFromParcel(Parcel parcel) {
                return new SchemeData(parcel);
            }

            @Override
            public final SchemeData[] newArray(int size) {
                return new SchemeData[size];
            }
        };
        public int hashCache;
        @Nullable
        public final byte[] data;
        @Nullable
        public final String licenseUrl;
        public final String mimeType;
        public final UUID uuid;

        @Override
        public final int hashCode() {
            if (this.hashCache == 0) {
                // Combines uuid and licenseUrl with factor 31 (a null URL adds 0), folds mimeType
                // in through the helper call, then adds the payload's array hash; the result is
                // cached with the same zero-means-unset rule as the outer class.
                int hashCode = this.uuid.hashCode() * 31;
                String str = this.licenseUrl;
                this.hashCache = Arrays.hashCode(this.data) + androidx.activity.result.a_2.a(this.mimeType, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
            }
            return this.hashCache;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // A null argument fails instanceof and returns false before any field is read.
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData other = (SchemeData) obj;
            // Payload bytes are compared by content, so two entries holding equal bytes in
            // separate arrays are equal.
            return Util.areEqual(this.licenseUrl, other.licenseUrl) && Util.areEqual(this.mimeType, other.mimeType) && Util.areEqual(this.uuid, other.uuid) && Arrays.equals(this.data, other.data);
        }

        public SchemeData(Parcel parcel) {
            // The UUID arrives as two longs, most significant first, which matches writeToParcel,
            // so these reads have to stay in this order.
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.licenseUrl = parcel.readString();
            String readString = parcel.readString();
            int defaultValue = Util.DEFAULT_VALUE;
            this.mimeType = readString;
            // createByteArray restores a payload that was written as null as null.
            this.data = parcel.createByteArray();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(this.uuid.getMostSignificantBits());
            parcel.writeLong(this.uuid.getLeastSignificantBits());
            parcel.writeString(this.licenseUrl);
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
        }
    }
}
