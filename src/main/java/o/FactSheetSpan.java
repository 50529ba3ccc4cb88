/*
 * A text span that opens the fact sheet document of a reksadana detail screen when tapped. A click
 * reads the document link from the activity's current detailResponse and passes it, titled
 * "Factsheet", to openDocument. The span is drawn without an underline, using a colour and a bold
 * font taken from resources.
 */
package o;

import id.melsano.R;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import id.melsano.core.utils.CommonUtilsKt;
import id.melsano.model.response.DetailReksadanaResponse;
import id.melsano.model.response.Documents;

public final class FactSheetSpan extends ClickableSpan {

    private ReksadanaDetailActivity activity;

    @Override
    public final void onClick(View widget) {
        ReksadanaDetailActivity activity = this.activity;
        DetailReksadanaResponse detailResponse = activity.detailResponse;
        // When the response has no documents, or the documents have no fact sheet, the click does
        // nothing.
        Documents documents = detailResponse.getDocuments();
        String factSheet = documents != null ? documents.getFactSheet() : null;
        if (factSheet != null) {
            ReksadanaDetailActivity.openDocument(activity, factSheet, "Factsheet");
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The default link styling is applied first, so the underline, colour and typeface set
        // below override it.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ReksadanaDetailActivity activity = this.activity;
        // link colour and font resource ids
        ds.setColor(CommonUtilsKt.getColorCompat(activity, R.color.reksadana_factsheet_link));
        ds.setTypeface(CommonUtilsKt.getFontCompat(activity, R.font.fk_grotesk_neue_extended_bold));
    }

    public FactSheetSpan(ReksadanaDetailActivity activity) {
        this.activity = activity;
    }
}
