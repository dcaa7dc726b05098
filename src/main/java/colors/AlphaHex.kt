package colors

/** Two hex digits for an alpha given in percent (70 -> "B3"). */
object AlphaHex {
    @JvmStatic
    fun of(percent: Int): String = String.format("%02X", Math.round(percent.coerceIn(0, 100) * 255 / 100f))
}
