package callid.name.announcer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Calls onShake after three strong shakes within 1.5 s (CallStateListener resets the fields).
 */
class ShakeDetector(private val onShake: Function0<*>) : SensorEventListener {
    var lastShakeTime = 0L
    var shakeCount = 0
    var firstShakeTime = 0L

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        if (gForce < 2.5f) return
        val now = System.currentTimeMillis()
        if (now - lastShakeTime < 200L) return
        if (shakeCount == 0 || now - firstShakeTime > 1500L) {
            firstShakeTime = now
            shakeCount = 0
        }
        lastShakeTime = now
        shakeCount++
        if (shakeCount >= 3) {
            shakeCount = 0
            onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
