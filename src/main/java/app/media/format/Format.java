package app.media.format;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class Format implements Parcelable {
    /**
     * Parcel uses this to rebuild instances. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<Format> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new Format(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new Format[i];
        }
    };

    // Cached hash code, 0 until computed
    public int J;
    @Nullable
    public final String a;
    @Nullable
    public final String b;
    @Nullable
    public final String c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    @Nullable
    public final String j;
    @Nullable
    public final v.a_2 k;
    @Nullable
    public final String l;
    @Nullable
    public final String m;
    public final int n;
    /**
     * Each element is a byte[]. The list may be empty, but its entries must be non-null to survive
     * the Parcel round trip.
     */
    public final ArrayList p;
    @Nullable
    public final t.a_2 q;
    public final long t;
    public final int u;
    public final int v;
    public final float w;
    public final int x;
    public final float y;
    @Nullable
    public final byte[] z;
    public final int A;
    @Nullable
    public final g0.a_2 B;
    public final int C;
    public final int D;
    public final int E;
    public final int F;
    public final int G;
    public final int H;
    @Nullable
    public final Class<Object> I;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i3) {
        parcel.writeString(a);
        parcel.writeString(b);
        parcel.writeString(c);
        parcel.writeInt(d);
        parcel.writeInt(e);
        parcel.writeInt(f);
        parcel.writeInt(g);
        parcel.writeString(j);
        parcel.writeParcelable(k, 0);
        parcel.writeString(l);
        parcel.writeString(m);
        parcel.writeInt(n);
        int size = p.size();
        parcel.writeInt(size);
        for (int i4 = 0; i4 < size; i4++) {
            parcel.writeByteArray((byte[]) p.get(i4));
        }
        parcel.writeParcelable(q, 0);
        parcel.writeLong(t);
        parcel.writeInt(u);
        parcel.writeInt(v);
        parcel.writeFloat(w);
        parcel.writeInt(x);
        parcel.writeFloat(y);
        // z is written as a 1 or 0 presence flag, followed by the array only when it is present.
        // The constructor reads the flag first and leaves z null when the flag is 0.
        parcel.writeInt(z != null ? 1 : 0);
        byte[] bArr = z;
        if (bArr != null) {
            parcel.writeByteArray(bArr);
        }
        parcel.writeInt(A);
        parcel.writeParcelable(B, i3);
        parcel.writeInt(C);
        parcel.writeInt(D);
        parcel.writeInt(E);
        parcel.writeInt(F);
        parcel.writeInt(G);
        parcel.writeInt(H);
    }

    /**
     * The read order here must stay identical to writeToParcel, because adding or moving a read
     * shifts every later value.
     */
    public Format(Parcel parcel) {
        a = parcel.readString();
        b = parcel.readString();
        c = parcel.readString();
        d = parcel.readInt();
        e = parcel.readInt();
        f = parcel.readInt();
        g = parcel.readInt();
        // Falls back to f when g is unset (-1)
        h = g != -1 ? g : f;
        j = parcel.readString();
        k = (v.a_2) parcel.readParcelable(v.a_2.class.getClassLoader());
        l = parcel.readString();
        m = parcel.readString();
        n = parcel.readInt();
        int readInt = parcel.readInt();
        p = new ArrayList<>(readInt);
        for (int i3 = 0; i3 < readInt; i3++) {
            byte[] createByteArray = parcel.createByteArray();
            // A null entry makes requireNonNull throw NullPointerException, so the whole read
            // fails.
            Objects.requireNonNull(createByteArray);
            p.add(createByteArray);
        }
        q = (t.a_2) parcel.readParcelable(t.a_2.class.getClassLoader());
        t = parcel.readLong();
        u = parcel.readInt();
        v = parcel.readInt();
        w = parcel.readFloat();
        x = parcel.readInt();
        y = parcel.readFloat();
        z = parcel.readInt() != 0 ? parcel.createByteArray() : null;
        A = parcel.readInt();
        B = (g0.a_2) parcel.readParcelable(g0.a_2.class.getClassLoader());
        C = parcel.readInt();
        D = parcel.readInt();
        E = parcel.readInt();
        F = parcel.readInt();
        G = parcel.readInt();
        H = parcel.readInt();
        I = q != null ? (Class<Object>) (Class) t.b_2.class : null;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Format.class != obj.getClass()) {
            return false;
        }
        Format format = (Format) obj;
        // When both objects already hold non-zero cached hashes that differ, they cannot be equal,
        // so the field-by-field checks are skipped.
        int i3 = J;
        if (i3 != 0) {
            int i4 = format.J;
            if (i4 != 0 && i3 != i4) {
                return false;
            }
        }
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // Arrays.equals on z also treats two nulls as equal.
        if (d == format.d && e == format.e && f == format.f && g == format.g && n == format.n && t == format.t
                && u == format.u && v == format.v && x == format.x && A == format.A && C == format.C
                && D == format.D && E == format.E && F == format.F && G == format.G && H == format.H
                && Float.compare(w, format.w) == 0 && Float.compare(y, format.y) == 0 && f0.c_2.a(I, format.I)
                && f0.c_2.a(a, format.a) && f0.c_2.a(b, format.b) && f0.c_2.a(j, format.j)
                && f0.c_2.a(l, format.l) && f0.c_2.a(m, format.m) && f0.c_2.a(c, format.c)
                && Arrays.equals(z, format.z) && f0.c_2.a(k, format.k) && f0.c_2.a(B, format.B)
                && f0.c_2.a(q, format.q) && p.size() == format.p.size()) {
            // The sizes already match, so the arrays are compared by content, position by
            // position. The same arrays in another order count as unequal.
            for (int i5 = 0; i5 < p.size(); i5++) {
                if (!Arrays.equals((byte[]) p.get(i5), (byte[]) format.p.get(i5))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means the hash has not been computed yet, so a result that happens to be 0 is
        // recomputed on every call. p, z, q, B and h are left out of the mix, which still agrees
        // with equals.
        if (J == 0) {
            int result = 17;
            result = 31 * result + (a == null ? 0 : a.hashCode());
            result = 31 * result + (b == null ? 0 : b.hashCode());
            result = 31 * result + (c == null ? 0 : c.hashCode());
            result = 31 * result + d;
            result = 31 * result + e;
            result = 31 * result + f;
            result = 31 * result + g;
            result = 31 * result + (j == null ? 0 : j.hashCode());
            result = 31 * result + (k == null ? 0 : k.hashCode());
            result = 31 * result + (l == null ? 0 : l.hashCode());
            result = 31 * result + (m == null ? 0 : m.hashCode());
            result = 31 * result + n;
            // Only the low 32 bits of t are used. For example, t = 4294967297 (2^32 + 1) casts to
            // 1.
            result = 31 * result + (int) t;
            result = 31 * result + u;
            result = 31 * result + v;
            // floatToIntBits maps every NaN to a single bit pattern, in line with the
            // Float.compare test in equals.
            result = 31 * result + Float.floatToIntBits(w);
            result = 31 * result + x;
            result = 31 * result + Float.floatToIntBits(y);
            result = 31 * result + A;
            result = 31 * result + C;
            result = 31 * result + D;
            result = 31 * result + E;
            result = 31 * result + F;
            result = 31 * result + G;
            result = 31 * result + H;
            result = 31 * result + (I == null ? 0 : I.hashCode());
            J = result;
        }
        return J;
    }

    @Override
    public final String toString() {
        // The 104 plus the string lengths only sizes the builder up front. The appended numbers
        // are not counted, and StringBuilder grows if the estimate is too small.
        int length = String.valueOf(a).length() + 104 + String.valueOf(b).length() + String.valueOf(l).length()
                + String.valueOf(m).length() + String.valueOf(j).length() + String.valueOf(c).length();
        // Only a subset of the fields appears: the six strings, h, u, v, w, C and D.
        return new StringBuilder(length).append("Format(").append(a).append(", ").append(b).append(", ").append(l)
                .append(", ").append(m).append(", ").append(j).append(", ").append(h).append(", ").append(c)
                .append(", [").append(u).append(", ").append(v).append(", ").append(w).append("], [").append(C)
                .append(", ").append(D).append("])").toString();
    }
}
