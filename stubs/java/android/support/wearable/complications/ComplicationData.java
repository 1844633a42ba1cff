// Stand-in for android.support.wearable.complications.ComplicationData of the old wearable support
// library (com.google.android.support:wearable, not served): the data of one complication, made
// by its Builder.
package android.support.wearable.complications;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;

public class ComplicationData {

    public static final int TYPE_LONG_TEXT = 4;

    private final int type;
    private final ComplicationText longTitle;
    private final ComplicationText longText;
    private final PendingIntent tapAction;
    private final Icon icon;

    private ComplicationData(Builder builder) {
        type = builder.type;
        longTitle = builder.longTitle;
        longText = builder.longText;
        tapAction = builder.tapAction;
        icon = builder.icon;
    }

    public int getType() {
        return type;
    }

    public ComplicationText getLongTitle() {
        return longTitle;
    }

    public ComplicationText getLongText() {
        return longText;
    }

    public PendingIntent getTapAction() {
        return tapAction;
    }

    public Icon getIcon() {
        return icon;
    }

    public static final class Builder {
        private final int type;
        private ComplicationText longTitle;
        private ComplicationText longText;
        private PendingIntent tapAction;
        private Icon icon;

        public Builder(int type) {
            this.type = type;
        }

        public Builder setLongTitle(ComplicationText longTitle) {
            this.longTitle = longTitle;
            return this;
        }

        public Builder setLongText(ComplicationText longText) {
            this.longText = longText;
            return this;
        }

        public Builder setTapAction(PendingIntent tapAction) {
            this.tapAction = tapAction;
            return this;
        }

        public Builder setIcon(Icon icon) {
            this.icon = icon;
            return this;
        }

        /**
         * This stub's build never checks any fields, unlike the library's, which throws
         * IllegalStateException when a field the type needs is missing, such as the long text of
         * TYPE_LONG_TEXT.
         */
        public ComplicationData build() {
            return new ComplicationData(this);
        }
    }
}
