/*
 * Maps lifecycle state codes 1 to 7 to their names, from 1 as UNKNOWN to 7 as DESTROYED.
 */
package app.core;

public final class ActivityStates {
    public static String stateName(int state) {
        // Codes outside 1 to 7 match no case and reach the throw below.
        switch (state) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "CREATED";
            case 3:
                return "STARTED";
            case 4:
                return "RESUMED";
            case 5:
                return "PAUSED";
            case 6:
                return "STOPPED";
            case 7:
                return "DESTROYED";
        }
        throw new NullPointerException();
    }
}
