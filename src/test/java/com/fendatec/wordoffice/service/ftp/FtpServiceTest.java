/*
 * A Robolectric test that starts the app's FTP server the way the FTP screen does and talks to it
 * with a real Apache Commons Net client over localhost. It writes a file to external storage and
 * stores the port and served folder in "WordOfficePreferences". It then sends the start broadcast,
 * takes the service intent the receiver started and runs FtpService with it. The client logs in
 * anonymously, lists the root and downloads the file byte for byte, and destroying the service
 * must stop the server.
 */
package com.fendatec.wordoffice.service.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FtpServiceTest {

    /**
     * Binds a socket to port 0 so the system picks an unused port, then closes it and returns that
     * number for the server to use.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The start broadcast of the FTP screen serves the device storage; a client lists and fetches a file. */
    @Test
    public void startBroadcastServesStorageToAnFtpClient() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File root = Environment.getExternalStorageDirectory();
        // A known byte content and length let the test check both the listed size and the
        // downloaded bytes.
        byte[] content = "quarterly report".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(new File(root, "report.txt"))) {
            out.write(content);
        }
        int port = freePort();
        // commit, unlike apply, writes the port and root path before the broadcast that makes the
        // service read them.
        app.getSharedPreferences("WordOfficePreferences", Context.MODE_PRIVATE).edit()
                .putInt("ftp_port", port).putString("ftp_path", root.getAbsolutePath()).commit();

        // setPackage makes the broadcast explicit, so it reaches this app's FtpReceiver; idling
        // then runs the receiver.
        app.sendBroadcast(new Intent(FtpReceiver.ACTION_START).setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The receiver is expected to start FtpService; its intent is reused so the service sees
        // the same extras it would get on a device.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FtpService.class.getName(), started.getComponent().getClassName());
        // create then startCommand with flags 0 and start id 1 follows a normal service start; the
        // server must be running afterwards.
        ServiceController<FtpService> service = Robolectric.buildService(FtpService.class, started).create().startCommand(0, 1);
        assertTrue(FtpService.isServerRunning());

        FTPClient client = new FTPClient();
        try {
            client.connect("127.0.0.1", port);
            assertTrue(client.login("anonymous", "guest@localhost"));
            // Passive mode makes the client open the data connections for the listing and download
            // to the server.
            client.enterLocalPassiveMode();
            // Binary type keeps the bytes unchanged in transfer, so the array comparison is exact.
            client.setFileType(FTP.BINARY_FILE_TYPE);
            boolean listed = false;
            // The FTP root "/" must map to the configured folder: report.txt has to appear with a
            // size of 16 bytes, the length of "quarterly report".
            for (FTPFile file : client.listFiles("/")) {
                listed |= file.getName().equals("report.txt") && file.getSize() == content.length;
            }
            assertTrue(listed);
            ByteArrayOutputStream fetched = new ByteArrayOutputStream();
            assertTrue(client.retrieveFile("/report.txt", fetched));
            assertArrayEquals(content, fetched.toByteArray());
            client.logout();
        } finally {
            client.disconnect();
            service.destroy();
        }
        // Destroying the service must stop the server.
        assertFalse(FtpService.isServerRunning());
    }
}
