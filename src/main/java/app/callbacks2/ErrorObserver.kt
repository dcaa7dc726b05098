/*
 * Another name for ResponseObserver; it declares no type of its own.
 */
package app.callbacks2

typealias ErrorObserver = ResponseObserver
