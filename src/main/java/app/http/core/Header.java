package app.http.core;

/**
 * An HTTP header: its name, value and the value's elements.
 */
public interface Header extends NameValuePair {
}
