package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Firebase's FirebaseApp: named apps with their options, no server.
public class FirebaseApp {
  private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

  private final FirebaseOptions options;

  private FirebaseApp(FirebaseOptions options) {
    this.options = options;
  }

  public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
    if (INSTANCES.containsKey(name)) {
      throw new IllegalStateException("FirebaseApp " + name + " already exists");
    }
    INSTANCES.put(name, new FirebaseApp(options));
    return INSTANCES.get(name);
  }

  // Firebase's init provider makes the default app from the google-services strings; Robolectric
  // starts no provider, so it is made on first use.
  public static FirebaseApp getInstance() {
    if (!INSTANCES.containsKey("[DEFAULT]")) {
      Context context = ActivityThread.currentApplication();
      // Unlike Firebase, which also reads firebase_database_url, this leaves the default app's
      // database URL null, and a missing string resource throws here rather than giving null.
      initializeApp(context, new FirebaseOptions.Builder()
          .setApiKey(string(context, "google_api_key"))
          .setApplicationId(string(context, "google_app_id"))
          .setProjectId(string(context, "project_id"))
          .setStorageBucket(string(context, "google_storage_bucket"))
          .setGcmSenderId(string(context, "gcm_defaultSenderId"))
          .build(), "[DEFAULT]");
    }
    return INSTANCES.get("[DEFAULT]");
  }

  public static FirebaseApp getInstance(String name) {
    if (!INSTANCES.containsKey(name)) {
      throw new IllegalStateException("FirebaseApp " + name + " doesn't exist");
    }
    return INSTANCES.get(name);
  }

  public static void clearInstancesForTest() {
    INSTANCES.clear();
  }

  private static String string(Context context, String name) {
    return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
  }

  public FirebaseOptions getOptions() {
    return options;
  }
}
