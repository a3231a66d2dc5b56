package com.velrevex.ui;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
