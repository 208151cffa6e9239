package app.core;

import org.json.JSONObject;

/**
 * Something on screen that a touch can hit. capture takes what toJson and getId report.
 */
public interface ScanTarget {
    JSONObject toJson(int fields);

    void capture();

    int getId();
}
