package app.core;

import com.group_ib.sdk.MobileSdkService;

/**
 * Puts parameters into a ParamMap when the service enters a state whose bit is in states
 * (1 created, 2 started, 4 back online). period is the repeat interval; 0, the only one used,
 * collects just on those states.
 */
public abstract class Collector {
    public final MobileSdkService service;
    public final int states;
    public final long period;

    public Collector(MobileSdkService service, int states, long period) {
        this.service = service;
        this.states = states;
        this.period = period;
    }

    public abstract void collect(ParamMap params);
}
