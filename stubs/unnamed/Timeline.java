// Stand-in for a media player's timeline: fills the period and window at an index.
package unnamed;

public abstract class Timeline {
    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);
}
