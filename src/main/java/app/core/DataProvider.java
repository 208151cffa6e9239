package app.core;

/**
 * Data the service refreshes at each of its states (1 created, 2 started, 4 back online).
 */
public interface DataProvider {
    void refresh(int state);
}
