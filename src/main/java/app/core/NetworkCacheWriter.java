/*
 * Writes streamed data into a Lottie network cache folder under a sanitized name that ends in a
 * temp extension. Before each write it makes sure the folder exists, and it returns the written
 * file.
 */
package app.core;

import androidx.annotation.NonNull;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NetworkCacheWriter {

    @NonNull
    public final LottieNetworkCacheProvider contextHolder;

    public NetworkCacheWriter(@NonNull LottieNetworkCacheProvider cacheContextHolder) {
        this.contextHolder = cacheContextHolder;
    }

    public static String buildFileName(String str, FileExtension cacheKey, boolean isTemp) {
        StringBuilder builder = new StringBuilder("lottie_cache_");
        // Removes every run of non-word characters. Example: "anim-01" with the JSON extension
        // gives "lottie_cache_anim01.json", or "lottie_cache_anim01.temp.json" when isTemp is set.
        builder.append(str.replaceAll("\\W+", ""));
        String extension = cacheKey.extension;
        if (isTemp) {
            extension = ".temp" + extension;
        }
        builder.append(extension);
        return builder.toString();
    }

    public final File getCacheDirectory() {
        // The provider names the cache folder (by default "lottie_network_cache" in the app's cache dir).
        File file = this.contextHolder.getCacheDir();
        // A plain file at the folder path is deleted so that mkdirs can create the directory
        // there.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeToCache(String str, InputStream inputStream, FileExtension cacheKey) throws IOException {
        String fileName = buildFileName(str, cacheKey, true);
        File file = new File(getCacheDirectory(), fileName);
        try {
            // Any existing file with the same name is overwritten.
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            // The caller's input stream is closed here even if writing fails, so callers must not
            // reuse it.
            inputStream.close();
        }
        return file;
    }
}
