package unnamed;

/**
 * Cancels {@code job} when invoked.
 */
public final class CancelOnCompletion extends LambdaBase implements Callback1 {
  public final int kind;
  public final Call job;

  public CancelOnCompletion(Call job, int kind) {
    super(1);
    this.kind = kind;
    this.job = job;
  }

  @Override
  public final Object invoke(Object obj) {
    // Every kind cancels the job the same way; the throwable is never read.
    switch (this.kind) {
      case 0:
        this.job.cancel();
        break;
      case 1:
        this.job.cancel();
        break;
      default:
        this.job.cancel();
        break;
    }
    return Unit.INSTANCE;
  }
}
