/*
 * Two-state status value: ACTIVE or INACTIVE.
 */
package ru.sollelor;

public enum ItemStatus {
    ACTIVE,
    INACTIVE
}
