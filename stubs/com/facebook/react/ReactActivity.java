package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

// Stand-in for React Native's ReactActivity: it starts the component on the application's host.
public abstract class ReactActivity extends Activity {
  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ReactApplication) getApplication()).getReactNativeHost().startReactApplication(getMainComponentName());
  }
}
