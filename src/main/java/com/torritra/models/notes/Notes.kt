/*
 * Notes type with no fields of its own.
 */
package com.torritra.models.notes

class Notes
