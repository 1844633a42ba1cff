/*
 * Exception for an attempt to reuse a fragment, keeping the ID it had before; the message shows
 * both the fragment and that ID, and a null ID prints as null.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class ReusedFragmentException extends FragmentException
{
	//region -------------------------------------------------------------------------------- Fields

	private final String previousFragmentId;

	//endregion 

	//region -------------------------------------------------------------------------------- API

	public ReusedFragmentException(Fragment fragment, String previousFragmentId)
	{
		super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
		this.previousFragmentId = previousFragmentId;
	}

	//endregion 

}
