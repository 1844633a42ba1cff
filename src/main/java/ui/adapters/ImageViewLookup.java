/*
 * Looks up the R.id.map_image view in a row; AttributeMapAdapter's holder wraps it in a Lazy so
 * the lookup runs once, on first access.
 */
package ui.adapters;

import android.view.View;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageViewLookup extends Lambda<RoundedCloudinaryView> implements Function0<RoundedCloudinaryView> {
	final View itemView;

	ImageViewLookup(View itemView) {
		super(0);
		this.itemView = itemView;
	}

	@Override
	public final RoundedCloudinaryView invoke() {
		return (RoundedCloudinaryView) itemView.findViewById(R.id.map_image);
	}
}
