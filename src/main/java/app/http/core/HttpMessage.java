package app.http.core;

/**
 * An HTTP message, reached through its headers.
 */
public interface HttpMessage extends HeaderContainer {
}
