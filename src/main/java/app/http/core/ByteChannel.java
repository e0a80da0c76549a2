/*
 * Declares a channel that carries HTTP messages and entities as bytes, holds a session, waits for
 * input with a timeout and flushes on demand.
 */
package app.http.core;

import java.io.IOException;

public interface ByteChannel extends Channel {
    MessageHolder getSession();

    boolean waitForInput(int timeout) throws IOException;

    void writeMessage(HttpMessage message) throws IOException;

    void flush() throws IOException;

    void setSession(MessageHolder messageHolder);

    void writeEntity(EntityMessage entityMessage) throws IOException;
}
