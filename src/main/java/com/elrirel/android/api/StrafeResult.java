package com.elrirel.android.api;

/**
 * The result a StrafeTask's createResult gives its doInBackground to fill: data or an error.
 */
public class StrafeResult<T> extends TaskResult<T> {
}
