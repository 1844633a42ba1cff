/*
 * Subclasses BaseScreenFragment and adds nothing, so it inherits all of its behaviour.
 */
package app.base;

import app.base2.BaseScreenFragment;

public class LegacyBaseWidget extends BaseScreenFragment {
}
