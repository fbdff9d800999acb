/*
 * Runs one HTTP POST per call on a new thread and delivers the outcome through a Handler bound to
 * the main looper. sendRequest starts the thread, post does the network work and returns the reply
 * text, and sendRequest then parses that text into a JSONObject before posting either onSuccess or
 * onError. No state is shared between calls, so concurrent requests run independently and their
 * listeners may fire in either order.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to an endpoint off the main thread and hands the JSON reply, or the reason it
 * failed, to the listener on the main thread.
 */
public class ApiClient {

    public static void sendRequest(final JSONObject body, Context context, final String endpoint,
                                   final ApiCallback.JsonResponseListener listener) {
        // The Handler is created on the calling thread but targets the main looper, so callbacks
        // run on the main thread whichever thread calls sendRequest.
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A reply that arrives but is not a JSON object throws JSONException here and
                    // is reported through onError, the same way a network failure is.
                    final JSONObject reply = new JSONObject(post(endpoint, body));
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(reply);
                        }
                    });
                } catch (IOException | JSONException e) {
                    // String.valueOf turns a null exception message into the text "null", so
                    // onError gets a non-null string; a status of 500 arrives here as "HTTP 500".
                    final String message = String.valueOf(e.getMessage());
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(message);
                        }
                    });
                }
            }
        }).start();
    }

    private static String post(String endpoint, JSONObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                // A null body is sent as the four characters null, because String.valueOf is used
                // rather than toString.
                out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including 201 or 204, is turned into an IOException, so
            // only a 200 reply reaches the parser.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
                return reply.toString("UTF-8");
            }
        } finally {
            // Runs after success and after every exception, so the connection is released on every
            // path out of post.
            connection.disconnect();
        }
    }
}
