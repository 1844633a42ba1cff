/*
 * Exception for an attempt to set the retain-instance setting of a fragment; the message includes
 * the fragment's toString.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class RetainInstanceSetException extends FragmentStateException
{
	//region -------------------------------------------------------------------------------- API

	public RetainInstanceSetException(Fragment fragment)
	{
		super(fragment, "Attempting to set retain instance for fragment " + fragment);
	}

	//endregion 

}
