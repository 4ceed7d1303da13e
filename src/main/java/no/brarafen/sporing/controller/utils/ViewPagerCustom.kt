package no.brarafen.sporing.controller.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the parcel list's received and sent pages, declared in the layouts under this name.
 */
class ViewPagerCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
