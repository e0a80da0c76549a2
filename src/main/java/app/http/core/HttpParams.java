package app.http.core;

/**
 * Parameters of a message.
 */
public interface HttpParams {
}
