package app.ads;

/**
 * Receives the outcome of an ad or config step. Every method has a body, so a caller overrides only
 * the events it needs; the ad events fall through to onLoaded / onError.
 */
public abstract class AdCallback {

    public void onLoaded() {
    }

    public void onError(String message) {
    }

    public void onUpdateRequired(String message) {
    }

    public void onDismissed() {
    }

    public void onAdLoaded(String adType) {
        onLoaded();
    }

    public void onAdFailed(String error) {
        onError(error);
    }

    public void onAdClicked() {
    }

    // Closing an ad goes on the same way as a loaded one.
    public void onAdClosed() {
        onLoaded();
    }
}
