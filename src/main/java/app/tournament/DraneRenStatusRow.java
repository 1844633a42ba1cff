/*
 * Row that holds a single non-null Resource.Status. Its equals, hashCode and toString come from
 * that status alone, so two rows with the same status are equal.
 */
package app.tournament;

import com.obsalor.android.utils.viewmodels.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class DraneRenStatusRow extends DraneRenRow {
    private final Resource.Status status;

    public DraneRenStatusRow(Resource.Status status) {
        super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    public final Resource.Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DraneRenStatusRow)) {
            return false;
        } else {
            DraneRenStatusRow row = (DraneRenStatusRow) other;
            // The statuses are compared with ==, so equality needs the very same status instance.
            return this.status == row.status;
        }
    }

    @Override
    public int hashCode() {
        // The constructor rejects null, so no null branch is needed.
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        return "DraneRenStatusRow(status=" + this.status + ')';
    }
}
