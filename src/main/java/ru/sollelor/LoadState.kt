/*
 * The four states the activity switches its progress views by.
 */
package ru.sollelor

/**
 * State of the activity's progress bar and text: LOADING shows them, the others hide them.
 */
enum class LoadState {
    LOADING,
    ERROR,
    COMPLETE,
    FINISHED
}
