package o

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

public class HttpTransactionRepository(val database: ChuckerDatabase) {

    public suspend fun insertTransaction(transaction: HttpTransaction) {
        val id = database.IconCompatParcelizer().insert(transaction)
        // A null id from insert is stored as 0.
        transaction.id = id ?: 0L
    }

    public fun search(code: String, path: String): LiveData<List<TransactionSummary>> {
        // Only a trailing wildcard, so code is matched as a prefix, while path is wrapped on both
        // sides.
        val codeQuery = "$code%"
        // An empty path matches every URL
        val urlQuery = if (path.isEmpty()) {
            "%"
        } else {
            "%$path%"
        }
        return database.IconCompatParcelizer().search(codeQuery, urlQuery)
    }
}
