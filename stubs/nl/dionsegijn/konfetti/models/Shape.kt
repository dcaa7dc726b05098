// Stands in for konfetti's Shape (the konfetti library is not in this build).
package nl.dionsegijn.konfetti.models

sealed class Shape {
    object Square : Shape()
    object Circle : Shape()
}
