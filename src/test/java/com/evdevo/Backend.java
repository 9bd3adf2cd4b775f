package com.evdevo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend stand-in (stubs/server/server.py) for the tests: started unless one already listens on
 * 127.0.0.1:18080, the address the app's URL strings name, and left running for the next test run (restart
 * it after changing server.py). Also does what a passenger's app or an operator would do.
 */
public final class Backend {
    public static final String URL = "http://127.0.0.1:18080";

    private Backend() {
    }

    public static synchronized void start() {
        if (listening()) return;
        try {
            new File("target").mkdirs();
            new ProcessBuilder("setsid", "python3", "stubs/server/server.py") // its own session: it outlives this JVM
                    .redirectErrorStream(true).redirectOutput(new File("target/backend.log")).start();
            for (int i = 0; i < 100 && !listening(); i++) Thread.sleep(100);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("127.0.0.1", 18080)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The last SMS code the server "sent" to the phone. */
    public static String smsCode(String phone) {
        String body = call("GET", "/admin/sms/" + phone, null);
        return body.replaceAll("(?s).*\"code\":\\s*\"?(\\d+).*", "$1");
    }

    public static String call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(URL + path).openConnection();
            c.setRequestMethod(method);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
