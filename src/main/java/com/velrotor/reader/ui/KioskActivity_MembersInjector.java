package com.velrotor.reader.ui;

import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository;

/**
 * Sets the fields KioskActivity is injected with, one static setter per field.
 */
public final class KioskActivity_MembersInjector {
  /**
   * Writes the field directly; a null argument leaves the lateinit teaserRepository unreadable
   * until set again.
   */
  public static void injectTeaserRepository(KioskActivity instance, TeaserRepository teaserRepository) {
    instance.teaserRepository = teaserRepository;
  }

  public static void injectAudioRepository(KioskActivity instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
