/*
 * Holds a Theme enum naming light, dark and not-set states.
 */
package com.obsalor.android.ui.match.views;

public class Invertible {

	public Invertible() {}

	public enum Theme {
		Light,
		Dark,
		NotSet,
	}

}
