// Stand-in for the stats SDK's server (com.pelririx.android.stats), on 127.0.0.1 at the address
// that manifest meta-data com.pelririx.android.stats.SERVER_URL names. Both requests are POSTs to
// <url>. The config request is plain JSON {"command":{"config":{...}}}; the reply is Base64(16-byte
// IV + AES/CBC(gzip(JSON))) holding {"command":{"config":{"ret", "config-params",
// "user-segmentation"}}} from the params, segmentation and kill switch set here. An event upload
// (Content-Encoding: gzip) is 16-byte IV + AES/CBC(gzip({"stats":{..., "events":[...]}})); its
// events are kept and the plain JSON reply is {"ret":N}. ret: 0 done, 1 body unreadable, 2 ids or
// events missing. The key and these codes are this project's own.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StatsServer {
    private final byte[] key;
    private final HttpServer server;
    private final List<JSONObject> configRequests = new CopyOnWriteArrayList<>();
    private final List<JSONObject> uploads = new CopyOnWriteArrayList<>();
    private final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private volatile JSONObject params = new JSONObject();
    private volatile JSONObject segmentation = new JSONObject();
    private volatile boolean killSwitch;

    /** key: the AES key of the payloads, as in com.pelririx.android.stats.key. */
    public StatsServer(byte[] key) throws IOException {
        this.key = key.clone();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/stats", this::handle);
    }

    public StatsServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/stats";
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setSegmentation(JSONObject segmentation) {
        this.segmentation = segmentation;
    }

    public void setKillSwitch(boolean on) {
        killSwitch = on;
    }

    public List<JSONObject> configRequests() {
        return configRequests;
    }

    /** Each upload's "stats" object. */
    public List<JSONObject> uploads() {
        return uploads;
    }

    /** Every event stored so far, in upload order. */
    public List<JSONObject> events() {
        return events;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] reply;
        try {
            reply = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new JSONObject().put("ret", storeUpload(body)).toString().getBytes(StandardCharsets.UTF_8)
                    : configReply(body);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private byte[] configReply(byte[] body) throws JSONException, IOException {
        JSONObject config = new JSONObject().put("ret", readConfigRequest(body));
        if (config.getInt("ret") == 0) {
            JSONObject replyParams = new JSONObject(params.toString());
            if (killSwitch) replyParams.put("stats-kill-switch-command", "kill_stats");
            config.put("config-params", replyParams).put("user-segmentation", segmentation);
        }
        String json = new JSONObject().put("command", new JSONObject().put("config", config)).toString();
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = crypt(Cipher.ENCRYPT_MODE, iv, gzip(json.getBytes(StandardCharsets.UTF_8)));
        byte[] all = new byte[16 + sealed.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(sealed, 0, all, 16, sealed.length);
        return Base64.getEncoder().encode(all);
    }

    private int readConfigRequest(byte[] body) {
        JSONObject config;
        try {
            JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
            configRequests.add(request);
            config = request.getJSONObject("command").getJSONObject("config");
        } catch (JSONException e) {
            return 1;
        }
        return config.optString("acid").isEmpty() || config.optString("apid").isEmpty() ? 2 : 0;
    }

    private int storeUpload(byte[] body) {
        JSONObject stats;
        try {
            byte[] iv = new byte[16];
            System.arraycopy(body, 0, iv, 0, 16);
            byte[] sealed = new byte[body.length - 16];
            System.arraycopy(body, 16, sealed, 0, sealed.length);
            byte[] zipped = crypt(Cipher.DECRYPT_MODE, iv, sealed);
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
                stats = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("stats");
            }
        } catch (Exception e) {
            return 1;
        }
        JSONArray sent = stats.optJSONArray("events");
        boolean whole = sent != null && !stats.optString("acid").isEmpty() && !stats.optString("apid").isEmpty();
        for (int i = 0; whole && i < sent.length(); i++) {
            JSONObject event = sent.optJSONObject(i);
            if (event != null) events.add(event);
        }
        uploads.add(stats);
        return whole ? 0 : 2;
    }

    private byte[] crypt(int mode, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(data);
        }
        return out.toByteArray();
    }
}
