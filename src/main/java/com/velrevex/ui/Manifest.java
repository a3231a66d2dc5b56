/*
 * Declares the app's custom JPush message permission name as a constant.
 */
package com.velrevex.ui;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.velrevex.ui.permission.JPUSH_MESSAGE";
  }
}
