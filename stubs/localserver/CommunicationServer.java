// Stand-in for the SDK's communication server (the one CommunicationConfig's server address names),
// run on 127.0.0.1. POST <url>/client takes the form fields iv and req (Base64 of the AES/CBC
// request, key in the system property EncryptionUtil.KEY_PROPERTY) and answers the command named in
// the request's config with <body> Base64(IV + AES reply) </body>: config (a guid kept per client,
// the xlid, live news switch and topics it holds; status 14 for an account it doesn't hold), search
// (the number looked up in its entries), the live news headlines and article bodies it holds.
package localserver;

import com.calldorado.util.EncryptionUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CommunicationServer {
    private final HttpServer server;
    private final List<JSONObject> requests = new ArrayList<>();
    private final Set<String> accounts = new HashSet<>();
    private final Map<String, String> guids = new HashMap<>();
    private final Map<String, String> entries = new HashMap<>();
    private final Map<String, String> topics = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> headlines = new HashMap<>();
    private final Map<String, String> articles = new HashMap<>();
    private String xlid;
    private Boolean liveNews;
    private boolean down;

    public CommunicationServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/client", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    public synchronized void setDown(boolean down) { this.down = down; }

    public synchronized void addAccount(String accountId) { accounts.add(accountId); }

    public synchronized void setXlid(String xlid) { this.xlid = xlid; }

    public synchronized void setLiveNews(boolean on) { liveNews = on; }

    public synchronized void addEntry(String phone, String name) { entries.put(phone, name); }

    public synchronized void addTopic(String id, String name) { topics.put(id, name); }

    /** Adds a headline with its article body under a topic and returns the headline's id. */
    public synchronized String addHeadline(String topicId, String title, String content) throws Exception {
        List<JSONObject> list = headlines.computeIfAbsent(topicId, k -> new ArrayList<>());
        String id = topicId + "-" + list.size();
        String time = new SimpleDateFormat("yyyy:M:d:H:m:s").format(new Date());
        list.add(new JSONObject().put("headline-id", id).put("title", title).put("description", content.split("\n")[0])
                .put("provider-headline-url", url() + "/news/" + id).put("image-url", "")
                .put("published-timestamp", time).put("create-timestamp", time)
                .put("source-name", "localserver").put("source-headline-url", url()));
        articles.put(id, content);
        return id;
    }

    /** The guid this server gave the client with that advertising id, or null. */
    public synchronized String guidOf(String adid) { return guids.get(adid); }

    /** The decrypted requests received, oldest first. */
    public synchronized List<JSONObject> requests() { return new ArrayList<>(requests); }

    private static Cipher cipher(int mode, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] key = Base64.getMimeDecoder().decode(System.getProperty(EncryptionUtil.KEY_PROPERTY));
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = new byte[0];
        int code = down ? 500 : 200;
        try {
            if (!down) {
                Map<String, String> form = new HashMap<>();
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] kv = pair.split("=", 2);
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
                byte[] plain = cipher(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(form.get("iv")))
                        .doFinal(Base64.getMimeDecoder().decode(form.get("req")));
                JSONObject request = new JSONObject(new String(plain, StandardCharsets.UTF_8));
                requests.add(request);
                JSONObject reply = answer(request.getJSONObject("command"));
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(reply.toString().getBytes(StandardCharsets.UTF_8));
                byte[] all = new byte[16 + sealed.length];
                System.arraycopy(iv, 0, all, 0, 16);
                System.arraycopy(sealed, 0, all, 16, sealed.length);
                body = ("<html><body>" + Base64.getEncoder().encodeToString(all) + "</body></html>").getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 400;
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(JSONObject command) throws Exception {
        JSONObject config = command.getJSONObject("config");
        String name = config.getString("command");
        JSONObject result = new JSONObject();
        if (name.equals("config")) {
            if (config.has("acid") && !accounts.contains(config.getString("acid"))) {
                return new JSONObject().put(name, result.put("status", 14));
            }
            result.put("clid", guids.computeIfAbsent(config.getString("adid"), k -> UUID.randomUUID().toString()));
            JSONArray settings = config.optJSONArray("settings");
            if (settings != null) result.put("cstid", settings.getJSONObject(0).getInt("cstid"));
            if (xlid != null) result.put("xlid", xlid);
            if (liveNews != null) result.put("livenews", liveNews);
            JSONArray topicList = new JSONArray();
            for (Map.Entry<String, String> topic : topics.entrySet()) {
                topicList.put(new JSONObject().put("topic-id", topic.getKey()).put("topic-name", topic.getValue()));
            }
            if (topicList.length() > 0) result.put("livenews-topic", topicList);
        } else if (name.equals("search")) {
            String phone = command.getJSONObject("search").getString("phone");
            result.put("phone", phone);
            if (entries.containsKey(phone)) result.put("name", entries.get(phone));
        } else if (name.equals("livenews-headline-list")) {
            JSONObject asked = command.getJSONObject(name);
            JSONArray groups = new JSONArray();
            JSONArray wanted = asked.getJSONArray("topic");
            for (int i = 0; i < wanted.length(); i++) {
                String topic = wanted.getJSONObject(i).getString("topic-id");
                JSONArray list = new JSONArray();
                for (JSONObject h : headlines.getOrDefault(topic, new ArrayList<>())) {
                    if (list.length() < wanted.getJSONObject(i).optInt("count", Integer.MAX_VALUE)) {
                        list.put(new JSONObject(h.toString()).put("country-id", asked.optString("country-id"))
                                .put("locale", asked.optString("locale")));
                    }
                }
                groups.put(new JSONObject().put("topic-id", topic).put("headline", list));
            }
            result.put("livenews-headline", groups);
        } else if (name.equals("livenews-article-list")) {
            JSONArray ids = command.getJSONObject(name).getJSONArray("headline-id");
            JSONArray found = new JSONArray();
            for (int i = 0; i < ids.length(); i++) {
                String content = articles.get(ids.getString(i));
                if (content != null) found.put(new JSONObject().put("headline-id", ids.getString(i)).put("content", content));
            }
            result.put("article", found);
        }
        return new JSONObject().put(name, result);
    }
}
