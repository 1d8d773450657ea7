/*
 * Static setters that assign DebugSettingsFragment's fields directly; this works from Java because
 * Kotlin exposes a lateinit property's backing field with the property's visibility.
 */
package com.velrotor.reader.fragments;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.utils.VolatileResources;

/**
 * Sets the fields DebugSettingsFragment is injected with, one static setter per field.
 */
public final class DebugSettingsFragment_MembersInjector {
  /**
   * No null check: a null stored here makes the next Kotlin read throw
   * UninitializedPropertyAccessException.
   */
  public static void injectVolatileResources(DebugSettingsFragment instance, VolatileResources volatileResources) {
    instance.volatileResources = volatileResources;
  }

  public static void injectAppPrefs(DebugSettingsFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAuthenticateManager(DebugSettingsFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
