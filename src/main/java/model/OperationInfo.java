/*
 * Describes a named operation by an operation identifier and a separate operation name.
 */
package model;

public interface OperationInfo<T> extends Named {
    String getOperationId();
    String getOperationName();
}
