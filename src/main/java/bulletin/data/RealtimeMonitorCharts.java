package bulletin.data;

/**
 *
 * Implemented by monitors that can be updated automatically.
 */
public interface RealtimeMonitorCharts {

  /**
   * Invoked when the monitor should update itself automatically. It takes no arguments and returns
   * nothing, so an implementation must deal with its own failures.
   */
  public abstract void autoUpdateMonitor();

}
