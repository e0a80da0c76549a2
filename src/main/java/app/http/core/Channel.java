/*
 * Declares a closeable connection whose close throws no checked exception, plus shutdown, state
 * checks and a timeout setting.
 */
package app.http.core;

import java.io.Closeable;
import java.io.IOException;

public interface Channel extends Closeable {
    @Override
    void close();

    void shutdown() throws IOException;

    boolean isOpen();

    boolean isEndOfStream();

    void setTimeout(int timeout);
}
