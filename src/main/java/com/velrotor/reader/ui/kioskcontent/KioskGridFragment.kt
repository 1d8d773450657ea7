/*
 * Keeps the kiosk grid's archive date and shows it as day.month.year text. changeDate stores a
 * copy of the given calendar as archiveDate, which only this class can set. It then writes the
 * formatted date into the date view if the fragment's view exists; otherwise it only stores the
 * date.
 */
package com.velrotor.reader.ui.kioskcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The kiosk's grid of issues for its archive date.
 */
class KioskGridFragment : BaseFragment() {
    @Inject lateinit var kioskRepository: KioskRepository

    var dateChangeAllowed = true

    val datePickerCalendar: Calendar = Calendar.getInstance()

    var archiveDate: Calendar? = null
        private set

    override fun injectDependencies() {
        GenericComponentWrapper.getInstance(requireActivity().application).injectKioskGridFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.kiosk_grid_fragment, container, false)

    /**
     * Makes the calendar's day the archive date and shows it.
     */
    fun changeDate(calendar: Calendar, fromDatePicker: Boolean) {
        // The calendar is cloned, so later changes to the caller's calendar object do not move the
        // stored archive date.
        val date = calendar.clone() as Calendar
        archiveDate = date
        // The formatter takes the date's own time zone. For example, a calendar at 00:30 on day 5
        // in its zone prints day 05, even if the device's zone is still on day 4.
        view?.findViewById<TextView>(R.id.kiosk_grid_date)?.text =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).apply { timeZone = date.timeZone }.format(date.time)
    }
}
