// Stand-in for the crash report model's signal record.
package unnamed;

public class SignalInfo {
}
