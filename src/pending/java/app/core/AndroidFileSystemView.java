/*
 * Presents a storage folder to an Apache FtpServer session as a tree of VirtualFile nodes. The
 * constructor wraps the root as a file-backed or document-tree-backed node depending on API level,
 * and a mutable working directory starts at "/". Client paths are joined with the working
 * directory, normalized by normalizePath, then resolved by findNode, which walks from the root one
 * segment at a time. changeWorkingDirectory puts the previous directory back whenever the new path
 * does not resolve.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Objects;

import org.apache.ftpserver.ftplet.FileSystemView;
import org.apache.ftpserver.ftplet.FtpFile;

/**
 * Implements the {@link FileSystemView} interface for Android.
 */
public final class AndroidFileSystemView implements FileSystemView {
    public final Context context;
    public final VirtualFile root;

    /** The file system view current working directory. */
    public String workingDir;

    /**
     * Constructs a view for the file system underneath the given file.
     *
     * @param context Used to access the content of DocumentFile hierarchies.
     * @param root A String referencing an accessible base folder.
     */
    public AndroidFileSystemView(final Context context, final String root) {
        this.context = context;

        VirtualFile folder;
        // Below API 23 the root string is a plain filesystem path; from API 23 on it is parsed as
        // a document-tree Uri, and the document Uri for the top of that tree is built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            folder = new FileBackedFile(new File(root));
        } else {
            final Uri base = Uri.parse(root);
            final Uri uri = DocumentsContract.buildDocumentUriUsingTree(base, DocumentsContract.getTreeDocumentId(base));

            folder = new DocumentBackedFile(context, uri);
        }

        this.root = folder;
        this.workingDir = "/";
    }

    public static String normalizePath(String str) {
        try {
            // Either single separator maps to "/"; any other one-character string is returned
            // unchanged.
            if ("\\".equals(str) || "/".equals(str)) {
                str = "/";
            } else if (str.length() > 1) {
                // Encoding with "/" kept lets URI parse names containing spaces and other reserved
                // characters; normalize then drops "." and "name/.." segments, so "/a/b/../c"
                // becomes "/a/c" before decoding.
                final String normalized = Uri.decode(new URI(Uri.encode(str, "/")).normalize().toString());

                str = kotlin.text.StringsKt.replace(normalized, "//", "/", false);
            }

            return str;
        } catch (final Throwable th) {
            // rethrow lets checked exceptions such as URISyntaxException pass through without a
            // throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Finds a {@link VirtualFile} by path.
     *
     * @param path The path of the file to search for.
     * @return The VirtualFile, or {@code null} if the file was not found.
     */
    public VirtualFile findNode(final String path) {
        VirtualFile node = root;
        if (!(StringUtils.isBlank(path) || "/".equals(path) || "./".equals(path))) {
            // Leading or repeated slashes produce blank segments, which the loop skips.
            final List<String> parts = StringSearch.split(path, new char[]{'/'});
            for (final String str : parts) {
                if (StringUtils.isBlank(str)) {
                    continue;
                }

                if (node == null) {
                    node = null;
                } else {
                    VirtualFile node2 = null;

                    // Children are scanned linearly for an exact, case-sensitive name match; once
                    // a segment misses, node stays null, so "/a/b" with no child "a" returns null.
                    for (final VirtualFile item : node.listFiles()) {
                        if (str.equals(item.getName())) {
                            node2 = item;
                            break;
                        }
                    }

                    node = node2;
                }
            }
        }

        return node;
    }

    @Override
    public boolean changeWorkingDirectory(final String dir) {
        if (dir == null || StringUtils.isBlank(dir)) {
            return false;
        }

        if ("/".equals(dir)) {
            workingDir = "/";
        } else if (!StringUtils.startsWith(dir, "..", false)) {
            final String id = workingDir;

            if (id != null && id.length() != 0 && !"/".equals(workingDir)) {
                if (!StringUtils.startsWith(dir, "/", false)) {
                    final String pName = workingDir + "/" + dir;

                    workingDir = normalizePath(pName);
                } else {
                    workingDir = normalizePath(dir);
                }
            } else {
                // From the root the argument is stored as given, without normalization; findNode
                // still resolves it because it always walks from the root.
                workingDir = dir;
            }

            if (findNode(workingDir) == null) {
                workingDir = id;
                return false;
            }
        } else {
            final String id = workingDir;

            // A ".." request is rejected outright while at the root.
            if (id == null || id.length() == 0 || "/".equals(workingDir)) {
                return false;
            }

            // For example, working directory "/a/b" with ".." gives "/a/b/..", which normalizes to
            // "/a".
            final String pName = workingDir + "/" + dir;

            workingDir = normalizePath(pName);

            if (findNode(workingDir) == null) {
                workingDir = id;
                return false;
            }
        }

        return true;
    }

    @Override
    public void dispose() {}

    @Override
    public FtpFile getFile(String file) {
        String id = workingDir;
        if (id != null && id.length() != 0 && !"/".equals(workingDir)) {
            if (!(file.length() > 0 && BitmapUtils.charsEqual(file.charAt(0), '/', false))) {
                file = workingDir + "/" + file;
            }
        } else {
            file = "/".concat(file);
        }

        final String path = normalizePath(file);
        String str = path;

        // The parent path is everything before the last separator.
        if (path.length() > 1) {
            // For "/a/b" the parent is "/a"; for "/a" it is "", which findNode treats as the root
            // because the string is blank.
            final int i = StringSearch.lastIndexOf(path, '/', 0, 6);

            if (i != -1) {
                str = path.substring(0, i);
            }
        }

        final VirtualFile parent = findNode(str);
        // Only the parent has to resolve; the node for path itself may be null when passed below.
        Objects.requireNonNull(parent);

        return new AndroidFtpFile(context, parent, findNode(path), path);
    }

    @Override
    public FtpFile getHomeDirectory() {
        final VirtualFile node = findNode("/");

        return new AndroidFtpFile(context, root, node, "/");
    }

    @Override
    public FtpFile getWorkingDirectory() {
        final String dir = workingDir;
        Objects.requireNonNull(dir);

        final VirtualFile file = findNode(dir);
        final String pName = workingDir;
        Objects.requireNonNull(pName);

        return new AndroidFtpFile(context, root, file, pName);
    }

    @Override
    public boolean isRandomAccessible() {
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable th) throws T {
        throw (T) th;
    }
}
