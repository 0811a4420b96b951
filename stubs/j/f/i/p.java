// Stand-in for the HTTP request library that PrivacyActivity calls: a form POST against the
// server address through OkHttp, its JSON reply parsed with Gson into an RxJava Observable.
package j.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class p {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String baseUrl = "";
    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private p(String path) {
        this.path = path;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** A form POST to path, relative to the server address. */
    public static p n(String path) {
        return new p(path);
    }

    /** Adds a form field. */
    public p d(String key, String value) {
        form.add(key, value);
        return this;
    }

    /** The reply parsed into type, fetched off the main thread. */
    public <T> Observable<T> b(Class<T> type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(baseUrl + path).post(form.build()).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
