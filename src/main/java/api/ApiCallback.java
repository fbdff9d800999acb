/*
 * Groups the listener types for server replies. Each sub-interface adds nothing to onSuccess and
 * onError, so one implementation can be handed to ApiClient.sendRequest as any of them.
 */
package api;

import org.json.JSONObject;

/**
 * The listeners that ApiClient.sendRequest reports to, on the main thread.
 */
public class ApiCallback {

    public interface JsonResponseListener {
        void onSuccess(JSONObject response);

        void onError(String message);
    }

    public interface ValidationListener extends JsonResponseListener {
    }

    public interface LoginListener extends JsonResponseListener {
    }

    public interface QueryCallback extends JsonResponseListener {
    }

    public interface SendCallback extends JsonResponseListener {
    }
}
