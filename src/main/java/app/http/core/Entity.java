/*
 * Declares a message body that can be streamed or written to an output stream and that reports its
 * length, its content type and encoding headers, and whether it is chunked or repeatable.
 */
package app.http.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Entity {
    boolean isStreaming();

    Header getContentType();

    void writeTo(OutputStream outputStream) throws IOException;

    Header getContentEncoding();

    boolean isChunked();

    boolean isRepeatable();

    @Deprecated
    void consumeContent() throws IOException;

    InputStream getContent() throws IOException;

    long getContentLength();
}
