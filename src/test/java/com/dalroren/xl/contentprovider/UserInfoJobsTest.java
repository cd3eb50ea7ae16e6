/*
 * Checks that a signed-in session is written to the user-info content provider as one row and that
 * a fresh UserSession rebuilds itself from that row. The test works through a ContentResolver and
 * clears the session singleton by reflection to act as a restart, so each later UserSession check
 * reads what the provider then holds.
 */
package com.dalroren.xl.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.dalroren.xl.AppTestBase;
import com.dalroren.xl.api2.UserSession;

import org.junit.Test;

public class UserInfoJobsTest extends AppTestBase {

    /**
     * The projection order fixes the cursor indexes used below: 0 is UID, 1 is USER and 2 is
     * TOKEN.
     */
    private static final String[] COLUMNS = {"UID", "USER", "TOKEN"};

    // N6: signing in stores the user and token in the provider, where a ContentResolver reads them; a new
    // session (the app restarted) reads them back; insert replaces by UID, update and delete work, and
    // only the "userinfo " path answers
    @Test
    public void sessionIsStoredInTheProviderAndReadBackAfterARestart() throws Exception {
        ContentResolver resolver = ApplicationProvider.getApplicationContext().getContentResolver();
        // The inherited helper signs in over the API, after which the provider must hold exactly
        // one row.
        login("13800000007", "user123");
        String token = UserSession.getInstance().getToken();
        assertEquals(1, rows(resolver));
        try (Cursor c = resolver.query(UserInfoContentProvider.userInfoUri, COLUMNS, null, null, null)) {
            c.moveToFirst();
            assertEquals("7", c.getString(0));
            assertTrue(c.getString(1).contains("影迷小张"));
            assertEquals(token, c.getString(2));
        }
        // With the singleton cleared, getInstance builds a new session, whose id and token can
        // only come from the stored row.
        restartSession();
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("7", UserSession.getInstance().getUserId());
        assertEquals(token, UserSession.getInstance().getToken());

        ContentValues values = new ContentValues();
        values.put("UID", "7");
        values.put("USER", "{\"id\":\"7\"}");
        values.put("TOKEN", "t2");
        // The UID matches the row written at login, and the count stays at 1, so insert replaces
        // that row.
        assertNotNull(resolver.insert(UserInfoContentProvider.userInfoUri, values));
        assertEquals(1, rows(resolver));
        ContentValues token3 = new ContentValues();
        token3.put("TOKEN", "t3");
        assertEquals(1, resolver.update(UserInfoContentProvider.userInfoUri, token3, "UID=?", new String[]{"7"}));
        // The restart shows that the session takes t3 from the provider, not from memory.
        restartSession();
        assertEquals("t3", UserSession.getInstance().getToken());
        assertEquals("vnd.android.cursor.item/vnd.com.dalroren.xl.userinfo", resolver.getType(UserInfoContentProvider.userInfoUri));
        // The bare authority URI matches no path, so query and insert both answer null.
        assertNull(resolver.query(UserInfoContentProvider.authorityUri, COLUMNS, null, null, null));
        assertNull(resolver.insert(UserInfoContentProvider.authorityUri, values));
        assertEquals(1, resolver.delete(UserInfoContentProvider.userInfoUri, "UID=?", new String[]{"7"}));
        assertEquals(0, rows(resolver));
        // With the row deleted, a new session finds nothing and stays signed out.
        restartSession();
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    private static int rows(ContentResolver resolver) {
        try (Cursor c = resolver.query(UserInfoContentProvider.userInfoUri, COLUMNS, null, null, null)) {
            return c.getCount();
        }
    }

    /** The session lives in a static field for the process; dropping it is what a restart does. */
    private static void restartSession() throws Exception {
        java.lang.reflect.Field f = UserSession.class.getDeclaredField("instance");
        f.setAccessible(true);
        // The field is static, so the target is null, and setting it to null drops the session.
        f.set(null, null);
    }
}
