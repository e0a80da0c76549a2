package app.http.core.legacy;

/**
 * A header in its legacy form.
 */
public interface LegacyHeader {
}
