/*
 * Exception for an attempt to get the retain-instance setting of a fragment; the message includes
 * the fragment's toString.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public final class RetainInstanceGetException extends FragmentStateException
{
	//region -------------------------------------------------------------------------------- API

	public RetainInstanceGetException(Fragment fragment)
	{
		super(fragment, "Attempting to get retain instance for fragment " + fragment);
	}

	//endregion 

}
