/*
 * Tests the year picker dialog against a KioskGridFragment target hosted in a bare activity. The
 * default time zone is forced to UTC while the class is constructed and restored after each test.
 * The range bounds are instants that fall on New Year's Day in Copenhagen, so the expected 2017 to
 * 2021 range shows that the picker does not use the UTC default. The tests read the chosen date
 * from the grid's archiveDate.
 */
package com.velrotor.reader.fragments.dialogs

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velrotor.reader.R
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class YearPickerDialogFragmentTest {
    // 00:30 in Copenhagen on New Year's Day 2017 and 2021: UTC would read 2016 and 2020.
    private val min = Date.from(Instant.parse("2016-12-31T23:30:00Z"))
    private val max = Date.from(Instant.parse("2020-12-31T23:30:00Z"))
    /**
     * Runs at construction, before the activity is built. JUnit creates a new instance for each
     * test, and restoreZone puts the earlier zone back afterwards.
     */
    private val defaultZone = TimeZone.getDefault().also { TimeZone.setDefault(TimeZone.getTimeZone("UTC")) }
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val fm get() = controller.get().supportFragmentManager
    private val grid get() = fm.findFragmentByTag("grid") as KioskGridFragment
    private val picker get() = fm.findFragmentByTag("year") as YearPickerDialogFragment

    init {
        // Added by tag so the getters can find it again, also after recreation.
        fm.beginTransaction().add(android.R.id.content, KioskGridFragment(), "grid").commitNow()
    }

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    private fun show() {
        YearPickerDialogFragment().apply {
            @Suppress("DEPRECATION")
            setTargetFragment(grid, 0)
            setDateRange(min, max)
        }.show(fm, "year")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Checks the range, picks [year] and presses OK. */
    private fun pick(year: Int) {
        val dialog = picker.dialog as AlertDialog
        assertEquals("Choose a year", shadowOf(dialog).title)
        val numbers = shadowOf(dialog).view as NumberPicker
        // The bounds come from min and max as 2017 and 2021, and the picker starts on the last
        // year.
        assertEquals(listOf(2017, 2021, 2021), listOf(numbers.minValue, numbers.maxValue, numbers.value))
        numbers.value = year
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only parses an instant; the strings are Copenhagen local midnights written in UTC, for
     * example 2018-12-31T23:00Z is 00:00 on 1 January 2019 in Copenhagen.
     */
    private fun copenhagen(date: String) = Instant.parse(date).toEpochMilli()

    @Test
    fun okOnTheFirstYearPassesMinDateAndOnAnotherYearItsFirstDay() {
        show()
        pick(2017)
        // Picking the first year gives min itself, because midnight on 1 January lies before min's
        // 00:30.
        assertEquals(min.time, grid.archiveDate!!.timeInMillis)
        assertEquals("01.01.2017", grid.requireView().findViewById<TextView>(R.id.kiosk_grid_date)?.text.toString())
        show()
        pick(2019)
        // Any other year gives its first day at local midnight: 2019 becomes 2018-12-31T23:00Z.
        assertEquals(copenhagen("2018-12-31T23:00:00Z"), grid.archiveDate!!.timeInMillis)
    }

    @Test
    fun onDateSetAcceptsOnlyDatesInsideTheRange() {
        show()
        // max itself lies inside the range, so it is accepted.
        picker.onDateSet(DatePicker(controller.get()), 2021, 0, 1) // max itself
        assertEquals(max.time, grid.archiveDate!!.timeInMillis)
        assertEquals(listOf(2021, 0, 1), grid.datePickerCalendar.let {
            listOf(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
        })
        // One day after max is refused: the archive date stays at max and a toast is shown.
        picker.onDateSet(DatePicker(controller.get()), 2021, 0, 2)
        assertEquals(max.time, grid.archiveDate!!.timeInMillis)
        assertEquals("That date is outside the archive", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun targetThatDisallowsDateChangesKeepsItsDate() {
        show()
        // With date changes disallowed, neither onDateSet nor pressing OK sets an archive date.
        grid.dateChangeAllowed = false
        picker.onDateSet(DatePicker(controller.get()), 2018, 5, 1)
        pick(2019)
        assertNull(grid.archiveDate)
    }

    @Test
    fun rangeSurvivesRecreation() {
        show()
        // Recreation rebuilds the dialog, and pick still expects 2017 to 2021, so the range must
        // come back as well.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        pick(2019)
        assertEquals(copenhagen("2018-12-31T23:00:00Z"), grid.archiveDate!!.timeInMillis)
    }
}
