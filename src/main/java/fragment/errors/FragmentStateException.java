/*
 * Abstract base for fragment errors about a fragment's state, such as getting or setting the
 * retain-instance flag.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

/**
 * State related fragment errors.
 */
public abstract class FragmentStateException extends FragmentException
{
	//region -------------------------------------------------------------------------------- API

	public FragmentStateException(Fragment fragment, String message)
	{
		super(fragment, message);
	}

	//endregion 

}
