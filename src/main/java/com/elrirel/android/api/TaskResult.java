/*
 * Outcome a task fills in: data on success, otherwise error.
 */
package com.elrirel.android.api;

public class TaskResult<T> {
  public T data;
  public StrafeError error;
}
