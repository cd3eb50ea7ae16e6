package com.dalroren.xl.api2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.contentprovider.UserInfoContentProvider;
import com.dalroren.xl.core.AppHolder;
import com.dalroren.xl.model.customenum.UserType;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.net.response.LoginResult;
import com.dalroren.xl.network.ServiceFactory;
import com.dalroren.xl.network.callback.ApiCallback;
import com.dalroren.xl.network.callback.ResponseCallback;

import cn.jpush.android.api.JPushInterface;

/**
 * The signed-in user and the token sent with every request. Both are kept in
 * UserInfoContentProvider (USER as JSON, TOKEN), so a session lasts across restarts.
 */
public class UserSession {

    private static UserSession instance;

    private BaseUser user;
    private String token;

    private UserSession() {
        load();
    }

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * Forgets the user and token, here and in storage.
     */
    public static void logout() {
        UserSession session = getInstance();
        synchronized (session) {
            session.user = null;
            session.token = null;
            session.clear();
        }
    }

    public BaseUser getUser() {
        return user;
    }

    /**
     * The user's id, or "" when nobody is signed in.
     */
    public String getUserId() {
        BaseUser u = user;
        return u == null || u.id == null ? "" : u.id;
    }

    public String getToken() {
        return token;
    }

    public boolean isLoggedIn() {
        return user != null && !TextUtils.isEmpty(token);
    }

    public boolean isStar() {
        BaseUser u = user;
        return u != null && u.role_type == UserType.Star;
    }

    public boolean isDirector() {
        BaseUser u = user;
        return u != null && u.isDirector();
    }

    public boolean isAgent() {
        BaseUser u = user;
        return u != null && u.isAgent();
    }

    /**
     * True when the signed-in account has no password yet (e.g. it signed in by SMS code).
     */
    public boolean hasNoPassword() {
        BaseUser u = user;
        return u != null && u.baseinfo != null && TextUtils.isEmpty(u.baseinfo.pwd);
    }

    /**
     * True when the given account (e.g. from a WeChat login) has no phone bound yet.
     */
    public boolean hasNoPhone(BaseUser u) {
        return u != null && u.baseinfo != null && TextUtils.isEmpty(u.baseinfo.phone);
    }

    /**
     * True when the user's card has stage or life photos.
     */
    public boolean hasStageOrLive() {
        BaseUser u = user;
        return u != null && u.info != null && u.info.isPhotoOk();
    }

    /**
     * True when the card holds what directors need: stage name, birthday, sex, height, weight and
     * both cover photos.
     */
    public boolean isProfileComplete() {
        BaseUser u = user;
        return u != null && u.ableScan();
    }

    /**
     * Stores the user and token of a login.
     */
    public synchronized void setLoginResult(LoginResult result) {
        if (result == null || result.resultMessage == null) {
            return;
        }
        user = result.resultMessage;
        token = user.token;
        save();
    }

    /**
     * Replaces the stored user; the token stays unless the new user carries one.
     */
    public synchronized void setUser(BaseUser newUser) {
        if (newUser == null) {
            return;
        }
        user = newUser;
        if (!TextUtils.isEmpty(newUser.token)) {
            token = newUser.token;
        }
        save();
    }

    /**
     * Fetches the signed-in user again and stores it, then passes the result on to callback (which
     * may be null).
     */
    public void refreshUser(@Nullable final ApiCallback<LoginResult> callback) {
        ServiceFactory.getInstance().create(MiniApi.class).getTokenUserInfo().enqueue(new ResponseCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result != null && result.resultMessage != null) {
                    setUser(result.resultMessage);
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public boolean onFail(int code, @Nullable LoginResult result, @Nullable Throwable throwable) {
                return callback != null && callback.onFail(code, result, throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * Sends this device's push registration id to the server, so pushes reach the signed-in user.
     */
    public void registerPush(Context context) {
        String registrationId = JPushInterface.getRegistrationID(context);
        if (TextUtils.isEmpty(registrationId) || !isLoggedIn()) {
            return;
        }
        ServiceFactory.getInstance().create(MiniApi.class).uploadJpushId(registrationId).enqueue(null);
    }

    private void load() {
        Cursor cursor = null;
        try {
            cursor = resolver().query(UserInfoContentProvider.userInfoUri, new String[]{"USER", "TOKEN"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String json = cursor.getString(0);
                if (!TextUtils.isEmpty(json)) {
                    user = GsonProvider.getGson().fromJson(json, BaseUser.class);
                }
                token = cursor.getString(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void save() {
        try {
            ContentValues values = new ContentValues();
            values.put("UID", user.id == null ? "" : user.id);
            values.put("USER", GsonProvider.getGson().toJson(user));
            values.put("TOKEN", token);
            ContentResolver resolver = resolver();
            // one signed-in user at a time
            resolver.delete(UserInfoContentProvider.userInfoUri, null, null);
            resolver.insert(UserInfoContentProvider.userInfoUri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clear() {
        try {
            resolver().delete(UserInfoContentProvider.userInfoUri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static ContentResolver resolver() {
        return AppHolder.getApp().getContentResolver();
    }
}
