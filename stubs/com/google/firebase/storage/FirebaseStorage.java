// Stand-in for firebase-storage's FirebaseStorage (firebase-storage is not served here): the
// bucket is a folder under the app's files folder (files/firebase-storage). The app's context
// comes from the default FirebaseApp, as the real library takes it.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final File bucket;

    private FirebaseStorage(File bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage"));
    }

    public StorageReference getReference() {
        return new StorageReference(bucket, "");
    }
}
