package id.melsano.model

/** One field of a completing-data section: its title, and whether the lender has filled it. */
class CompletingDataItem(@JvmField val title: String, @JvmField var filled: Boolean = false)
