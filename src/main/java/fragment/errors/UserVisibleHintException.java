/*
 * Exception for an attempt to set a fragment's user visible hint; it records the requested
 * boolean, and the message shows both that value and the fragment.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class UserVisibleHintException extends FragmentException
{
	//region -------------------------------------------------------------------------------- Fields

	private final boolean userVisibleHint;

	//endregion 

	//region -------------------------------------------------------------------------------- API

	@SuppressWarnings("unused")
	public UserVisibleHintException(Fragment fragment, boolean userVisibleHint)
	{
		super(fragment, "Attempting to set user visible hint to " + userVisibleHint + " for fragment " + fragment);
		// The requested hint is kept in this exception as a field as well as in the message.
		this.userVisibleHint = userVisibleHint;
	}

	//endregion 

}
