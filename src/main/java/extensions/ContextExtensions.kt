package extensions

import android.content.Context
import contexts.ContextHelper

/** The context wrapped the way the application wraps its own (see ContextHelper.wrap). */
fun Context.wrap(): Context = ContextHelper.wrap(this)
