package app.downloader.ui.listeners;

/**
 * Error listener that ignores every error; nothing is logged or shown.
 */
public final class NoOpErrorListener implements f.c.b.p.a {
    @Override
    public void a(f.c.b.t error) {
    }
}
