/*
 * Exposes a native module named PLEnv to JS, whose getEnv callback always receives an empty first
 * argument and the fixed string PRODUCTION.
 */
package com.bradalor;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PLEnvModule extends ReactContextBaseJavaModule {
    public PLEnvModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "PLEnv";
    }

    @ReactMethod
    public void getEnv(Callback callback) {
        String env = "PRODUCTION";
        callback.invoke("", env);
    }
}
