/*
 * Tracks non-default displays that are on and whose type is virtual or cannot be found, and
 * reports their arrival and removal to the service as timestamped JSON events. run gets the
 * DisplayManager, records each display already present, and registers a listener on this handler.
 * Every callback goes through recordDisplayEvent, which keeps activeDisplays keyed by display id,
 * appends to pendingEvents and schedules message 1024 one second later. handleMessage then hands
 * the batch to the service under its data lock. DisplayInfo decides which displays qualify and
 * turns one into JSON, and release clears the map and unregisters the listener.
 */
package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Message;
import android.view.Display;

import com.group_ib.sdk.MobileSdkService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DisplayTracker extends SdkHandler {
    public static final String LOG_TAG = StringTable.get(7);
    public static final String STATE_ADDED = StringTable.get(8);
    public static final String STATE_REMOVED = StringTable.get(9);
    public static final String TYPE_METHOD = StringTable.get(12);
    public static final String DETAIL_METHOD = StringTable.get(13);
    public static final String KEY_DETAIL = StringTable.get(15);
    public static final String VIRTUAL_TYPE_FIELD = StringTable.get(16);
    public static final String KEY_DISPLAY = StringTable.get(17);
    public static final String PREFIX_TOKEN = StringTable.get(18);

    /**
     * Also marks registration: run does nothing while this is non-null.
     */
    public DisplayManager.DisplayListener displayListener = null;
    public DisplayManager displayManager = null;
    /**
     * Holds only displays accepted by fromDisplay, so a removal lookup for any other id yields
     * null and records nothing.
     */
    public final HashMap<Integer, DisplayInfo> activeDisplays = new HashMap<>();
    /**
     * Null when nothing is queued; events collect here between flushes.
     */
    public JSONArray pendingEvents = null;

    public DisplayTracker(MobileSdkService service) {
        super(service);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1024:
                // The first queued 1024 flushes the whole batch and cancels the rest. Example:
                // events at 0 ms and 500 ms queue messages for 1000 ms and 1500 ms; at 1000 ms
                // both events go out and the 1500 ms message is dropped.
                removeMessages(1024);
                // Hands the collected display events over to the service
                if (pendingEvents != null) {
                    synchronized (service.dataLock) {
                        service.displayEvents = pendingEvents;
                        service.dataObserver.onDataChanged(true);
                    }
                    // The array object itself goes to the service, so this reset makes the next
                    // event start a new array instead of adding to the handed-over one.
                    pendingEvents = null;
                }
                break;
        }
    }

    @Override
    public void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && displayManager != null) {
            // Cleared before unregistering, so removals seen after release find no entry and
            // record nothing.
            activeDisplays.clear();
            if (displayListener != null) {
                displayManager.unregisterDisplayListener(displayListener);
                displayListener = null;
            }
        }
    }

    public void recordDisplayEvent(boolean displayAdded, DisplayInfo display) {
        // Null arrives when fromDisplay rejects a display or when a removal has no entry in
        // activeDisplays.
        if (display == null) {
            return;
        }

        Integer displayId = display.displayId;
        if (displayAdded) {
            activeDisplays.put(displayId, display);
        } else {
            activeDisplays.remove(displayId);
        }

        try {
            // t is milliseconds since the epoch. If display.toJson fails it returns null, and
            // org.json drops a key put with a null value.
            JSONObject event = new JSONObject()
                    .put("t", System.currentTimeMillis())
                    .put("state", displayAdded ? STATE_ADDED : STATE_REMOVED)
                    .put(KEY_DISPLAY, display.toJson());
            if (pendingEvents == null) {
                pendingEvents = new JSONArray();
            }
            pendingEvents.put(event);
            SdkLog.debug(LOG_TAG, event.toString());
            // Each event queues another delayed message; handleMessage collapses them.
            sendEmptyMessageDelayed(1024, 1000L);
        } catch (Exception e) {
            SdkLog.error(LOG_TAG, "failed to get event data", e);
        }
    }

    @Override
    public void run() {
        // Below KITKAT_WATCH nothing is registered, matching fromDisplay, which rejects every
        // display on those versions.
        if (displayListener == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            displayManager = (DisplayManager) service.getSystemService(Context.DISPLAY_SERVICE);
            if (displayManager != null) {
                Display[] displays = displayManager.getDisplays();
                if (displays != null) {
                    // Displays already connected are recorded as added, so the first batch lists
                    // them.
                    for (Display display : displays) {
                        recordDisplayEvent(true, DisplayInfo.fromDisplay(display));
                    }
                }

                DisplayManager.DisplayListener listener = new DisplayManager.DisplayListener() {
                    @Override
                    public void onDisplayAdded(int displayId) {
                        Display display = displayManager.getDisplay(displayId);
                        recordDisplayEvent(true, DisplayInfo.fromDisplay(display));
                    }

                    @Override
                    public void onDisplayChanged(int displayId) {
                        Display display = displayManager.getDisplay(displayId);
                        if (display != null) {
                            int state = display.getState();
                            // A display turning off is reported as removed. Turning back on
                            // records nothing here, because only STATE_OFF is handled.
                            if (state == Display.STATE_OFF) {
                                recordDisplayEvent(false, activeDisplays.get(displayId));
                            }
                        }
                    }

                    @Override
                    public void onDisplayRemoved(int displayId) {
                        // The display is already gone, so its details come from activeDisplays
                        // rather than from the DisplayManager.
                        recordDisplayEvent(false, activeDisplays.get(displayId));
                    }
                };
                // Passing this handler delivers callbacks on its thread, serialising them with
                // handleMessage's use of pendingEvents.
                displayManager.registerDisplayListener(listener, this);
                displayListener = listener;
            }
        }
    }

    public static final class DisplayInfo {
        /**
         * Holds only the flags defined at the running API level; toJson writes any other set bit
         * as its number.
         */
        public static final HashMap<Integer, String> FLAG_NAMES = new HashMap<>();

        static {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                FLAG_NAMES.put(Display.FLAG_SUPPORTS_PROTECTED_BUFFERS, "supports protected buffers");
                FLAG_NAMES.put(Display.FLAG_SECURE, "secure");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                FLAG_NAMES.put(Display.FLAG_PRIVATE, "private");
                FLAG_NAMES.put(Display.FLAG_PRESENTATION, "presentation");
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FLAG_NAMES.put(Display.FLAG_ROUND, "round");
            }
        }

        public int displayId;
        public String uniqueId;
        public String detail;
        public int flags;

        public static DisplayInfo fromDisplay(Display display) {
            // Rejects old API levels, a null display, the default display and any display that is
            // not on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH ||
                    display == null || display.getDisplayId() == Display.DEFAULT_DISPLAY ||
                    display.getState() != Display.STATE_ON) {
                return null;
            }

            String displayType = null;
            String detail = null;
            String uniqueId = null;

            // Reads fields from the display's toString tokens separated by ", ". Example: the
            // token uniqueId "abc" gives abc with the quotes stripped, and for a PREFIX_TOKEN
            // token the second space-separated word becomes detail.
            for (String s : display.toString().split(", ")) {
                if (s.startsWith("uniqueId ")) {
                    uniqueId = s.replace("uniqueId ", "").replace("\"", "");
                } else if (s.startsWith("type ")) {
                    displayType = s.replace("type ", "");
                } else if (s.startsWith(PREFIX_TOKEN)) {
                    String[] parts = s.split(" ");
                    if (parts.length > 1) {
                        detail = parts[1];
                    }
                }
            }

            try {
                // Falls back to reflection only when toString gave no type token. A failure is
                // logged and leaves the type null.
                if (displayType == null) {
                    Method method = display.getClass().getDeclaredMethod(TYPE_METHOD);
                    Object o = method.invoke(display);
                    if (o instanceof Integer) {
                        Field field = display.getClass().getDeclaredField(VIRTUAL_TYPE_FIELD);
                        // Compares the reflected type with the static int field
                        // VIRTUAL_TYPE_FIELD. A mismatch yields an empty string, which the check
                        // below rejects.
                        displayType = ((Integer) o) == field.getInt(null) ? "virtual" : "";
                    }
                }
            } catch (Exception e) {
                SdkLog.warning(LOG_TAG, "failed to invoke method " + TYPE_METHOD, e);
            }
            // An unknown type (null) is accepted, as is any type that equals virtual when case is
            // ignored.
            if (displayType == null || displayType.equalsIgnoreCase("virtual")) {
                try {
                    // detail is fetched by reflection only when the toString parse gave none, and
                    // it stays null if the call fails or returns null.
                    if (detail == null) {
                        Method method = display.getClass().getDeclaredMethod(DETAIL_METHOD);
                        Object o = method.invoke(display);
                        if (o != null) {
                            detail = o.toString();
                        }
                    }
                } catch (Exception e) {
                    SdkLog.warning(LOG_TAG, "failed to invoke method " + DETAIL_METHOD, e);
                }

                return new DisplayInfo(display.getDisplayId(), uniqueId, detail, display.getFlags());
            }

            // Displays with a known non-virtual type are not tracked.
            return null;
        }

        public DisplayInfo(int displayId, String uniqueId, String detail, int flags) {
            this.displayId = displayId;
            this.uniqueId = uniqueId;
            this.detail = detail;
            this.flags = flags;
        }

        public JSONObject toJson() {
            JSONObject result = new JSONObject();
            try {
                result.put("id", displayId)
                        .put("uid", uniqueId)
                        .put(KEY_DETAIL, detail);

                JSONArray flagsJson;
                // Flags of zero or below give a null array, which drops the flags key. Example:
                // flags 6 sets bits 2 and 4, which are FLAG_SECURE and FLAG_PRIVATE, giving
                // ["secure","private"] on KITKAT and later.
                if (flags > 0) {
                    flagsJson = new JSONArray();

                    // Each set bit becomes its known name, or the raw bit value
                    int f = 0;
                    int n = flags;
                    while (n != 0) {
                        if ((n & 1) != 0) {
                            String flagName = FLAG_NAMES.get(1 << f);
                            flagsJson.put(flagName != null ? flagName : (1 << f));
                        }
                        n >>= 1;
                        ++f;
                    }
                } else {
                    flagsJson = null;
                }

                result.put("flags", flagsJson);
            } catch (Exception e) {
                // Any JSON failure makes the whole result null rather than partial.
                result = null;
            }
            return result;
        }
    }
}
