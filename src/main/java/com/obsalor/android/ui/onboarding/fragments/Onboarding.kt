/*
 * Declares the onboarding steps as an internal enum, in declaration order.
 */
package com.obsalor.android.ui.onboarding.fragments

object Onboarding {
	internal enum class State {
		Username,
		CreatingUser,
		SecurityPicker,
		Email,
		CreatingEmail,
		Recap
	}
}
