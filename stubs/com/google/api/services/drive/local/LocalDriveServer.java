// Stand-in for the Google Drive v3 service (www.googleapis.com/drive/v3): serves a local folder over loopback
// HTTP; the app's Drive client is pointed at it by the system property "drive.rootUrl".
package com.google.api.services.drive.local;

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
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A drive whose files and folders are those under root; a file's id is its encoded path, the root's is "root".
 * It answers the requests the app sends: files.list by parent (the folder holds nothing shared or trashed),
 * files.get (metadata, alt=media with ranges), resumable files.create / files.update, files.update of metadata
 * (rename) and files.delete.
 */
public final class LocalDriveServer implements AutoCloseable {
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private final File root;
    private final HttpServer server;
    /** Open resumable uploads: their target file. */
    private final Map<String, File> uploads = new HashMap<>();

    public LocalDriveServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL to set as "drive.rootUrl". */
    public String rootUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private String idOf(File file) {
        if (file.equals(root)) return "root";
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
        // Every field below is sent whatever the request's fields parameter asks for, where the
        // real service returns only a small default set unless fields names more.
        JsonObject o = new JsonObject();
        o.addProperty("kind", "drive#file");
        o.addProperty("id", idOf(file));
        o.addProperty("name", file.getName());
        o.addProperty("modifiedTime", Instant.ofEpochMilli(file.lastModified()).toString());
        JsonArray parents = new JsonArray();
        parents.add(idOf(file.getParentFile()));
        o.add("parents", parents);
        if (file.isDirectory()) {
            o.addProperty("mimeType", FOLDER);
        } else {
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            o.addProperty("mimeType", mime == null ? "application/octet-stream" : mime);
            o.addProperty("size", String.valueOf(file.length()));
            // Both links lead to this server's media URL, where the real webViewLink opens the
            // file in the Drive web page instead.
            String link = rootUrl() + "drive/v3/files/" + idOf(file) + "?alt=media";
            o.addProperty("webContentLink", link);
            o.addProperty("webViewLink", link);
        }
        return o;
    }

