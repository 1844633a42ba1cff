package com.elrirel.android.utilities;

/**
 * The legacy name of the app's logger: every call (Log.d, Log.e, Log.c...) is app.util.Logger's.
 */
public abstract class Log extends app.util.Logger {
}
