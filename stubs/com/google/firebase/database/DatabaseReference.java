// Stand-in for the Firebase Realtime Database's DatabaseReference (see FirebaseDatabase).
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, BY_KEY);
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, FirebaseDatabase.normalize(path + "/" + name));
    }
}
