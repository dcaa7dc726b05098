/*
 * Empty class with no fields or methods.
 */
package com.torritra.models.people

class SimilarProfile
