/*
 * Currency of an invoice, reduced to its display symbol.
 */
package com.torritra.models.profile

class Currency(var symbol: String? = null)
