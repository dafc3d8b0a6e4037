// Stand-in for the maker's resource server: serves tags, child tags and resources from
// stubserver/data.json (resources generated per tag by rule), placeholder images and movie pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResourceServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static class Tag { String alias, name, desc; int count; boolean movie; List<String> children = new ArrayList<>(); }

    private static class Data { List<String> images; LinkedHashMap<String, Tag> tags; }

    private final Data data;
    private final List<String> order;
    private final HttpServer server;

    private ResourceServer(int port) throws IOException {
        try (InputStream in = ResourceServer.class.getResourceAsStream("/stubserver/data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        order = new ArrayList<>(data.tags.keySet());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Exception e) {
                send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.start();
    }

    public static ResourceServer start(int port) {
        try {
            return new ResourceServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        System.out.println("ResourceServer at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8642).baseUrl());
    }

    private String img(String tagId, int i) {
        return baseUrl() + data.images.get((order.indexOf(tagId) + i) % data.images.size());
    }

    /** Resource i (1-based) of a tag, built from the tag's entry. */
    private Map<String, Object> resource(String tagId, int i) {
        Tag t = data.tags.get(tagId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hashid", tagId + "-" + i);
        m.put("name", t.name + " " + i);
        m.put("desc", t.desc != null ? t.desc : t.alias);
        m.put("thumbnail_url", img(tagId, i));
        m.put("read_url", t.movie ? baseUrl() + "movie/" + tagId + "-" + i + ".html" : img(tagId, i));
        List<String> thumbs = new ArrayList<>();
        for (int j = 0; j < (t.movie ? 2 + i % 2 : 1); j++) thumbs.add(img(tagId, i + j));
        m.put("thumbnailUrlList", thumbs);
        return m;
    }

    private List<Object> resources(String tagId, int max) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= Math.min(max, data.tags.get(tagId).count); i++) list.add(resource(tagId, i));
        return list;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        if (path.matches("/img/\\w+\\.png")) {
            try (InputStream in = ResourceServer.class.getResourceAsStream("/stubserver" + path)) {
                if (in != null) { send(ex, 200, "image/png", in.readAllBytes()); return; }
            }
        } else if (path.matches("/movie/\\w+-\\d{1,6}\\.html")) {
            String[] id = path.substring(7, path.length() - 5).split("-");
            Tag t = data.tags.get(id[0]);
            int i = Integer.parseInt(id[1]);
            if (t != null && t.movie && i >= 1 && i <= t.count) {
                Map<String, Object> r = resource(id[0], i);
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>" + r.get("name") + "</title></head><body><h1>" + r.get("name")
                        + "</h1><p>" + r.get("desc") + "</p><img src=\"" + r.get("thumbnail_url") + "\"></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.matches("/tag/(resources|children|childResources)")) {
            String tagId = q.get("hashId");
            Tag t = tagId == null ? null : data.tags.get(tagId);
            if (t == null) { json(ex, 404, "unknown tag: " + tagId, null); return; }
            int page = Integer.parseInt(q.getOrDefault("page", "1")), size = Integer.parseInt(q.getOrDefault("size", "10"));
            if (page < 1 || size < 1) { json(ex, 400, "bad page or size", null); return; }
            boolean children = path.equals("/tag/children");
            List<Object> all = path.equals("/tag/resources") ? resources(tagId, t.count) : new ArrayList<>();
            if (children || path.equals("/tag/childResources")) {
                for (String c : t.children) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("hashid", c);
                    m.put("alias", data.tags.get(c).alias);
                    if (children) m.put("url", img(c, 0));
                    else m.put("resource", resources(c, Integer.parseInt(q.getOrDefault("resourceSize", "6"))));
                    all.add(m);
                }
            }
            int from = (int) Math.min((long) (page - 1) * size, all.size());
            json(ex, 0, "ok", all.subList(from, Math.min(from + size, all.size())));
            return;
        }
        send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    private static void json(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        byte[] b = GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
        send(ex, code == 0 ? 200 : code, "application/json; charset=utf-8", b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
