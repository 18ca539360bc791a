/*
 * Produces Retrofit converters for both directions from one Gson instance. Request bodies go to
 * the stock Gson converter factory. Each response type gets a CustomResponseBodyConverter around
 * Gson's adapter for that type, and that converter is always built on the main thread. A caller on
 * another thread blocks until the main thread has built it.
 */
package cn.fenvomex.imagesegmentationyl.network.convert;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.FutureTask;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands every response to CustomResponseBodyConverter; request bodies are written by Gson.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {
    /**
     * Used for both requests and responses, so both directions follow the same Gson configuration.
     */
    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A FutureTask lets the same construction run inline on the main thread or be posted to
        // it, and get() returns the result in both cases.
        FutureTask<Converter<ResponseBody, ?>> task = new FutureTask<>(
                () -> new CustomResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type))));
        // The converter's Handler belongs to the thread that builds it: build it on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get();
        } catch (Exception e) {
            // The factory method declares no checked exceptions, so an interruption or a failure
            // in the constructor is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
