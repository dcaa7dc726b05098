// Stands in for konfetti's Size (the konfetti library is not in this build).
package nl.dionsegijn.konfetti.models

class Size(val sizeInDp: Int)
