package com.facebook.react;

import java.util.ArrayList;

// The autolinked packages; none of the libraries linked here is a React package.
public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
