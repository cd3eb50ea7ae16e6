/*
 * Stores user rows (UID, USER, TOKEN) in a local SQLite table and exposes them to other components
 * through a ContentProvider. onCreate builds the database helper. query, insert and delete first
 * check that the URI matches the single registered path, returning null or 0 otherwise; update
 * skips that check. Inserts replace any existing row with the same UID, because the table declares
 * UID unique and insert uses CONFLICT_REPLACE.
 */
package com.dalroren.xl.contentprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 存储用户信息的内容提供者
 */

public class UserInfoContentProvider extends ContentProvider {

    /**
     * Only code 1 is registered; any other URI gives NO_MATCH, which is -1.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public static final Uri authorityUri = Uri.parse("content://com.dalroren.xl.userinfo");    //用户信息URI
    public static final Uri userInfoUri = Uri.withAppendedPath(authorityUri, "userinfo ");    //附加用户信息的路径URI

    static {
        // Must be the same string as the path in userInfoUri, trailing character included, or that
        // URI stops matching and every guarded method returns null or 0.
        uriMatcher.addURI("com.dalroren.xl.userinfo", "userinfo ", 1);
    }

    /**
     * Default column list that callers can pass to query: the SQLite rowid aliased as _id, which
     * Android cursor adapters require, plus USER and TOKEN.
     */
    public static final String[] projection = new String[]{"rowid AS _id", "USER", "TOKEN"};

    private UserInfoDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new UserInfoDbHelper(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        if (uriMatcher.match(uri) != 1) {
            return null;
        }

        // The first call creates or opens the database file and runs UserInfoDbHelper.onCreate if
        // the table does not exist yet.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("userinfo ", projection, selection, selectionArgs, null, null, sortOrder);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Returns the same MIME type for every URI, matched or not.
        return "vnd.android.cursor.item/vnd.com.dalroren.xl.userinfo";
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (uriMatcher.match(uri) != 1) {
            return null;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // REPLACE removes any row with the same UID and inserts the new one, so that row gets a
        // new rowid; an insert error returns -1, which leads to null below.
        long rowId = db.insertWithOnConflict("userinfo ", null, values, SQLiteDatabase.CONFLICT_REPLACE);

        if (rowId >= 0) {
            // The new rowid is appended as the last path segment of the request URI.
            return ContentUris.withAppendedId(uri, rowId);
        }

        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (uriMatcher.match(uri) != 1) {
            return 0;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A null selection deletes every row; the count of removed rows is returned.
        int affectedRows = db.delete("userinfo ", selection, selectionArgs);
        return affectedRows;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Any URI reaches the table here, since no match check is made.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int affectedRows = db.update("userinfo ", values, selection, selectionArgs);
        return affectedRows;
    }

    static final class UserInfoDbHelper extends SQLiteOpenHelper {

        UserInfoDbHelper(Context context) {
            // Opens a database file named userinfo at schema version 1; raising the version would
            // call onUpgrade, which leaves the schema as it is.
            super(context, "userinfo", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // UNIQUE(UID) is what lets insert's replace policy keep at most one row per UID; in
            // SQLite, rows with a null UID do not conflict with each other.
            db.execSQL("CREATE TABLE userinfo " +
                    " ( " +
                    "UID TEXT" + ", " +
                    "USER TEXT" + ", " +
                    "TOKEN TEXT" + ",  UNIQUE(UID)" +
                    " )");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }
}
