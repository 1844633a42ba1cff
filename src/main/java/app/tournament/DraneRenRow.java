/*
 * Abstract row base type that can be built only through its marker constructor.
 */
package app.tournament;

public abstract class DraneRenRow {
    private DraneRenRow() {
    }

    public DraneRenRow(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
