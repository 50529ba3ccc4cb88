/*
 * Holds the views of a scrolling transaction overview layout: a NestedScrollView root and one
 * TextView per shown field, such as URL, method, status, timings, sizes, headers and bodies, plus
 * title, subtitle, footer, note, hint, empty and info texts. The constructor only stores the
 * references, with no null checks or view lookups. getRoot hands out the scroll view as the
 * binding's root.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class TransactionOverviewBinding implements ViewBinding {
   /**
    * Unlike the TextView fields this is not final, but only the constructor assigns it.
    */
   private NestedScrollView rootView;
   public final TextView urlText;
   public final TextView methodText;
   public final TextView protocolText;
   public final TextView statusText;
   public final TextView responseSummaryText;
   public final TextView sslText;
   public final TextView requestDateText;
   public final TextView responseDateText;
   public final TextView durationText;
   public final TextView requestSizeText;
   public final TextView responseSizeText;
   public final TextView totalSizeText;
   public final TextView requestHeadersText;
   public final TextView requestBodyText;
   public final TextView responseHeadersText;
   public final TextView responseBodyText;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView footerText;
   public final TextView noteText;
   public final TextView hintText;
   public final TextView emptyText;
   public final TextView infoText;

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Every argument after the root is a TextView taken by position, so swapping two in a call
    * still compiles but binds the wrong views; the order must match the field list.
    */
   public TransactionOverviewBinding(NestedScrollView rootView, TextView urlText, TextView methodText, TextView protocolText, TextView statusText, TextView responseSummaryText, TextView sslText, TextView requestDateText, TextView responseDateText, TextView durationText, TextView requestSizeText, TextView responseSizeText, TextView totalSizeText, TextView requestHeadersText, TextView requestBodyText, TextView responseHeadersText, TextView responseBodyText, TextView titleText, TextView subtitleText, TextView footerText, TextView noteText, TextView hintText, TextView emptyText, TextView infoText) {
      this.rootView = rootView;
      this.urlText = urlText;
      this.methodText = methodText;
      this.protocolText = protocolText;
      this.statusText = statusText;
      this.responseSummaryText = responseSummaryText;
      this.sslText = sslText;
      this.requestDateText = requestDateText;
      this.responseDateText = responseDateText;
      this.durationText = durationText;
      this.requestSizeText = requestSizeText;
      this.responseSizeText = responseSizeText;
      this.totalSizeText = totalSizeText;
      this.requestHeadersText = requestHeadersText;
      this.requestBodyText = requestBodyText;
      this.responseHeadersText = responseHeadersText;
      this.responseBodyText = responseBodyText;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
      this.noteText = noteText;
      this.hintText = hintText;
      this.emptyText = emptyText;
      this.infoText = infoText;
   }
}
