/*
 * Marks the PIN step as started in SettingsStore, with no network or database work.
 */
package ru.sollelor

import ru.sollelor.DcbSettings.SettingsStore

class MarkPinSentTask {
    suspend operator fun invoke() {
        // Sets pin status to 1, then records pin time in epoch milliseconds.
        SettingsStore.setPinStatus(1)
        SettingsStore.setPinTime(System.currentTimeMillis())
    }
}
