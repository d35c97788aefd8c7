package com.raltatia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts a request body and hands the server's answer to the current response listener.
 */
public final class ConfigUploader {

    public interface ResponseListener {
        void onResponse(int code, String body);
    }

    public ResponseListener responseListener;

    /**
     * Tries up to maxRetries more times after an I/O failure; with readResponse the body of a
     * reply is read and passed on, else only its code.
     */
    public void post(String url, byte[] body, Map<String, String> headers, int maxRetries, boolean readResponse) throws IOException {
        IOException failure = null;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(15_000);
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                String text = null;
                if (readResponse) {
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    text = in == null ? null : read(in);
                }
                ResponseListener listener = responseListener;
                if (listener != null) {
                    listener.onResponse(code, text);
                }
                return;
            } catch (IOException e) {
                failure = e;
            } finally {
                connection.disconnect();
            }
        }
        throw failure;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
