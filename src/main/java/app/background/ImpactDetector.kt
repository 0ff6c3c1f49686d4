/*
 * Turns each three-axis sensor reading into one acceleration magnitude in units of standard
 * gravity, and when it goes above 2.3 it casts the attached listener to s_2 and calls b(). Both
 * callbacks return at once while CrashReporter.isCrashing reports true for this instance. Any
 * Throwable from the computation or the call goes to CrashReporter instead of up to the sensor
 * framework.
 */
package app.background

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.camera.core.s_2
import crashreport.CrashReporter
import kotlin.math.sqrt

class ImpactDetector(): SensorEventListener {
    var listener: ImpactListener? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashReporter.isCrashing(this)) {
            return
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashReporter.isCrashing(this)) {
            return
        }
        try {
            listener?.let {
                val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

                val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

                // Example: values (19.6, 0, 9.8) give gX 2.0 and gZ 1.0, so gForce is about 2.24
                // and nothing fires. Values (19.6, 9.8, 9.8) give about 2.45 and trigger the call.
                if (gForce > 2.3) {
                  (it as s_2).b()
                }
            }
        } catch (e: Throwable) {
            CrashReporter.report(this, e)
        }
    }

    interface ImpactListener
}
