// Stands in for konfetti's ParticleSystem (the konfetti library is not in this build): the settings of one confetti burst.
package nl.dionsegijn.konfetti

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class ParticleSystem(private val view: KonfettiView) {
    internal var colors = intArrayOf()
    internal var minDegrees = 0.0
    internal var maxDegrees = 360.0
    internal var minSpeed = 1f
    internal var maxSpeed = 5f
    internal var fadeOut = false
    internal var timeToLive = 2000L
    internal var shapes = arrayOf<Shape>(Shape.Square)
    internal var sizes = arrayOf(Size(8))
    internal var minX = 0f
    internal var maxX = 0f
    internal var minY = 0f
    internal var maxY = 0f

    fun addColors(vararg colors: Int) = apply { this.colors = colors }
    fun setDirection(minDegrees: Double, maxDegrees: Double) = apply { this.minDegrees = minDegrees; this.maxDegrees = maxDegrees }
    fun setSpeed(minSpeed: Float, maxSpeed: Float) = apply { this.minSpeed = minSpeed; this.maxSpeed = maxSpeed }
    fun setFadeOutEnabled(fade: Boolean) = apply { fadeOut = fade }
    fun setTimeToLive(timeInMs: Long) = apply { timeToLive = timeInMs }
    fun addShapes(vararg shapes: Shape) = apply { this.shapes = arrayOf(*shapes) }
    fun addSizes(vararg sizes: Size) = apply { this.sizes = arrayOf(*sizes) }
    fun setPosition(minX: Float, maxX: Float, minY: Float, maxY: Float) = apply { this.minX = minX; this.maxX = maxX; this.minY = minY; this.maxY = maxY }
    fun streamFor(particlesPerSecond: Int, emittingTime: Long) = view.start(this, particlesPerSecond, emittingTime)
}
