// Stand-in for the crash report model's exception record.
package unnamed;

public class ExceptionData {
}
