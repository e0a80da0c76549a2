package app.http.core;

/**
 * One element of a header's value.
 */
public interface HeaderElement {
}
