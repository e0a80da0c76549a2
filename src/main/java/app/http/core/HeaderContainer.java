/*
 * Declares storage for a message's headers: setting, adding, removing, finding and iterating them
 * by name or in full, plus access to parameters. Headers can be given as Header objects or as name
 * and value strings, and the legacy header accessors are deprecated.
 */
package app.http.core;

import app.http.core.legacy.LegacyHeader;

public interface HeaderContainer {
    void setHeaders(Header[] headers);

    HeaderIterator headerIterator(String name);

    void addHeader(Header header);

    HttpParams getParams();

    void removeHeaders(String name);

    void setHeader(Header header);

    boolean containsHeader(String name);

    @Deprecated
    LegacyHeader getLegacyHeader();

    Header getFirstHeader(String name);

    Header[] getAllHeaders();

    HeaderIterator allHeaderIterator();

    @Deprecated
    void setLegacyHeader(LegacyHeader legacyHeader);

    void setHeaderValue(String name, String value);

    Header[] getHeaders(String name);

    void addHeaderValue(String name, String value);
}
