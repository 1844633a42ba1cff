package model;

/**
 * Marks a type that supplies values of V.
 */
public interface Source<V> {
}
