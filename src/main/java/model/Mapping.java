/*
 * Combines keyed lookup from Resolver with Source, adding no members of its own.
 */
package model;

public interface Mapping<T, V> extends Resolver<T, V>, Source<V> {
}
