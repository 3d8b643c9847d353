// Stand-in for firebase-database's DatabaseError (firebase-database is not served here). The
// in-process tree never refuses a read, so none is handed out; listeners still name the type.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
