/*
 * A provider for the argument-less ForegroundBackgroundListener. Each get and each newInstance
 * call constructs a new instance, and create needs no dependencies.
 */
package com.velrotor.reader;

import dagger.internal.Factory;

public final class ForegroundBackgroundListener_Factory implements Factory<ForegroundBackgroundListener> {
  @Override
  public ForegroundBackgroundListener get() {
    return newInstance();
  }

  public static ForegroundBackgroundListener_Factory create() {
    return new ForegroundBackgroundListener_Factory();
  }

  public static ForegroundBackgroundListener newInstance() {
    return new ForegroundBackgroundListener();
  }
}
