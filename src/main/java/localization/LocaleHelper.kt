/*
 * Lets this package use locale.LocaleHelper under the same name.
 */
package localization

typealias LocaleHelper = locale.LocaleHelper
