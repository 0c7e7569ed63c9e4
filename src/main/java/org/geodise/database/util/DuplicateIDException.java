package org.geodise.database.util;

/** Thrown by the archive services when an ID is already taken. */
public class DuplicateIDException extends Exception {
    /**
     * This is a checked exception, so callers must catch or declare it.
     */
    public DuplicateIDException(String message) {
        super(message);
    }
}
