// Stand-in for Firebase Auth, which is not served here; no sign-in service is reached. An anonymous
// sign-in makes a new user with a random uid at once; auth state listeners are told on the main
// looper when they are added and when the user changes.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseUser currentUser;
    private Exception signInFailure;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInAnonymously() {
        if (signInFailure != null) {
            return Tasks.forException(signInFailure);
        }
        if (currentUser == null) {
            setUser(new FirebaseUser(UUID.randomUUID().toString()));
        }
        return Tasks.forResult(new AuthResult() { });
    }

    public void signOut() {
        setUser(null);
    }

    /** Makes each later sign-in fail with this exception; null lets them succeed again. */
    public void failSignIn(Exception failure) {
        signInFailure = failure;
    }

    private void setUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) {
            tell(listener);
        }
    }

    private void tell(AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }
}
