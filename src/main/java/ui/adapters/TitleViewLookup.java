/*
 * Looks up the R.id.map_title text view in a row; AttributeMapAdapter's holder wraps it in a Lazy,
 * so it runs once, on first access.
 */
package ui.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TitleViewLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
	final View itemView;

	TitleViewLookup(View itemView) {
		super(0);
		this.itemView = itemView;
	}

	@Override
	public final AppCompatTextView invoke() {
		return (AppCompatTextView) itemView.findViewById(R.id.map_title);
	}
}
