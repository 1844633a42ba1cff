/*
 * Fills a form cell. It reads the home and away result lists from a Form and gives each, with the
 * sport's colour, to one side of a FormView, then clears the view's title.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.FormView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.Form;
import com.elrirel.android.models.match.h2h.H2HModuleData;

import java.util.ArrayList;
import java.util.List;

public final class FormViewHolder extends BaseInfoHolder {
    public FormViewHolder(final ViewGroup vg) {
        super(vg, R.layout.cell_gametab_form);
    }

    public final void bind(final GameInfo sport, Form form) {
        int color = sport.getColor();

        FormView formView = this.itemView.findViewById(R.id.formViewLayout);

        List<H2HModuleData.Form.Result> homeForms;
        // A null form or a null side is replaced by an empty list. updateLeftForm and
        // updateRightForm are therefore called with a non-null list on every bind, even when form
        // is null.
        if (form == null || (homeForms = form.getHome()) == null) {
            homeForms = new ArrayList<>();
        }
        formView.updateLeftForm(homeForms, color);

        List<H2HModuleData.Form.Result> awayForms;
        if (form == null || (awayForms = form.getAway()) == null) {
            awayForms = new ArrayList<>();
        }
        formView.updateRightForm(awayForms, color);

        formView.setTitle(null);
    }
}
