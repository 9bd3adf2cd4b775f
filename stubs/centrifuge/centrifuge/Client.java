// Stand-in for the gomobile `centrifuge` client: a client of the backend stand-in's realtime channel
// (stubs/server), over plain HTTP: connect, subscribe, publish, and a background long-poll that hands
// each publication to the subscription's message handler.
package centrifuge;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Client {
    private final String baseUrl;
    private final Credentials credentials;
    private final EventHandler events;
    private final Config config;
    private final Map<String, Sub> subs = new LinkedHashMap<>();
    private volatile String clientId;
    private volatile HttpURLConnection pollConnection;

    Client(String url, Credentials credentials, EventHandler events, Config config) {
        String base = url == null ? "" : url.replaceFirst("^ws", "http").replaceFirst("/websocket/?$", "");
        this.baseUrl = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        this.credentials = credentials;
        this.events = events;
        this.config = config == null ? new Config() : config;
    }

    /** Connects, subscribes the subscriptions made so far and starts delivering messages. */
    public void connect() {
        List<Sub> pending;
        long seq;
        String failure;
        synchronized (this) {
            if (clientId != null) {
                return;
            }
            try {
                JsonObject body = new JsonObject();
                body.addProperty("user", credentials.user);
                body.addProperty("exp", credentials.exp);
                body.addProperty("info", credentials.info);
                body.addProperty("token", credentials.token);
                JsonObject answer = post("connect", body);
                clientId = answer.get("client").getAsString();
                seq = answer.get("seq").getAsLong();
                failure = null;
            } catch (IOException e) {
                seq = 0;
                failure = String.valueOf(e.getMessage());
            }
            pending = new ArrayList<>(subs.values());
        }
        if (failure != null) {
            fireError(failure);
            // refused credentials are final; anything else is a connection that may come back
            fireDisconnect(failure.contains("HTTP 401") ? "unauthorized" : "connection closed");
            return;
        }
        ConnectHandler handler = events == null ? null : events.connectHandler;
        if (handler != null) {
            handler.onConnect(this, new ConnectContext(clientId));
        }
        for (Sub sub : pending) {
            if (sub.wanted) {
                try {
                    sendSubscription(sub.channel(), true);
                } catch (Exception e) {
                    fireError(e.getMessage());
                }
            }
        }
        String id = clientId;
        if (id == null) {
            return;
        }
        long since = seq;
        Thread poller = new Thread(() -> pollLoop(id, since), "centrifuge-poll");
        poller.setDaemon(true);
        poller.start();
    }

    /** Closes the connection; the disconnect handler hears about it once, with the reason "clean disconnect". */
    public void disconnect() {
        String id;
        synchronized (this) {
            id = clientId;
            clientId = null;
        }
        if (id == null) {
            return;
        }
        HttpURLConnection poll = pollConnection;
        if (poll != null) {
            poll.disconnect();
        }
        try {
            JsonObject body = new JsonObject();
            body.addProperty("client", id);
            post("disconnect", body);
        } catch (IOException ignored) {
            // the server forgets idle clients by itself
        }
        fireDisconnect("clean disconnect");
    }

    /** Subscribes to a channel now, or as soon as the client connects. */
    public Sub subscribe(String channel, SubEventHandler handler) throws Exception {
        if (channel == null || channel.isEmpty()) {
            throw new Exception("channel is empty");
        }
        Sub sub;
        synchronized (this) {
            sub = subs.get(channel);
            if (sub == null) {
                sub = new Sub(this, channel, handler);
                subs.put(channel, sub);
            }
        }
        sub.subscribe();
        return sub;
    }

    void sendSubscription(String channel, boolean on) throws IOException {
        if (clientId == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("client", clientId);
        body.addProperty("channel", channel);
        post(on ? "subscribe" : "unsubscribe", body);
    }

    void publish(String channel, byte[] data) throws Exception {
        if (clientId == null) {
            throw new Exception("client is not connected");
        }
        JsonObject body = new JsonObject();
        body.addProperty("client", clientId);
        body.addProperty("channel", channel);
        body.addProperty("data", new String(data, StandardCharsets.UTF_8));
        post("publish", body);
    }

    private void pollLoop(String id, long seq) {
        // In the real client, ping settings control keepalive pings; here they only set how long
        // each long poll is held. With the defaults, each poll asks for timeout=25 and waits up to
        // 25000 + 10000 = 35000 ms, and with ping off the hold is a fixed 25000 ms.
        long hold = config.ping ? config.pingMilliseconds : 25000;
        while (id.equals(clientId)) {
            JsonObject answer;
            try {
                String query = "poll?client=" + URLEncoder.encode(id, "UTF-8") + "&since=" + seq
                        + "&timeout=" + Math.max(1, hold / 1000);
                answer = request("GET", query, null, (int) (hold + config.pongMilliseconds), true);
            } catch (IOException e) {
                boolean lost;
                synchronized (this) {
                    lost = id.equals(clientId);
                    if (lost) {
                        clientId = null;
                    }
                }
                if (lost) {
                    fireError(e.getMessage());
                    fireDisconnect("connection closed");
                }
                return;
            }
            seq = Math.max(seq, answer.get("seq").getAsLong());
            JsonArray messages = answer.getAsJsonArray("messages");
            for (JsonElement element : messages) {
                JsonObject message = element.getAsJsonObject();
                Sub sub;
                synchronized (this) {
                    sub = subs.get(message.get("channel").getAsString());
                }
                MessageHandler handler = sub == null || sub.handler == null ? null : sub.handler.messageHandler;
                if (handler != null && sub.wanted && id.equals(clientId)) {
                    try {
                        handler.onMessage(sub, new Message(message.get("data").getAsString()));
                    } catch (RuntimeException e) {
                        fireError(String.valueOf(e));
                    }
                }
            }
        }
    }

    private JsonObject post(String path, JsonObject body) throws IOException {
        return request("POST", path, body, (int) config.timeoutMilliseconds, false);
    }

    private JsonObject request(String method, String path, JsonObject body, int timeoutMs, boolean poll)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout((int) config.timeoutMilliseconds);
        connection.setReadTimeout(timeoutMs);
        if (poll) {
            pollConnection = connection;
        }
        try {
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            String text = bytes.toString(StandardCharsets.UTF_8);
            if (code >= 400) {
                throw new IOException(path + ": HTTP " + code + " " + text);
            }
            return JsonParser.parseString(text).getAsJsonObject();
        } finally {
            if (poll) {
                pollConnection = null;
            }
            connection.disconnect();
        }
    }

    private void fireError(String error) {
        ErrorHandler handler = events == null ? null : events.errorHandler;
        if (handler != null) {
            handler.onError(this, new ErrorContext(error));
        }
    }

    private void fireDisconnect(String reason) {
        DisconnectHandler handler = events == null ? null : events.disconnectHandler;
        if (handler != null) {
            handler.onDisconnect(this, new DisconnectContext(reason));
        }
    }
}
