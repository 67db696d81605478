// Stand-in for the crash report model's base of an execution record.
package unnamed;

public abstract class ReportBase {
}
