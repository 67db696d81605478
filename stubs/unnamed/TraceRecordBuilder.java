// Stand-in for Firebase Performance's trace metric builder: edits its instance, copying it first once built.
package unnamed;

public class TraceRecordBuilder {
    public TraceRecord instance = new TraceRecord();
    private boolean built;

    /** A built instance is shared, so it is copied before the next change. */
    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public TraceRecordBuilder setName(String name) {
        copyOnWrite();
        instance.name = name;
        return this;
    }

    public TraceRecordBuilder setStartTimeUs(long startTimeUs) {
        copyOnWrite();
        instance.startTimeUs = startTimeUs;
        return this;
    }

    public TraceRecordBuilder setDurationUs(long durationUs) {
        copyOnWrite();
        instance.durationUs = durationUs;
        return this;
    }

    public TraceRecordBuilder putCounter(long count, String name) {
        copyOnWrite();
        instance.counters.put(name, count);
        return this;
    }

    public TraceRecordBuilder addSubtrace(TraceRecord subtrace) {
        copyOnWrite();
        instance.subtraces.add(subtrace);
        return this;
    }

    public TraceRecord build() {
        built = true;
        return instance;
    }
}
