/*
 * Exception for an attempt to read the target fragment of a fragment; the message includes the
 * fragment's toString.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class TargetFragmentGetException extends FragmentTargetException
{
	//region -------------------------------------------------------------------------------- API

	public TargetFragmentGetException(Fragment fragment)
	{
		super(fragment, "Attempting to get target fragment from fragment " + fragment);
	}

	//endregion 

}
