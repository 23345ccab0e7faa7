package com.datadog.exec;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Delayed;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A single-threaded scheduled executor service for Datadog tasks.
 *
 * <p>Its scheduler is also shut down by a JVM shutdown hook.
 */
public final class DdExecutorService extends AbstractExecutorService {
  public interface TargetCallback {
    void onTarget(Object target);
  }

  public static class WeakCallbackTask implements Runnable {
    /**
     * Held weakly so that a scheduled task does not keep its target from being garbage collected.
     */
    public final WeakReference target;
    public final TargetCallback callback;

    /**
     * Volatile because it is written by the scheduling thread after submission and read on the
     * scheduler thread in run(). It can still be null on a first run that starts before setFuture.
     */
    public volatile ScheduledFuture future = null;

    public WeakCallbackTask(TargetCallback callback, Object target) {
      this.target = new WeakReference<>(target);
      this.callback = callback;
    }

    public void setFuture(ScheduledFuture future) {
      this.future = future;
    }

    @Override
    public void run() {
      // Read once into a local, so the target cannot be cleared between the null check and the
      // callback.
      Object object = target.get();

      if (object != null) {
        callback.onTarget(object);
      } else if (future != null) {
        // Target object has been disposed, no need to schedule anymore
        future.cancel(false);
      }
    }
  }

  public static final class ShutdownHook extends Thread {

    public final ScheduledExecutorService executor;

    public ShutdownHook(ScheduledExecutorService executor) {
      super("dd-exec-shutdown-hook");
      this.executor = executor;
    }

    @Override
    public void run() {
      executor.shutdown();
      try {
        // Running tasks get up to 5 seconds to finish before they are interrupted.
        if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
          executor.shutdownNow();
        }
      } catch (InterruptedException e) {
        // If interrupted while waiting, the tasks are stopped at once instead.
        executor.shutdownNow();
      }
    }
  }

  public static final DdExecutorService INSTANCE = new DdExecutorService();

  public final ScheduledExecutorService scheduler;

  private DdExecutorService() {
    // One daemon thread runs every scheduled task, so tasks never run concurrently with each
    // other.
    scheduler = Executors.newSingleThreadScheduledExecutor(DdThreadFactory.TASK_SCHEDULER);
    try {
      Runtime.getRuntime().addShutdownHook(new ShutdownHook(scheduler));
    } catch (IllegalStateException expected) {
      // Happens if the JVM is already being shutdown.
    }
  }

  /**
   * Uses a weak reference to a target object when executing the callback. Reference is checked
   * before each execution and if it has been cleared, task is cancelled.
   *
   * <p>Tasks will be scheduled using a fixed delay strategy: it means will wait for previous task
   * to be done before scheduling the next task.
   */
  public ScheduledFuture scheduleWeakTask(
      TargetCallback callback, Object target, long initialDelay, long delay, TimeUnit timeUnit, String warmupActivityName) {
    if (INSTANCE.isShutdown()) {
      // After shutdown, callers get a future whose cancel does nothing and which reports neither
      // done nor cancelled, instead of an exception.
      return new NoOpFuture(warmupActivityName);
    }
    WeakCallbackTask weakTask = new WeakCallbackTask(callback, target);
    try {
      ScheduledFuture future =
          scheduler.scheduleWithFixedDelay(
              weakTask, initialDelay, delay, timeUnit);

      // Need to set future to weakCallbackTask to prevent future from holding strong reference
      // to the taskTarget indirectly.
      weakTask.setFuture(future);
      return future;
    } catch (RejectedExecutionException e) {
      // The scheduler rejects tasks once it is shut down, including a shutdown that lands after
      // the check above. Rejected tasks get the same fallback.
      return new NoOpFuture(warmupActivityName);
    }
  }

  @Override
  public void shutdown() {
    scheduler.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return scheduler.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return scheduler.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return scheduler.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
    return scheduler.awaitTermination(timeout, timeUnit);
  }

  @Override
  public void execute(Runnable command) {
    scheduler.execute(command);
  }

  public static class NoOpFuture implements ScheduledFuture {

    public final String name;

    public NoOpFuture(String name) {
      this.name = name;
    }


    @Override
    public long getDelay(TimeUnit timeUnit) {
      return 0;
    }

    public int compareToDelayed(Delayed delayed) {
      return 0;
    }

    @Override
    public int compareTo(Object o) {
      return compareToDelayed((Delayed) o);
    }

    @Override
    public boolean cancel(boolean b) {
      return false;
    }

    @Override
    public boolean isCancelled() {
      return false;
    }

    @Override
    public boolean isDone() {
      return false;
    }

    @Override
    public Object get() {
      return null;
    }

    @Override
    public Object get(long l, TimeUnit timeUnit) {
      return null;
    }
  }
}
