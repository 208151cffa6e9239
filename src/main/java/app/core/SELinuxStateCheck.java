/*
 * Runs getenforce and records its first output line as SELinuxState, reduced to enforcing,
 * permissive, disabled or unknown.
 */
package app.core;

import com.group_ib.sdk.MobileSdkService;

public final class SELinuxStateCheck extends Collector {
    public SELinuxStateCheck(MobileSdkService service) {
        super(service, 1, 0L);
    }

    @Override
    public final void collect(ParamMap params) {
        String[] output = ResourceUtils.runCommand("getenforce");
        String state = "unknown";
        // Null or empty output, or a null first line, leaves the state unknown.
        if (output != null && output.length >= 1) {
            String line = output[0];
            if (line == null) {
                state = "unknown";
            } else {
                String lower = line.toLowerCase();
                // Matching is case-insensitive and checked in order, so Enforcing gives enforcing
                // before the other words are tested. Text with none of the three words stays
                // unknown.
                if (lower.contains("enforcing")) {
                    state = "enforcing";
                } else if (lower.contains("permissive")) {
                    state = "permissive";
                } else if (!lower.contains("disabled")) {
                    state = "unknown";
                } else {
                    state = "disabled";
                }
            }
        }
        params.put("SELinuxState", state);
    }
}
