package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for React Native's ReactNativeHost: it registers the native modules, but runs no JavaScript.
public abstract class ReactNativeHost {
  private final Application mApplication;
  private final Map<String, NativeModule> mNativeModules = new HashMap<>();
  private String mModuleName;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected String getJSBundleFile() {
    return null;
  }

  protected String getJSMainModuleName() {
    return "index.android";
  }

  protected JSIModulePackage getJSIModulePackage() {
    return null;
  }

  void startReactApplication(String moduleName) {
    ReactApplicationContext reactContext = new ReactApplicationContext(mApplication);
    for (ReactPackage reactPackage : getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        // A duplicate name quietly replaces the earlier module here, where React Native throws
        // unless the new module may override the existing one.
        mNativeModules.put(module.getName(), module);
      }
    }
    mModuleName = moduleName;
  }

  public String getModuleName() {
    return mModuleName;
  }

  public NativeModule getNativeModule(String name) {
    return mNativeModules.get(name);
  }

  public String getJSBundle() {
    return getUseDeveloperSupport() ? getJSMainModuleName() : getJSBundleFile();
  }
}
