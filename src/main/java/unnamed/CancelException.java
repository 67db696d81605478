/*
 * Checked exception that carries nothing beyond what Exception provides.
 */
package unnamed;

public final class CancelException extends Exception {
}
