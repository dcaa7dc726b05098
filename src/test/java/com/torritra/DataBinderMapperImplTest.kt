/*
 * Checks that each layout id in the data binding mapper's internal lookup table can be inflated
 * into a binding. Every id is inflated against a set-up activity, and the names of any layouts
 * that fail are collected into one assertion.
 */
package com.torritra

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun everyMappedLayoutInflatesThroughItsBinding() {
        // A fully set-up activity gives the inflater a themed context, so layouts that read theme
        // attributes resolve them as they would on a device.
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Each key is inflated with a throwaway FrameLayout parent and attachToRoot false. A
        // thrown exception and a null binding both count as a failure, and the failing ids are
        // turned into resource entry names.
        val failed = (0 until lookup.size()).map { lookup.keyAt(it) }.filter { id ->
            runCatching { DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), id, FrameLayout(activity), false) }
                .getOrNull() == null
        }.map { activity.resources.getResourceEntryName(it) }
        // Comparing against an empty list makes a failure print the names of the failing layouts.
        assertEquals(emptyList<String>(), failed)
    }
}
