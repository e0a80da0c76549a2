/*
 * Declares a header container that also holds a body entity and a protocol context.
 */
package app.http.core;

public interface MessageHolder extends HeaderContainer {
    void setEntity(Entity entity);

    ProtocolContext getContext();

    Entity getEntityHolder();
}
