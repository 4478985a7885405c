package com.google.firebase.auth;

// Stand-in for Firebase's FirebaseUser; nothing of it is called.
public class FirebaseUser {
}
