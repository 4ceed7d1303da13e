package executor;

import java.util.concurrent.Executor;

/**
 * An Executor that directly runs on the calling thread.
 */
final class DirectExecutor implements Executor {
  /**
   * Shared stateless instance; the constructor is private, so use this one.
   */
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  private DirectExecutor() {}

  /**
   * Runs the command before returning, on the caller's thread. Any exception it throws goes
   * straight back to the caller.
   */
  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
