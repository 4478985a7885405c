/*
 * Sets up the React Native host and, at process start, several named Firebase apps that share the
 * default app's project settings but each point at a different database URL. onCreate first builds
 * the "public" app, then one app per environment name, whose URL comes from a string resource
 * looked up by name. A token listener on the default app's auth then mirrors its current user onto
 * every named app, or signs them all out, so all databases see the same identity. getOptions
 * depends on the default Firebase app already existing when onCreate runs.
 */
package com.bradalor;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSIModulePackage;
import com.facebook.soloader.SoLoader;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.microsoft.codepush.react.CodePush;
import com.swmansion.reanimated.ReanimatedJSIModulePackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected String getJSBundleFile() {
        // Lets CodePush decide which JS bundle file is loaded.
        return CodePush.getJSBundleFile();
    }

    @Override
    public boolean getUseDeveloperSupport() {
      // Developer support is off, so the bundle file above is loaded rather than one from a dev
      // server.
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      List<ReactPackage> packages = new PackageList(this).getPackages();
      // Packages that cannot be autolinked are added manually here
      packages.add(new PLEnvPackage());
      return packages;
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }

    @Override
    protected JSIModulePackage getJSIModulePackage() {
      return new ReanimatedJSIModulePackage();
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    SoLoader.init(this, /* native exopackage */ false);
    // Initialize the "public" Firebase app using the public database url
    FirebaseOptions publicOptions = getOptions(getString(R.string.public_database_url));
    FirebaseApp.initializeApp(getApplicationContext(), publicOptions, "public");

    // Each name is also the FirebaseApp name and is looked up again by the listener below, so this
    // list must match the string resources.
    List<String> envs = Arrays.asList("calendars-1", "calendars-2", "calendars-3", "calendars-4", "fr-1", "de-1", "be-1");

    for (int i = 0; i <envs.size(); ++i) {
        // Dashes become underscores to form the resource name, e.g. "fr-1" looks up
        // fr_1_database_url; an id of 0 makes getString throw.
        int resId = getResources().getIdentifier(String.format("%s_database_url",envs.get(i).replace('-','_')), "string", getPackageName());
        String databaseUrl = getString(resId);
        // Initialize one Firebase app per database, named after it
        FirebaseOptions options = getOptions(databaseUrl);
        FirebaseApp.initializeApp(getApplicationContext(), options, envs.get(i));
    }

    // Keep the default app's current FirebaseUser in sync on all database apps
    FirebaseAuth.IdTokenListener idTokenListener = new FirebaseAuth.IdTokenListener() {
        @Override
        public void onIdTokenChanged(FirebaseAuth firebaseAuth) {
            FirebaseUser user =  firebaseAuth.getCurrentUser();

            for (int i = 0; i < envs.size(); ++i) {
                // Copy the user to this database app, or sign it out
                FirebaseAuth pAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance(envs.get(i)));
                if (user != null) {
                    pAuth.updateCurrentUser(user);
                } else {
                    pAuth.signOut();
                }
            }
            // Same for the public app
            FirebaseAuth pAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("public"));
            if (user != null) {
                pAuth.updateCurrentUser(user);
            } else {
                pAuth.signOut();
            }
        }
    };

    // Register the listener on the default app's auth
    FirebaseAuth auth = FirebaseAuth.getInstance();
    auth.addIdTokenListener(idTokenListener);
  }

  /**
   * Copies API key, app id, project id, storage bucket and sender id from the default app,
   * replacing only the database URL; FirebaseApp.getInstance() throws if the default app isn't
   * initialized yet.
   */
  private FirebaseOptions getOptions(String dbUrl) {
    FirebaseOptions adventtxOptions = FirebaseApp.getInstance().getOptions();
    FirebaseOptions.Builder builder = new FirebaseOptions.Builder();

    builder.setApiKey(adventtxOptions.getApiKey());
    builder.setApplicationId(adventtxOptions.getApplicationId());
    builder.setProjectId(adventtxOptions.getProjectId());
    builder.setStorageBucket(adventtxOptions.getStorageBucket());
    builder.setGcmSenderId(adventtxOptions.getGcmSenderId());
    builder.setDatabaseUrl(dbUrl);

    return builder.build();
  }
}
