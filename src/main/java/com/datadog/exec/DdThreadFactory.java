/*
 * Builds daemon threads that all share one fixed name per factory, with shared instances for the
 * trace processor, trace writer and task scheduler threads.
 */
package com.datadog.exec;

import java.util.concurrent.ThreadFactory;

/**
 * Provides a set of ThreadFactory instances.
 *
 * <p>These threads are created as daemon
 */
public final class DdThreadFactory implements ThreadFactory {

  public static final DdThreadFactory TRACE_PROCESSOR = new DdThreadFactory("dd-trace-processor");

  public static final DdThreadFactory TRACE_WRITER = new DdThreadFactory("dd-trace-writer");

  public static final DdThreadFactory TASK_SCHEDULER = new DdThreadFactory("dd-task-scheduler");

  public final String threadName;

  public DdThreadFactory(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public Thread newThread(Runnable r) {
    Thread t = new Thread(r, threadName);
    // Daemon threads never keep the JVM from exiting once every non-daemon thread has ended.
    t.setDaemon(true);
    t.setContextClassLoader(null);
    return t;
  }
}
