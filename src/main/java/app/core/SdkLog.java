package app.core;

import android.os.Handler;
import android.util.Log;

import com.group_ib.sdk.MobileSdkService;

/**
 * The collector's logger, over android.util.Log. Levels run 1 error, 2 warning, 3 info, 4 debug,
 * 5 verbose; a level is on when Log.isLoggable allows its priority for the service's tag.
 */
public class SdkLog {
    private static final int[] PRIORITIES = {Log.ASSERT, Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE};

    // Takes the log out; told with message 3 when the Internet is back. Null when there is none.
    public static Handler handler;

    public static boolean isEnabled(int level) {
        return Log.isLoggable(MobileSdkService.TAG, PRIORITIES[level]);
    }

    // Writes the line at the second level, when the first one is on.
    public static void write(int enabledLevel, int level, String tag, String msg) {
        if (isEnabled(enabledLevel)) {
            Log.println(PRIORITIES[level], tag, msg);
        }
    }

    public static void write(String tag, String msg) {
        write(5, 5, tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        write(1, 1, tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void warning(String tag, String msg, Throwable e) {
        write(2, 2, tag, msg + '\n' + Log.getStackTraceString(e));
    }

    public static void info(String tag, String msg) {
        write(3, 3, tag, msg);
    }

    public static void debug(String tag, String msg) {
        write(4, 4, tag, msg);
    }
}
