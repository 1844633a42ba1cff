package com.elrirel.android.utilities;

/**
 * The legacy name of the app's logger: every call (Logger.debug, Logger.error...) is
 * app.util.Logger's.
 */
public abstract class Logger extends app.util.Logger {
}
