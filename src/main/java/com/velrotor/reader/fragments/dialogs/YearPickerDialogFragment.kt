/*
 * Lets the user pick a year inside a date range and passes the resulting date to the target
 * KioskGridFragment. As a DatePickerDialog listener, it also accepts picks down to the day. The
 * range must be set through setDateRange before the dialog is created, or restored from saved
 * state, because onCreateDialog dereferences both dates. The shared calendar uses Copenhagen time
 * and carries state between steps: after onCreateDialog it holds minDate, which the OK handler
 * compares against. Changes reach the target only while its dateChangeAllowed flag is set.
 */
package com.velrotor.reader.fragments.dialogs

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.velrotor.reader.R
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class YearPickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var minDate: Date? = null
        private set
    private var maxDate: Date? = null
    private var dialog: AlertDialog? = null
    private val calendar: Calendar = Calendar.getInstance()

    private val minDateKey = "restore_min_date"
    private val maxDateKey = "restore_max_date"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val numberPicker = inflater.inflate(R.layout.archive_year_picker, null) as NumberPicker
        if (savedInstanceState != null) {
            minDate = savedInstanceState.getSerializable(minDateKey) as Date
            maxDate = savedInstanceState.getSerializable(maxDateKey) as Date
        }
        calendar.timeZone = TimeZone.getTimeZone("Europe/Copenhagen")
        calendar.time = maxDate!!
        numberPicker.maxValue = calendar[Calendar.YEAR]
        numberPicker.value = calendar[Calendar.YEAR]
        // The calendar is left on minDate, so its YEAR is the lowest year the picker offers, and
        // the OK handler depends on that.
        calendar.time = minDate!!
        numberPicker.minValue = calendar[Calendar.YEAR]
        dialog = activity?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.choose_a_year)
                .setView(numberPicker)
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (numberPicker.value == calendar[Calendar.YEAR]) {
                        // Picking the lowest year jumps to minDate itself rather than to January
                        // 1. For example, with minDate 2015-06-10, picking 2015 gives 2015-06-10.
                        calendar.time = minDate
                    } else {
                        // Any other year becomes January 1 of that year at 00:00:00. Milliseconds
                        // keep whatever value the calendar already had.
                        calendar[numberPicker.value, 0, 1, 0, 0] = 0
                    }
                    val fragment = targetFragment
                    if (fragment is KioskGridFragment) {
                        if (fragment.dateChangeAllowed) {
                            fragment.changeDate(calendar, false)
                        }
                    }
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                .create()
        }
        return dialog as AlertDialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Sets the year, month and day but keeps the time of day left over from earlier use of the
        // calendar.
        calendar[year, month] = dayOfMonth
        // Both bounds are inclusive. A date outside the range shows a toast and nothing is passed
        // on.
        if (maxDate!!.time >= calendar.time.time && minDate!!.time <= calendar.time.time) {
            val fragment = targetFragment
            if (fragment is KioskGridFragment) {
                if (fragment.dateChangeAllowed) {
                    fragment.changeDate(calendar, true)
                    fragment.datePickerCalendar[year, month] = dayOfMonth
                }
            }
        } else {
            Toast.makeText(context, R.string.unable_to_pick_date, Toast.LENGTH_LONG).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both dates are saved so that a recreated dialog can rebuild the picker range without
        // another setDateRange call.
        outState.putSerializable(minDateKey, minDate)
        outState.putSerializable(maxDateKey, maxDate)
    }

    fun setDateRange(minDate: Date, maxDate: Date) {
        this.minDate = minDate
        this.maxDate = maxDate
    }

}
