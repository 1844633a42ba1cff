package model;

/**
 * Marks a type that receives values.
 */
public interface Sink {
}
