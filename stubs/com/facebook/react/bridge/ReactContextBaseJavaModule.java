package com.facebook.react.bridge;

// Stand-in for React Native's ReactContextBaseJavaModule.
public abstract class ReactContextBaseJavaModule implements NativeModule {
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
  }
}
