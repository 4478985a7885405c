package com.swmansion.reanimated;

import com.facebook.react.bridge.JSIModulePackage;

// Stand-in for Reanimated's JSI package; what it installs needs a JavaScript engine.
public class ReanimatedJSIModulePackage implements JSIModulePackage {
}
