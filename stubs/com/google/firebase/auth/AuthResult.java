// Stand-in for Firebase Auth's AuthResult (see FirebaseAuth): what a finished sign-in task holds.
package com.google.firebase.auth;

public interface AuthResult {
}
