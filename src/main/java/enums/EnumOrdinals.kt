package enums

/** The theme log codes are 1-based positions of its messages; ordinal turns one into an index. */
object EnumOrdinals {
    @JvmStatic
    fun ordinal(code: Int): Int = code - 1
}
