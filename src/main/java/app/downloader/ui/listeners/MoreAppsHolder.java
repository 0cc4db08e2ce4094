/*
 * Reads MORE_APP once at class load, defaulting to an empty string.
 */
package app.downloader.ui.listeners;

import com.valvario.allinone.hdvideodownloader.MyApplication;

public class MoreAppsHolder {
    public static String url = MyApplication.preferences.getString("MORE_APP", "");
}
