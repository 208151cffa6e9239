package com.group_ib.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.json.JSONArray;

import java.util.HashMap;

import app.core.CloudIdProvider;
import app.core.Collector;
import app.core.DataProvider;
import app.core.DisplayTracker;
import app.core.KeyValueStore;
import app.core.SdkLog;
import app.core.NetworkMonitor;
import app.core.ParamMap;
import app.core.Phase;
import app.core.SELinuxStateCheck;
import app.core.TimeCollector;

/**
 * The collector's service. While it lives its phases watch connectivity and displays; at each of
 * its states (1 created, 2 started, 4 back online) it collects parameters and refreshes the cloud
 * id.
 */
public class MobileSdkService extends Service {
    public static final String TAG = "MobileSdkService";

    /**
     * Told when collected data changed; sendNow asks for it to go out at once.
     */
    public interface DataObserver {
        void onDataChanged(boolean sendNow);
    }

    // The running phases by name; the map is also their lock.
    public final HashMap<String, Phase> phases = new HashMap<>();
    // Guards params and displayEvents.
    public final Object dataLock = new Object();
    public final ParamMap params = new ParamMap();
    public JSONArray displayEvents;
    // Nothing sends the data in this project, so by default a change is written to the log.
    public DataObserver dataObserver = sendNow -> {
        params.logDump(TAG, "params");
        SdkLog.debug(TAG, "display events: " + displayEvents);
    };
    public KeyValueStore store = new KeyValueStore();
    public String cloudId;
    public Handler handler;
    private Collector[] collectors;
    private DataProvider cloudIdProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // Message 1: the Internet is back.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 1) {
                update(4);
            }
            return true;
        });
        collectors = new Collector[] {new SELinuxStateCheck(this), new TimeCollector(this)};
        cloudIdProvider = new CloudIdProvider(this);
        synchronized (phases) {
            phases.put("network", new NetworkMonitor(this));
            phases.put("display", new DisplayTracker(this));
            for (Phase phase : phases.values()) {
                phase.run();
            }
        }
        update(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        update(2);
        return super.onStartCommand(intent, flags, startId);
    }

    private void update(int state) {
        synchronized (dataLock) {
            for (Collector collector : collectors) {
                if ((collector.states & state) != 0) {
                    collector.collect(params);
                }
            }
        }
        cloudIdProvider.refresh(state);
    }

    @Override
    public void onDestroy() {
        synchronized (phases) {
            for (Phase phase : phases.values()) {
                phase.release();
            }
            phases.clear();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
