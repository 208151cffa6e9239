package app.core;

import android.os.Handler;
import android.os.Looper;

import com.group_ib.sdk.MobileSdkService;

/**
 * A phase that is also a handler on the main looper, so its callbacks and its messages come on
 * one thread.
 */
public abstract class SdkHandler extends Handler implements Phase {
    public final MobileSdkService service;

    public SdkHandler(MobileSdkService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void onStateChanged(int state) {
    }
}
