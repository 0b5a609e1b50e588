package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.service.ftp.FtpService;
import com.office.word.editer.document.pdf.reader.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** File transfer from the main screen: Tools, Transfer files, turn on; a client on this machine fetches a file. */
@RunWith(RobolectricTestRunner.class)
public class FtpFromMainTest {

    @Test
    public void transferScreenStartsTheServerOnTheStorage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The phone is on Wi-Fi.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Marks the active network as Wi-Fi by giving it capabilities that include TRANSPORT_WIFI.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        File root = Environment.getExternalStorageDirectory();
        byte[] content = "minutes".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(new File(root, "minutes.txt"))) {
            out.write(content);
        }
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed at once so the FTP
        // server can bind that port next.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // commit() writes synchronously, so the port is stored before the activity is even built.
        app.getSharedPreferences("WordOfficePreferences", Context.MODE_PRIVATE).edit().putInt("ftp_port", port).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.ln_tool).performClick();
        activity.contentFragment.toolFragment.getView().findViewById(R.id.fileTransferItem).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The loop keeps the last FtpSetupFragment among the manager's fragments.
        FtpSetupFragment setup = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FtpSetupFragment) setup = (FtpSetupFragment) f;
        }
        // Cleared so the next started service is the one the turn-on tap requests.
        shadowOf(app).clearStartedServices();
        setup.getView().findViewById(R.id.tvTurn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FtpService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run started services itself, so the service is built from the
        // recorded intent and given a start command with startId 1.
        ServiceController<FtpService> service = Robolectric.buildService(FtpService.class, started).create().startCommand(0, 1);
        assertTrue(FtpService.isServerRunning());

        FTPClient client = new FTPClient();
        try {
            client.connect("127.0.0.1", port);
            // The server must accept an anonymous login.
            assertTrue(client.login("anonymous", "guest@localhost"));
            // Passive mode makes the client open the data connection towards the server.
            client.enterLocalPassiveMode();
            // Binary type keeps the bytes unchanged, so the fetched array can be compared exactly.
            client.setFileType(FTP.BINARY_FILE_TYPE);
            ByteArrayOutputStream fetched = new ByteArrayOutputStream();
            assertTrue(client.retrieveFile("/minutes.txt", fetched));
            assertArrayEquals(content, fetched.toByteArray());
        } finally {
            // Both the disconnect and the service's destroy run in finally, so they happen even
            // when an assertion fails.
            client.disconnect();
            service.destroy();
        }
    }
}
