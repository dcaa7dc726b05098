/*
 * Pairs a fragment with a title string; both can be replaced later.
 */
package com.torritra.models

import androidx.fragment.app.Fragment

class FragmentWithTitle(var title: String, var fragment: Fragment)
