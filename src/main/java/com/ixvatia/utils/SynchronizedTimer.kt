package com.ixvatia.utils

import java.util.Timer
import java.util.TimerTask

// A timer holding at most one pending task: scheduling replaces it, stop cancels it
class SynchronizedTimer {
    private var timer: Timer? = null

    @Synchronized
    fun schedule(task: TimerTask, delay: Long) {
        stop()
        val current = Timer(true)
        timer = current
        current.schedule(object : TimerTask() {
            override fun run() {
                // a fired one-shot task is no longer pending
                synchronized(this@SynchronizedTimer) {
                    if (timer === current) {
                        timer = null
                    }
                }
                current.cancel()
                task.run()
            }
        }, delay)
    }

    @Synchronized
    fun scheduleAtFixedRate(task: TimerTask, delay: Long, period: Long) {
        stop()
        timer = Timer(true).also { it.scheduleAtFixedRate(task, delay, period) }
    }

    // onStopped runs only when a pending task was cancelled
    @JvmOverloads
    @Synchronized
    fun stop(onStopped: (() -> Unit)? = null) {
        val current = timer ?: return
        timer = null
        current.cancel()
        onStopped?.invoke()
    }
}
