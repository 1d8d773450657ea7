/*
 * Needs no dependencies: create returns a new factory, and each get or newInstance call builds a
 * new view model with no arguments.
 */
package com.velrotor.reader.base.audio;

import dagger.internal.Factory;

public final class FloatingAudioPlayerViewModel_Factory implements Factory<FloatingAudioPlayerViewModel> {
  @Override
  public FloatingAudioPlayerViewModel get() {
    return newInstance();
  }

  public static FloatingAudioPlayerViewModel_Factory create() {
    return new FloatingAudioPlayerViewModel_Factory();
  }

  public static FloatingAudioPlayerViewModel newInstance() {
    return new FloatingAudioPlayerViewModel();
  }
}
