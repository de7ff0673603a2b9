package app.data.remote;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the video API. baseUrl is the one setting for the server
 * address; tests and the start command point it at the stub server.
 */
public class ApiClient {

    /**
     * Server address, ending in "/". The default is a local placeholder.
     */
    public static String baseUrl = "http://localhost:8080/";

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    /**
     * Returns the Retrofit for the current baseUrl, rebuilding it when baseUrl changed. Callbacks
     * run on the main looper, since every caller updates views in them.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // The main looper is looked up per callback, so a reset looper is picked up.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
