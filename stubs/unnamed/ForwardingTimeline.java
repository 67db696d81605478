// Stand-in for a media player's forwarding timeline: hands every call on to the timeline it wraps.
package unnamed;

public abstract class ForwardingTimeline extends Timeline {
    public final Timeline timeline;

    protected ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
}
