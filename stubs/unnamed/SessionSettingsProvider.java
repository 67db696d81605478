// Stand-in for a sessions SDK's settings provider: enabled flag, restart timeout and sampling rate, null when unset.
package unnamed;

public interface SessionSettingsProvider {
    Boolean getSessionsEnabled();

    DurationValue getRestartTimeout();

    Double getSamplingRate();

    /** The suspending settings update: takes the continuation, answers with the unit value. */
    Object defaultValue(Completion completion);
}
