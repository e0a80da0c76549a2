/*
 * Declares an HTTP message that may carry a body entity.
 */
package app.http.core;

public interface EntityMessage extends HttpMessage {
    Entity getEntity();

    boolean hasEntity();
}
