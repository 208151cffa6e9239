package app.core;

/**
 * Told the id of a session once it is known.
 */
public interface SessionListener {
    void onSession(String sessionId);
}
