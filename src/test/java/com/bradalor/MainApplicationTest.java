/*
 * Checks a Robolectric-built MainApplication: launching MainActivity should start the component
 * with the asset bundle and register PLEnv, each named Firebase app should share the default
 * options but have its own database URL, and the default user should be mirrored onto the named
 * apps.
 */
package com.bradalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  private static final List<String> APPS = Arrays.asList("public", "calendars-1", "calendars-2", "calendars-3", "calendars-4", "fr-1", "de-1", "be-1");

  private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

  @After
  public void clearFirebase() {
    // The stub's app registry is static, so clearing it stops a same-named initializeApp in the
    // next test from throwing.
    FirebaseApp.clearInstancesForTest();
  }

  @Test
  public void launchStartsTheMainComponentWithTheCodePushBundle() {
    // Setup runs ReactActivity.onCreate, which starts the host; only then are the packages'
    // modules registered and the module name set, so the asserts below need it first.
    Robolectric.setupActivity(MainActivity.class);
    assertEquals("BradaLor", app.getReactNativeHost().getModuleName());
    // getJSBundle gives the bundle file only while developer support is off, so this also expects
    // that flag to be off.
    assertEquals("assets://index.android.bundle", app.getReactNativeHost().getJSBundle());
  }

  @Test
  public void plEnvAnswersProduction() {
    Robolectric.setupActivity(MainActivity.class);
    List<Object> args = new ArrayList<>();
    ((PLEnvModule) app.getReactNativeHost().getNativeModule("PLEnv")).getEnv(values -> args.addAll(Arrays.asList(values)));
    // The callback is expected to get exactly two arguments, an empty string and then PRODUCTION.
    assertEquals(Arrays.asList("", "PRODUCTION"), args);
  }

  @Test
  public void everyDatabaseAppHasItsUrlAndTheDefaultSettings() {
    FirebaseOptions defaults = FirebaseApp.getInstance().getOptions();
    for (String name : APPS) {
      FirebaseOptions options = FirebaseApp.getInstance(name).getOptions();
      // For example, calendars-1 maps to the string resource calendars_1_database_url.
      String url = name.replace('-', '_') + "_database_url";
      assertEquals(app.getString(app.getResources().getIdentifier(url, "string", app.getPackageName())), options.getDatabaseUrl());
      assertEquals(defaults.getApiKey(), options.getApiKey());
      assertEquals(defaults.getApplicationId(), options.getApplicationId());
      assertEquals(defaults.getProjectId(), options.getProjectId());
      assertEquals(defaults.getStorageBucket(), options.getStorageBucket());
      assertEquals(defaults.getGcmSenderId(), options.getGcmSenderId());
    }
  }

  @Test
  public void theDefaultUserIsKeptInStepOnEveryDatabaseApp() {
    FirebaseUser user = new FirebaseUser();
    FirebaseAuth.getInstance().updateCurrentUser(user);
    for (String name : APPS) {
      assertSame(user, auth(name).getCurrentUser());
    }
    FirebaseAuth.getInstance().signOut();
    for (String name : APPS) {
      assertNull(auth(name).getCurrentUser());
    }
    // A user set on a named app is expected not to reach the default app, so the mirroring runs
    // only from the default app to the named ones.
    auth("fr-1").updateCurrentUser(user);
    assertNull(FirebaseAuth.getInstance().getCurrentUser());
  }

  private static FirebaseAuth auth(String name) {
    return FirebaseAuth.getInstance(FirebaseApp.getInstance(name));
  }
}
