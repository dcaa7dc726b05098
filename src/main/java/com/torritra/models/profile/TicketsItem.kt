/*
 * One ticket line holding only an integer price.
 */
package com.torritra.models.profile

class TicketsItem(var price: Int? = null)
