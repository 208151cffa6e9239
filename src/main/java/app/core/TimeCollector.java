/*
 * Records three clock readings as raw string parameters under fixed names: uptime and wall-clock
 * time in milliseconds, and time since boot in nanoseconds. Uptime stops during deep sleep, while
 * elapsed realtime keeps counting.
 */
package app.core;

import android.os.Build;
import android.os.SystemClock;

import com.group_ib.sdk.MobileSdkService;

public final class TimeCollector extends Collector {
    public TimeCollector(MobileSdkService service) {
        super(service, 17, 0L);
    }

    @Override
    public void collect(ParamMap params) {
        long realTime;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            realTime = SystemClock.elapsedRealtimeNanos();
        } else {
            // Before JELLY_BEAN_MR1 only millisecond precision is available. Example: 1234 ms
            // becomes 1234000000 ns.
            realTime = SystemClock.elapsedRealtime() * 1000000L;
        }

        long upTime = SystemClock.uptimeMillis();
        long timeMillis = System.currentTimeMillis();

        params.put("UptimeMillis", new ParamMap.RawValue(String.valueOf(upTime)));
        params.put("RealtimeElapsedNanos", new ParamMap.RawValue(String.valueOf(realTime)));
        params.put("TimestampMillis", new ParamMap.RawValue(String.valueOf(timeMillis)));
    }
}
