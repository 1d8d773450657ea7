package com.velrotor.reader.audio.ui;

import com.velrotor.reader.base.audio.AudioPlayerHelper;

/**
 * Sets the fields KioskNarratedArticleFragment is injected with, one static setter per field.
 */
public final class KioskNarratedArticleFragment_MembersInjector {
  /**
   * This is a direct field write, so the field must stay visible to this class.
   */
  public static void injectAudioPlayerHelper(KioskNarratedArticleFragment instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }
}
