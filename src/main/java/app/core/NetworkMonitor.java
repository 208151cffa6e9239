/*
 * Watches Internet connectivity and tells every phase of the service when it returns or
 * disappears. run picks a mechanism by API level: a default-network callback on N and later, a
 * callback for cellular or Wi-Fi networks on LOLLIPOP to M, and a CONNECTIVITY_ACTION broadcast
 * receiver below that. Each path calls onConnectivityChanged, which re-reads the active network
 * and sends state 4 or 8 to the phases under the phases lock. On reconnect it also sends message 1
 * to the service handler and message 3 to the log handler. release unregisters whichever mechanism
 * run registered, and the monitor ignores state changes sent to itself as a phase.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;

import com.group_ib.sdk.MobileSdkService;

public final class NetworkMonitor implements Phase {
    public MobileSdkService service;
    public ConnectivityManager connectivityManager = null;
    public NetworkCallbackImpl networkCallback = null;
    public ConnectivityReceiver receiver = null;

    /**
     * If there is no active network, getActiveNetworkInfo returns null and the phases are told of
     * the disconnect, as when the active network is not connected.
     */
    public static void onConnectivityChanged(NetworkMonitor monitor) {
        NetworkInfo networkInfo = monitor.connectivityManager.getActiveNetworkInfo();
        // The result depends on the active network, not on the network that fired the callback.
        // Example: losing one network while another stays connected still reports state 4.
        if (networkInfo != null && networkInfo.isConnected()) {
            MobileSdkService service = monitor.service;
            SdkLog.info(MobileSdkService.TAG, "Connection to Internet restored or changed");
            synchronized (service.phases) {
                for (Phase phase : service.phases.values()) {
                    // Sent to every phase, including this monitor, whose onStateChanged is empty.
                    phase.onStateChanged(4);
                }
            }
            Handler handler = service.handler;
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
            // The log handler is read under the SdkLog class lock and may be null, in which case
            // message 3 is not sent.
            synchronized (SdkLog.class) {
                Handler logHandler = SdkLog.handler;
                if (logHandler != null) {
                    logHandler.sendEmptyMessage(3);
                }
            }
        } else {
            MobileSdkService service = monitor.service;
            SdkLog.write(2, 2, MobileSdkService.TAG, "Connection to Internet disappeared");
            synchronized (service.phases) {
                for (Phase phase : service.phases.values()) {
                    // A disconnect only notifies the phases; neither handler gets a message.
                    phase.onStateChanged(8);
                }
            }
        }
    }

    public NetworkMonitor(MobileSdkService service) {
        this.service = service;
    }

    @Override
    public void release() {
        // Null means run found no ConnectivityManager and registered nothing.
        if (connectivityManager == null) return;

        // This API split matches run, which uses callbacks from LOLLIPOP on and the receiver below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            }
        } else if (receiver != null) {
            service.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void run() {
        connectivityManager = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                networkCallback = new NetworkCallbackImpl(this);
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The request matches networks with either a cellular or a Wi-Fi transport.
                NetworkRequest request = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build();
                networkCallback = new NetworkCallbackImpl(this);
                connectivityManager.registerNetworkCallback(request, networkCallback);
            } else {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                receiver = new ConnectivityReceiver(this);
                service.registerReceiver(receiver, intentFilter);
            }
        }
    }

    public static final class ConnectivityReceiver extends BroadcastReceiver {
        public NetworkMonitor owner;

        public ConnectivityReceiver(NetworkMonitor owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips the sticky broadcast that is delivered at registration, so only real changes
            // are reported.
            if (!isInitialStickyBroadcast()) {
                NetworkMonitor.onConnectivityChanged(owner);
            }
        }
    }

    public static final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        public NetworkMonitor owner;

        public NetworkCallbackImpl(NetworkMonitor owner) {
            this.owner = owner;
        }

        @Override
        public void onAvailable(Network network) {
            NetworkMonitor.onConnectivityChanged(owner);
        }

        /**
         * Loss is handled like availability, because onConnectivityChanged re-checks the active
         * network itself.
         */
        @Override
        public void onLost(Network network) {
            NetworkMonitor.onConnectivityChanged(owner);
        }
    }
}
