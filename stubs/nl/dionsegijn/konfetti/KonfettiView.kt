// Stands in for konfetti's KonfettiView (the konfetti library is not in this build): draws the bursts its ParticleSystems start.
package nl.dionsegijn.konfetti

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import nl.dionsegijn.konfetti.models.Shape
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class KonfettiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private class Particle(var x: Float, var y: Float, val dx: Float, val dy: Float, val size: Float, val color: Int, val shape: Shape, val born: Long)

    private val particles = ArrayList<Particle>()
    private val paint = Paint()
    private var system: ParticleSystem? = null
    private var perSecond = 0
    private var emitUntil = 0L
    private var lastFrame = 0L

    fun build() = ParticleSystem(this)

    internal fun start(system: ParticleSystem, particlesPerSecond: Int, emittingTime: Long) {
        this.system = system
        perSecond = particlesPerSecond
        lastFrame = SystemClock.uptimeMillis()
        emitUntil = lastFrame + emittingTime
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val s = system ?: return
        val now = SystemClock.uptimeMillis()
        if (now < emitUntil) {
            repeat((perSecond * (now - lastFrame) / 1000).toInt().coerceAtLeast(1)) {
                val angle = Math.toRadians(s.minDegrees + Random.nextDouble() * (s.maxDegrees - s.minDegrees))
                val speed = s.minSpeed + Random.nextFloat() * (s.maxSpeed - s.minSpeed)
                particles.add(Particle(s.minX + Random.nextFloat() * (s.maxX - s.minX), s.minY + Random.nextFloat() * (s.maxY - s.minY),
                    (cos(angle) * speed).toFloat(), (sin(angle) * speed).toFloat(), s.sizes.random().sizeInDp * resources.displayMetrics.density,
                    if (s.colors.isEmpty()) 0xFFFFD700.toInt() else s.colors.random(), s.shapes.random(), now))
            }
        }
        lastFrame = now
        particles.removeAll { now - it.born > s.timeToLive || it.y > height }
        for (p in particles) {
            p.x += p.dx
            p.y += p.dy + (now - p.born) / 200f
            paint.color = p.color
            paint.alpha = if (s.fadeOut) (255 * (1 - (now - p.born).toFloat() / s.timeToLive)).toInt().coerceIn(0, 255) else 255
            if (p.shape == Shape.Circle) canvas.drawCircle(p.x, p.y, p.size / 2, paint) else canvas.drawRect(p.x, p.y, p.x + p.size, p.y + p.size, paint)
        }
        if (now < emitUntil || particles.isNotEmpty()) postInvalidateOnAnimation()
    }
}
