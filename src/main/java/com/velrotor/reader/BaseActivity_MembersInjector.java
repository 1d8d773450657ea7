/*
 * Three static setters, each a single assignment to a field on the given activity. They cover
 * three of the ten fields that BaseKtActivity injects, and a second call simply overwrites the
 * first value.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

/**
 * Sets the BaseActivity fields; each writes the field BaseActivity inherits from BaseKtActivity.
 */
public final class BaseActivity_MembersInjector {
  public static void injectAuthenticateManager(BaseActivity instance,
      AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPrefs(BaseActivity instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
