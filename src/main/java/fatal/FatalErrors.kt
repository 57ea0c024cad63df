package fatal

import io.reactivex.rxjava3.exceptions.Exceptions

object FatalErrors {
    /** Rethrows errors that must not be caught (VirtualMachineError, ThreadDeath, LinkageError). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) {
        Exceptions.throwIfFatal(error)
    }
}
