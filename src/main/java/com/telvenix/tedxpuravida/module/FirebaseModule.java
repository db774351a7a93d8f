/*
 * Provides Firebase entry points by returning the default instances from
 * FirebaseDatabase.getInstance and FirebaseAuth.getInstance, creating nothing of its own.
 */
package com.telvenix.tedxpuravida.module;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseModule {

    public FirebaseDatabase getDatabase() {
        return FirebaseDatabase.getInstance();
    }

    public FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }
}
