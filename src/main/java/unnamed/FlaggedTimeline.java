package unnamed;

/** A timeline that marks its periods as placeholders and its windows as dynamic. */
public final class FlaggedTimeline extends ForwardingTimeline {

  public FlaggedTimeline(Timeline delegate) {
    super(delegate);
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    // The delegate fills the period first, so setting the flag afterwards keeps it from being
    // overwritten.
    super.getPeriod(periodIndex, period, setIds);
    period.placeholder = true;
    return period;
  }

  @Override
  public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    // Same order as getPeriod: delegate first, then mark the window dynamic.
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.dynamic = true;
    return window;
  }
}
