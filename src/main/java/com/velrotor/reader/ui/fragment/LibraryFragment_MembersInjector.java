package com.velrotor.reader.ui.fragment;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

/**
 * Sets the fields LibraryFragment is injected with, one static setter per field.
 */
public final class LibraryFragment_MembersInjector {
  /**
   * Writes the field directly; a null argument leaves the lateinit field unreadable.
   */
  public static void injectAuthenticateManager(LibraryFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
