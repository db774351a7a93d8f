/*
 * Signs the user in anonymously through FirebaseAuth and reports progress and failure to an
 * AuthView. The constructor builds one auth-state listener that only logs whether a user is signed
 * in. start attaches that listener to the FirebaseAuth instance and stop detaches it, so the two
 * calls are meant to be paired. signInAnonymously shows loading, and its completion callback hides
 * loading; on failure the callback also logs the exception and shows the auth error.
 */
package com.telvenix.tedxpuravida.presenter;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.telvenix.tedxpuravida.base.Presenter;
import com.telvenix.tedxpuravida.ui.view.AuthView;

public class AuthPresenter extends Presenter {

    private static final String TAG = "AuthPresenter";
    private FirebaseAuth auth;
    private AuthView view;
    private FirebaseAuth.AuthStateListener authListener;


    public AuthPresenter(AuthView view, FirebaseAuth auth) {
        this.view = view;
        this.auth = auth;
        // Built once here so that start and stop pass the same listener object.
        this.authListener = createAuthListener();
    }

    @Override
    public void start() {
        auth.addAuthStateListener(authListener);
    }

    @Override
    public void stop() {
        if (authListener != null) {
            auth.removeAuthStateListener(authListener);
        }
    }

    public void signInAnonymously() {
        view.showLoading();
        // The task finishes later and reports through the completion listener; this method returns
        // without waiting for it.
        auth.signInAnonymously()
                .addOnCompleteListener(task -> onSignInComplete(task));
    }

    /**
     * hideLoading runs on every completion, and on failure it runs a second time before the error
     * is shown.
     */
    private void onSignInComplete(Task task) {
        Log.d(TAG, "signInAnonymously:onComplete:" + task.isSuccessful());
        view.hideLoading();
        if (!task.isSuccessful()) {
            Log.w(TAG, "signInAnonymously", task.getException());
            view.hideLoading();
            view.showAuthError();
        }
    }

    private FirebaseAuth.AuthStateListener createAuthListener() {
        return firebaseAuth -> handleAuthState(firebaseAuth);
    }

    private static void handleAuthState(FirebaseAuth firebaseAuth) {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null) {
            Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getUid());
        } else {
            Log.d(TAG, "onAuthStateChanged:signed_out");
        }
    }
}
