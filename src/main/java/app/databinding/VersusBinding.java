/*
 * Abstract holder for a side-by-side comparison layout. It holds home and away labels and values,
 * a comparing bar, a center text, a prompt view, two side panels and an event list. A subclass
 * supplies the ten views once, and each is exposed as a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.PromptView;
import com.obsalor.android.ui.views.graphs.HorizontalComparingBarView;

public abstract class VersusBinding extends ViewDataBinding {
    public final InvertibleTextView awayLabel;

    public final InvertibleTextView awayValue;

    public final HorizontalComparingBarView comparingBar;

    public final AppCompatTextView centerText;

    public final RecyclerView eventList;

    public final InvertibleTextView homeLabel;

    public final InvertibleTextView homeValue;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final PromptView promptView;

    /**
     * The four InvertibleTextView parameters come in the order awayLabel, awayValue, then
     * homeLabel, homeValue, with comparingBar between the pairs. The two LinearLayout panels come
     * in the order leftPanel, then rightPanel, with eventList between them. A subclass that swaps
     * same-typed arguments still compiles.
     */
    protected VersusBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final InvertibleTextView awayLabel,
        final InvertibleTextView awayValue, final HorizontalComparingBarView comparingBar,
        final InvertibleTextView homeLabel, final InvertibleTextView homeValue,
        final AppCompatTextView centerText, final PromptView promptView,
        final LinearLayout leftPanel, final RecyclerView eventList,
        final LinearLayout rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayLabel = awayLabel;
        this.awayValue = awayValue;
        this.comparingBar = comparingBar;
        this.homeLabel = homeLabel;
        this.homeValue = homeValue;
        this.centerText = centerText;
        this.promptView = promptView;
        this.leftPanel = leftPanel;
        this.eventList = eventList;
        this.rightPanel = rightPanel;
    }
}
