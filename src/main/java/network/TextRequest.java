package network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A request whose answer is the body as text, such as the version number or the download
 * address that the update check reads.
 */
public class TextRequest extends StringRequest {
    public TextRequest(int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
