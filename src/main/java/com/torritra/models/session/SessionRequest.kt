/*
 * Empty class with no fields or methods.
 */
package com.torritra.models.session

class SessionRequest
