// Stand-in for a service handed out by a library's service locator.
package unnamed;

public class InjectedService {
}
