package bulletin.data;

/**
 *
 * Implemented by windows that can be refreshed in real time.
 * 
 */
public interface RealtimeWindow {

  /**
   * Invoked to refresh the window in real time. It takes no arguments and returns nothing, so an
   * implementation must deal with its own failures.
   */
  public abstract void updateWindow();

}
