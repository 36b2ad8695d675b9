package com.lf.tempcore.tempModule.tempRemotComm;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Stands in for the maker's base library (com.lf.tempcore): builds the Retrofit api interfaces and runs
 * their calls. Requests run on an IO thread; onSucceed, then onCompleted (or onError) arrive on the main
 * thread. The api's URLs are absolute; when the system property showcase.server is set (e.g.
 * http://127.0.0.1:8080) every request's scheme, host and port are rewritten to it.
 */
public class TempRemoteApiFactory {
    public static final String SERVER_PROPERTY = "showcase.server";
    private static final String BASE_URL = "http://www.showcase.example/";

    private static OkHttpClient sClient;

    static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            OkHttpClient client = new OkHttpClient();
            client.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String target = System.getProperty(SERVER_PROPERTY);
                    if (target != null && target.length() > 0) {
                        HttpUrl to = HttpUrl.parse(target);
                        HttpUrl url = request.httpUrl().newBuilder()
                                .scheme(to.scheme()).host(to.host()).port(to.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            });
            sClient = client;
        }
        return sClient;
    }

    private static <T> T create(OkHttpClient client, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    public static <T> T createRemoteApi(Class<T> service) {
        return create(getClient(), service);
    }

    /**
     * Same as createRemoteApi, with connect, read and write timeouts of the given seconds (uploads).
     */
    public static <T> T createRemoteApi1(Class<T> service, int timeoutSeconds) {
        OkHttpClient client = getClient().clone();
        client.setConnectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        client.setReadTimeout(timeoutSeconds, TimeUnit.SECONDS);
        client.setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS);
        return create(client, service);
    }

    public static <T> void executeMethod(Observable<T> observable, final OnCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.onSucceed(t);
                    }
                });
    }

    public interface OnCallBack<T> {
        void onSucceed(T data);

        void onCompleted();

        void onError(Throwable e);
    }
}
