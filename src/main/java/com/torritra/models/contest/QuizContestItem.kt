/*
 * Quiz contest row; user defaults to an empty UserData rather than null.
 */
package com.torritra.models.contest

class QuizContestItem(var user: UserData = UserData())
