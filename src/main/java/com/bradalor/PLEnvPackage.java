/*
 * Supplies React Native with one native module, PLEnvModule, bound to the given context; each
 * createNativeModules call builds a new list and a new module.
 */
package com.bradalor;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class PLEnvPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new PLEnvModule(reactContext));
        return modules;
    }
}
