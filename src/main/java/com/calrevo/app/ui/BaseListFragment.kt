/*
 * Fragment that adds nothing to the MVVM base fragment it extends.
 */
package com.calrevo.app.ui

import com.sybeto.app_base.ui.BaseMvvmFragment

class BaseListFragment : BaseMvvmFragment()
