/*
 * Reads and copies files from the app's APK assets through the AssetManager given to the
 * constructor. Text assets become strings with each line ending in a newline, images become
 * Bitmaps, and raw assets are streamed into files. importDatabaseFromAsset uses that streaming to
 * install the bundled database into the app's database folder once. Most methods log failures and
 * return null or nothing rather than throwing. copyFile is the exception: it throws and leaves
 * both streams open.
 */
package com.aries.software.dmv.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public final class AssetsResource {
    /**
     * The URL form of the asset root, only handed out by getAssetPath; the AssetManager calls here
     * use bare relative paths.
     */
    private String assetBasePath = "file:///android_asset/";
    protected AssetManager assetManager;

    public AssetsResource(AssetManager assetMgr) {
        assetManager = assetMgr;
    }

    /**
     * Reads line by line and appends a newline after each line, so every line ending becomes \n
     * and a non-empty result always ends in one, even when the asset does not. The input stream is
     * closed here whatever happens.
     */
    private String convertStreamToString(InputStream inputStream, String charsetString) {
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, charsetString));
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * mkdirs creates any missing parent folders too; the absolute path comes back whether or not
     * creation worked.
     */
    public static String createDirectories(String strDirectoryPath) {
        File destDir = new File(strDirectoryPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        return destDir.getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Recycles the bitmap behind the view so its pixels are freed at once. The drawable must be a
     * BitmapDrawable, and a recycled bitmap can no longer be drawn.
     */
    public void cleanUpImageView(ImageView imgView) {
        if (imgView == null) {
            return;
        }

        BitmapDrawable drawable = (BitmapDrawable) imgView.getDrawable();
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();
        }
    }

    /**
     * Copies in 1 KB chunks and closes neither stream.
     */
    public void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] byteBuf = new byte[1024];
        int len;
        while ((len = in.read(byteBuf)) != -1) {
            out.write(byteBuf, 0, len);
        }
    }

    /**
     * Overwrites any existing file at filePath. Failures are logged, not thrown; a copy that fails
     * once the file is opened deletes it, so no partial file is left.
     */
    public void copyFileToSDcard(String assetFilePath, String filePath) {
        // The outer try closes the asset stream. The inner try owns the output stream, so that
        // stream is already closed when the delete below runs.
        try (InputStream is = assetManager.open(assetFilePath)) {
            File destFile = new File(filePath);
            try (OutputStream fos = new FileOutputStream(destFile)) {
                copyFile(is, fos);
                fos.flush();
            } catch (IOException e) {
                destFile.delete();
                // Rethrown so that the outer handler logs it.
                throw e;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the asset cannot be opened; otherwise the caller must close the stream.
     */
    public InputStream getInputStreamFromFile(String assetFilePath) {
        InputStream is = null;
        try {
            is = assetManager.open(assetFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return is;
    }

    public String getAssetPath() {
        return assetBasePath;
    }

    public Bitmap getBitmapFromAssetImageFile(String imageFile) {
        // Returns null when the asset cannot be opened; decodeStream also returns null for data it
        // cannot decode.
        try (InputStream is = assetManager.open(imageFile)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap getBitmapFromAssetImageFile(String folder, String imageFile) {
        try (InputStream is = assetManager.open(folder + "/" + imageFile)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The stream is handed to inputstreamtofile, which closes it. A missing asset only logs and
     * leaves destFile untouched.
     */
    public void getFileFromAssetFile(String folder, String imageFile, File destFile) {
        InputStream is = null;
        try {
            is = assetManager.open(folder + "/" + imageFile);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        inputstreamtofile(is, destFile);
    }

    public List<String> getFileList(String rawDir) {
        String[] files = null;
        List<String> fileList = null;
        try {
            // Returns null when listing fails. Arrays.asList gives a fixed-size list, so callers
            // cannot add or remove entries.
            files = assetManager.list(rawDir);
            fileList = Arrays.asList(files);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return fileList;
    }

    /**
     * An empty folder means the path is used as given. The folder must not be null. Returns null
     * if the asset cannot be opened.
     */
    public String getStringFromAssetTextFile(String folder, String strAssetTextFilePath, String encoding) {
        InputStream is = null;
        try {
            if (folder.isEmpty()) {
                is = assetManager.open(strAssetTextFilePath);
            } else {
                is = assetManager.open(folder + "/" + strAssetTextFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return convertStreamToString(is, encoding);
    }
    public void importDatabaseFromAsset(Context context, String databaseName) {
        // The folder that SQLiteOpenHelper opens the database from.
        String localDb = context.getDatabasePath(databaseName).getParent() + "/";
        // Copies only when the file is absent, so an existing database, with whatever it holds, is
        // kept across launches.
        if (!AssetsResource.isExistFile(localDb+databaseName)) {
            // The database folder may not exist on first run, and FileOutputStream does not create
            // parent folders.
            AssetsResource.createDirectories(localDb);
            copyFileToSDcard(databaseName, localDb+databaseName);

        }

    }

    /**
     * Copies in 8 KB chunks and closes both streams whether or not the copy completes.
     */
    public void inputstreamtofile(InputStream ins, File file) {
        // Opening the file this way overwrites any existing content rather than appending to it.
        try (ins; OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[8 * 1024];
            int bytesRead;
            while ((bytesRead = ins.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
