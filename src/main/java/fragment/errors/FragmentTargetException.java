/*
 * Abstract base for fragment errors about target fragments; subclasses pass the fragment and their
 * message straight through.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

/**
 * Target related fragment errors.
 */
public abstract class FragmentTargetException extends FragmentException
{
	//region -------------------------------------------------------------------------------- API

	public FragmentTargetException(Fragment fragment, String message)
	{
		super(fragment, message);
	}

	//endregion 

}
