package callid.name.announcer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

/**
 * Calls onFaceDown once when the phone, seen face up first, lies screen down for a few readings.
 */
class FaceDownDetector(private val onFaceDown: Function0<*>) : SensorEventListener {
    var faceDown = false
    var faceUpSeen = false
    var faceDownCount = 0
    var faceUpCount = 0
    var triggered = false

    override fun onSensorChanged(event: SensorEvent) {
        if (triggered) return
        val z = event.values[2]
        if (z > 7f) {
            faceUpCount++
            faceDownCount = 0
            if (faceUpCount >= 2) faceUpSeen = true
            faceDown = false
        } else if (z < -7f) {
            faceDownCount++
            faceUpCount = 0
            if (faceUpSeen && faceDownCount >= 3) {
                faceDown = true
                triggered = true
                onFaceDown()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
