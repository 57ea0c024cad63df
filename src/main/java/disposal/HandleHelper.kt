package disposal

/** rxjava3's DisposableHelper as the home tab calls it (replace). */
typealias HandleHelper = HandleUtils
