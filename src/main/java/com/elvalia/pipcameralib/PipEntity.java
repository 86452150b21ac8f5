/*
 * Describes one frame either by drawable ids or by file names read from a style folder's
 * conf.json. loadFromJson builds the downloaded kind and takes id and dirPath from the folder that
 * holds conf.json. The getFull*Path methods then join dirPath with the last path segment of each
 * name to find the saved file.
 */
package com.elvalia.pipcameralib;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One frame of the editor: a mask (where the photo shows) and a shade drawn over it. Built-in
 * frames name drawables; downloaded ones are read from a style folder's conf.json, which reads
 * {"mask": "mask.png", "shade": "shade.png", "icon": "icon.png", "dx": 80, "dy": 60}.
 * The three names are paths relative to the style folder on the server, and the files are saved
 * beside conf.json under their last path segment.
 */
public class PipEntity {
    /** The style folder name for a download, which is what the online list is filtered by. */
    public String id;
    public boolean isFromSdCard;
    public int shadeId;
    public int maskId;
    public int iconId;
    /** Offset of the mask's top left corner, in shade pixels. */
    public float dx;
    public float dy;
    public String maskUrl;
    public String shadeUrl;
    public String iconUrl;
    /** Folder that holds conf.json and the downloaded files. */
    public String dirPath;

    public PipEntity(String id, int maskId, int shadeId, int iconId, float dx, float dy) {
        this.id = id;
        this.maskId = maskId;
        this.shadeId = shadeId;
        this.iconId = iconId;
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * Reads a conf.json; null when the file is missing or is not a style config.
     */
    public static PipEntity loadFromJson(String confPath, boolean fromSdCard) {
        File conf = new File(confPath);
        try (InputStream in = new FileInputStream(conf)) {
            // The loop is needed because read may return fewer bytes than asked for. If the file
            // shrinks meanwhile, -1 ends the loop and only the bytes read are decoded.
            byte[] bytes = new byte[(int) conf.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            JSONObject json = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
            // For /x/styles/heart/conf.json the id is heart and dirPath is /x/styles/heart.
            PipEntity e = new PipEntity(conf.getParentFile().getName(), 0, 0, 0,
                    (float) json.optDouble("dx", 0), (float) json.optDouble("dy", 0));
            // A missing mask, shade or icon key throws JSONException and makes the result null,
            // while a missing dx or dy just reads as 0.
            e.maskUrl = json.getString("mask");
            e.shadeUrl = json.getString("shade");
            e.iconUrl = json.getString("icon");
            e.isFromSdCard = fromSdCard;
            e.dirPath = conf.getParent();
            return e;
        } catch (IOException | org.json.JSONException ex) {
            return null;
        }
    }

    public String getFullShadePath(Context context) {
        return dirPath + "/" + lastSegment(shadeUrl);
    }

    public String getFullMaskPath(Context context) {
        return dirPath + "/" + lastSegment(maskUrl);
    }

    public String getFullIconPath(Context context) {
        return dirPath + "/" + lastSegment(iconUrl);
    }

    /** The name PipOnlineLib saves a downloaded file under. */
    public static String lastSegment(String url) {
        // With no slash, lastIndexOf gives -1 and the whole string is kept, so a/b/mask.png and
        // mask.png both give mask.png.
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
