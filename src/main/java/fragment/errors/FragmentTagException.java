/*
 * Exception carrying a fragment and a ViewGroup container, with a message describing an attempt to
 * add that fragment to the container through a <fragment> tag.
 */
package fragment.errors;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentException
{
	//region -------------------------------------------------------------------------------- Fields

	private final ViewGroup container;

	//endregion 

	//region -------------------------------------------------------------------------------- API

	@SuppressWarnings("unused")
	public FragmentTagException(Fragment fragment, ViewGroup container)
	{
		super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
		// The container is kept in this exception, alongside the fragment held by the base class.
		this.container = container;
	}

	//endregion 

}
