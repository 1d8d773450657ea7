package com.velrotor.reader.ui.kioskcontent;

import com.velrotor.reader.base.network.repository.TeaserRepository;

/**
 * Sets the fields KioskContentFragment is injected with, one static setter per field.
 */
public final class KioskContentFragment_MembersInjector {
  /**
   * Writes the field directly; a null argument leaves the lateinit field unreadable.
   */
  public static void injectTeaserRepository(KioskContentFragment instance, TeaserRepository teaserRepository) {
    instance.teaserRepository = teaserRepository;
  }
}
