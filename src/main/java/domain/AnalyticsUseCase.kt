/*
 * Declares an empty class with no members, state or behaviour.
 */
package domain

class AnalyticsUseCase
