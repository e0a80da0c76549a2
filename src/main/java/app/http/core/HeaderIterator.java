package app.http.core;

/**
 * Iterates over headers.
 */
public interface HeaderIterator {
}
