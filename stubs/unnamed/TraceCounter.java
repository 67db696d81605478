// Stand-in for Firebase Performance's counter: a name and a count.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class TraceCounter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public TraceCounter(String name) {
        this.name = name;
    }
}
