package app.challenge.ui;

import com.elrirel.android.enums.GameInfo;

/**
 * One row of the match insight sheet. The id tells the kind of row and so the type of data:
 * 1, 3 and 5 simple stats, 2 form, 4 info, 6 previous encounters, 7 expected roster.
 */
public final class InsightItem {
    private final int id;
    private final GameInfo sport;
    private final Object data;

    public InsightItem(int id, GameInfo sport, Object data) {
        this.id = id;
        this.sport = sport;
        this.data = data;
    }

    public final int getId() {
        return id;
    }

    public final GameInfo getSport() {
        return sport;
    }

    public final Object getData() {
        return data;
    }
}
