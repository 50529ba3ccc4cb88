/*
 * Renders one HttpTransaction as a plain-text report in a fresh okio Buffer. The report runs from
 * request-line facts and SSL, to timings, to sizes, each group ended by a blank line. After that
 * come a Request section and a Response section, each with its header text and then its body.
 * Bodies that are not plain text or that count as empty are replaced by placeholder text.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.List;

import okio.Buffer;

public final class TransactionDetailsText implements getColorErrorAttr {
   private HttpTransaction transaction;
   private boolean includeQuery;

   public TransactionDetailsText(HttpTransaction transaction, boolean includeQuery) {
      Intrinsics.checkNotNullParameter(transaction, "transaction");
      this.transaction = transaction;
      this.includeQuery = includeQuery;
   }

   @Override
   public final Buffer RemoteActionCompatParcelizer(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Buffer buffer = new Buffer();
      buffer.writeUtf8("URL" + ": " + this.transaction.getFormattedUrl(this.includeQuery) + '\n');
      buffer.writeUtf8("Method" + ": " + this.transaction.getMethod() + '\n');
      buffer.writeUtf8("Protocol" + ": " + this.transaction.getProtocol() + '\n');
      buffer.writeUtf8("Status" + ": " + this.transaction.getStatus() + '\n');
      buffer.writeUtf8("Response" + ": " + this.transaction.getResponseSummaryText() + '\n');
      int sslResId;
      // The SSL value is not written directly: isSsl picks one of two string resource ids,
      // resolved through context for the SSL line.
      if (this.transaction.isSsl()) {
         sslResId = 2132017500;
      } else {
         sslResId = 2132017463;
      }

      buffer.writeUtf8("SSL" + ": " + context.getString(sslResId) + '\n');
      buffer.writeUtf8("\n");
      buffer.writeUtf8("Request time" + ": " + this.transaction.getRequestDateString() + '\n');
      buffer.writeUtf8("Response time" + ": " + this.transaction.getResponseDateString() + '\n');
      buffer.writeUtf8("Duration" + ": " + this.transaction.getDurationString() + '\n');
      buffer.writeUtf8("\n");
      buffer.writeUtf8("Request size" + ": " + this.transaction.getRequestSizeString() + '\n');
      buffer.writeUtf8("Response size" + ": " + this.transaction.getResponseSizeString() + '\n');
      buffer.writeUtf8("Total size" + ": " + this.transaction.getTotalSizeString() + '\n');
      buffer.writeUtf8("\n");
      buffer.writeUtf8("----------" + ' ' + "Request" + ' ' + "----------\n\n");
      String text;
      content: {
         List requestHeaders = this.transaction.getParsedRequestHeaders();
         // A null header list becomes empty text rather than failing; otherwise
         // access$drawRectBorder_NsqcLGU.read renders the list into text.
         if (requestHeaders == null) {
            text = "";
         } else {
            text = access$drawRectBorder_NsqcLGU.read(requestHeaders, "", null, null, new onPause$1(false), 30);
         }

         // The header text and its trailing newline are written only when
         // _isSystemInDarkTheme.asBinder is false for it, the same test that marks a body as empty
         // below.
         if (!_isSystemInDarkTheme.asBinder((CharSequence)text)) {
            buffer.writeUtf8(text);
            buffer.writeUtf8("\n");
         }

         // Non-plain-text bodies get a placeholder. A plain-text body that is null or flagged by
         // the asBinder test gets '(body is empty)', and only otherwise is the formatted body
         // fetched; the raw body is used just for that test.
         if (this.transaction.isRequestBodyPlainText()) {
            text = this.transaction.getRequestBody();
            boolean empty;
            if (text != null && !_isSystemInDarkTheme.asBinder((CharSequence)text)) {
               empty = false;
            } else {
               empty = true;
            }

            if (empty) {
               text = "(body is empty)";
            } else {
               text = this.transaction.getFormattedRequestBody();
            }
         } else {
            text = "(encoded or binary body omitted)";
         }

         buffer.writeUtf8(text);
         buffer.writeUtf8("\n\n");
         buffer.writeUtf8("----------" + ' ' + "Response" + ' ' + "----------\n\n");
         List responseHeaders = this.transaction.getParsedResponseHeaders();
         if (responseHeaders == null) {
            text = "";
         } else {
            text = access$drawRectBorder_NsqcLGU.read(responseHeaders, "", null, null, new onPause$1(false), 30);
         }

         if (!_isSystemInDarkTheme.asBinder((CharSequence)text)) {
            buffer.writeUtf8(text);
            buffer.writeUtf8("\n");
         }

         // The response body follows the same rules, but each placeholder leaves the labeled
         // content block with break and skips getFormattedResponseBody. The single write after the
         // block therefore receives either a placeholder or the formatted body.
         if (this.transaction.isResponseBodyPlainText()) {
            text = this.transaction.getResponseBody();
            if (text == null || _isSystemInDarkTheme.asBinder((CharSequence)text)) {
               text = "(body is empty)";
               break content;
            }
         } else {
            text = "(encoded or binary body omitted)";
            break content;
         }

         text = this.transaction.getFormattedResponseBody();
      }

      // No newline follows the response body, so the report ends exactly where the body text ends.
      buffer.writeUtf8(text);
      return buffer;
   }
}
