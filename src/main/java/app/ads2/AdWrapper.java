/*
 * Wraps one ad query result as a value object whose equality and hash code depend only on the
 * wrapped data, which may be null.
 */
package app.ads2;

import app.auth.AdQuery;

import kotlin.jvm.internal.Intrinsics;

public final class AdWrapper {

    private final AdQuery.Data ad;

    public AdWrapper(AdQuery.Data ad) {
        this.ad = ad;
    }

    public final AdQuery.Data getAd() {
        return this.ad;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdWrapper)) return false;
        AdWrapper other = (AdWrapper) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.ad, other.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AdQuery.Data data = this.ad;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AdWrapper(acmeAd=" + this.ad + ")";
    }

}
