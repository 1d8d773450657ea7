package com.velrotor.reader.login;

import com.velrotor.reader.base.preferences.UserPreferences;

/**
 * Sets the fields StandardLoginFragment is injected with, one static setter per field.
 */
public final class StandardLoginFragment_MembersInjector {
  /**
   * Writes the field directly; a null argument leaves the lateinit field unreadable.
   */
  public static void injectUserPreferences(StandardLoginFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
