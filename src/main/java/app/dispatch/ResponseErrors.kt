/*
 * Another name for ErrorMessages; calls through it reach that same object.
 */
package app.dispatch

typealias ResponseErrors = ErrorMessages
