/*
 * Exposes a read-only StateFlow, and every change replaces the whole state with a modified copy.
 * At most one timer coroutine runs in viewModelScope: starting a session or resuming cancels any
 * earlier one, and pause cancels it. Each tick takes one second off the remaining time and sets
 * isCompleted on the tick that reaches zero. The coroutine is cancelled along with the view model.
 */
package com.syvavan.sleep.meditation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvavan.sleep.meditation.model.MeditationState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the chosen duration and runs the session timer: one tick a second while not paused, and
 * the session completes when no seconds remain.
 */
class MeditationViewModel : ViewModel() {

    private val _state = MutableStateFlow(MeditationState())
    val state: StateFlow<MeditationState> = _state

    /**
     * Kept so that pause and every restart can cancel the running loop.
     */
    private var timerJob: Job? = null

    fun selectDuration(minutes: Int) {
        _state.value = _state.value.copy(selectedDuration = minutes)
    }

    fun startSession(minutes: Int) {
        _state.value = _state.value.copy(
            selectedDuration = minutes,
            isSessionStarted = true,
            isPaused = false,
            isCompleted = false,
            remainingSeconds = minutes * 60
        )
        startTimer()
    }

    fun pause() {
        // Cancelling drops the part of a second already waited; resume starts a fresh one-second
        // wait.
        timerJob?.cancel()
        _state.value = _state.value.copy(isPaused = true)
    }

    fun resume() {
        _state.value = _state.value.copy(isPaused = false)
        startTimer()
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Checked before each wait, so the loop ends right after the tick that reaches zero.
            while (_state.value.remainingSeconds > 0) {
                delay(1000)
                val remaining = _state.value.remainingSeconds - 1
                // Going from 1 to 0 sets isCompleted on that same emission.
                _state.value = _state.value.copy(remainingSeconds = remaining, isCompleted = remaining == 0)
            }
        }
    }
}
