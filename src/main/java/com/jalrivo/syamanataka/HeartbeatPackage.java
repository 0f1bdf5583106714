/*
 * Registers the reverse-geocoding native module with React Native, which JavaScript reaches under
 * the name "Heartbeat"; it adds no custom views.
 */
package com.jalrivo.syamanataka;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HeartbeatPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module; its constructor overwrites a shared static context, so
        // the most recently created module's context is the one used.
        return Arrays.<NativeModule>asList(
                new HeartbeatModule(reactContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No native UI components are provided.
        return Collections.emptyList();
    }
}
