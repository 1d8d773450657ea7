package com.velrotor.reader.ui;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.UserPreferences;

/**
 * Sets the fields SubscriptionFragment is injected with, one static setter per field.
 */
public final class SubscriptionFragment_MembersInjector {
  /**
   * Writes the field directly; a null argument leaves the lateinit field unreadable until it is
   * set again.
   */
  public static void injectAuthenticateManager(SubscriptionFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPreferences(SubscriptionFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
