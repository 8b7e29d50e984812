package com.mitano.qiankun.yiqu.mediation.dialog

import android.app.Dialog
import android.content.Context
import com.mitano.qiankun.yiqu.R
import com.mitano.qiankun.yiqu.databinding.DialogCustomDurationBinding

/**
 * Lets the user pick one of values, opening at initialValue. Confirm hands the picked value to
 * onValueSelected and closes; cancel only closes.
 */
class CustomDurationDialog(
    context: Context,
    private val values: List<Int>,
    private val initialValue: Int,
    private val onValueSelected: (Int) -> Unit
) : Dialog(context, R.style.WhiteDialogTheme) {

    // The content is set here rather than in onCreate, which runs inside show(): installing the
    // window's decor there would reset a width that the caller set on the window before show().
    init {
        val viewBinding = DialogCustomDurationBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.durationPicker.apply {
            minValue = 0
            maxValue = values.size - 1
            displayedValues = values.map { it.toString() }.toTypedArray()
            // A value that is not offered opens the picker at the first one.
            value = values.indexOf(initialValue).coerceAtLeast(0)
            wrapSelectorWheel = false
        }
        viewBinding.confirmButton.setOnClickListener {
            onValueSelected(values[viewBinding.durationPicker.value])
            dismiss()
        }
        viewBinding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
