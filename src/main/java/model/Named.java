package model;

/**
 * Marks a type that carries a name.
 */
public interface Named {
}
