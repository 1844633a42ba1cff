package fragment.errors;

import androidx.fragment.app.Fragment;

/**
 * Base class for any exceptions that can be thrown from working with fragments.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentException extends RuntimeException
{
	//region -------------------------------------------------------------------------------- Fields

	private final Fragment fragment;

	//endregion 

	//region -------------------------------------------------------------------------------- API

	public FragmentException(Fragment fragment, String message)
	{
		// Unchecked, so callers need not declare it. The fragment is kept so handlers can read it
		// back through getFragment.
		super(message);
		this.fragment = fragment;
	}

	/**
	 * Final, so subclasses cannot change which fragment is reported.
	 */
	public final Fragment getFragment()
	{
		return this.fragment;
	}

	//endregion 

}
