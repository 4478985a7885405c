package com.facebook.react.bridge;

// Stand-in for React Native's JSIModulePackage; what it installs needs a JavaScript engine.
public interface JSIModulePackage {
}
