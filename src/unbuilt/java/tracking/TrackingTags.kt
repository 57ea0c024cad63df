/*
 * Exposes one log tag, built once through LogFactory.tagWithPrefix, as a static Java field.
 */
package tracking

import work.LogFactory

object TrackingTags {

    @JvmField
    val TAG: String = LogFactory.tagWithPrefix("ConstraintTrkngWrkr")
}
