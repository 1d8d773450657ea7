package com.velrotor.reader.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.repository.KioskRepository;

/**
 * Sets the fields BuyFragment is injected with, one static setter per field.
 */
public final class BuyFragment_MembersInjector {
  /**
   * Writes the field directly; a null argument leaves the lateinit field unreadable until set
   * again.
   */
  public static void injectKioskRepository(BuyFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectAppResources(BuyFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
