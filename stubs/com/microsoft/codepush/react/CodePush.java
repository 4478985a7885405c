package com.microsoft.codepush.react;

// Stand-in for CodePush: no update server is reached, so the bundle is always the one in the app's assets.
public class CodePush {
  public static String getJSBundleFile() {
    return "assets://index.android.bundle";
  }
}
