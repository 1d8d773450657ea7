package com.velrotor.reader.ui.kioskcontent;

import com.velrotor.reader.base.network.repository.KioskRepository;

/**
 * Sets the fields KioskGridFragment is injected with, one static setter per field.
 */
public final class KioskGridFragment_MembersInjector {
  public static void injectKioskRepository(KioskGridFragment instance, KioskRepository kioskRepository) {
    // Writes the field directly; a null argument leaves the lateinit field unreadable.
    instance.kioskRepository = kioskRepository;
  }
}
