package app.core;

/**
 * A job that runs while the service lives: run starts it, onStateChanged gets the service's
 * state changes (4 online, 8 offline), and release undoes what run registered.
 */
public interface Phase extends Runnable {
    void release();

    void onStateChanged(int state);
}
