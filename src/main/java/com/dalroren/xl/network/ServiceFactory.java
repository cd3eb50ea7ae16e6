package com.dalroren.xl.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalroren.xl.api2.UserSession;
import com.dalroren.xl.net.GsonProvider;
import com.dalroren.xl.network.callback.CallAdapterFactory;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the Retrofit services (MainApi, AuthApi, MiniApi). Every request carries the session
 * token in the "token" header, and results are delivered on the main thread.
 */
public class ServiceFactory {

    /**
     * The server's address: the system property "xl.baseUrl" if set, else the default.
     */
    private static volatile String baseUrl = System.getProperty("xl.baseUrl", "http://127.0.0.1:8090/");

    private static volatile ServiceFactory instance;

    private Retrofit retrofit;

    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        if (instance == null) {
            synchronized (ServiceFactory.class) {
                if (instance == null) {
                    instance = new ServiceFactory();
                }
            }
        }
        return instance;
    }

    /**
     * The server's address that services are created with (QiniuUploader sends uploads to its
     * host).
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Services created after this call use the new address.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        getInstance().reset();
    }

    /**
     * Drops the built client, so the next create builds it again from the current settings.
     */
    public synchronized void reset() {
        retrofit = null;
    }

    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = UserSession.getInstance().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Executor mainExecutor = mainHandler::post;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(mainExecutor)
                    .addCallAdapterFactory(new CallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                    .build();
        }
        return retrofit;
    }
}
