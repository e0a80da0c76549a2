/*
 * Declares a named value that can be split into header elements, looked up by index or name.
 */
package app.http.core;

public interface NameValuePair {
    HeaderElement[] getElements();

    int size();

    HeaderElement getElement(int index);

    HeaderElement getElementByName(String name);

    String getName();

    String getValue();
}
