package app.http.core;

/**
 * The context a message is exchanged in.
 */
public interface ProtocolContext {
}
