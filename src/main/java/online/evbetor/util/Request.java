/*
 * Sends one blocking HTTP POST and reads the whole reply as text. It blocks the calling thread, so
 * on Android it has to run off the main thread.
 */
package online.evbetor.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Request {

    /**
     * Posts post_data as a form body to url and returns the response body. Any failure throws.
     */
    public static String post(String url, String post_data) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Lets a body be written. The body must be fully written before getInputStream,
            // because reading the reply ends the request.
            conn.setDoOutput(true);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(post_data.getBytes("UTF-8"));
            }
            StringBuilder result = new StringBuilder();
            // An error status such as 404 makes getInputStream throw an IOException, so only a
            // successful reply comes back as a string.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = in.readLine()) != null) {
                    // readLine strips line breaks, so a reply that spans several lines comes back
                    // joined into one line.
                    result.append(line);
                }
            }
            return result.toString();
        } finally {
            // Runs on success and on every exception, so the connection is released either way.
            conn.disconnect();
        }
    }
}
