package com.torritra.ui.activity.search

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun listTabsToggleTheResultListsOnlyOnATap() {
        val b = Robolectric.buildActivity(SearchActivity::class.java).setup().get().binding
        b.layoutSearch.etSearch.setText("ada")
        b.radioSecondList.isChecked = true
        assertEquals(View.VISIBLE, b.layoutFirstList.visibility)
        b.radioFirstList.isPressed = true
        b.radioFirstList.isChecked = true
        assertEquals(View.VISIBLE, b.layoutFirstList.visibility)
        assertEquals(View.GONE, b.layoutSecondList.visibility)
        assertEquals("0 result(s) found for \"ada\" (1)", b.tvResultTitle.text.toString())
        b.radioAll.isPressed = true
        b.radioAll.isChecked = true
        assertEquals(View.VISIBLE, b.layoutSecondList.visibility)
    }
}
