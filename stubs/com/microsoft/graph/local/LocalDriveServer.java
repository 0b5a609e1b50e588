// Stand-in for the Microsoft Graph OneDrive service (graph.microsoft.com/v1.0/me/drive): serves a local folder
// over loopback HTTP; the app's Graph client is pointed at it by the system property "graph.serviceRoot".
package com.microsoft.graph.local;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A drive whose items are the files and folders under root; an item's id is its encoded path. */
public final class LocalDriveServer implements AutoCloseable {
    private final File root;
    private final HttpServer server;
    private final Map<String, File> uploads = new HashMap<>();

    public LocalDriveServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The service root to set as "graph.serviceRoot". */
    public String serviceRoot() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/v1.0";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * Ids here are the URL-safe Base64 of the path under root, so they change on rename; Graph ids
     * are opaque and stay with the item.
     */
    private String idOf(File file) {
        String rel = root.toPath().relativize(file.toPath()).toString();
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("/" + rel).getBytes(StandardCharsets.UTF_8));
    }

    private File fileOf(String id) {
        if ("root".equals(id)) return root;
        String rel = new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8);
        File file = new File(root, rel);
        if (!file.toPath().normalize().startsWith(root.toPath())) throw new IllegalArgumentException(id);
        return file;
    }

    private JsonObject item(File file) {
        JsonObject o = new JsonObject();
        o.addProperty("id", idOf(file));
        o.addProperty("name", file.getName());
        o.addProperty("lastModifiedDateTime", Instant.ofEpochMilli(file.lastModified()).toString());
        if (file.isDirectory()) {
            String[] children = file.list();
            JsonObject folder = new JsonObject();
            folder.addProperty("childCount", children == null ? 0 : children.length);
            o.add("folder", folder);
            o.addProperty("size", 0);
        } else {
            JsonObject f = new JsonObject();
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            f.addProperty("mimeType", mime == null ? "application/octet-stream" : mime);
            o.add("file", f);
            o.addProperty("size", file.length());
        }
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/upload/")) {
                upload(ex, path.substring("/upload/".length()), body);
                return;
            }
            String prefix = "/v1.0/me/drive/";
            if (!path.startsWith(prefix)) {
                send(ex, 404, error("itemNotFound"));
                return;
            }
            String rest = path.substring(prefix.length());
            // root:/name:/createUploadSession or items/{id}:/name:/createUploadSession; the Graph client names the
            // action in full (microsoft.graph.createUploadSession), as the service accepts both forms.
            String action0 = rest.endsWith(":/microsoft.graph.createUploadSession") ? ":/microsoft.graph.createUploadSession"
                    : ":/createUploadSession";
            if (rest.endsWith(action0) && "POST".equals(method)) {
                String target = rest.substring(0, rest.length() - action0.length());
                int colon = target.indexOf(":/");
                File parent = fileOf(target.startsWith("root") ? "root" : target.substring("items/".length(), colon));
                File dest = new File(parent, target.substring(colon + 2));
                // Only "rename" changes anything; "fail" overwrites like "replace" here, where
                // Graph answers a name conflict with an error.
                String behavior = "replace";
                if (body.length > 0) {
                    JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (req.has("item") && req.getAsJsonObject("item").has("@microsoft.graph.conflictBehavior")) {
                        behavior = req.getAsJsonObject("item").get("@microsoft.graph.conflictBehavior").getAsString();
                    }
                }
                if ("rename".equals(behavior)) dest = freeName(dest);
                String token = UUID.randomUUID().toString();
                synchronized (uploads) {
                    uploads.put(token, dest);
                }
                JsonObject session = new JsonObject();
                session.addProperty("uploadUrl", serviceRoot().replace("/v1.0", "") + "/upload/" + token);
                // The expiry is reported but never checked, so a session here lasts until its last
                // chunk arrives.
                session.addProperty("expirationDateTime", Instant.now().plusSeconds(3600).toString());
                JsonArray ranges = new JsonArray();
                ranges.add("0-");
                session.add("nextExpectedRanges", ranges);
                send(ex, 200, session);
                return;
            }
            String id;
            String action = "";
            if (rest.startsWith("root")) {
                id = "root";
                action = rest.substring(4);
            } else if (rest.startsWith("items/")) {
                String s = rest.substring(6);
                int slash = s.indexOf('/');
                id = slash < 0 ? s : s.substring(0, slash);
                action = slash < 0 ? "" : s.substring(slash);
            } else {
                send(ex, 404, error("itemNotFound"));
                return;
            }
            File file = fileOf(id);
            if (!file.exists()) {
                send(ex, 404, error("itemNotFound"));
                return;
            }
            if ("/children".equals(action) && "GET".equals(method)) {
                JsonArray value = new JsonArray();
                File[] children = file.listFiles();
                if (children != null) {
                    java.util.Arrays.sort(children);
                    for (File c : children) value.add(item(c));
                }
                // All children come in one page with no next link, where Graph splits long
                // listings into pages.
                JsonObject page = new JsonObject();
                page.add("value", value);
                send(ex, 200, page);
            } else if ("/content".equals(action) && "GET".equals(method)) {
                // The bytes are sent directly; Graph answers this request with a redirect to a
                // download address.
                byte[] data = Files.readAllBytes(file.toPath());
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(data);
                }
            } else if (action.isEmpty() && "GET".equals(method)) {
                send(ex, 200, item(file));
            } else if (action.isEmpty() && "PATCH".equals(method)) {
                // Only a new name is applied; a parentReference, which moves the item in Graph, is
                // ignored here.
                JsonObject req = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                File target = file;
                if (req.has("name")) {
                    target = new File(file.getParentFile(), req.get("name").getAsString());
                    if (!target.equals(file)) {
                        boolean rename = req.has("@microsoft.graph.conflictBehavior")
                                && "rename".equals(req.get("@microsoft.graph.conflictBehavior").getAsString());
                        if (target.exists()) {
                            if (!rename) {
                                send(ex, 409, error("nameAlreadyExists"));
                                return;
                            }
                            target = freeName(target);
                        }
                        if (!file.renameTo(target)) {
                            send(ex, 500, error("generalException"));
                            return;
                        }
                    }
                }
                send(ex, 200, item(target));
            } else if (action.isEmpty() && "DELETE".equals(method) && file != root) {
                // This deletes for good; Graph moves the item to the recycle bin.
                deleteTree(file);
                ex.sendResponseHeaders(204, -1);
                ex.close();
            } else {
                send(ex, 400, error("invalidRequest"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("invalidRequest"));
        }
    }

    /** A chunk "Content-Range: bytes from-to/total" of an upload session; the last one answers the new item. */
    private void upload(HttpExchange ex, String token, byte[] body) throws IOException {
        File dest;
        synchronized (uploads) {
            dest = uploads.get(token);
        }
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        if (dest == null || range == null || !range.startsWith("bytes ")) {
            send(ex, 400, error("invalidRange"));
            return;
        }
        String[] parts = range.substring(6).split("[-/]");
        long from = Long.parseLong(parts[0]);
        long to = Long.parseLong(parts[1]);
        long total = Long.parseLong(parts[2]);
        File partial = new File(dest.getPath() + "." + token + ".part");
        // Any offset is accepted here, even out of order, whereas Graph expects the chunk that
        // starts the next expected range.
        try (RandomAccessFile out = new RandomAccessFile(partial, "rw")) {
            out.seek(from);
            out.write(body);
        }
        if (to + 1 >= total) {
            synchronized (uploads) {
                uploads.remove(token);
            }
            Files.move(partial.toPath(), dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            send(ex, 201, item(dest));
        } else {
            JsonObject next = new JsonObject();
            JsonArray ranges = new JsonArray();
            ranges.add((to + 1) + "-");
            next.add("nextExpectedRanges", ranges);
            next.addProperty("expirationDateTime", Instant.now().plusSeconds(3600).toString());
            send(ex, 202, next);
        }
    }

    private static File freeName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File candidate = file;
        for (int n = 1; candidate.exists(); n++) {
            candidate = new File(file.getParentFile(), base + " " + n + ext);
        }
        return candidate;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        file.delete();
    }

    private static JsonObject error(String code) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", code);
        JsonObject o = new JsonObject();
        o.add("error", inner);
        return o;
    }


    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] data = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
