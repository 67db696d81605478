// Stand-in for the crash report model's app-exit record.
package unnamed;

public class AppExitInfo {
}
