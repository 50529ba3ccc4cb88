package o

/** A bank of the bank list, as the bank data screen picks it (code is what a picker hands back). */
data class BankItem(val id: String?, val code: String?, val name: String?)
