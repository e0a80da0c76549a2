/*
 * Declares a channel that reports the local address and port it is bound to.
 */
package app.http.core;

import java.net.InetAddress;

public interface NetworkChannel extends Channel {
    InetAddress getLocalAddress();

    int getLocalPort();
}
