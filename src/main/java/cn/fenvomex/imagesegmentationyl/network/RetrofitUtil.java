/*
 * Caches Retrofit instances by header kind and base URL in one shared object, each with its own
 * OkHttpClient, timeouts, Gson converter and RxJava2 call adapter. The token and APIKEY variants
 * add an interceptor that sets a header on every request. The body helpers turn maps into JSON
 * request bodies.
 */
package cn.fenvomex.imagesegmentationyl.network;

import cn.fenvomex.imagesegmentationyl.AppData;
import cn.fenvomex.imagesegmentationyl.network.convert.CustomGsonConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds (once per kind and base URL) the Retrofit instances and the JSON request bodies.
 */
public class RetrofitUtil {
    /**
     * volatile makes the double-checked locking in getRetrofitUtil publish a fully built object.
     */
    private static volatile RetrofitUtil retrofitUtil;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    public static RetrofitUtil getRetrofitUtil() {
        if (retrofitUtil == null) {
            synchronized (RetrofitUtil.class) {
                if (retrofitUtil == null) retrofitUtil = new RetrofitUtil();
            }
        }
        return retrofitUtil;
    }

    public Retrofit getRetrofit(String baseUrl) {
        return build(baseUrl, null, null);
    }

    /** Sends the stored login token in the header "token", read at each request. */
    public Retrofit getRetrofitToken(String baseUrl) {
        return build(baseUrl, "token", null);
    }

    public Retrofit getRetrofitMoka(String baseUrl) {
        return build(baseUrl, "APIKEY", AppData.APIKEY);
    }

    private synchronized Retrofit build(String baseUrl, String header, String value) {
        // The key combines header and URL, so the same URL gets separate plain, token and APIKEY
        // instances; a null header becomes the text null in the key.
        String key = header + " " + baseUrl;
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);
            if (header != null) {
                // When value is null, the interceptor fetches the token on each call, so a later
                // login is picked up without rebuilding.
                client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header(header, value != null ? value : AppData.getIsToken()).build()));
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(CustomGsonConverterFactory.create(GsonUtils.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Stored only after building; the method's lock keeps two threads from creating the
            // same entry.
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    public RequestBody getTypeToBody(Map map) {
        return RequestBody.create(JSON, toObject(map));
    }

    public String toObject(Map map) {
        return GsonUtils.getGson().toJson(map);
    }

    /**
     * The map's JSON object with one more member appended, given as JSON text
     * ("\"name\":value"); a null map gives an object holding only that member.
     */
    public RequestBody toJsonObject(Map map, String member) {
        String json = map == null ? "{}" : toObject(map);
        // Cuts at the last brace. For example, {"a":1} becomes {"a":1, which is longer than one
        // character, so a comma is added, and member "b":2 then gives {"a":1,"b":2}. A null map
        // leaves just {, so no comma is added.
        String head = json.substring(0, json.lastIndexOf('}')).trim();
        return RequestBody.create(JSON, head + (head.length() > 1 ? "," : "") + member + "}");
    }
}
