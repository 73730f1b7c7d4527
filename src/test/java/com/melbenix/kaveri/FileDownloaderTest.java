/*
 * Checks the downloader against a local stub server. A served path's body must land byte for byte
 * in the target file, with success reported, and an unserved path must report failure.
 */
package com.melbenix.kaveri;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

public class FileDownloaderTest {
    @Test
    public void writesTheBodyOfTheUrlToTheFile() throws Exception {
        StubServer server = StubServer.start(Paths.get("stubs/server"));
        try {
            File file = File.createTempFile("notifications", ".json");
            assertTrue(FileDownloader.downloadFile(server.url("/notifications"), file));
            // Compared with the stub's own data file, so the check follows whatever that file
            // holds.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/notifications.json")), Files.readAllBytes(file.toPath()));
            // a failed download says so
            assertFalse(FileDownloader.downloadFile(server.url("/missing"), file));
        } finally {
            server.stop();
        }
    }
}
