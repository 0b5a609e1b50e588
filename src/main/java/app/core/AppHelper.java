package app.core;

import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.StatFs;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;


import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat160;
import org.bouncycastle.math.raw.Nat224;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class AppHelper implements Provider2, EncodingScheme, ILoggerFactory, zzu, Encoder {
    public static final AppHelper defaultInstance = new AppHelper();
    public static final int[] pLimbs = {Integer.MAX_VALUE, -1, -1, -1, -1};
    public static final int[] orderLimbs = {1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
    public static final int[] reduceLimbs = {-1, -1073741826, -1, -1, -1, 1, 1};
    public static final int[] reduceLimbsSmall = {1, 0, 0, -1, -1, -1, -1};
    public static final int[] xorLimbsPattern = {1, 0, 0, -2, -1, -1, 0, 2, 0, 0, -2, -1, -1, -1};
    public static final int[] negLimbs = {-1, -1, -1, 1, 0, 0, -1, -3, -1, -1, 1};
    public static final long[] fieldWords = {2791191049453778211L, 2791191049453778402L, 6L};
    public static AppHelper current;
    public static final InitState initState = new InitState();
    public static final AppHelper secondaryInstance = new AppHelper();
    public static final AppHelper tertiaryInstance = new AppHelper();

    public AppHelper() {
    }

    public AppHelper(int i) {
    }

    public static void shareFile(Context uiContext, File fileWithinMyDir) {
        if (fileWithinMyDir.exists()) {
            Intent intentShareFile = new Intent(Intent.ACTION_SEND);
            String fileName = fileWithinMyDir.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "fileWithinMyDir.name");
            String string = fileWithinMyDir.getName();
            Intrinsics.checkNotNullExpressionValue(string, "fileWithinMyDir.name");
            String fileType = fileName.substring(string.lastIndexOf(".") + 1);
            Intrinsics.checkNotNullExpressionValue(fileType, "this as java.lang.String).substring(startIndex)");
            intentShareFile.setType("application/".concat(fileType));
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.putExtra(Intent.EXTRA_STREAM,
                    uiContext != null
                    ? FileProvider.getUriForFile(uiContext, "com.office.word.editer.document.pdf.reader.provider", fileWithinMyDir)
                    : null);
            if (uiContext != null) {
                uiContext.startActivity(Intent.createChooser(intentShareFile, "Share File"));
            }
        }
    }

    public static void squareFe(int[] a, int[] r) {
        int[] t = new int[10];
        Nat160.square(a, t);
        reduceWide(t, r);
    }

    public static void squareFeWide(int[] a, int[] r) {
        int[] t = new int[14];
        Nat224.square(a, t);
        reduceFeWide(t, r);
    }

    public static void squareFeTimes(int[] a, int count, int[] r) {
        int[] t = new int[10];
        Nat160.square(a, t);
        reduceWide(t, r);
        while (--count > 0) {
            Nat160.square(r, t);
            reduceWide(t, r);
        }
    }

    public static void squareFe56Times(long[] x, int count, long[] z) {
        long[] tt = new long[5];
        expandFe56(x, tt);
        reduceFe56(tt, z);
        while (--count > 0) {
            expandFe56(z, tt);
            reduceFe56(tt, z);
        }
    }

    public static void subtractFe(int[] x, int[] y, int[] z) {
        long c;
        if (Nat160.sub(x, y, z) != 0) {
            c = (z[0] & 0xFFFFFFFFL) - (-2147483647 & 0xFFFFFFFFL);
            z[0] = (int) c;
            c >>= 32;
            if (c != 0) {
                Nat.decAt(5, z, 1);
            }
        }
    }

    public static void addFe(int[] x, int[] y, int[] z) {
        long c;
        if (Nat224.sub(x, y, z) != 0) {
            c = (z[0] & 0xFFFFFFFFL) + 1;
            z[0] = (int) c;
            c >>= 32;
            if (c != 0) {
                c += z[1] & 0xFFFFFFFFL;
                z[1] = (int) c;
                c = (c >> 32) + (z[2] & 0xFFFFFFFFL);
                z[2] = (int) c;
                c >>= 32;
            }
            c += (z[3] & 0xFFFFFFFFL) - 1;
            z[3] = (int) c;
            c >>= 32;
            if (c != 0) {
                Nat.decAt(7, z, 4);
            }
        }
    }

    public static long getTotalBytes(File path) {
        long size = 0;
        try {
            StatFs stat = new StatFs(path.getAbsolutePath());
            long blockSize = stat.getBlockSizeLong();
            long totalSize = stat.getBlockCountLong();
            size = totalSize * blockSize;
        } catch (Exception ex) {
        }
        return size;
    }

    public static void encodeTriplet(EncoderState context, StringBuilder buffer) {
        int c1 = buffer.charAt(0) * 1600 + buffer.charAt(1) * 40 + buffer.charAt(2) + 1;
        char c2 = (char) (c1 / 256);
        char c3 = (char) (c1 % 256);
        String codeword = new String(new char[]{c2, c3});
        context.codewords.append(codeword);
        buffer.delete(0, 3);
    }

    public static void initSdk(Context context) {
        InitState state = AppHelper.initState;
        Context appCtx = context.getApplicationContext();
        java.util.Objects.requireNonNull(appCtx, "Application Context cannot be null");
        if (!state.initialized) {
            state.initialized = true;
            AdsManager manager = AdsManager.getInstance();
            manager.helper.getClass();
            AppHelper noOp = new AppHelper(0);
            Handler handler = new Handler();
            manager.config.getClass();
            manager.requestHandler = new AdsRequestHandler(handler, appCtx, noOp, manager);
            ActivityTracker tracker = ActivityTracker.INSTANCE;
            if (appCtx instanceof Application) {
                ((Application) appCtx).registerActivityLifecycleCallbacks(tracker);
            }
            WindowManager windowManager = DisplayInfo.windowManager;
            DisplayInfo.density = appCtx.getResources().getDisplayMetrics().density;
            DisplayInfo.windowManager = (WindowManager) appCtx.getSystemService("window");
            AppContextHolder.INSTANCE.appContext = appCtx.getApplicationContext();
        }
    }

    public static void multiplyFe(int[] x, int[] y, int[] z) {
        boolean overflow = false;
        if (Nat224.add(x, y, z) != 0) {
            overflow = true;
        } else if (z[6] == -1 && Nat224.gte(z, AppHelper.reduceLimbsSmall)) {
            overflow = true;
        }
        if (overflow) {
            decrementFe(z);
        }
    }

    public static void xorFe56(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
    }

    public static void decrementFe(int[] z) {
        long c = (z[0] & 0xFFFFFFFFL) - 1;
        z[0] = (int) c;
        c >>= 32;
        if (c != 0) {
            c += z[1] & 0xFFFFFFFFL;
            z[1] = (int) c;
            c = (c >> 32) + (z[2] & 0xFFFFFFFFL);
            z[2] = (int) c;
            c >>= 32;
        }
        c += (z[3] & 0xFFFFFFFFL) + 1;
        z[3] = (int) c;
        c >>= 32;
        if (c != 0) {
            Nat.incAt(7, z, 4);
        }
    }

    public static long getUsedBytes(File path) {
        long size = 0;
        try {
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalSize = stat.getBlockCountLong();
            long availableSize = stat.getAvailableBlocksLong();
            long availableBlockSize = stat.getBlockSizeLong();
            size = totalSize * blockSize - availableSize * availableBlockSize;
        } catch (Exception ex) {
        }
        return size;
    }

    public static String formatFileSize(float j, int i) {
        long j2 = 1 * ((long) i);
        long j3 = j2 * ((long) i);
        long j4 = j3 * ((long) i);
        long j5 = j4 * ((long) i);
        long j6 = j5 * ((long) i);
        long j7 = j6 * ((long) i);
        String S = "???";
        if (j < ((float) j2)) {
            S = formatFloat(j).concat(" Byte");
        } else if (j >= ((float) j2) && j < ((float) j3)) {
            S = formatFloat(j / ((float) j2)).concat(" KB");
        } else if (j >= ((float) j3) && j < ((float) j4)) {
            S = formatFloat(j / ((float) j3)).concat(" MB");
        } else if (j >= ((float) j4) && j < ((float) j5)) {
            S = formatFloat(j / ((float) j4)).concat(" GB");
        } else if (j >= ((float) j5) && j < ((float) j6)) {
            S = formatFloat(j / ((float) j5)).concat(" TB");
        } else if (j >= ((float) j6) && j < ((float) j7)) {
            S = formatFloat(j / ((float) j6)).concat(" PB");
        } else if (j >= ((float) j7)) {
            S = formatFloat(j / ((float) j7)).concat(" EB");
        }
        return S;
    }

    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.getByte(i);
            switch (b) {
                case 0x07:
                    builder.append("\\a");
                    break;
                case 0x08:
                    builder.append("\\b");
                    break;
                case 0x09:
                    builder.append("\\t");
                    break;
                case 0x0A:
                    builder.append("\\n");
                    break;
                case 0x0B:
                    builder.append("\\v");
                    break;
                case 0x0C:
                    builder.append("\\f");
                    break;
                case 0x0D:
                    builder.append("\\r");
                    break;
                case (byte) '\"':
                    builder.append("\\\"");
                    break;
                case (byte) '\'':
                    builder.append("\\'");
                    break;
                case (byte) '\\':
                    builder.append("\\\\");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // three-digit octal escape
                        builder.append('\\');
                        builder.append((char) ('0' + (b >>> 6 & 3)));
                        builder.append((char) ('0' + (b >>> 3 & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static void multiplyFe56(long[] x, long[] y, long[] zz) {
        // split both operands into three 44-bit limbs
        long x0 = x[0], x1 = x[1];
        long x2 = (x[2] << 40 ^ x1 >>> 24) & 0xFFFFFFFFFFFL;
        x1 = (x1 << 20 ^ x0 >>> 44) & 0xFFFFFFFFFFFL;
        x0 &= 0xFFFFFFFFFFFL;
        long y0 = y[0], y1 = y[1];
        long y2 = (y1 >>> 24 ^ y[2] << 40) & 0xFFFFFFFFFFFL;
        y1 = (y0 >>> 44 ^ y1 << 20) & 0xFFFFFFFFFFFL;
        y0 &= 0xFFFFFFFFFFFL;

        long[] t = new long[10];
        carrylessMul(x0, y0, t, 0);
        carrylessMul(x2, y2, t, 2);

        long u = x0 ^ x1 ^ x2;
        long v = y0 ^ y1 ^ y2;
        carrylessMul(u, v, t, 4);

        long uu = (x1 << 1) ^ (x2 << 2);
        long vv = (y1 << 1) ^ (y2 << 2);

        carrylessMul(x0 ^ uu, y0 ^ vv, t, 6);
        carrylessMul(u ^ uu, v ^ vv, t, 8);

        long t6 = t[6], t8 = t[8] ^ t6;
        long t7 = t[7], t9 = t[9] ^ t7;
        long t0 = t[0], t1 = t[1];
        long s1 = t1 ^ t0 ^ t[4];
        long s2 = t1 ^ t[5];
        long t2 = t[2];
        long c0 = t8 << 1 ^ t6 ^ t0 ^ t2 << 4 ^ t2 << 1;
        long t3 = t[3];
        long c1 = s1 ^ (t8 ^ t9 << 1 ^ t7) ^ t3 << 4 ^ t3 << 1 ^ c0 >>> 44;
        long c2 = s2 ^ t9 ^ c1 >>> 44;
        c1 &= 0xFFFFFFFFFFFL;

        long d0 = (c0 & 0xFFFFFFFFFFFL) >>> 1 ^ (c1 & 1L) << 43;
        d0 ^= (d0 << 1); d0 ^= (d0 << 2); d0 ^= (d0 << 4); d0 ^= (d0 << 8); d0 ^= (d0 << 16); d0 ^= (d0 << 32);
        d0 &= 0xFFFFFFFFFFFL;
        long d1 = c1 >>> 1 ^ (c2 & 1L) << 43 ^ d0 >>> 43;
        d1 ^= (d1 << 1); d1 ^= (d1 << 2); d1 ^= (d1 << 4); d1 ^= (d1 << 8); d1 ^= (d1 << 16); d1 ^= (d1 << 32);
        d1 &= 0xFFFFFFFFFFFL;
        long d2 = d1 >>> 43 ^ c2 >>> 1;
        d2 ^= (d2 << 1); d2 ^= (d2 << 2); d2 ^= (d2 << 4); d2 ^= (d2 << 8); d2 ^= (d2 << 16); d2 ^= (d2 << 32);

        zz[0] = t0;
        long z1 = s1 ^ d0 ^ t2;
        zz[1] = z1;
        long z2 = s2 ^ d1 ^ d0 ^ t3;
        zz[2] = z2;
        long z3 = d1 ^ d2;
        zz[3] = z3;
        long z4 = d2 ^ t[2];
        zz[4] = z4;
        long z5 = t[3];
        zz[5] = z5;

        // pack the 44-bit limbs into 64-bit words
        zz[0] = t0 ^ z1 << 44;
        zz[1] = z1 >>> 20 ^ z2 << 24;
        zz[2] = z2 >>> 40 ^ z3 << 4 ^ z4 << 48;
        zz[3] = z3 >>> 60 ^ z5 << 28 ^ z4 >>> 16;
        zz[4] = z5 >>> 36;
        zz[5] = 0L;
    }

    public static void carrylessMul(long x, long y, long[] z, int zOff) {
        long[] u = new long[8];
        u[1] = y;
        u[2] = u[1] << 1; u[3] = u[2] ^ y;
        u[4] = u[2] << 1; u[5] = u[4] ^ y;
        u[6] = u[3] << 1; u[7] = u[6] ^ y;

        int k = (int) x;
        long z0 = u[k & 7] ^ (u[(k >>> 3) & 7] << 3) ^ (u[(k >>> 6) & 7] << 6);
        long z1 = 0L;

        // remaining bits of x in 12-bit windows starting at bit 33, 21 and 9
        int shift = 33;
        do {
            k = (int) (x >>> shift);
            long g = u[k & 7] ^ (u[(k >>> 3) & 7] << 3) ^ (u[(k >>> 6) & 7] << 6) ^ (u[(k >>> 9) & 7] << 9);
            z0 ^= (g << shift);
            z1 ^= (g >>> -shift);
            shift -= 12;
        } while (shift > 0);

        z[zOff] = z0 & 0xFFFFFFFFFFFL;
        z[zOff + 1] = (z0 >>> 44) ^ (z1 << 20);
    }

    public static void expandFe56(long[] x, long[] z) {
        Interleave.expand64To128(x[0], z, 0);
        Interleave.expand64To128(x[1], z, 2);

        int t = ((int) x[2]) & 0xFF;
        t = (t | (t << 4)) & 0x0F0F;
        t = (t | (t << 2)) & 0x3333;
        z[4] = (t | (t << 1)) & 0x5555 & 0xFFFFFFFFL;
    }

    public static void squareMulFe(int[] a, int[] b, int[] z) {
        int[] t = new int[10];
        Nat160.mul(a, b, t);
        reduceWide(t, z);
    }

    public static void multiplyFe56Reduced(long[] x, long[] y, long[] z) {
        long[] tt = new long[6];
        multiplyFe56(x, y, tt);
        reduceFe56(tt, z);
    }

    public static void multiplyFeWide(int[] x, int[] y, int[] zz) {
        int[] t = new int[14];
        Nat224.mul(x, y, t);
        reduceFeWide(t, zz);
    }

    public static void reduceWide(int[] zz, int[] z) {
        long c, zz5 = zz[5] & 0xFFFFFFFFL, zz6 = zz[6] & 0xFFFFFFFFL, zz7 = zz[7] & 0xFFFFFFFFL, zz8 = zz[8] & 0xFFFFFFFFL, zz9 = zz[9] & 0xFFFFFFFFL;

        c = (zz[0] & 0xFFFFFFFFL) + zz5 + (zz5 << 31);
        z[0] = (int) c;
        c >>>= 32;
        c += (zz[1] & 0xFFFFFFFFL) + zz6 + (zz6 << 31);
        z[1] = (int) c;
        c >>>= 32;
        c += (zz[2] & 0xFFFFFFFFL) + zz7 + (zz7 << 31);
        z[2] = (int) c;
        c >>>= 32;
        c += (zz[3] & 0xFFFFFFFFL) + zz8 + (zz8 << 31);
        z[3] = (int) c;
        c >>>= 32;
        c += (zz[4] & 0xFFFFFFFFL) + zz9 + (zz9 << 31);
        z[4] = (int) c;
        c >>>= 32;

        int t = (int) c;

        addCarry(t, z);
    }

    public static void reduceFe56(long[] u, long[] z) {
        long u0 = u[0], u1 = u[1], u2 = u[2], u3 = u[3], u4 = u[4];
        u3 ^= u4 >>> 59;
        u2 ^= (u4 >>> 3) ^ (u4 >>> 1) ^ (u4) ^ (u4 << 5);
        u2 ^= u3 >>> 59;
        u1 ^= (u4 << 61) ^ (u4 << 63);
        u1 ^= (u3 >>> 3) ^ (u3 >>> 1) ^ (u3) ^ (u3 << 5);
        u0 ^= (u3 << 61) ^ (u3 << 63);

        long v2 = u2 >>> 3;

        z[0] = u0 ^ v2 ^ (v2 << 2) ^ (v2 << 3) ^ (v2 << 8);
        z[1] = u1 ^ (v2 >>> 56);
        z[2] = u2 & 7;
    }

    public static void reduceFeWide(int[] zz, int[] z) {
        long c;
        long nc = zz[10] & 0xFFFFFFFFL, nd = zz[11] & 0xFFFFFFFFL, ne = zz[12] & 0xFFFFFFFFL, nf = zz[13] & 0xFFFFFFFFL;

        long n0 = (zz[7] & 0xFFFFFFFFL) + nd - 1;
        long n1 = (zz[8] & 0xFFFFFFFFL) + ne;
        long n2 = (zz[9] & 0xFFFFFFFFL) + nf;

        c = (zz[0] & 0xFFFFFFFFL) - n0;
        long m0 = c & 0xFFFFFFFFL;
        c >>= 32;
        c += (zz[1] & 0xFFFFFFFFL) - n1;
        z[1] = (int) c;
        c >>= 32;
        c += (zz[2] & 0xFFFFFFFFL) - n2;
        z[2] = (int) c;
        c >>= 32;
        c += (zz[3] & 0xFFFFFFFFL) + n0 - nc;
        z[3] = (int) c;
        c >>= 32;
        c += (zz[4] & 0xFFFFFFFFL) + n1 - nd;
        z[4] = (int) c;
        c >>= 32;
        c += (zz[5] & 0xFFFFFFFFL) + n2 - ne;
        z[5] = (int) c;
        c >>= 32;
        c += (zz[6] & 0xFFFFFFFFL) + nc - nf;
        z[6] = (int) c;
        c >>= 32;
        c++;
        long m3 = (z[3] & 0xFFFFFFFFL) + c;
        m0 -= c;

        z[0] = (int) m0;
        c = m0 >> 32;
        if (c != 0) {
            c += z[1] & 0xFFFFFFFFL;
            z[1] = (int) c;
            c = (c >> 32) + (z[2] & 0xFFFFFFFFL);
            z[2] = (int) c;
            c >>= 32;
            m3 += c;
        }
        z[3] = (int) m3;
        c = m3 >> 32;

        if (c != 0 && Nat.incAt(7, z, 4) != 0
                || z[6] == -1 && Nat224.gte(z, AppHelper.reduceLimbsSmall)) {
            decrementFe(z);
        }
    }

    public static void addCarry(int c, int[] z) {
        long x;
        if (c != 0) {
            x = (c & 0xFFFFFFFFL) * (-2147483647 & 0xFFFFFFFFL);
            x += (z[0] & 0xFFFFFFFFL);
            z[0] = (int) x;
            x >>>= 32;
            x += (z[1] & 0xFFFFFFFFL);
            z[1] = (int) x;
            x >>>= 32;

            if ((x != 0 ? Nat.incAt(5, z, 2) : 0) != 0) {
                Nat.addWordTo(5, -2147483647, z);
                return;
            }
        }

        if (z[4] == -1 && Nat160.gte(z, AppHelper.pLimbs)) {
            Nat.addWordTo(5, -2147483647, z);
        }
    }

    public static void subtractCarry(int c, int[] z) {
        long x = 0;
        if (c != 0) {
            x = (c & 0xFFFFFFFFL);
            x = (z[0] & 0xFFFFFFFFL) - x;
            z[0] = (int) x;
            x >>= 32;
            if (x != 0) {
                x += z[1] & 0xFFFFFFFFL;
                z[1] = (int) x;
                x = (x >> 32) + (z[2] & 0xFFFFFFFFL);
                z[2] = (int) x;
                x >>= 32;
            }
            x += (z[3] & 0xFFFFFFFFL) + (c & 0xFFFFFFFFL);
            z[3] = (int) x;
            x >>= 32;
        }

        if (x != 0 && Nat.incAt(7, z, 4) != 0
                || z[6] == -1 && Nat224.gte(z, AppHelper.reduceLimbsSmall)) {
            decrementFe(z);
        }
    }

    public static byte[] toCp1252Bytes(byte value) {
        int uValue = value & 0xFF;

        if (uValue >= 0x80) {
            try {
                if (uValue != 0x81 && uValue != 0x8d && uValue != 0x8f && uValue != 0x90 && uValue != 0x9d) {
                    byte[] buffer = new byte[]{value};
                    String cp1252 = new String(buffer, "cp1252");
                    return cp1252.getBytes("UTF-8");
                }
                // code points undefined in cp1252 become a space
                return new byte[]{32};
            } catch (UnsupportedEncodingException e) {
            }
        }
        return new byte[]{value};
    }

    public static String formatFloat(float d) {
        DecimalFormat pattern = new DecimalFormat("#.##");
        String formatted = pattern.format(d);
        Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\"#.##\").format(d.toDouble())");
        return formatted;
    }

    public static String formatDate(long timeLong) {
        String pattern = "dd/MM/yyyy";
        Date timeStamp = new Date(timeLong);
        SimpleDateFormat timeFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        String formatted = timeFormat.format(timeStamp);
        Intrinsics.checkNotNullExpressionValue(formatted, "SimpleDateFormat(DATE_PA\u2026)).format(Date(timeLong))");
        return formatted;
    }

    @Override
    public LogSink getLogger(String name) {
        return NopLogger.INSTANCE;
    }

    /** Codec ranking of the player's codec list (the served library keeps its ranking interface private). */
    public int getScore(Object decoderInfo) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) decoderInfo;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\u0000');
            sb.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - 33));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            sb.append('\u0001');
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append('\u0001');
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c >= '`' && c <= '\u007f') {
            sb.append('\u0002');
            sb.append((char) (c - 96));
            return 2;
        }
        sb.append("\u0001\u001e");
        int len = 2;
        len += encodeChar((char) (c - 128), sb);
        return len;
    }

    @Override
    public void encode(EncoderState context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMore()) {
            char c = context.currentChar();
            context.position++;
            int count = encodeChar(c, buffer);
            int unwritten = (buffer.length() / 3) << 1;
            int remaining = context.remaining();
            int rest = remaining + unwritten;
            context.setLimit(rest);
            int available = context.symbolInfo.limit - rest;
            if (!context.hasMore()) {
                // step back over characters that do not fit the last codewords
                StringBuilder removed = new StringBuilder();
                if ((buffer.length() % 3) == 2 && ((available < 2) || (available > 2))) {
                    int length = buffer.length();
                    buffer.delete(length - count, length);
                    context.position--;
                    count = encodeChar(context.currentChar(), removed);
                    context.symbolInfo = null;
                }
                while ((buffer.length() % 3) == 1 && ((count <= 3 && available != 1) || count > 3)) {
                    int length = buffer.length();
                    buffer.delete(length - count, length);
                    context.position--;
                    count = encodeChar(context.currentChar(), removed);
                    context.symbolInfo = null;
                }
                break;
            }
            if ((buffer.length() % 3) != 0) {
                continue;
            }
            int position = context.position;
            int mode = getOne();
            if (ChecksUtil.compareAt(context.input, position, mode) != getOne()) {
                context.status = 0;
                break;
            }
        }
        encodeEnd(context, buffer);
    }

    public void encodeEnd(EncoderState context, StringBuilder buffer) {
        int unwritten = (buffer.length() / 3) << 1;
        int rest = buffer.length() % 3;
        int curUnwritten = context.remaining() + unwritten;
        context.setLimit(curUnwritten);
        int available = context.symbolInfo.limit - curUnwritten;
        if (rest == 2) {
            buffer.append('\u0000');
            while (buffer.length() >= 3) {
                encodeTriplet(context, buffer);
            }
            if (context.hasMore()) {
                context.writeChar('\u00FE');
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                encodeTriplet(context, buffer);
            }
            if (context.hasMore()) {
                context.writeChar('\u00FE');
            }

            context.position = context.position - 1;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                encodeTriplet(context, buffer);
            }
            if (available > 0 || context.hasMore()) {
                context.writeChar('\u00FE');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.status = 0;
    }

    @Override
    public void onFailure(Exception exception) {
        AssetPackLogger logger = AssetPackManagerFactory.logger;
        String str = String.format("Could not sync active asset packs. %s", exception);
        Object[] objArr = new Object[0];
        AssetPackManagerFactory.logger.logError(str, objArr);
    }

    @Override
    public Object zza(Object obj) {
        String result = ((ConfigValue) (ConfigBase) obj).value;
        return result == null ? "" : result;
    }

    @Override
    public Object get() {
        ExecutorService service = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
        BitmapUtils.track(service);
        return service;
    }

    public int getOne() {
        return 1;
    }
}
