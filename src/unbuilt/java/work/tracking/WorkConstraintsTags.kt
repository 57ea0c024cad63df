/*
 * Holds a shared log tag that LogFactory builds from the WorkConstraintsTracker name.
 */
package work.tracking

import work.LogFactory

abstract class WorkConstraintsTags {
    companion object {
        @JvmField
        val TAG: String = LogFactory.tagWithPrefix("WorkConstraintsTracker")
    }
}
