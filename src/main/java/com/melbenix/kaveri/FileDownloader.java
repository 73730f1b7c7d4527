/*
 * Copies the body of a URL into a local file through a 1 MiB buffer and reports success as a
 * boolean instead of throwing.
 */
package com.melbenix.kaveri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {

    private static final int  MEGABYTE = 1024 * 1024;

    /** Returns true once the whole body is written, false when the download failed. */
    public static boolean downloadFile(String fileUrl, File directory){
        try {

            URL url = new URL(fileUrl);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.connect();

            InputStream input = urlConnection.getInputStream();
            // The File argument is opened as the output file itself, replacing any existing
            // content.
            FileOutputStream output = new FileOutputStream(directory);
            byte buffer[] = new byte[MEGABYTE];
            int bytesRead = 0;
            // read returns -1 at end of stream; the loop also stops on 0.
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);

            }
            output.close();
            input.close();
            urlConnection.disconnect();
            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached for bad URLs, HTTP error statuses (getInputStream throws on them) and I/O errors
        // alike, so callers cannot tell these apart.
        return false;
    }
}
