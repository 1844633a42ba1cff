/*
 * Builds one key/value row of an entity info bar from an EntityInfoBarItem, inflating its layout
 * into itself in the constructor. When the item carries a non-empty image string, the row shows
 * only the key and the loaded image. Otherwise it shows the value text, and for keys that ask for
 * an arrow it becomes clickable and reports taps to the callback. A null item leaves the inflated
 * layout as it is, with no text set.
 */
package app.ui.entity;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.elrirel.android.models.entity.EntityInfoBarItem;
import com.elrirel.android.views.CloudinaryView;

import callbacks.Callback;

public class EntityInfoBarView extends LinearLayout {

    private final AppCompatTextView keyText;
    private final AppCompatImageView arrowView;
    private final AppCompatTextView valueText;
    private final CloudinaryView imageView;
    private final EntityInfoBarItem item;
    private final Callback<Long> callback;

    public EntityInfoBarView(Context context, EntityInfoBarItem barItem, Callback<Long> callback) {
        super(context);
        this.item = barItem;
        this.callback = callback;

        // Inflating with this view as the root attaches the layout's children to it, so the
        // findViewById calls below must come after this line.
        View.inflate(context, R.layout.view_entity_infobar_item, this);

        keyText = findViewById(R.id.keyTextView);
        arrowView = findViewById(R.id.arrowImgView);
        valueText = findViewById(R.id.valueTextView);
        imageView = findViewById(R.id.imageView);

        if (barItem != null) {
            keyText.setText(context.getString(barItem.key.res));

            // The image branch hides both the arrow and the value text, so such rows never show a
            // value or become clickable.
            if (!AppUtils.isNullOrEmptyString(barItem.image)){
                arrowView.setVisibility(GONE);
                valueText.setVisibility(GONE);
                imageView.setVisibility(VISIBLE);
                imageView.loadImage(barItem.image, CloudinaryView.Type.Hero);
            } else {
                valueText.setText(barItem.value);
                imageView.setVisibility(GONE);
                if (barItem.key.showArrow()) {
                    // The click listener is set only here, for keys whose showArrow() is true, so
                    // rows for other keys ignore taps even when a callback is given.
                    setOnClickListener(this::onItemClicked);
                    int arrow = barItem.getArrow();
                    // A zero arrow means there is no drawable to show: the arrow is hidden, but
                    // the row stays clickable.
                    if (arrow != 0) {
                        arrowView.setVisibility(VISIBLE);
                        arrowView.setImageResource(arrow);
                    } else {
                        arrowView.setVisibility(GONE);
                    }
                } else {
                    arrowView.setVisibility(GONE);
                }
                valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
    }

    private void onItemClicked(View view) {
        // The callback always receives -1L, whatever item the row shows.
        if (callback != null) callback.call(-1L);
    }
}
