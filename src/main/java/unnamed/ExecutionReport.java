/*
 * Holds one execution report as five fields and gives it value semantics through equals, hashCode
 * and toString. threads, exception and appExitInfo may be null, but signal and binaries are
 * dereferenced directly and must be non-null.
 */
package unnamed;

import java.util.List;

public final class ExecutionReport extends ReportBase {

  public final List threads;
  public final ExceptionData exception;
  public final AppExitInfo appExitInfo;
  public final SignalInfo signal;
  public final List binaries;

  public ExecutionReport(List threads, ExceptionData exception, AppExitInfo appExitInfo,
      SignalInfo signal, List binaries) {
    this.threads = threads;
    this.exception = exception;
    this.appExitInfo = appExitInfo;
    this.signal = signal;
    this.binaries = binaries;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean equal = false;
    if (obj == this) {
      return true;
    }
    if (obj instanceof ReportBase) {
      ExecutionReport other = (ExecutionReport) obj;
      // The first three fields compare null-safely, and two nulls count as equal; the checks
      // short-circuit in field order.
      if (this.threads != null ? this.threads.equals(other.threads) : other.threads == null) {
        if (this.exception != null ? this.exception.equals(other.exception) : other.exception == null) {
          if (this.appExitInfo != null ? this.appExitInfo.equals(other.appExitInfo) : other.appExitInfo == null) {
            // signal and binaries are compared without null checks, so a null here throws
            // NullPointerException.
            if (this.signal.equals(other.signal) && this.binaries.equals(other.binaries)) {
              equal = true;
            }
          }
        }
      }
      return equal;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field hash, in declaration order, is XORed into the running value, which is then
    // multiplied by 1000003 with int overflow. A null field contributes 0, and the last field,
    // binaries, is XORed without a final multiply.
    int hashCode = ((this.threads == null ? 0 : this.threads.hashCode()) ^ 1000003) * 1000003;
    int hashCode2 = (this.exception != null ? this.exception.hashCode() : 0) ^ hashCode;
    return ((((hashCode2 * 1000003) ^ (this.appExitInfo != null ? this.appExitInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003 ^ this.binaries.hashCode();
  }

  @Override
  public final String toString() {
    return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
  }
}
