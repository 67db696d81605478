/*
 * Lists logging environment codes, and getNumber returns each constant's fixed integer, from 0 for
 * unknown to 3 for production.
 */
package unnamed;

public enum LogEnvironment implements ValueHolder {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int value;

    private LogEnvironment(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
