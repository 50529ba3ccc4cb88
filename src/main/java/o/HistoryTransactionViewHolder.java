/*
 * Holds one history-transaction row for a RecyclerView: the item binding, a callback taking
 * HistoryTransactionData, and a Context, all stored unchanged by the constructor.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import id.melsano.model.response.HistoryTransactionData;

@StabilityInferred(
   parameters = 0
)
public final class HistoryTransactionViewHolder extends RecyclerView.ViewHolder {
   public final HistoryTransactionItemBinding binding;
   public final Function1<HistoryTransactionData, invoke_d_4ec7I> itemListener;
   public static final int DEFAULT_TYPE = 0;
   public final Context context;

   public HistoryTransactionViewHolder(HistoryTransactionItemBinding binding, Function1<? super HistoryTransactionData, invoke_d_4ec7I> itemListener, Context context) {
      // binding is dereferenced here before any check, so a null binding throws a
      // NullPointerException at this call rather than at the checks below.
      super(binding.root);
      Intrinsics.checkNotNullParameter(itemListener, "itemListener");
      Intrinsics.checkNotNullParameter(context, "context");
      this.binding = binding;
      // The unchecked cast drops the wildcard; a listener declared for a supertype still accepts
      // any HistoryTransactionData passed to it.
      this.itemListener = (Function1<HistoryTransactionData, invoke_d_4ec7I>) itemListener;
      this.context = context;
   }
}
