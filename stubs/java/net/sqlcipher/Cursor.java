package net.sqlcipher;

/**
 * Stand-in for SQLCipher's net.sqlcipher.Cursor. The real library needs native Android libraries
 * that do not load here, so this stand-in is a plain android.database.Cursor.
 */
public interface Cursor extends android.database.Cursor {
}
