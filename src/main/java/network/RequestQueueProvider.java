package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue, made on first use with the application context.
 */
public class RequestQueueProvider {
    private static RequestQueueProvider instance;
    private final RequestQueue queue;

    private RequestQueueProvider(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider(context);
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
