/*
 * Quiz contest reply type with no fields of its own.
 */
package com.torritra.models.contest

class QuizContestResponse
