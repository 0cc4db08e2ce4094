/*
 * Volley error listener that ignores every error it receives.
 */
package app.downloader.ui.listeners;

public final class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
