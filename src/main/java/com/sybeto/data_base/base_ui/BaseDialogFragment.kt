package com.sybeto.data_base.base_ui

import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment()
