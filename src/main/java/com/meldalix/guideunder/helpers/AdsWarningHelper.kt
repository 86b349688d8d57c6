/*
 * Declares one method, showAds, with no arguments and no result, for implementing classes to
 * provide.
 */
package com.meldalix.guideunder.helpers

interface AdsWarningHelper {

    fun showAds()
}
