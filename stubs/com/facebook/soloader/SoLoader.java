package com.facebook.soloader;

import android.content.Context;

// Stand-in for SoLoader: there is no native library here to load.
public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {
  }
}
