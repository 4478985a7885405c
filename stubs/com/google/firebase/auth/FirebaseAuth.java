package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Firebase's FirebaseAuth: one current user per app, no server.
public class FirebaseAuth {
  private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();

  private final List<IdTokenListener> listeners = new ArrayList<>();
  private FirebaseUser currentUser;

  public interface IdTokenListener {
    void onIdTokenChanged(FirebaseAuth auth);
  }

  public static FirebaseAuth getInstance() {
    return getInstance(FirebaseApp.getInstance());
  }

  public static FirebaseAuth getInstance(FirebaseApp app) {
    return INSTANCES.computeIfAbsent(app, key -> new FirebaseAuth());
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public void updateCurrentUser(FirebaseUser user) {
    currentUser = user;
    notifyListeners();
  }

  public void signOut() {
    currentUser = null;
    notifyListeners();
  }

  public void addIdTokenListener(IdTokenListener listener) {
    listeners.add(listener);
  }

  private void notifyListeners() {
    // Listeners run at once on the calling thread, where Firebase delivers them on the main thread
    // and also calls each new listener once when it is added.
    for (IdTokenListener listener : listeners) {
      listener.onIdTokenChanged(this);
    }
  }
}
