/*
 * A mutable box for one value of any type, null until set.
 */
package model

class ValueHolder(var value: Any? = null)
