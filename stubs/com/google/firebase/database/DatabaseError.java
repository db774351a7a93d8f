// Stand-in for the Firebase Realtime Database's DatabaseError (see FirebaseDatabase): handed to
// onCancelled when a read is cancelled.
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}