    /**
     * No Authorization header is checked here, where the real service turns away requests that
     * lack a valid OAuth token with 401.
     */
    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            if (override != null) method = override;
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            // The client gzips request bodies.
            boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
            byte[] body = (gzip ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()).readAllBytes();
            boolean upload = path.startsWith("/upload/");
            for (String prefix : new String[] {"/upload", "/download"}) {
                if (path.startsWith(prefix + "/")) path = path.substring(prefix.length());
            }
            // Only the files resource is served, so the real service's other resources, such as
            // about, changes or permissions, answer 404 here.
            if (!path.startsWith("/drive/v3/files")) {
                send(ex, 404, error(404, "notFound"));
                return;
            }
            String id = path.length() > "/drive/v3/files/".length() ? path.substring("/drive/v3/files/".length()) : null;
            if (upload && query.containsKey("upload_id")) {
                chunk(ex, query.get("upload_id"), body);
            } else if (upload && "resumable".equals(query.get("uploadType"))) {
                startUpload(ex, method, id, body);
            } else if (id == null && "GET".equals(method)) {
                list(ex, query.get("q"));
            } else if (id == null) {
                send(ex, 400, error(400, "badRequest"));
            } else {
                File file = fileOf(id);
                if (!file.exists()) {
                    send(ex, 404, error(404, "notFound"));
                } else if ("GET".equals(method) && "media".equals(query.get("alt")) && file.isFile()) {
                    media(ex, file);
                } else if ("GET".equals(method)) {
                    send(ex, 200, item(file));
                } else if ("PATCH".equals(method)) {
                    File target = applyMetadata(file, body);
                    if (target == null) send(ex, 500, error(500, "internalError"));
                    else send(ex, 200, item(target));
                } else if ("DELETE".equals(method) && !file.equals(root)) {
                    deleteTree(file);
                    ex.sendResponseHeaders(204, -1);
                    ex.close();
                } else {
                    send(ex, 400, error(400, "badRequest"));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(400, "badRequest"));
        }
    }

    /** files.list: the children of "'id' in parents"; nothing on this drive is shared or trashed. */
    private void list(HttpExchange ex, String q) throws IOException {
        JsonArray files = new JsonArray();
        // Only the "'id' in parents" clause of q is read: other terms, such as name or mimeType
        // filters, as well as pageSize and pageToken, are ignored, and no nextPageToken is given,
        // so one page holds every child, unlike the real service.
        Matcher parent = Pattern.compile("'([^']*)' in parents").matcher(q == null ? "" : q);
        boolean elsewhere = q != null && (q.contains("sharedWithMe = true") || q.contains("trashed = true"));
        if (parent.find() && !elsewhere) {
            File[] children = fileOf(parent.group(1)).listFiles();
            if (children != null) {
                java.util.Arrays.sort(children);
                for (File c : children) {
                    if (!c.getName().endsWith(".part")) files.add(item(c));
                }
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("kind", "drive#fileList");
        page.add("files", files);
        send(ex, 200, page);
    }

    /** alt=media, whole or the asked "Range: bytes=from-to". */
    private void media(HttpExchange ex, File file) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = data.length - 1;
        int code = 200;
        if (range != null && range.startsWith("bytes=") && data.length > 0) {
            String[] parts = range.substring(6).split("-", -1);
            from = Integer.parseInt(parts[0]);
            if (!parts[1].isEmpty()) to = Math.min(to, Integer.parseInt(parts[1]));
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        int length = Math.max(0, to - from + 1);
        ex.sendResponseHeaders(code, length == 0 ? -1 : length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data, from, length);
        }
    }

    /** Starts a resumable create (POST: metadata's name in its first parent) or update (PATCH of id). */
    private void startUpload(HttpExchange ex, String method, String id, byte[] body) throws IOException {
        File dest;
        if ("POST".equals(method) && id == null) {
            JsonObject meta = body.length == 0 ? new JsonObject()
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            String parent = meta.has("parents") && meta.getAsJsonArray("parents").size() > 0
                    ? meta.getAsJsonArray("parents").get(0).getAsString() : "root";
            String name = meta.has("name") ? meta.get("name").getAsString() : "Untitled";
            // One folder cannot hold two files of one name: a taken name gets a free one.
            dest = freeName(new File(fileOf(parent), new File(name).getName()));
        } else if ("PATCH".equals(method) && id != null && fileOf(id).isFile()) {
            dest = applyMetadata(fileOf(id), body);
            if (dest == null) {
                send(ex, 500, error(500, "internalError"));
                return;
            }
        } else {
            send(ex, 400, error(400, "badRequest"));
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (uploads) {
            uploads.put(token, dest);
        }
        ex.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + token);
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    /** A chunk "Content-Range: bytes from-to/total" (or "bytes * /0") of a resumable upload; the last one answers the file. */
    private void chunk(HttpExchange ex, String token, byte[] body) throws IOException {
        File dest;
        synchronized (uploads) {
            dest = uploads.get(token);
        }
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        if (dest == null || range == null || !range.startsWith("bytes ")) {
            send(ex, 404, error(404, "notFound"));
            return;
        }
        String[] parts = range.substring(6).split("[-/]");
        long total = Long.parseLong(parts[parts.length - 1]);
        long from = parts[0].equals("*") ? 0 : Long.parseLong(parts[0]);
        long to = parts[0].equals("*") ? -1 : Long.parseLong(parts[1]);
        File partial = new File(dest.getPath() + "." + token + ".part");
        try (RandomAccessFile out = new RandomAccessFile(partial, "rw")) {
            out.seek(from);
            out.write(body);
        }
        if (to + 1 >= total) {
            synchronized (uploads) {
                uploads.remove(token);
            }
            Files.move(partial.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            send(ex, 200, item(dest));
        } else {
            ex.getResponseHeaders().set("Range", "bytes=0-" + to);
            ex.sendResponseHeaders(308, -1);
            ex.close();
        }
    }

    /** Applies the metadata's name (a rename in place); answers the file as it now stands, null if it could not move. */
    private File applyMetadata(File file, byte[] body) {
        if (body.length == 0) return file;
        JsonObject meta = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!meta.has("name")) return file;
        // Only the name is applied: addParents and removeParents, which move a file in the real
        // service, are ignored here.
        File target = new File(file.getParentFile(), new File(meta.get("name").getAsString()).getName());
        if (target.equals(file)) return file;
        target = freeName(target);
        // A rename changes the file's id here, because the id encodes the path, while real Drive
        // ids stay the same.
        return file.renameTo(target) ? target : null;
    }

    /**
     * Real Drive lets one folder hold several files with the same name; here a taken "a.txt"
     * becomes "a 1.txt", or "a 2.txt" if that is taken too.
     */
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

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    private static JsonObject error(int code, String reason) {
        JsonObject detail = new JsonObject();
        detail.addProperty("domain", "global");
        detail.addProperty("reason", reason);
        detail.addProperty("message", reason);
        JsonArray errors = new JsonArray();
        errors.add(detail);
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("message", reason);
        inner.add("errors", errors);
        JsonObject o = new JsonObject();
        o.add("error", inner);
        return o;
    }


    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        byte[] data = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
