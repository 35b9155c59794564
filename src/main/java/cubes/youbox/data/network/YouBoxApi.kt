package cubes.youbox.data.network

import android.util.Log
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class YouBoxApi {
    companion object {
        const val TAG = "YouBoxApi"
        private const val defaultBaseUrl = "https://api.media.example"
        /**
         * The system property `youbox.api.url` points the app at another server (a local one in
         * tests); the absolute URLs of YouBoxApiInterface name the default host and follow it too.
         */
        val baseUrl: String = System.getProperty("youbox.api.url") ?: defaultBaseUrl
        /**
         * Only baseUrl is given to Retrofit. These hosts take no part in request routing; the system
         * properties `youbox.images.public-store.media` and `youbox.images.users-store.media` point them
         * at another server.
         */
        val imageBaseUrl = System.getProperty("youbox.images.public-store.media") ?: "https://public-store.media.example"
        val usersImageBaseUrl = System.getProperty("youbox.images.users-store.media") ?: "https://users-store.media.example"

        /**
         * Built once, on first access. Kotlin's lazy is synchronized by default, so concurrent
         * callers share one proxy. Lenient Gson accepts slightly malformed JSON instead of
         * failing.
         */
        val instance: YouBoxApiInterface by lazy {
            Log.i(TAG, "Inicijalizujem ybx-api obj; BaseUrl = $baseUrl")
            val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(OkHttpClient.Builder().addInterceptor { chain ->
                        val request = chain.request()
                        val url = request.url().toString()
                        chain.proceed(if (url.startsWith(defaultBaseUrl))
                            request.newBuilder().url(baseUrl + url.removePrefix(defaultBaseUrl)).build()
                        else request)
                    }.build())
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()

            retrofit.create(YouBoxApiInterface::class.java)
        }
    }
}
